/* Stand-in for the engine library's bitmap texture atlas: keeps the list of its sources. No drawing. */
package org.andengine.opengl.c.h.c;

import java.util.ArrayList;
import java.util.List;

import a.a.b.GameEngine;

public class a_2 {
	/** the asset path of each source, "" for an empty one */
	public final List<String> sources = new ArrayList<>();
	public boolean loaded;

	public a_2(GameEngine.TextureManager pTextureManager, int pWidth, int pHeight, org.andengine.opengl.c.f pTextureOptions) {
	}

	/** clears the sources */
	public void f() {
		sources.clear();
	}

	/** adds an empty source */
	public void a(int pX, int pY, int pWidth, int pHeight) {
		sources.add("");
	}

	/** loads the atlas */
	public void e() {
		loaded = true;
	}
}
