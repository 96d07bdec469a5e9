/* Stand-in for the engine library's sprite shader program: nothing is drawn, so it holds nothing. */
package org.andengine.opengl.b;

public class b {
	private static final b INSTANCE = new b();

	public static b a() {
		return INSTANCE;
	}
}
