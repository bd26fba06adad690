package lorlario.videoconvertor.adapter;

import android.content.DialogInterface;

/**
 * Negative-button handler of the delete dialog; it only closes the dialog.
 */
class CancelDialogListener implements DialogInterface.OnClickListener {
    final DeleteClickListener parent;

    CancelDialogListener(DeleteClickListener parent) {
        this.parent = parent;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
