/* Stand-in for the engine library's scale modifier. */
package a.a.c.d;

public class g extends d {
	private final float from, to;

	public g(float pDuration, float pFromScale, float pToScale) {
		super(pDuration, null);
		from = pFromScale;
		to = pToScale;
	}

	@Override
	void apply(float progress, a.a.c.b item) {
		item.c(from + (to - from) * progress);
	}
}
