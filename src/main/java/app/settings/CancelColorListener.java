package app.settings;

import android.content.DialogInterface;

/**
 * Cancel of a colour picker: closes it and stores nothing.
 */
public class CancelColorListener implements DialogInterface.OnClickListener {

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Only closes the dialog, so the stored colour and the card's tint stay as they were.
        dialog.dismiss();
    }
}
