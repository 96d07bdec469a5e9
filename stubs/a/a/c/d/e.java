/* Stand-in for the engine library's move modifier. */
package a.a.c.d;

public class e extends d {
	private final float fromX, toX, fromY, toY;

	public e(float pDuration, float pFromX, float pToX, float pFromY, float pToY) {
		super(pDuration, null);
		fromX = pFromX;
		toX = pToX;
		fromY = pFromY;
		toY = pToY;
	}

	@Override
	void apply(float progress, a.a.c.b item) {
		item.c(fromX + (toX - fromX) * progress, fromY + (toY - fromY) * progress);
	}
}
