/* Stand-in for the engine library's texture options. */
package org.andengine.opengl.c;

public class f {
	public static final f g = new f();
}
