/* Stand-in for the engine library's entity modifier: runs for its duration and tells its listener when it starts and ends. */
package a.a.c.d;

public abstract class d implements a.a.f.l.e<a.a.c.b> {
	public interface a_2 {
		void a(a.a.f.l.e<a.a.c.b> pModifier, a.a.c.b pItem);

		void b(a.a.f.l.e<a.a.c.b> pModifier, a.a.c.b pItem);
	}

	private final float duration;
	private final a_2 listener;
	private float elapsed = -1;

	d(float pDuration, a_2 pListener) {
		duration = pDuration;
		listener = pListener;
	}

	@Override
	public boolean update(float seconds, a.a.c.b item) {
		if (elapsed < 0) {
			elapsed = 0;
			if (listener != null) {
				listener.b(this, item);
			}
		}
		elapsed = Math.min(duration, elapsed + seconds);
		apply(elapsed / duration, item);
		if (elapsed < duration) {
			return false;
		}
		if (listener != null) {
			listener.a(this, item);
		}
		return true;
	}

	/** sets the item to the state at progress 0 to 1 */
	abstract void apply(float progress, a.a.c.b item);
}
