/*
 * Shades the area outside the chosen range, draws an 8-pixel white bar at each edge, and turns
 * touches into new start and end values. Every change, whether from a touch or from a caller, goes
 * through setRange, which redraws and calls the listener. The listener therefore also hears values
 * set by code.
 */
package lorlario.videoconvertor.Video_Trimmer.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * Two thumbs over the timeline that mark the start and the end of the range, in percent of the
 * video.
 */
public class RangeSeekBarView extends View {

    /**
     * Hears every move of a thumb.
     */
    public interface OnRangeSeekBarListener {
        void onRangeChanged(RangeSeekBarView view, float start, float end);
    }

    /**
     * These are percents of the view width. onTouchEvent keeps start <= end, but setRange itself
     * checks neither the order nor the 0 to 100 range.
     */
    private float start = 0, end = 100;
    /**
     * This is chosen on ACTION_DOWN and kept for the moves and the up event that follow.
     */
    private boolean movingStart;
    private OnRangeSeekBarListener listener;
    private final Paint thumbPaint = new Paint();
    private final Paint shadePaint = new Paint();

    public RangeSeekBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        thumbPaint.setColor(Color.WHITE);
        shadePaint.setColor(0x99000000);
    }

    public void setOnRangeSeekBarListener(OnRangeSeekBarListener listener) {
        this.listener = listener;
    }

    public float getStart() {
        return start;
    }

    public float getEnd() {
        return end;
    }

    public void setRange(float start, float end) {
        this.start = start;
        this.end = end;
        invalidate();
        if (listener != null) {
            listener.onRangeChanged(this, start, end);
        }
    }

    /**
     * A touch takes the nearer thumb; a thumb never passes the other one.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Before layout the width is 0, and the division below would give infinity or NaN.
        if (getWidth() == 0) {
            return false;
        }
        // Example: a touch at x 150 on a 600-pixel view gives 25, and a touch left of the view
        // clamps to 0.
        float percent = Math.max(0, Math.min(100, event.getX() * 100 / getWidth()));
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            // Ties go to the start thumb, so when both thumbs sit at the same place the first drag
            // moves start.
            movingStart = Math.abs(percent - start) <= Math.abs(percent - end);
        }
        if (movingStart) {
            // Example: with start 10 and end 40, dragging to 55 gives start 40, so the range can
            // shrink to zero width.
            setRange(Math.min(percent, end), end);
        } else {
            setRange(start, Math.max(percent, start));
        }
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float left = start * getWidth() / 100, right = end * getWidth() / 100;
        canvas.drawRect(0, 0, left, getHeight(), shadePaint);
        canvas.drawRect(right, 0, getWidth(), getHeight(), shadePaint);
        // The start bar is drawn inward from its left edge and the end bar inward from its right
        // edge, so at 0 and 100 both bars stay on screen.
        canvas.drawRect(left, 0, left + 8, getHeight(), thumbPaint);
        canvas.drawRect(right - 8, 0, right, getHeight(), thumbPaint);
    }
}
