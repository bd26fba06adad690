/*
 * Handles confirmed single taps on the slow/fast preview, passed in by the activity's
 * GestureDetector, and keeps currentPosition in step when pausing.
 */
package lorlario.videoconvertor.Activity.Slow_Fast_Video;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

/**
 * Single tap toggles play and pause; ignored while playbackFailed is set.
 */
class SlowFastGestureListener extends GestureDetector.SimpleOnGestureListener {
    final Slow_Fast_Video activity;

    SlowFastGestureListener(Slow_Fast_Video slow_Fast_Video) {
        this.activity = slow_Fast_Video;
    }

    @Override
    public boolean onSingleTapConfirmed(MotionEvent motionEvent) {
        // While playbackFailed is true, the tap is still consumed but the player is left alone.
        if (!this.activity.playbackFailed) {
            if (this.activity.binding.videoView.isPlaying()) {
                this.activity.binding.imgPlay.setVisibility(View.VISIBLE);
                this.activity.binding.videoView.pause();
                // Records in the activity's currentPosition where the pause happened, in ms.
                this.activity.currentPosition = this.activity.binding.videoView.getCurrentPosition();
            } else {
                this.activity.startPlayer();
            }
        }
        return true;
    }
}
