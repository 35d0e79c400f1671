package app.settings;

import android.widget.RadioGroup;

/**
 * Stores the LTE style checked.
 */
public class LteStyleChangeListener implements RadioGroup.OnCheckedChangeListener {
    private final SettingsFragment fragment;

    public LteStyleChangeListener(SettingsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // checkedId is a view id; the fragment stores the number in the name, e.g. lte_style_0
        // stores 0.
        this.fragment.onLteStyleChanged(checkedId);
    }
}
