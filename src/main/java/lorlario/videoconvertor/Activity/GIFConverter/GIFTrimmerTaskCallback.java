/*
 * Reacts to the stages of a command run for the GIF trimmer activity. A wait dialog appears on
 * start. On success the dialog is dismissed and the GIF grid screen opens. On failure the dialog
 * is dismissed and a retry message is shown. Progress lines and the finish event are ignored, so
 * the dialog is closed only in the success and failure paths.
 */
package lorlario.videoconvertor.Activity.GIFConverter;

import android.content.Intent;

import com.stone.videoconvertor.R;

import lorlario.videoconvertor.lib.ExecuteResponseHandler;

class GIFTrimmerTaskCallback implements ExecuteResponseHandler {
    final GIFTrimmerActivity activity;

    GIFTrimmerTaskCallback(GIFTrimmerActivity gIFTrimmerActivity) {
        this.activity = gIFTrimmerActivity;
    }

    @Override
    public void onStart() {
        lorlario.videoconvertor.Common.ActivityVisibility.showProgress(this.activity, this.activity.getResources().getString(R.string.please_wait));
    }

    @Override
    public void onSuccess(String output) {
        lorlario.videoconvertor.Common.ActivityVisibility.dismissProgress();
        this.activity.startActivity(new Intent(this.activity, GIFGridView.class));
    }

    @Override
    public void onFinish() {
    }

    @Override
    public void onProgress(String line) {
    }

    @Override
    public void onFailure(String output) {
        lorlario.videoconvertor.Common.ActivityVisibility.dismissProgress();
        lorlario.videoconvertor.Common.ActivityVisibility.showMessage(this.activity, this.activity.getResources().getString(R.string.please_try));
    }
}
