package app.settings;

import android.view.View;

/**
 * Moves the overlay one step down. The root view holds the number shown.
 */
public class YPosPlusClickListener implements View.OnClickListener {
    private final SettingsFragment fragment;
    private final View rootView;

    public YPosPlusClickListener(SettingsFragment fragment, View rootView) {
        this.fragment = fragment;
        this.rootView = rootView;
    }

    @Override
    public void onClick(View view) {
        // The fragment updates the position text in rootView. The upper bound is 20: from 19, two
        // clicks give 20.
        this.fragment.increaseYPos(this.rootView);
    }
}
