/*
 * Gets taps from the trimmer's video view through the activity's GestureDetector; only single taps
 * that are confirmed not to be double taps toggle playback.
 */
package lorlario.videoconvertor.Activity.GIFConverter;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

/**
 * A single tap pauses the playing video, or plays it.
 */
class GIFTrimmerGestureListener extends GestureDetector.SimpleOnGestureListener {
    final GIFTrimmerActivity activity;

    GIFTrimmerGestureListener(GIFTrimmerActivity gIFTrimmerActivity) {
        this.activity = gIFTrimmerActivity;
    }

    @Override
    public boolean onSingleTapConfirmed(MotionEvent motionEvent) {
        if (this.activity.views.videoView.isPlaying()) {
            // Pausing keeps the position, unlike stopPlayer, and the play button reappears so the
            // user can resume.
            this.activity.views.videoView.pause();
            this.activity.views.fabPlay.setVisibility(View.VISIBLE);
        } else {
            this.activity.startPlayer();
        }
        return true;
    }
}
