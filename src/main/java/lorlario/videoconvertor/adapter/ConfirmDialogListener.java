package lorlario.videoconvertor.adapter;

import android.content.DialogInterface;

/**
 * Positive-button handler of the delete dialog; keeps the originating click listener as its
 * parent.
 */
class ConfirmDialogListener implements DialogInterface.OnClickListener {
    final DeleteClickListener parent;

    ConfirmDialogListener(DeleteClickListener parent) {
        this.parent = parent;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Nothing is done here
    }
}
