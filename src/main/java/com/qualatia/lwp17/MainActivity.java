/*
 * Forwards launch to a settings activity looked up by class name at runtime, then closes itself.
 */
package com.qualatia.lwp17;

import android.content.Intent;
import android.os.Bundle;
import android.preference.PreferenceActivity;

public class MainActivity extends PreferenceActivity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		try {
			startActivity(new Intent(this.getApplicationContext(), Class.forName("com.example.livewallpaperbasesettings.BaseMainActivity")));
			finish();
		} catch (ClassNotFoundException e) {
			// Without that class, finish is skipped, so this empty screen stays open.
			e.printStackTrace();
		}
	}
}
