package com.lock.activites;

import android.app.Activity;
import android.os.Bundle;
import android.preference.PreferenceManager;

import app.settings.SettingsFragment;
import overlay.OverlayHelper;

/**
 * The home screen: shows the settings and starts the overlay when the island is on.
 */
public class HomeActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // On recreation the fragment manager brings the fragment back; replacing it again would
        // lose its state.
        if (savedInstanceState == null) {
            getFragmentManager().beginTransaction().replace(android.R.id.content, new SettingsFragment()).commit();
        }
        // The default is true, so a first launch starts the overlay. Once it is turned off,
        // launches start nothing.
        if (PreferenceManager.getDefaultSharedPreferences(this).getBoolean("CONTROL_GESTURE", true)) {
            OverlayHelper.setEnabled(this, true);
        }
    }
}
