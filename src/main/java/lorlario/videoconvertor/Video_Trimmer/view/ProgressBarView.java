package lorlario.videoconvertor.Video_Trimmer.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * The play position within the selected range, as a bar from the range's start.
 */
public class ProgressBarView extends View {
    private float start, position;
    private final Paint paint = new Paint();

    public ProgressBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.YELLOW);
    }

    /**
     * Both values are in percent of the video.
     */
    public void setProgress(float start, float position) {
        this.start = start;
        this.position = position;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawRect(start * getWidth() / 100, 0, position * getWidth() / 100, getHeight(), paint);
    }
}
