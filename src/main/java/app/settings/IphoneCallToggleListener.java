package app.settings;

import android.widget.CompoundButton;

/**
 * Stores whether calls show in the iPhone style.
 */
public class IphoneCallToggleListener implements CompoundButton.OnCheckedChangeListener {
    private final SettingsFragment fragment;

    public IphoneCallToggleListener(SettingsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCheckedChanged(CompoundButton button, boolean isChecked) {
        // Stored as given under "IPHONE_CALL": checked means calls show in that style.
        this.fragment.setIphoneCall(isChecked);
    }
}
