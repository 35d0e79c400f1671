package app.settings;

import android.widget.CompoundButton;

/**
 * Stores whether the overlay shows over full-screen apps.
 */
public class FullScreenToggleListener implements CompoundButton.OnCheckedChangeListener {
    private final SettingsFragment fragment;

    public FullScreenToggleListener(SettingsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCheckedChanged(CompoundButton button, boolean isChecked) {
        // Stored as given under "SHOW_IN_FULL_SCREEN": checked means the overlay also shows there.
        this.fragment.setShowInFullScreen(isChecked);
    }
}
