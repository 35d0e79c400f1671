package app.settings;

import android.widget.RadioGroup;

/**
 * Stores the signal style checked.
 */
public class SignalStyleChangeListener implements RadioGroup.OnCheckedChangeListener {
    private final SettingsFragment fragment;

    public SignalStyleChangeListener(SettingsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // checkedId is a view id; the fragment stores the number in the name, e.g. signal_style_3
        // stores 3.
        this.fragment.onSignalStyleChanged(checkedId);
    }
}
