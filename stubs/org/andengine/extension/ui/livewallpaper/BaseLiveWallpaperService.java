/* Stand-in for the engine library's live wallpaper service, written from the project's calls. No drawing. */
package org.andengine.extension.ui.livewallpaper;

import android.service.wallpaper.WallpaperService;
import android.view.MotionEvent;
import android.view.SurfaceHolder;

import a.a.b.GameEngine;

public abstract class BaseLiveWallpaperService extends WallpaperService implements a.a.e.a_2 {
	protected GameEngine b_3;

	@Override
	public void onCreate() {
		super.onCreate();
		b_3 = new GameEngine(a());
	}

	public GameEngine c() {
		return b_3;
	}

	public GameEngine.TextureManager d() {
		return b_3.textureManager;
	}

	public GameEngine.BufferManager e() {
		return b_3.bufferManager;
	}

	public abstract void a(org.andengine.opengl.util.b pGLState, int pWidth, int pHeight);

	protected abstract void a(MotionEvent pSurfaceMotionEvent);

	@Override
	public Engine onCreateEngine() {
		return new GameWallpaperEngine();
	}

	/** Creates resources, scene and population on the first surface change, then runs the frame loop while visible. */
	public class GameWallpaperEngine extends Engine {
		private boolean created;

		@Override
		public void onSurfaceChanged(SurfaceHolder holder, int format, int width, int height) {
			super.onSurfaceChanged(holder, format, width, height);
			if (!created) {
				created = true;
				a(() -> a(scene -> {
					b_3.scene = scene;
					a(scene, () -> { });
				}));
			}
			a(new org.andengine.opengl.util.b(), width, height);
		}

		@Override
		public void onVisibilityChanged(boolean visible) {
			if (visible) {
				b_3.start();
			} else {
				b_3.stop();
			}
		}

		@Override
		public void onTouchEvent(MotionEvent event) {
			a(event);
		}
	}
}
