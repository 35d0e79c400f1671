package app.settings;

import android.widget.CompoundButton;

/**
 * Stores whether notifications close by themselves.
 */
public class AutoCloseNotiToggleListener implements CompoundButton.OnCheckedChangeListener {
    /**
     * Kept so each change of the toggle is passed to the fragment that owns the settings.
     */
    private final SettingsFragment fragment;

    public AutoCloseNotiToggleListener(SettingsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCheckedChanged(CompoundButton button, boolean isChecked) {
        // Stored as given under "AUTO_CLOSE_NOTI": checked means on.
        this.fragment.setAutoCloseNoti(isChecked);
    }
}
