package app.settings;

/**
 * Confirm of the tile colour picker.
 */
public class TileColorListener implements h9.ColorEnvelopeListener {
    private final SettingsFragment fragment;

    public TileColorListener(SettingsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onColorSelected(h9.e_2 envelope) {
        // The fragment stores this colour under "default_color", which the overlay paints.
        this.fragment.onTileColorPicked(envelope);
    }
}
