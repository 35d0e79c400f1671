package app.settings;

import android.view.View;

/**
 * Shares the app's store link.
 */
public class ShareClickListener implements View.OnClickListener {
    private final SettingsFragment fragment;

    public ShareClickListener(SettingsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        // Opens a web share page when no share app handles it; a toast reports failure.
        this.fragment.shareApp();
    }
}
