/*
 * Feeds every touch the RecyclerView sees through a GestureDetector that uses this object as its
 * listener. When the detector reports a single tap and a row lies under the finger, an
 * ItemClickRunnable is posted on that row. The touch is never claimed, so scrolling and the rows'
 * own click handlers keep working.
 */
package lorlario.videoconvertor.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

/**
 * Reports a single tap on a row of a RecyclerView to clickListener.
 */
public class ItemTouchListener extends GestureDetector.SimpleOnGestureListener implements RecyclerView.OnItemTouchListener {
    final ItemClickListener clickListener;
    final GestureDetector gestureDetector;

    public ItemTouchListener(Context context, ItemClickListener clickListener) {
        this.clickListener = clickListener;
        this.gestureDetector = new GestureDetector(context, this);
    }

    @Override
    public boolean onSingleTapUp(MotionEvent e) {
        // Returning true makes the detector's onTouchEvent return true on the up event of a tap,
        // which is the test in onInterceptTouchEvent.
        return true;
    }

    @Override
    public boolean onInterceptTouchEvent(RecyclerView recyclerView, MotionEvent e) {
        View child = recyclerView.findChildViewUnder(e.getX(), e.getY());
        // The click is posted on the row, so it runs after the current touch dispatch finishes.
        if (gestureDetector.onTouchEvent(e) && child != null) {
            child.post(new ItemClickRunnable(this, child));
        }
        // Returning false keeps the gesture with the RecyclerView, so onTouchEvent below is never
        // called.
        return false;
    }

    @Override
    public void onTouchEvent(RecyclerView recyclerView, MotionEvent e) {
    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
    }
}
