/* Stand-in for the engine library's resolution policy. */
package a.a.b.d.i;

public class c {
	public c(float pWidth, float pHeight) {
	}
}
