package app.settings;

import android.view.View;

/**
 * Makes the overlay one step taller. The root view holds the number shown.
 */
public class HeightPlusClickListener implements View.OnClickListener {
    private final SettingsFragment fragment;
    private final View rootView;

    public HeightPlusClickListener(SettingsFragment fragment, View rootView) {
        this.fragment = fragment;
        this.rootView = rootView;
    }

    @Override
    public void onClick(View view) {
        // The fragment updates the height text in rootView. The upper bound is 40: from 39, two
        // clicks give 40.
        this.fragment.increaseHeight(this.rootView);
    }
}
