/*
 * Hands every touch on the view to the activity's gesture detector and returns true, which
 * consumes the event so the view's own touch handling is not called.
 */
package lorlario.videoconvertor.Activity.Slow_Fast_Video;

import android.view.MotionEvent;
import android.view.View;

class SlowFastTouchListener implements View.OnTouchListener {
    final Slow_Fast_Video activity;

    SlowFastTouchListener(Slow_Fast_Video slow_Fast_Video) {
        this.activity = slow_Fast_Video;
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        this.activity.gestureDetector.onTouchEvent(motionEvent);
        return true;
    }
}
