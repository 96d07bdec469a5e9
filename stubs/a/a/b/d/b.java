/* Stand-in for the engine library's engine options. */
package a.a.b.d;

public class b {
	public static class Flag {
		public boolean on;

		public void a(boolean pOn) {
			on = pOn;
		}
	}

	private final Flag flag = new Flag();

	public b(boolean pFullscreen, e pOrientation, a.a.b.d.i.c pResolutionPolicy, a.a.b.b.a_2 pCamera) {
	}

	public Flag d() {
		return flag;
	}
}
