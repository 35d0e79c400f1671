package app.settings;

import android.view.View;

/**
 * Opens the developer's store page.
 */
public class MoreAppsClickListener implements View.OnClickListener {
    private final SettingsFragment fragment;

    public MoreAppsClickListener(SettingsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        // Opens the developer page of the store; nothing is stored.
        this.fragment.openMoreApps();
    }
}
