package app.settings;

import android.widget.CompoundButton;

/**
 * Stores whether the overlay shows on the lock screen.
 */
public class ShowOnLockToggleListener implements CompoundButton.OnCheckedChangeListener {
    private final SettingsFragment fragment;

    public ShowOnLockToggleListener(SettingsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCheckedChanged(CompoundButton button, boolean isChecked) {
        // Stored as given under "SHOW_IN_LOCK"; an unset value reads as false.
        this.fragment.setShowInLock(isChecked);
    }
}
