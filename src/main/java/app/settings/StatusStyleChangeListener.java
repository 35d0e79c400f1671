package app.settings;

import android.widget.RadioGroup;

/**
 * Stores the status style checked.
 */
public class StatusStyleChangeListener implements RadioGroup.OnCheckedChangeListener {
    private final SettingsFragment fragment;

    public StatusStyleChangeListener(SettingsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // checkedId is a view id; the fragment stores the number in the name, e.g. status_style_1
        // stores 1.
        this.fragment.onStatusStyleChanged(checkedId);
    }
}
