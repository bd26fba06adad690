/*
 * Toggles AudioTrimmerActivity's video on a confirmed single tap. Pausing shows the play button
 * and removes message code 2 from progressHandler. Resuming hides the button, sends message 2 and
 * starts playback.
 */
package lorlario.videoconvertor.Video_Trimmer;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

class AudioGestureListener extends GestureDetector.SimpleOnGestureListener {
    final AudioTrimmerActivity activity;

    AudioGestureListener(AudioTrimmerActivity audioTrimmerActivity) {
        this.activity = audioTrimmerActivity;
    }

    @Override
    public boolean onSingleTapConfirmed(MotionEvent motionEvent) {
        // Nothing changes while videoError is set, and true is returned in every case.
        if (!this.activity.videoError) {
            if (this.activity.videoView.isPlaying()) {
                this.activity.playButton.setVisibility(View.VISIBLE);
                this.activity.progressHandler.removeMessages(2);
                this.activity.videoView.pause();
            } else {
                this.activity.playButton.setVisibility(View.GONE);
                // needsSeek is cleared first, so seekPosition is applied only on the first resume
                // after it was set.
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
