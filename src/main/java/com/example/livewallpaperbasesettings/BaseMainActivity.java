package com.example.livewallpaperbasesettings;

import android.os.Bundle;
import android.preference.PreferenceActivity;

import com.qualatia.lwp17.R;

/**
 * The wallpaper's settings screen. Each preference is saved in the default SharedPreferences,
 * where LiveWallpaperService picks up the change.
 */
public class BaseMainActivity extends PreferenceActivity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		addPreferencesFromResource(R.xml.settings);
	}
}
