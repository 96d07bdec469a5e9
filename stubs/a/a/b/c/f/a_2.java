/* Stand-in for the engine library's timer callback. */
package a.a.b.c.f;

public interface a_2 {
	void a(b pTimerHandler);
}
