package app.settings;

import android.view.View;

/**
 * Makes the overlay one step shorter. The root view holds the number shown.
 */
public class HeightMinusClickListener implements View.OnClickListener {
    private final SettingsFragment fragment;
    private final View rootView;

    public HeightMinusClickListener(SettingsFragment fragment, View rootView) {
        this.fragment = fragment;
        this.rootView = rootView;
    }

    @Override
    public void onClick(View view) {
        // The fragment updates the height text in rootView. The lower bound is 24: from 25, two
        // clicks give 24.
        this.fragment.decreaseHeight(this.rootView);
    }
}
