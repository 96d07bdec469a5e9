/* Stand-in for the engine library's update handler: called each frame with the seconds elapsed. */
package a.a.c.h;

public interface b {
	void a(float pSecondsElapsed);

	/** true once the handler has nothing more to do, so the engine drops it */
	default boolean ended() {
		return false;
	}
}
