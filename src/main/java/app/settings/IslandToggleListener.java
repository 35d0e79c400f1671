package app.settings;

import android.widget.CompoundButton;

/**
 * Turns the overlay on and off.
 */
public class IslandToggleListener implements CompoundButton.OnCheckedChangeListener {
    private final SettingsFragment fragment;

    public IslandToggleListener(SettingsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCheckedChanged(CompoundButton button, boolean isChecked) {
        // Stored under "CONTROL_GESTURE"; turning it off also stops the overlay service.
        this.fragment.setOverlayEnabled(isChecked);
    }
}
