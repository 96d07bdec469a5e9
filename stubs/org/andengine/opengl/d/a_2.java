/* Stand-in for the engine library's buffer draw type. */
package org.andengine.opengl.d;

public enum a_2 {
	STATIC
}
