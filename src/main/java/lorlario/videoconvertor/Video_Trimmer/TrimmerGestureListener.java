/*
 * Toggles TrimmerActivity's video on a confirmed single tap, through its views holder. Pausing
 * shows fabPlay and removes message code 2 from progressHandler. Resuming hides fabPlay, sends
 * message 2 and starts playback.
 */
package lorlario.videoconvertor.Video_Trimmer;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

class TrimmerGestureListener extends GestureDetector.SimpleOnGestureListener {
    final TrimmerActivity activity;

    TrimmerGestureListener(TrimmerActivity trimmerActivity) {
        this.activity = trimmerActivity;
    }

    @Override
    public boolean onSingleTapConfirmed(MotionEvent motionEvent) {
        // While videoError is set the tap does nothing, though true is still returned.
        if (!this.activity.videoError) {
            if (this.activity.views.videoView.isPlaying()) {
                this.activity.views.fabPlay.setVisibility(View.VISIBLE);
                this.activity.progressHandler.removeMessages(2);
                this.activity.views.videoView.pause();
            } else {
                this.activity.views.fabPlay.setVisibility(View.GONE);
                // needsSeek is cleared before seekTo, so seekPosition is applied on the first
                // resume only.
                if (this.activity.needsSeek) {
                    this.activity.needsSeek = false;
                    this.activity.views.videoView.seekTo(this.activity.seekPosition);
                }
                this.activity.progressHandler.sendEmptyMessage(2);
                this.activity.views.videoView.start();
            }
        }
        return true;
    }
}
