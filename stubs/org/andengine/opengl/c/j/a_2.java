/* Stand-in for the engine library's texture region: the size of its image. */
package org.andengine.opengl.c.j;

public class a_2 {
	private final float width, height;

	public a_2(float pWidth, float pHeight) {
		width = pWidth;
		height = pHeight;
	}

	public float g() {
		return width;
	}

	public float a() {
		return height;
	}
}
