package app.settings;

/**
 * Confirm of the element colour picker.
 */
public class ElementColorListener implements h9.ColorEnvelopeListener {
    private final SettingsFragment fragment;

    public ElementColorListener(SettingsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onColorSelected(h9.e_2 envelope) {
        // The fragment stores this colour under "element_color" and tints the element card.
        this.fragment.onElementColorPicked(envelope);
    }
}
