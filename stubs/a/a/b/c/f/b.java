/* Stand-in for the engine library's timer: an update handler that calls its callback once when its seconds have passed. */
package a.a.b.c.f;

public class b implements a.a.c.h.b {
	private final float seconds;
	private final a_2 callback;
	private float elapsed;
	private boolean fired;

	public b(float pTimerSeconds, a_2 pCallback) {
		seconds = pTimerSeconds;
		callback = pCallback;
	}

	@Override
	public void a(float pSecondsElapsed) {
		elapsed += pSecondsElapsed;
		if (!fired && elapsed >= seconds) {
			fired = true;
			callback.a(this);
		}
	}

	@Override
	public boolean ended() {
		return fired;
	}
}
