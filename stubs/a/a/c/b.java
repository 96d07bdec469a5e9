/* Stand-in for the engine library's entity: position, scale, children and modifiers, updated each frame. No drawing. */
package a.a.c;

import java.util.ArrayList;
import java.util.List;

public class b {
	public float x, y, scaleX = 1, scaleY = 1;
	public final List<b> children = new ArrayList<>();
	public final List<a.a.f.l.e<b>> modifiers = new ArrayList<>();

	public b() {
	}

	public b(float pX, float pY) {
		c(pX, pY);
	}

	public void c(float pX, float pY) {
		x = pX;
		y = pY;
	}

	public float g() {
		return x;
	}

	public float h() {
		return y;
	}

	public void c(float pScale) {
		d(pScale);
		e(pScale);
	}

	public void d(float pScaleX) {
		scaleX = pScaleX;
	}

	public void e(float pScaleY) {
		scaleY = pScaleY;
	}

	public void b(b pChild) {
		children.add(pChild);
	}

	public void a(a.a.f.l.e<b> pModifier) {
		modifiers.add(pModifier);
	}

	/** runs the modifiers, dropping those that end, then updates the children */
	public void update(float seconds) {
		for (a.a.f.l.e<b> modifier : new ArrayList<>(modifiers)) {
			if (modifier.update(seconds, this)) {
				modifiers.remove(modifier);
			}
		}
		for (b child : new ArrayList<>(children)) {
			child.update(seconds);
		}
	}
}
