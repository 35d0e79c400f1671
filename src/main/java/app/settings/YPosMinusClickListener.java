package app.settings;

import android.view.View;

/**
 * Moves the overlay one step up. The root view holds the number shown.
 */
public class YPosMinusClickListener implements View.OnClickListener {
    private final SettingsFragment fragment;
    private final View rootView;

    public YPosMinusClickListener(SettingsFragment fragment, View rootView) {
        this.fragment = fragment;
        this.rootView = rootView;
    }

    @Override
    public void onClick(View view) {
        // The fragment updates the position text in rootView. The lower bound is 0: from 1, two
        // clicks give 0.
        this.fragment.decreaseYPos(this.rootView);
    }
}
