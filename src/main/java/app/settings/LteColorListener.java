package app.settings;

/**
 * Confirm of the LTE colour picker.
 */
public class LteColorListener implements h9.ColorEnvelopeListener {
    private final SettingsFragment fragment;

    public LteColorListener(SettingsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onColorSelected(h9.e_2 envelope) {
        // The fragment stores this colour under "3g_color" and tints the LTE card.
        this.fragment.onLteColorPicked(envelope);
    }
}
