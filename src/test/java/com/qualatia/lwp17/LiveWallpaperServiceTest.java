/*
 * Drives LiveWallpaperService under Robolectric through the engine stubs. Each test starts from a
 * fresh service whose engine has been sized to a 320 by 470 surface and made visible. Tests then
 * feed touches, preference commits or looper time, and check the service's fields. Time moves only
 * when idle() advances the main looper, which runs the stub engine's 16 ms frame loop, so timers
 * and modifiers advance only there. Images are checked by the last source added to each atlas.
 */
package com.qualatia.lwp17;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.os.Looper;
import android.preference.ListPreference;
import android.preference.PreferenceManager;
import android.service.wallpaper.WallpaperService;
import android.view.MotionEvent;

import com.example.livewallpaperbasesettings.BaseMainActivity;

import java.time.Duration;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Runs the wallpaper as its host does: creates the service and its engine, sizes the surface, shows it and touches it. */
@RunWith(RobolectricTestRunner.class)
public class LiveWallpaperServiceTest {
	LiveWallpaperService service;
	WallpaperService.Engine engine;
	SharedPreferences prefs;

	@Before
	public void start() {
		// the preference fields are static, so each test starts from their defaults
		LiveWallpaperService.backgroundType = LiveWallpaperService.backgroundInterval = LiveWallpaperService.eyeType = "0";
		LiveWallpaperService.tapEnabled = true;
		LiveWallpaperService.lockBackground = LiveWallpaperService.lockEyes = false;
		// setupService runs onCreate, which in the stub base class builds the GameEngine that the
		// engine callbacks below rely on.
		service = Robolectric.setupService(LiveWallpaperService.class);
		prefs = PreferenceManager.getDefaultSharedPreferences(service);
		engine = service.onCreateEngine();
		// The first surface change creates resources, scene and population; later ones only lay
		// the scene out again.
		engine.onSurfaceChanged(null, 0, 320, 470);
		// Starts the frame loop; without it idle() would run no frames.
		engine.onVisibilityChanged(true);
	}

	/**
	 * Frames run only in 16 ms steps, so waits carry a margin, such as 20_100 for a 20 second
	 * flight.
	 */
	void idle(long millis) {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
	}

	void touch(int action, float sceneX, float sceneY) {
		// Scene units are divided by the service's touch scales to give surface pixels;
		// touchScaleX is sceneShort / 320, so a scene x of about 544.68 becomes pixel 320.
		engine.onTouchEvent(MotionEvent.obtain(0, 0, action, sceneX / service.touchScaleX, sceneY / service.touchScaleY, 0));
	}

	/**
	 * Two ACTION_UP events count as a double tap; the 600 ms idle lets the half-second guard
	 * lapse, so the next double tap is honoured.
	 */
	void doubleTap() {
		touch(MotionEvent.ACTION_UP, 0, 0);
		touch(MotionEvent.ACTION_UP, 0, 0);
		idle(600);
	}

	/**
	 * commit() writes at once, and the tests expect the service to have reacted by their next
	 * line.
	 */
	void settings(String bgType, String interval, String eye, boolean tap, boolean lockBackground, boolean lockEye) {
		prefs.edit().putString("bg_type", bgType).putString("bg_interval", interval).putString("eyekey", eye)
				.putBoolean("tapkey", tap).putBoolean("lockkey1", lockBackground).putBoolean("lockkey2", lockEye).commit();
	}

	void assertImages(String background, String particle, String eye) {
		assertEquals(Arrays.asList(background, particle, eye),
				Arrays.asList(last(service.backgroundAtlas.sources), last(service.particleAtlas.sources), last(service.eyeAtlas.sources)));
	}

	/**
	 * Throws on an empty list, so it may be used only after an atlas has a source.
	 */
	static String last(List<String> sources) {
		return sources.get(sources.size() - 1);
	}

	/**
	 * In the entity stub, g() and h() are x and y.
	 */
	void assertEyeAt(float x, float y) {
		assertEquals(x, service.eyeSprite.g(), 0.01f);
		assertEquals(y, service.eyeSprite.h(), 0.01f);
	}

	@Test
	public void startLoadsLaysOutAndPopulatesTheScene() {
		// The layout is 800 wide and centred on the scene width: sceneShort is 800 * 320 / 470 ≈
		// 544.68, so left ≈ -127.66 and the eye sits at x ≈ 147.34.
		float left = LiveWallpaperService.sceneShort / 2 - 400;
		assertEquals(800, LiveWallpaperService.sceneLong, 0.01f);
		assertEquals(800f * 320 / 470, LiveWallpaperService.sceneShort, 0.01f);
		assertEquals(Arrays.asList("", "gfx/background1.png"), service.backgroundAtlas.sources);
		assertTrue(service.backgroundAtlas.loaded);
		assertEquals(800, service.backgroundTexture.a(), 0);
		// Three entities plus the thirty particles.
		assertEquals(3 + 30, service.mainScene.children.size());
		assertTrue(service.mainScene.children.containsAll(Arrays.asList(service.particles)));
		assertEyeAt(left + 275, 289);
		assertEquals(left + 345, service.eyeCenterX, 0.01f);
		assertEquals(LiveWallpaperService.sceneShort / 320, service.touchScaleX, 0.001f);
		// a restart applies the saved settings
		settings("2", "4", "3", true, true, false);
		// start() resets the static fields, but the prefs committed above survive and are read
		// back by the new service.
		start();
		assertImages("gfx/background3.png", "gfx/particle3.png", "gfx/eye4.png");
		assertTrue(LiveWallpaperService.lockBackground);
		// An interval of "4" gives 3600, while "1" swaps the images after 60 seconds, as the
		// interval test shows.
		assertEquals(3600, service.intervalCountdown, 0);
	}

	@Test
	public void dragMovesTheEyeTowardTheFingerWithinItsEllipse() {
		float restX = service.eyeballCenterX, restY = service.eyeballCenterY;
		// A drag 100 units right yields 80, and one 100 units down yields 30, so the offset is
		// clamped by axis.
		touch(MotionEvent.ACTION_MOVE, service.eyeCenterX + 100, service.eyeCenterY);
		assertEyeAt(restX + 80, restY);
		touch(MotionEvent.ACTION_MOVE, service.eyeCenterX, service.eyeCenterY + 100);
		assertEyeAt(restX, restY + 30);
		// While the finger stays down, five seconds of frames leave the eye where the drag put it.
		idle(5000);
		assertEyeAt(restX, restY + 30);
	}

	@Test
	public void releaseEasesTheEyeBackOnTheNextTimerRun() {
		touch(MotionEvent.ACTION_MOVE, service.eyeCenterX + 100, service.eyeCenterY);
		touch(MotionEvent.ACTION_UP, service.eyeCenterX + 100, service.eyeCenterY);
		// A release shortens shotInterval to half a second; once the eye has eased back, it
		// returns to 2.
		assertEquals(0.5f, service.shotInterval, 0);
		idle(2300);
		assertEyeAt(service.eyeballCenterX, service.eyeballCenterY);
		assertFalse(service.pendingRelease);
		assertEquals(2f, service.shotInterval, 0);
	}

	@Test
	public void idleEyeGlancesOntoItsEllipseEveryTwoSeconds() {
		float restX = service.eyeballCenterX, restY = service.eyeballCenterY;
		// No glance happens before two seconds.
		idle(1900);
		assertEyeAt(restX, restY);
		for (int run = 0; run < 3; run++) {
			idle(2000);
			// Offsets are normalised by 80 and 20, so any point on that ellipse, for example restX
			// + 80 at restY, gives 1.
			float dx = (service.eyeSprite.g() - restX) / 80, dy = (service.eyeSprite.h() - restY) / 20;
			assertEquals(1, dx * dx + dy * dy, 0.001f);
		}
	}

	@Test
	public void doubleTapCyclesTheImages() throws InterruptedException {
		// The order shows the cycle wraps from 4 back to 1.
		for (int n : new int[] {2, 3, 4, 1}) {
			doubleTap();
			assertImages("gfx/background" + n + ".png", "gfx/particle" + n + ".png", "gfx/eye" + n + ".png");
		}
		touch(MotionEvent.ACTION_UP, 0, 0);
		// The pause passes real time without running looper frames, and the images staying at 1
		// shows the two touches are not taken as a double tap.
		Thread.sleep(250);
		touch(MotionEvent.ACTION_UP, 0, 0);
		assertImages("gfx/background1.png", "gfx/particle1.png", "gfx/eye1.png");
	}

	@Test
	public void doubleTapHonoursTheTapAndLockSettings() {
		// With the background locked, only the eye advances; with the eye locked, background and
		// particle advance together.
		settings("0", "0", "0", true, true, false);
		doubleTap();
		assertImages("gfx/background1.png", "gfx/particle1.png", "gfx/eye2.png");
		settings("0", "0", "0", true, false, true);
		doubleTap();
		assertImages("gfx/background2.png", "gfx/particle2.png", "gfx/eye1.png");
		// each settings change reloads background1 and eye1; both locked or tapping off, a double tap changes nothing
		for (boolean tap : new boolean[] {true, false}) {
			settings("0", "0", "0", tap, tap, tap);
			doubleTap();
			assertImages("gfx/background1.png", "gfx/particle1.png", "gfx/eye1.png");
		}
		// a double tap within half a second of the last one is ignored
		settings("0", "0", "0", true, false, false);
		// The first pair of touches switches to 2, and the second pair, arriving within half a
		// second, is ignored.
		for (int tap = 0; tap < 4; tap++) {
			touch(MotionEvent.ACTION_UP, 0, 0);
		}
		assertImages("gfx/background2.png", "gfx/particle2.png", "gfx/eye2.png");
	}

	@Test
	public void intervalCyclesTheBackgroundUntilSwitchedOff() {
		settings("0", "1", "0", true, false, false);
		// At 58 seconds nothing has changed, and by 60 seconds the interval has advanced all three
		// images.
		idle(58_000);
		assertImages("gfx/background1.png", "gfx/particle1.png", "gfx/eye1.png");
		idle(2000);
		assertImages("gfx/background2.png", "gfx/particle2.png", "gfx/eye2.png");
		idle(60_000);
		assertImages("gfx/background3.png", "gfx/particle3.png", "gfx/eye3.png");
		// bg_type "2" and eyekey "2" reload background3 and eye3, the images already shown, so the
		// 61 second wait checks that interval "0" stops further swaps.
		settings("2", "0", "2", true, false, false);
		idle(61_000);
		assertImages("gfx/background3.png", "gfx/particle3.png", "gfx/eye3.png");
	}

	@Test
	public void preferenceChangeReloadsImagesAndInterval() {
		settings("2", "4", "3", true, false, false);
		assertImages("gfx/background3.png", "gfx/particle3.png", "gfx/eye4.png");
		assertTrue(service.intervalEnabled);
		assertEquals(3600, service.intervalCountdown, 0);
		doubleTap();
		// The double tap moves background and particle to 4, while the eye chosen by eyekey "3"
		// stays at eye4.
		assertImages("gfx/background4.png", "gfx/particle4.png", "gfx/eye4.png");
	}

	@Test
	public void rotationRescalesTheSceneAndLaysItOutAgain() {
		Configuration config = new Configuration();
		config.orientation = Configuration.ORIENTATION_LANDSCAPE;
		service.onConfigurationChanged(config);
		// In landscape, the x scale is short over long (≈ 0.681) and the y scale is its inverse.
		float ratio = LiveWallpaperService.sceneShort / LiveWallpaperService.sceneLong;
		assertEquals(ratio, service.mainScene.scaleX, 0.0001f);
		assertEquals(1 / ratio, service.mainScene.scaleY, 0.0001f);
		// The layout is centred on the long side horizontally and on the short side vertically,
		// and the eye's rest point follows it.
		assertEyeAt(LiveWallpaperService.sceneLong / 2 - 400 + 275, LiveWallpaperService.sceneShort / 2 - 400 + 289);
		assertEquals(service.eyeSprite.g(), service.eyeballCenterX, 0);
		config.orientation = Configuration.ORIENTATION_PORTRAIT;
		service.onConfigurationChanged(config);
		assertEquals(1, service.mainScene.scaleX, 0);
		assertEyeAt(LiveWallpaperService.sceneShort / 2 - 400 + 275, 289);
	}

	@Test
	public void particlesShrinkAndChainFlights() {
		a.a.c.b particle = service.particles[0];
		// Particles start with two modifiers; after each flight, every one holds a single modifier
		// with a scale in [0.4, 1.4).
		assertEquals(2, particle.modifiers.size());
		for (int flight = 0; flight < 3; flight++) {
			idle(20_100);
			for (a.a.c.b each : service.particles) {
				assertEquals(1, each.modifiers.size());
				assertTrue(each.scaleX >= 0.4f && each.scaleX < 1.4f);
			}
		}
		float x = particle.g();
		// The position still changes a second later, so the flights keep chaining.
		idle(1000);
		assertTrue(x != particle.g());
	}

	@Test
	public void launcherOpensTheSettingsScreen() {
		MainActivity launcher = Robolectric.setupActivity(MainActivity.class);
		// The launcher starts the settings screen and finishes itself.
		assertEquals(BaseMainActivity.class.getName(), shadowOf(launcher).getNextStartedActivity().getComponent().getClassName());
		assertTrue(launcher.isFinishing());
	}

	@Test
	public void settingsScreenSavesWhereTheServiceReadsIt() {
		// Opening the screen writes the default of each of the six keys, and tapkey defaults to
		// true.
		BaseMainActivity settings = Robolectric.setupActivity(BaseMainActivity.class);
		for (String key : new String[] {"bg_type", "bg_interval", "eyekey", "tapkey", "lockkey1", "lockkey2"}) {
			assertTrue(key, prefs.contains(key));
		}
		assertTrue(prefs.getBoolean("tapkey", false));
		((ListPreference) settings.findPreference("bg_type")).setValue("2");
		assertEquals("2", prefs.getString("bg_type", null));
		assertEquals("gfx/background3.png", last(service.backgroundAtlas.sources));
	}
}
