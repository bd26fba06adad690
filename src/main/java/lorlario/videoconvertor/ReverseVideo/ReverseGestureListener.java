/*
 * Toggles playback on a confirmed single tap. A playing video is paused, the play button is shown
 * and message code 2 is removed from progressHandler. Otherwise the button is hidden, any pending
 * seek is applied, message 2 is sent and playback starts.
 */
package lorlario.videoconvertor.ReverseVideo;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

class ReverseGestureListener extends GestureDetector.SimpleOnGestureListener {
    final ReverseTrimmerActivity activity;

    ReverseGestureListener(ReverseTrimmerActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onSingleTapConfirmed(MotionEvent motionEvent) {
        // Taps do nothing while videoError is set, but true is still returned, so the tap counts
        // as handled.
        if (!this.activity.videoError) {
            if (this.activity.videoView.isPlaying()) {
                this.activity.playButton.setVisibility(View.VISIBLE);
                this.activity.progressHandler.removeMessages(2);
                this.activity.videoView.pause();
            } else {
                this.activity.playButton.setVisibility(View.GONE);
                // The flag is cleared before seekTo, so seekPosition is applied only on the first
                // resume after it was set.
                if (this.activity.needsSeek) {
                    this.activity.needsSeek = false;
                    this.activity.videoView.seekTo(this.activity.seekPosition);
                }
                this.activity.progressHandler.sendEmptyMessage(2);
                this.activity.videoView.start();
            }
        }
        return true;
    }
}
