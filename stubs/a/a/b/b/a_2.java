/* Stand-in for the engine library's camera: only the flag the project sets and reads. */
package a.a.b.b;

public class a_2 {
	private boolean flag;

	public a_2(float pX, float pY, float pWidth, float pHeight) {
	}

	public void a(boolean pFlag) {
		flag = pFlag;
	}

	public boolean l() {
		return flag;
	}
}
