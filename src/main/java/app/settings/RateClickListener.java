package app.settings;

import android.view.View;

/**
 * Opens the store page to rate the app.
 */
public class RateClickListener implements View.OnClickListener {
    private final SettingsFragment fragment;

    public RateClickListener(SettingsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        // Opens the app's store details page so the user can rate it.
        this.fragment.rateApp();
    }
}
