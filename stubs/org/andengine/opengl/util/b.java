/* Stand-in for the engine library's GL state: nothing is drawn, so it holds nothing. */
package org.andengine.opengl.util;

public class b {
}
