/* Stand-in for the engine library's sprite: an entity showing a texture region. No drawing. */
package a.a.c.g;

import a.a.b.GameEngine;

public class a_2 extends a.a.c.b {
	/** the vertex attributes of a sprite batch */
	public static final Object S = new Object();

	public a_2(float pX, float pY, org.andengine.opengl.c.j.a_2 pTextureRegion, GameEngine.BufferManager pBufferManager) {
		super(pX, pY);
	}

	public a_2(float pX, float pY, float pWidth, float pHeight, org.andengine.opengl.c.j.a_2 pTextureRegion, a.a.c.g.b.c pBatch, org.andengine.opengl.b.b pShaderProgram) {
		super(pX, pY);
	}
}
