/* Stand-in for the engine library's linear ease: progress unchanged. */
package a.a.f.l.h;

public class b {
	private static final b INSTANCE = new b();

	public static b a() {
		return INSTANCE;
	}
}
