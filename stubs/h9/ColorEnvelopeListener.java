// Stand-in for the colour picker's confirm listener: told the colour picked when confirm is pressed.
package h9;

public interface ColorEnvelopeListener {
    void onColorSelected(e_2 envelope);
}
