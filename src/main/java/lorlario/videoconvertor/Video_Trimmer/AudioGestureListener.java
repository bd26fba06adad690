package lorlario.videoconvertor.Video_Trimmer;

import android.view.GestureDetector;
import android.view.MotionEvent;

/**
 * Single tap toggles play and pause; nothing happens while videoError is set.
 */
class AudioGestureListener extends GestureDetector.SimpleOnGestureListener {
    final AudioTrimmerActivity activity;

    AudioGestureListener(AudioTrimmerActivity audioTrimmerActivity) {
        this.activity = audioTrimmerActivity;
    }

    @Override
    public boolean onSingleTapConfirmed(MotionEvent motionEvent) {
        if (!this.activity.videoError) {
            if (this.activity.videoView.isPlaying()) {
                // 0 is View.VISIBLE and 8 below is View.GONE.
                this.activity.playButton.setVisibility(0);
                // Stops the pending message 2 while paused.
                this.activity.progressHandler.removeMessages(2);
                this.activity.videoView.pause();
            } else {
                this.activity.playButton.setVisibility(8);
                // A pending seek is applied once, before start.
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
