/*
 * Handles ExecuteResponseHandler callbacks for the reverse activity. onStart shows a please_wait
 * progress dialog, onSuccess dismisses it and calls onReverseSuccess, and onFailure dismisses it
 * and shows a please_try message. Progress lines and onFinish are ignored.
 */
package lorlario.videoconvertor.ReverseVideo;

import com.stone.videoconvertor.R;

import lorlario.videoconvertor.Common.ActivityVisibility;
import lorlario.videoconvertor.lib.ExecuteResponseHandler;

class ReverseProcessListener implements ExecuteResponseHandler {
    final ReverseTrimmerActivity activity;

    ReverseProcessListener(ReverseTrimmerActivity reverseTrimmerActivity) {
        this.activity = reverseTrimmerActivity;
    }

    @Override
    public void onSuccess(String output) {
        ActivityVisibility.dismissProgress();
        this.activity.onReverseSuccess();
    }

    @Override
    public void onProgress(String line) {
    }

    @Override
    public void onFailure(String output) {
        // The output text is not shown; the user sees only the fixed please_try string.
        ActivityVisibility.dismissProgress();
        ActivityVisibility.showMessage(this.activity, this.activity.getResources().getString(R.string.please_try));
    }

    @Override
    public void onStart() {
        ActivityVisibility.showProgress(this.activity, this.activity.getResources().getString(R.string.please_wait));
    }

    @Override
    public void onFinish() {
    }
}
