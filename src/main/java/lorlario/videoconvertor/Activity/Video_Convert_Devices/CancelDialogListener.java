/*
 * Dialog button handler that only closes the dialog it is attached to; the resolution screen it
 * keeps is not used when clicked.
 */
package lorlario.videoconvertor.Activity.Video_Convert_Devices;

import android.content.DialogInterface;

class CancelDialogListener implements DialogInterface.OnClickListener {
    final Video_Convert_Resolution resolution;

    CancelDialogListener(Video_Convert_Resolution resolutionActivity) {
        this.resolution = resolutionActivity;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        dialogInterface.dismiss();
    }
}
