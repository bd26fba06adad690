/*
 * Passes every touch on the view to the activity's gestureDetector and returns true, so the view
 * keeps receiving the rest of each gesture for the detector.
 */
package lorlario.videoconvertor.ReverseVideo;

import android.view.MotionEvent;
import android.view.View;

class ReverseTouchListener implements View.OnTouchListener {
    final ReverseTrimmerActivity activity;

    ReverseTouchListener(ReverseTrimmerActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        this.activity.gestureDetector.onTouchEvent(motionEvent);
        return true;
    }
}
