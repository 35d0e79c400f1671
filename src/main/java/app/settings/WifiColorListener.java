package app.settings;

/**
 * Confirm of the Wi-fi colour picker.
 */
public class WifiColorListener implements h9.ColorEnvelopeListener {
    private final SettingsFragment fragment;

    public WifiColorListener(SettingsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onColorSelected(h9.e_2 envelope) {
        // The fragment stores this colour under "wifi_color" and tints the Wi-fi card.
        this.fragment.onWifiColorPicked(envelope);
    }
}
