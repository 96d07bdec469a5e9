/* Stand-in for the engine library's modifier. */
package a.a.f.l;

public interface e<T> {
	/** advances the modifier by the given seconds; true once it has ended */
	boolean update(float seconds, T item);
}
