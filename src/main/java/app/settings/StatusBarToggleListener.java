package app.settings;

import android.widget.CompoundButton;

/**
 * The toggle means "show the status bar", so the stored "hide" is its opposite.
 */
public class StatusBarToggleListener implements CompoundButton.OnCheckedChangeListener {
    private final SettingsFragment fragment;

    public StatusBarToggleListener(SettingsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCheckedChanged(CompoundButton button, boolean isChecked) {
        // Checked means "show", so "HIDE_STATUS" is stored false; OverlayHelper.isShowStatusBar
        // turns it back.
        this.fragment.setHideStatus(!isChecked);
    }
}
