package app.settings;

import android.widget.RadioGroup;

/**
 * Stores the battery style checked.
 */
public class BatteryStyleChangeListener implements RadioGroup.OnCheckedChangeListener {
    private final SettingsFragment fragment;

    public BatteryStyleChangeListener(SettingsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // checkedId is a view id; the fragment stores the number from the button's name, e.g.
        // battery_style_5 stores 5.
        this.fragment.onBatteryStyleChanged(checkedId);
    }
}
