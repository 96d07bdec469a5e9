/* Stand-in for the engine library's sprite batch buffer: nothing is drawn, so it holds nothing. */
package a.a.c.g.b;

import a.a.b.GameEngine;

public class c {
	public c(GameEngine.BufferManager pBufferManager, int pCapacity, org.andengine.opengl.d.a_2 pDrawType, boolean pAutoDispose, Object pAttributes) {
	}
}
