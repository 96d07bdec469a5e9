/* Stand-in for the engine library's atlas texture region factory. */
package org.andengine.opengl.c.h.c;

import android.content.Context;
import android.graphics.BitmapFactory;

import java.io.IOException;
import java.io.InputStream;

public class b {
	/** adds the asset to the atlas and returns its region, sized as the image */
	public static org.andengine.opengl.c.j.a_2 a(a_2 pAtlas, Context pContext, String pAssetPath, int pX, int pY) {
		BitmapFactory.Options bounds = new BitmapFactory.Options();
		bounds.inJustDecodeBounds = true;
		try (InputStream in = pContext.getAssets().open(pAssetPath)) {
			BitmapFactory.decodeStream(in, null, bounds);
		} catch (IOException e) {
			throw new IllegalArgumentException(pAssetPath, e);
		}
		pAtlas.sources.add(pAssetPath);
		return new org.andengine.opengl.c.j.a_2(bounds.outWidth, bounds.outHeight);
	}
}
