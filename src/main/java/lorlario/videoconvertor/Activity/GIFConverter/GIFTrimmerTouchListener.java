/*
 * Hands every touch on the view to the activity's gesture detector and returns true, which
 * consumes the event so the view's own touch handling is not called.
 */
package lorlario.videoconvertor.Activity.GIFConverter;

import android.view.MotionEvent;
import android.view.View;

class GIFTrimmerTouchListener implements View.OnTouchListener {
    final GIFTrimmerActivity activity;

    GIFTrimmerTouchListener(GIFTrimmerActivity gIFTrimmerActivity) {
        this.activity = gIFTrimmerActivity;
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        this.activity.gestureDetector.onTouchEvent(motionEvent);
        return true;
    }
}
