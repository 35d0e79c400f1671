package app.settings;

/**
 * Confirm of the song colour picker.
 */
public class SongColorListener implements h9.ColorEnvelopeListener {
    private final SettingsFragment fragment;

    public SongColorListener(SettingsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onColorSelected(h9.e_2 envelope) {
        // The fragment stores this colour under "song_color" and tints the song card.
        this.fragment.onSongColorPicked(envelope);
    }
}
