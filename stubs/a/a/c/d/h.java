/* Stand-in for the engine library's sequence modifier: runs its modifiers in turn. */
package a.a.c.d;

public class h implements a.a.f.l.e<a.a.c.b> {
	private final d[] modifiers;
	private int current;

	public h(d... pModifiers) {
		modifiers = pModifiers;
	}

	@Override
	public boolean update(float seconds, a.a.c.b item) {
		for (; current < modifiers.length; current++, seconds = 0) {
			if (!modifiers[current].update(seconds, item)) {
				return false;
			}
		}
		return true;
	}
}
