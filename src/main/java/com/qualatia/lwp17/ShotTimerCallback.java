package com.qualatia.lwp17;

import a.a.b.c.f.b;
import a.a.c.d.e;
import a.a.c.d.h;

/**
 * Every run ends by calling scheduleShotTimer, which keeps the single timer chain alive.
 */
class ShotTimerCallback implements a.a.b.c.f.a_2 {
	
	final LiveWallpaperService service;
	
	ShotTimerCallback(LiveWallpaperService service)
	{
	        this.service = service;
	}
	
	@Override
	public void a(b pTimerHandler) {

		
		/** return the eye to its resting position after the touch was released */
		if (!service.touching && service.pendingRelease) {
			// Eases the eye back to rest over 0.1, then clears pendingRelease and restores the 2
			// interval.
			e eyeMove = new e(0.1f, service.eyeSprite.g(), service.eyeballCenterX, service.eyeSprite.h(), service.eyeballCenterY);
			service.eyeSprite.a(new h(eyeMove));
			service.pendingRelease = false;
			service.shotInterval = 2f;
		}
		
		/** look in a random direction if no touch input detected */
		else if (!service.touching && !service.pendingRelease) {
			
			// The target is a random scene point scaled like touch input. A run that eases the eye
			// back does not glance, so the eye comes to rest.
			float dX = ((LiveWallpaperService.sceneLong * (float) Math.random()) * service.touchScaleX - service.eyeCenterX);
			float dY = ((LiveWallpaperService.sceneShort * (float) Math.random()) * service.touchScaleY - service.eyeCenterY);
			
			/** dX is used as adjacent in the formula, therefore it must be negative to produce correct angle */
			float angle = (float) Math.atan2(dY, -dX);
			
			float offsetX = (float) (Math.cos(angle) * 80);
			// The vertical swing is 20 here, against 30 for drags.
			float offsetY = (float) (Math.sin(angle) * 20);
			
            //Move the eye from its current position towards a random direction, scaled to touch input coordinates
			e eyeMove = new e(0.1f, service.eyeSprite.g(), service.eyeballCenterX - offsetX, service.eyeSprite.h(), service.eyeballCenterY + offsetY);
			service.eyeSprite.a(new h(eyeMove));
         
		}

        //Reschedule the timer with the current interval
		service.scheduleShotTimer();
	}
}
