/* Stand-in for the engine library's scene: an entity that holds the others. */
package a.a.c.e;

public class c extends a.a.c.b {
}
