/*
 * Sends every touch on the view to TrimmerActivity's gestureDetector and returns true, so the view
 * claims each gesture and the detector sees all of it.
 */
package lorlario.videoconvertor.Video_Trimmer;

import android.view.MotionEvent;
import android.view.View;

class TrimmerTouchListener implements View.OnTouchListener {
    final TrimmerActivity activity;

    TrimmerTouchListener(TrimmerActivity trimmerActivity) {
        this.activity = trimmerActivity;
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        this.activity.gestureDetector.onTouchEvent(motionEvent);
        return true;
    }
}
