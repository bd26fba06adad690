package lorlario.videoconvertor.Activity.GIFConverter;

import android.content.Intent;

import com.stone.videoconvertor.R;

import lorlario.videoconvertor.lib.CommandCallback;

/**
 * The progress dialog opened in onStart is closed only by onSuccess or onFailure, because onFinish
 * does nothing.
 */
class GIFTrimmerTaskCallback implements CommandCallback {
    final GIFTrimmerActivity activity;

    GIFTrimmerTaskCallback(GIFTrimmerActivity gIFTrimmerActivity) {
        this.activity = gIFTrimmerActivity;
    }

    @Override
    public void onStart() {
        lorlario.videoconvertor.Common.CommonUtils.showProgressDialog(this.activity, this.activity.getResources().getString(R.string.please_wait));
    }

    @Override
    public void onSuccess(String str) {
        lorlario.videoconvertor.Common.CommonUtils.dismissProgressDialog();
        // On success the result is opened in the GIF grid screen.
        this.activity.startActivity(new Intent(this.activity, GIFGridView.class));
    }

    @Override
    public void onFinish() {
    }

    @Override
    public void onProgress(String str) {
    }

    @Override
    public void onFailure(String str) {
        lorlario.videoconvertor.Common.CommonUtils.dismissProgressDialog();
        lorlario.videoconvertor.Common.CommonUtils.showMessage(this.activity, this.activity.getResources().getString(R.string.please_try));
    }
}
