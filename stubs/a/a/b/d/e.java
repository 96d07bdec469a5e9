/* Stand-in for the engine library's screen orientation. */
package a.a.b.d;

public enum e {
	LANDSCAPE_FIXED, PORTRAIT_FIXED
}
