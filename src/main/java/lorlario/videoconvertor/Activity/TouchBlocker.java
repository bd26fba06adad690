/*
 * Touch listener returning true, so the view it is attached to never runs its default touch
 * handling.
 */
package lorlario.videoconvertor.Activity;

import android.view.MotionEvent;
import android.view.View;

/**
 * Consumes every touch event.
 */
class TouchBlocker implements View.OnTouchListener {
    final Video_Detail_Task owner;

    @Override
    public boolean onTouch(View view, MotionEvent motionevent) {
        return true;
    }

    TouchBlocker(Video_Detail_Task detailTask) {
        owner = detailTask;
    }
}
