/*
 * Hands every touch to AudioTrimmerActivity's gestureDetector and returns true, so the view
 * consumes the whole gesture and single-tap detection sees its later events.
 */
package lorlario.videoconvertor.Video_Trimmer;

import android.view.MotionEvent;
import android.view.View;

class AudioTouchListener implements View.OnTouchListener {
    final AudioTrimmerActivity activity;

    AudioTouchListener(AudioTrimmerActivity audioTrimmerActivity) {
        this.activity = audioTrimmerActivity;
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        this.activity.gestureDetector.onTouchEvent(motionEvent);
        return true;
    }
}
