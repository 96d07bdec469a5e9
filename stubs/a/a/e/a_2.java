/* Stand-in for the engine library's game interface: the steps a wallpaper runs on its first surface change. */
package a.a.e;

public interface a_2 {
	a.a.b.d.b a();

	void a(a_3 pOnCreateResourcesCallback);

	void a(b pOnCreateSceneCallback);

	void a(a.a.c.e.c pScene, c pOnPopulateSceneCallback);

	interface a_3 {
		void a();
	}

	interface b {
		void a(a.a.c.e.c pScene);
	}

	interface c {
		void a();
	}
}
