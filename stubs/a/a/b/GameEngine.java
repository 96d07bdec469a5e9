/* Stand-in for the engine library's engine: ticks its update handlers and scene from a frame loop on the main Handler. No drawing. */
package a.a.b;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import java.util.ArrayList;
import java.util.List;

public class GameEngine {
	public static class TextureManager {
	}

	public static class BufferManager {
	}

	public final TextureManager textureManager = new TextureManager();
	public final BufferManager bufferManager = new BufferManager();
	private final List<a.a.c.h.b> updateHandlers = new ArrayList<>();
	public a.a.c.e.c scene;
	/**
	 * Frames run as posts on the main looper, so the tests drive them by idling it; the library's
	 * engine ticks on its own update thread instead.
	 */
	private final Handler handler = new Handler(Looper.getMainLooper());
	private long lastFrame;
	private final Runnable frame = new Runnable() {
		@Override
		public void run() {
			long now = SystemClock.uptimeMillis();
			update((now - lastFrame) / 1000f);
			lastFrame = now;
			handler.postDelayed(this, 16);
		}
	};

	public GameEngine(a.a.b.d.b pEngineOptions) {
	}

	/** registers an update handler */
	public void a(a.a.c.h.b pUpdateHandler) {
		updateHandlers.add(pUpdateHandler);
	}

	public void start() {
		stop();
		lastFrame = SystemClock.uptimeMillis();
		handler.postDelayed(frame, 16);
	}

	public void stop() {
		handler.removeCallbacks(frame);
	}

	void update(float seconds) {
		for (a.a.c.h.b updateHandler : new ArrayList<>(updateHandlers)) {
			updateHandler.a(seconds);
			if (updateHandler.ended()) {
				updateHandlers.remove(updateHandler);
			}
		}
		if (scene != null) {
			scene.update(seconds);
		}
	}
}
