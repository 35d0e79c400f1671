package app.settings;

import android.widget.RadioGroup;

/**
 * Stores the notch style checked.
 */
public class NotchStyleChangeListener implements RadioGroup.OnCheckedChangeListener {
    private final SettingsFragment fragment;

    public NotchStyleChangeListener(SettingsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // checkedId is a view id; the fragment stores the number in the name, e.g. notch_style_4
        // stores 4.
        this.fragment.onNotchStyleChanged(checkedId);
    }
}
