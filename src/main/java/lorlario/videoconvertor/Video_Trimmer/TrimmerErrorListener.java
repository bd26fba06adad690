/*
 * Handles MediaPlayer errors for TrimmerActivity by setting videoError and then either scheduling
 * a retry or reporting failure.
 */
package lorlario.videoconvertor.Video_Trimmer;

import android.media.MediaPlayer;
import android.os.Handler;

class TrimmerErrorListener implements MediaPlayer.OnErrorListener {
    final TrimmerActivity activity;

    TrimmerErrorListener(TrimmerActivity trimmerActivity) {
        this.activity = trimmerActivity;
    }

    @Override
    public boolean onError(MediaPlayer mediaPlayer, int what, int extra) {
        this.activity.videoError = true;
        this.activity.resumePosition = (int) this.activity.lastPosition;
        // With lastPosition 3200, resumePosition becomes 3200 and ErrorRetryRunnable runs 500 ms
        // later on a Handler for this thread's looper. At 0 or below, onVideoFailed runs at once.
        if (this.activity.resumePosition > 0) {
            new Handler().postDelayed(new ErrorRetryRunnable(this), 500);
        } else {
            this.activity.onVideoFailed();
        }
        // Returning true marks the error handled, so MediaPlayer does not also call its completion
        // listener.
        return true;
    }
}
