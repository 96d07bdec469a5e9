package com.qualatia.lwp17;

import a.a.b.d.e;
import a.a.c.d.g;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.preference.PreferenceManager;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.MotionEvent;
import android.view.WindowManager;

import org.andengine.extension.ui.livewallpaper.BaseLiveWallpaperService;
import org.andengine.opengl.c.f;

/**
 * Live wallpaper in which an eye follows drags and glances at random points when idle. Backgrounds
 * cycle on a double tap or on a timer, and preference changes reload the textures at once.
 */
public class LiveWallpaperService extends BaseLiveWallpaperService implements SharedPreferences.OnSharedPreferenceChangeListener {
	
	/** initial scene sizes **/
	static float sceneLong = 800;
	/**
	 * Both sizes are replaced in a() by the scaled scene sizes. ShotTimerCallback reads them
	 * statically.
	 */
	static float sceneShort = 480;
	
	/** preference settings **/
	public static String backgroundType = "0";
	/**
	 * Accepted values are "0" to "4" for the interval and "0" to "3" for the types. Any other
	 * value matches no branch in the load and interval methods.
	 */
	public static String backgroundInterval = "0";
	public static String eyeType = "0";
	public static boolean tapEnabled = true;
	public static boolean lockBackground = false;
	public static boolean lockEyes = false;
	/**
	 * Set only in a(), from the display shape at creation. Later rotations never change it.
	 */
	private static int orientationMode = 0; // 1 = landscape, 0 = portrait
	
	/** the camera passed to the engine options */
	private a.a.b.b.a_2 camera;
	
	/** stores the user preferences */
	SharedPreferences prefs;
	
	/** initial device width in pixels */
	float screenWidth;
	
	/** initial device height in pixels */
	float screenHeight;
	
	/** background texture region */
	org.andengine.opengl.c.j.a_2 backgroundTexture;
	
	/** eye texture region */
	org.andengine.opengl.c.j.a_2 eyeTexture;
	
	/** eyeball texture region */
	org.andengine.opengl.c.j.a_2 eyeballTexture;
	
	/** particle texture region */
	org.andengine.opengl.c.j.a_2 particleTexture;
	
	/** atlas holding the background texture */
	org.andengine.opengl.c.h.c.a_2 backgroundAtlas;
	
	/** atlas holding the eye texture */
	org.andengine.opengl.c.h.c.a_2 eyeAtlas;
	
	/** atlas holding the eyeball texture */
	org.andengine.opengl.c.h.c.a_2 eyeballAtlas;
	
	/** atlas holding the particle texture */
	org.andengine.opengl.c.h.c.a_2 particleAtlas;
	
	/** the resting x position of the eye sprite */
	float eyeballCenterX;
	
	/** the resting y position of the eye sprite */
	float eyeballCenterY;
	
	a.a.c.g.a_2 backgroundSprite;
	a.a.c.g.a_2 eyeSprite;
	a.a.c.g.a_2 eyeballSprite;
	
	/** the main scene of the wallpaper */
	a.a.c.e.c mainScene = null;
	
	/** 30 particles fly around the background */
	a.a.c.g.a_2[] particles = new a.a.c.g.a_2[30];
	
	/**
	 * The touch scale factors are computed on the first surface change only.
	 */
	boolean firstSurfaceChange = true;
	boolean touching = false;
	/**
	 * Stays true until attachSprites sets it false. The first block of onConfigurationChanged runs
	 * only after that.
	 */
	boolean initializing = true;
	
	/** controls delay between changing backgrounds */
	float intervalCountdown = 0;

	/** controls whether background should cycle in intervals */
	boolean intervalEnabled = false;
	
	/**
	 * The first true flag, checked in order 1 to 4, chooses what cycleBackground loads. That flag
	 * is then cleared and the following one set.
	 */
	boolean showBackground1Next = true;
	boolean showBackground2Next = false;
	boolean showBackground3Next = false;
	boolean showBackground4Next = true;
	
	/** checks how long ago the wallpaper was tapped */
	float timeSinceTap = 3;
	
	/**
	 * Scales the scene so its long side is 800 on any display. For a 1080x1920 portrait display
	 * the factor is 800/1920, giving a 450x800 scene. The engine orientation is fixed to the shape
	 * seen here.
	 */
	@Override
	public a.a.b.d.b a() {
		DisplayMetrics metrics = new DisplayMetrics();
		WindowManager wm = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
		Display display = wm.getDefaultDisplay();
		display.getMetrics(metrics);
		screenWidth = metrics.widthPixels;
		screenHeight = metrics.heightPixels;

		prefs = PreferenceManager.getDefaultSharedPreferences(this);
		// Registered here, so onSharedPreferenceChanged can read prefs rather than its argument.
		prefs.registerOnSharedPreferenceChangeListener(this);
		
		if (screenWidth > screenHeight) {
			float scale = 800f / screenWidth;
    	
			sceneLong = scale * screenWidth;
			sceneShort = scale * screenHeight;
			orientationMode = 1;
		
			camera = new a.a.b.b.a_2(0, 0, sceneLong, sceneShort);
			camera.a(true);
		
			final a.a.b.d.b engineOptions = new a.a.b.d.b(true, e.LANDSCAPE_FIXED, new a.a.b.d.i.c(sceneLong, sceneShort), camera);
		
			engineOptions.d().a(true);

			return engineOptions;
		} else {
			float scale = 800f / screenHeight;
	    
			sceneLong = scale * screenHeight;
			sceneShort = scale * screenWidth;
			orientationMode = 0;
	    
			camera = new a.a.b.b.a_2(0, 0, sceneShort, sceneLong);
			camera.a(true);
	    
			final a.a.b.d.b engineOptions = new a.a.b.d.b(true, e.PORTRAIT_FIXED, new a.a.b.d.i.c(sceneShort, sceneLong), camera);
		
			engineOptions.d().a(true);
	    
			return engineOptions;
		}
	}
	
	public void updateLayout(float w, float h) {
		/** make sure the eye has been initialized before moving it around */
		if ((backgroundSprite != null) && (eyeSprite != null) && (eyeballSprite != null)) {
			backgroundSprite.c(w / 2 - backgroundTexture.g() / 2, h / 2 - backgroundTexture.a() / 2);
			
			// The eye, the eyeball and the eye center all use fixed pixel offsets from the same
			// anchor as the background. Change these numbers together.
			eyeSprite.c((w / 2 - backgroundTexture.g() / 2) + 275, h / 2 - backgroundTexture.a() / 2 + 289);
			eyeballSprite.c((w / 2 - backgroundTexture.g() / 2) + 199, h / 2 - backgroundTexture.a() / 2 + 286);
		}
		
		surfaceWidth = w;
		surfaceHeight = h;
		
		// Runs even when the sprites are null, so touch handling gets an eye center. It needs
		// backgroundTexture to be loaded already.
		eyeCenterX = surfaceWidth / 2 - backgroundTexture.g() / 2 + 345;
		eyeCenterY = surfaceHeight / 2 - backgroundTexture.a() / 2 + 359;
	}
	
	/** the width of the current screen view */
	float surfaceWidth;
	
	/** the height of the current screen view */
	float surfaceHeight;
	
	/** the screen x of the center of the eye */
	float eyeCenterX;
	
	/** the screen y of the center of the eye */
	float eyeCenterY;
	
	
	@Override
	public void onConfigurationChanged(final Configuration newConfig) {
		if (!initializing)
			if (camera.l())
				camera.a(false);
		
		/** portrait orientation */
		if (orientationMode == 0) {	
			if (mainScene != null) {
				if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
					mainScene.c(1f);
					layoutPortrait();
				} else if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
					// For an 800x450 scene these factors are 0.5625 and about 1.78. The
					// landscape-mode branch passes them to the opposite calls.
					mainScene.d(sceneShort / sceneLong);
					mainScene.e(sceneLong / sceneShort);
					layoutLandscape();
				}
			}
			
		/** landscape orientation */
		} else if (orientationMode == 1) {
			if (mainScene != null) {
				if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
					mainScene.e(sceneShort / sceneLong);
					mainScene.d(sceneLong / sceneShort);
					layoutPortrait();
				} else if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
					mainScene.c(1f);
					layoutLandscape();
				}
			}
		}
	}

 
	@Override
	public void onDestroy() {
		super.onDestroy();
	}

	/**
	 * Every preference is reread whatever key changed. A missing string reads as "NULL", which
	 * loads nothing and leaves the interval settings as they were.
	 */
	@Override
	public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
		backgroundType = prefs.getString("bg_type", "NULL");
		backgroundInterval = prefs.getString("bg_interval", "NULL");
		eyeType = prefs.getString("eyekey", "NULL");
		tapEnabled = prefs.getBoolean("tapkey", true);
		lockBackground = prefs.getBoolean("lockkey1", false);
		lockEyes = prefs.getBoolean("lockkey2", false);
		
		loadBackground();
		loadEyeTexture();
		updateInterval();
	}
	
	/** attaches all sprites to the main scene */
	public void attachSprites() {
		mainScene.b(eyeballSprite);
		mainScene.b(eyeSprite);
		mainScene.b(backgroundSprite);
		initializing = false;
	}
	
	/** reloads the eye texture from file */
	public void loadEyeTexture() {
		eyeAtlas.f();
		eyeAtlas.a(0, 0, 125, 125);
	
		if (eyeType.equals("0")) {
			// Each image is drawn at 0,0 into the same atlas that eyeTexture was created from.
			org.andengine.opengl.c.h.c.b.a(eyeAtlas, this, "gfx/eye1.png", 0, 0);
		} else if (eyeType.equals("1")) {
			org.andengine.opengl.c.h.c.b.a(eyeAtlas, this, "gfx/eye2.png", 0, 0);
		} else if (eyeType.equals("2")) {
			org.andengine.opengl.c.h.c.b.a(eyeAtlas, this, "gfx/eye3.png", 0, 0);
		} else if (eyeType.equals("3")) {
			org.andengine.opengl.c.h.c.b.a(eyeAtlas, this, "gfx/eye4.png", 0, 0);
		}	
	}
	
	/** cycles to the next background */
	public void cycleBackground() {
		// A locked atlas keeps its current image, but backgroundType and the flags still advance.
		if (!lockBackground) {
			backgroundAtlas.f();
			particleAtlas.f();
		}
		
		if (!lockEyes) {
			eyeAtlas.f();
			eyeAtlas.a(0, 0, 125, 125);
		}
	
		if (showBackground1Next == true) {
			// Type strings run one below the file numbers, so "1" is background2. loadBackground
			// uses the same mapping.
			backgroundType = "1";
			showBackground1Next = false;
			
			if (!lockBackground) {
				org.andengine.opengl.c.h.c.b.a(backgroundAtlas, this, "gfx/background2.png", 0, 0);
				org.andengine.opengl.c.h.c.b.a(particleAtlas, this, "gfx/particle2.png", 0, 0);
			}
			
			if (!lockEyes) {
				org.andengine.opengl.c.h.c.b.a(eyeAtlas, this, "gfx/eye2.png", 0, 0);
			}
			
			showBackground2Next = true;
		} else if (showBackground2Next == true) {
			backgroundType = "2";
			showBackground2Next = false;
			
			if (!lockBackground) {
				org.andengine.opengl.c.h.c.b.a(backgroundAtlas, this, "gfx/background3.png", 0, 0);
				org.andengine.opengl.c.h.c.b.a(particleAtlas, this, "gfx/particle3.png", 0, 0);
			}
			
			if (!lockEyes) {
				org.andengine.opengl.c.h.c.b.a(eyeAtlas, this, "gfx/eye3.png", 0, 0);
			}
			
			showBackground3Next = true;
		} else if (showBackground3Next == true) {
			backgroundType = "3";
			showBackground3Next = false;
			
			if (!lockBackground) {
				org.andengine.opengl.c.h.c.b.a(backgroundAtlas, this, "gfx/background4.png", 0, 0);
				org.andengine.opengl.c.h.c.b.a(particleAtlas, this, "gfx/particle4.png", 0, 0);
			}
			
			if (!lockEyes) {
				org.andengine.opengl.c.h.c.b.a(eyeAtlas, this, "gfx/eye4.png", 0, 0);
			}
			
			showBackground4Next = true;
		} else if (showBackground4Next == true) {
			backgroundType = "0";
			showBackground4Next = false;
				
			if (!lockBackground) {
				org.andengine.opengl.c.h.c.b.a(backgroundAtlas, this, "gfx/background1.png", 0, 0);
				org.andengine.opengl.c.h.c.b.a(particleAtlas, this, "gfx/particle1.png", 0, 0);
			}
			
			if (!lockEyes) {
				org.andengine.opengl.c.h.c.b.a(eyeAtlas, this, "gfx/eye1.png", 0, 0);
			}
			
			showBackground1Next = true;
		}
	}
	
	/** cycles background on a double tap unless tapping is disabled or everything is locked */
	public void maybeCycleBackground() {
		if (tapEnabled) {
			if (timeSinceTap > 0.5) {
				if ((!lockBackground) || (!lockEyes)) {
					cycleBackground();
				}
			}
		}
	}
	
	/** updates amount of time that must pass before cycling to the next background */
	public void updateInterval() {
		// Counts are in the units that the update handler subtracts. An unknown value leaves both
		// fields unchanged.
		if (backgroundInterval.equals("0")) {
			intervalEnabled = false;
		} else if (backgroundInterval.equals("1")) {
			intervalEnabled = true;
			intervalCountdown = 60;
		} else if (backgroundInterval.equals("2")) {
			intervalEnabled = true;
			intervalCountdown = 300;
		} else if (backgroundInterval.equals("3")) {
			intervalEnabled = true;
			intervalCountdown = 1800;
		} else if (backgroundInterval.equals("4")) {
			intervalEnabled = true;
			intervalCountdown = 3600;
		}
	}
	
	/**
	 * updateLayout must run first, because updateEyeballCenter reads the position it sets.
	 */
	public void layoutLandscape() {
		updateLayout(sceneLong, sceneShort);
		updateEyeballCenter();
	}
	
	public void layoutPortrait() {
		updateLayout(sceneShort, sceneLong);
		updateEyeballCenter();
	}
	
	/** stores the resting position of the eye sprite */
	public void updateEyeballCenter() {
		// The eye sprite's laid-out position is the rest point that drags and glances offset from.
		eyeballCenterX = eyeSprite.g();
		eyeballCenterY = eyeSprite.h();
	}
	
	public void loadBackground() {
		backgroundAtlas.f();
		particleAtlas.f();
	
		if (backgroundType.equals("0")) {
			org.andengine.opengl.c.h.c.b.a(backgroundAtlas, this, "gfx/background1.png", 0, 0);
			org.andengine.opengl.c.h.c.b.a(particleAtlas, this, "gfx/particle1.png", 0, 0);
			// Sets only the flag for the loaded type, so the next cycle moves on from this background.
			showBackground1Next = true;
			showBackground2Next = showBackground3Next = showBackground4Next = false;
		} else if (backgroundType.equals("1")) {
			org.andengine.opengl.c.h.c.b.a(backgroundAtlas, this, "gfx/background2.png", 0, 0);
			org.andengine.opengl.c.h.c.b.a(particleAtlas, this, "gfx/particle2.png", 0, 0);
			showBackground2Next = true;
			showBackground1Next = showBackground3Next = showBackground4Next = false;
		} else if (backgroundType.equals("2")) {
			org.andengine.opengl.c.h.c.b.a(backgroundAtlas, this, "gfx/background3.png", 0, 0);
			org.andengine.opengl.c.h.c.b.a(particleAtlas, this, "gfx/particle3.png", 0, 0);
			showBackground3Next = true;
			showBackground1Next = showBackground2Next = showBackground4Next = false;
		} else if (backgroundType.equals("3")) {
			org.andengine.opengl.c.h.c.b.a(backgroundAtlas, this, "gfx/background4.png", 0, 0);
			org.andengine.opengl.c.h.c.b.a(particleAtlas, this, "gfx/particle4.png", 0, 0);
			showBackground4Next = true;
			showBackground1Next = showBackground2Next = showBackground3Next = false;
		}	
	}

	@Override
	public void a(a.a.e.a_2.a_3 pOnCreateResourcesCallback) {
		/** initialize texture atlases */
		backgroundAtlas = new org.andengine.opengl.c.h.c.a_2(d(), 800, 800, f.g);
		eyeAtlas = new org.andengine.opengl.c.h.c.a_2(d(), 140, 140, f.g);
		eyeballAtlas = new org.andengine.opengl.c.h.c.a_2(d(), 270, 160, f.g);
		particleAtlas = new org.andengine.opengl.c.h.c.a_2(d(), 25, 25, f.g);
		
		backgroundAtlas.a(0, 0, 800, 800);
		eyeAtlas.a(0, 0, 140, 140);
		eyeballAtlas.a(0, 0, 270, 160);
		particleAtlas.a(0, 0, 25, 25);
		
		/** load texture regions from assets */
		backgroundTexture = org.andengine.opengl.c.h.c.b.a(backgroundAtlas, this, "gfx/background1.png", 0, 0);
		eyeTexture = org.andengine.opengl.c.h.c.b.a(eyeAtlas, this, "gfx/eye1.png", 0, 0);
		eyeballTexture = org.andengine.opengl.c.h.c.b.a(eyeballAtlas, this, "gfx/eyeball1.png", 0, 0);
		particleTexture = org.andengine.opengl.c.h.c.b.a(particleAtlas, this, "gfx/particle1.png", 0, 0);
		
		backgroundAtlas.e();
		eyeAtlas.e();
		eyeballAtlas.e();
		particleAtlas.e();
		
		// Saved settings replace the images above; with none saved yet, these stay.
		if (prefs.contains("bg_type"))
			onSharedPreferenceChanged(prefs, null);
		
		pOnCreateResourcesCallback.a();
	}

	@Override
	public void a(a.a.e.a_2.b pOnCreateSceneCallback) {
		/** counts the time since the last tap and the background interval */
		b_3.a(new a.a.c.h.b() {

			@Override
			public void a(float pSecondsElapsed) {
			
				// Counting stops near 2, so the value stays small. It only needs to pass 0.5.
				if (timeSinceTap == 0 || timeSinceTap < 2) {
					timeSinceTap = timeSinceTap + pSecondsElapsed;
				}
				
				if (intervalEnabled) {
					intervalCountdown = intervalCountdown - pSecondsElapsed;
					
					// Fires within 0.1 of zero. updateInterval then restarts the countdown from
					// the preference, or disables it when the preference is "0".
					if (intervalCountdown <= 0.1) {
						cycleBackground();
						updateInterval();
					}
				}
			}
		});
		
		mainScene = new a.a.c.e.c();
		
		backgroundSprite = new a.a.c.g.a_2(0, 0, backgroundTexture, e());
		eyeSprite = new a.a.c.g.a_2(0, 0, eyeTexture, e());
		eyeballSprite = new a.a.c.g.a_2(0, 0, eyeballTexture, e());
		
		/** creates a batch for the particles */
		a.a.c.g.b.c particleBatch = new a.a.c.g.b.c(e(), 20, org.andengine.opengl.d.a_2.STATIC, true, a.a.c.g.a_2.S);
		
		for (int i = 0; i < particles.length; i++) {	
			particles[i] = new a.a.c.g.a_2(0, 0, particleTexture.g(), particleTexture.a(), particleTexture, particleBatch, org.andengine.opengl.b.b.a());
		}

		pOnCreateSceneCallback.a(mainScene);
	}
	
	public void spawnParticles(final float maxX, final float maxY) {
		for (int i = 0; i < particles.length; i++) {
			spawnParticle(i, maxX, maxY);
		}
	}
	
	public void spawnParticle(final int pID, final float maxX, final float maxY) {
		// The start point is random in [0,maxX) x [0,maxY).
		particles[pID].c((float) Math.random() * maxX, ((float) Math.random() * maxY));
		
		// The one-element array lets the anonymous listener refer to itself.
		final a.a.c.d.d.a_2 listeners[] = new a.a.c.d.d.a_2[1];
		
		listeners[0] = new a.a.c.d.d.a_2() {
			
			// Starts a new flight from the particle's current position and passes itself along, so
			// flights chain for this particle.
			@Override
			public void a(a.a.f.l.e<a.a.c.b> pModifier, a.a.c.b pParticle) {
				// Duration is in [10,20).
				float duration = (float) Math.random() * 10f + 10f;
				float fromXPos = particles[pID].g();
				float fromYPos = particles[pID].h();
				float controlX = (float) Math.random() * maxX;
				float controlY = (float) Math.random() * maxY;
				float toX = (float) Math.random() * maxX;
				float toY = (float) Math.random() * maxY;
				a.a.f.l.h.b easeFunction = a.a.f.l.h.b.a();
				a.a.c.d.d.a_2 modifierListener = listeners[0];
				
				a.a.c.d.f particleFlight = new a.a.c.d.f(duration, fromXPos, fromYPos, controlX, controlY, toX, toY, easeFunction, modifierListener);
				
				particles[pID].a(particleFlight);
			}
			
			@Override
			public void b(a.a.f.l.e<a.a.c.b> pModifier, a.a.c.b pParticle) {
				
			}
		};
		
		a.a.c.d.f particleFlight = new a.a.c.d.f((float) Math.random() * 10f + 10f, particles[pID].g(), particles[pID].h(), maxX * (float) Math.random(), maxY * (float) Math.random(), maxX * (float) Math.random(), maxY * (float) Math.random(), a.a.f.l.h.b.a(), listeners[0]);
		// The first and last arguments are in [0.4,1.4).
		g particleShrink = new g((float) Math.random() * 1f + 0.4f, 1f, (float) Math.random() + 0.4f);
		
		particles[pID].a(particleShrink);
		particles[pID].a(particleFlight);
		
		mainScene.b(particles[pID]);
	}
	
	
	@Override
	public void a(org.andengine.opengl.util.b pGLState, int pWidth, int pHeight) {       
        // Computed once. For example, a 1080 px wide portrait surface with sceneShort 450 gives
        // touchScaleX 0.4167.
        if(this.firstSurfaceChange) {		
			a.a.f.i.a_2.a(LiveWallpaperService.class.getSimpleName() + ".onSurfaceChanged(Width=" + pWidth + ",  Height=" + pHeight + ") @(Thread: '" + Thread.currentThread().getName() + "')" );
			
			if (orientationMode == 1) {
				touchScaleX = sceneLong / pWidth;
				touchScaleY = sceneShort / pHeight;
			} else if (orientationMode == 0) {
				touchScaleX = sceneShort / pWidth;
				touchScaleY = sceneLong / pHeight;	
	        }
			
			this.firstSurfaceChange = false;
        }
	}
	
	/** scales down touch scale values from screen resolution to scene resolution */
	float touchScaleX;
	float touchScaleY;

	/** time of the last tap in milliseconds */
	long lastTapTime = 0;
	
	/** time between taps allowed to make a double tap */
	long tapThresholdMs = 200;
	
	@Override
	protected void a(MotionEvent pSurfaceMotionEvent) {
		float x = pSurfaceMotionEvent.getX();
		float y = pSurfaceMotionEvent.getY();

		switch (pSurfaceMotionEvent.getAction()) {
			case MotionEvent.ACTION_DOWN:
				break;
			case MotionEvent.ACTION_UP:
				// Two ACTION_UP events within tapThresholdMs (200 ms) count as a double tap.
				long timeSinceLastTap = System.currentTimeMillis() - lastTapTime;
				lastTapTime = System.currentTimeMillis();
				
				if (timeSinceLastTap <= tapThresholdMs) {
					maybeCycleBackground();
					/** reset time since tap to avoid double tapping */
					timeSinceTap = 0;
					// Zeroing lastTapTime makes the next gap huge, so a third quick tap starts a
					// new pair.
					lastTapTime = 0;
				}
				
				break;
			case MotionEvent.ACTION_MOVE:
				break;
		}
		
		if (pSurfaceMotionEvent.getAction() == MotionEvent.ACTION_MOVE) {
			touching = true;
			
			// Touch pixels are scaled to scene units, relative to the eye center.
			float dX = ((pSurfaceMotionEvent.getX() * touchScaleX) - eyeCenterX);
			float dY = ((pSurfaceMotionEvent.getY() * touchScaleY) - eyeCenterY);
			
			/** dX is used as adjacent in the formula, therefore it must be negative to produce correct angle */
			float angle = (float) Math.atan2(dY, -dX);
			
			// Because atan2 gets -dX, subtracting offsetX moves the eye toward the finger, within
			// an 80 by 30 ellipse. A finger directly to the right gives angle pi and an eye x of
			// rest + 80.
			float offsetX = (float) (Math.cos(angle) * 80);
			float offsetY = (float) (Math.sin(angle) * 30);
			
			eyeSprite.c(eyeballCenterX - offsetX, eyeballCenterY + offsetY);
			
		} else if (pSurfaceMotionEvent.getAction() == MotionEvent.ACTION_UP) {
			touching = false;
			// The next timer interval becomes 0.5. ShotTimerCallback restores 2 after easing the
			// eye back.
			pendingRelease = true;
			/** shorten the interval until the next timer run */
			shotInterval = 0.5f;
		}
		 
	}
	
	/** the eye returns to its resting position on the next timer run */
	boolean pendingRelease = false;
	
	/** interval of the eye movement timer */
	float shotInterval = 2;
	
	/** schedules the next run of the eye movement timer */
	void scheduleShotTimer() {
		// Reads shotInterval at call time, so a change applies from the next scheduling.
		c().a(new a.a.b.c.f.b(shotInterval, new ShotTimerCallback(this)));
	}
	
	@Override
	public void a(a.a.c.e.c pScene, a.a.e.a_2.c pOnPopulateSceneCallback) {
		if (orientationMode == 1) {
			// Layout comes before attachSprites, which clears initializing.
			layoutLandscape();
			attachSprites();
		}
		
		if (orientationMode == 0) {
			layoutPortrait();
			attachSprites();
		}
		
		// Both limits are sceneLong, so particles spread over a square of the long side in either
		// orientation.
		spawnParticles(sceneLong, sceneLong);
		
		// Starts the only chain. Each callback reschedules itself, keeping exactly one chain.
		scheduleShotTimer();
		
		pOnPopulateSceneCallback.a();
	}
}
