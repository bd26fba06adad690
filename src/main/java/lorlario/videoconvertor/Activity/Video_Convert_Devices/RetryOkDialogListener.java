/*
 * Dialog button handler that calls purchasePro on the stored resolution screen when its button is
 * pressed.
 */
package lorlario.videoconvertor.Activity.Video_Convert_Devices;

import android.content.DialogInterface;

class RetryOkDialogListener implements DialogInterface.OnClickListener {
   final Video_Convert_Resolution resolution;

   RetryOkDialogListener(Video_Convert_Resolution resolutionActivity) {
        this.resolution = resolutionActivity;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        this.resolution.purchasePro();
    }
}
