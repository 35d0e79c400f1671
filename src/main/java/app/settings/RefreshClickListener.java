package app.settings;

import android.view.View;

/**
 * Stores status style 3.
 */
public class RefreshClickListener implements View.OnClickListener {
    private final SettingsFragment fragment;

    public RefreshClickListener(SettingsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        // Stores 3 under "STATUS_STYLE" without checking a button, so no status button is checked
        // afterwards.
        this.fragment.setStatusStyleThree();
    }
}
