/* Stand-in for the engine library's quadratic Bezier move modifier: from the first point to the third, pulled toward the second. */
package a.a.c.d;

public class f extends d {
	private final float x1, y1, x2, y2, x3, y3;

	public f(float pDuration, float pX1, float pY1, float pX2, float pY2, float pX3, float pY3, a.a.f.l.h.b pEase, a_2 pListener) {
		super(pDuration, pListener);
		x1 = pX1;
		y1 = pY1;
		x2 = pX2;
		y2 = pY2;
		x3 = pX3;
		y3 = pY3;
	}

	@Override
	void apply(float t, a.a.c.b item) {
		float u = 1 - t;
		item.c(u * u * x1 + 2 * u * t * x2 + t * t * x3, u * u * y1 + 2 * u * t * y2 + t * t * y3);
	}
}
