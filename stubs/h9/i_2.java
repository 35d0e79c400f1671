// Stand-in for the colour picker's dialog builder, on android.app.AlertDialog: a palette and its
// flag view, a title, and confirm and cancel buttons.
package h9;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.widget.LinearLayout;

public class i_2 {
    /** The dialog's parameters; d is its title. */
    public static class Params {
        public CharSequence d;
    }

    public final Params a = new Params();
    public final ColorPickerView d;
    private final AlertDialog.Builder builder;

    public i_2(Context context) {
        builder = new AlertDialog.Builder(context);
        d = new ColorPickerView(context);
    }

    /** Confirm hands the colour picked in the palette to the listener. */
    public i_2 i(CharSequence text, ColorEnvelopeListener listener) {
        builder.setPositiveButton(text, (dialog, which) -> listener.onColorSelected(new e_2(d.getColor())));
        return this;
    }

    public i_2 h(CharSequence text, DialogInterface.OnClickListener listener) {
        builder.setNegativeButton(text, listener);
        return this;
    }

    public AlertDialog g() {
        LinearLayout content = new LinearLayout(d.getContext());
        content.setOrientation(LinearLayout.VERTICAL);
        content.addView(d);
        if (d.getFlagView() != null) {
            content.addView(d.getFlagView());
        }
        return builder.setTitle(a.d).setView(content).show();
    }
}
