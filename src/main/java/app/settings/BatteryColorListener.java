package app.settings;

/**
 * Confirm of the battery colour picker.
 */
public class BatteryColorListener implements h9.ColorEnvelopeListener {
    private final SettingsFragment fragment;

    public BatteryColorListener(SettingsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onColorSelected(h9.e_2 envelope) {
        // The fragment stores this colour under "baterry_color" and tints the battery card.
        this.fragment.onBatteryColorPicked(envelope);
    }
}
