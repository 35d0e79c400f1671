package app.settings;

/**
 * Confirm of the time colour picker.
 */
public class TimeColorListener implements h9.ColorEnvelopeListener {
    private final SettingsFragment fragment;

    public TimeColorListener(SettingsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onColorSelected(h9.e_2 envelope) {
        // The fragment stores this colour under "time_color" and restarts a running overlay.
        this.fragment.onTimeColorPicked(envelope);
    }
}
