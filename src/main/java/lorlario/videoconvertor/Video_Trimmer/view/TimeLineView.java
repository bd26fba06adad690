/*
 * Pulls evenly spaced frames from the video on a background thread, scales each to a square as
 * tall as the view, and paints them left to right. Loading starts on setVideo and again on each
 * size change. It needs both a URI and a non-zero size. The frames list is shared between the
 * loader thread and onDraw, guarded by its own lock. When two loads overlap, the one that finishes
 * last wins.
 */
package lorlario.videoconvertor.Video_Trimmer.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Frames of the video side by side along the timeline, one square frame per view height.
 */
public class TimeLineView extends View {
    private Uri videoUri;
    private final List<Bitmap> frames = new ArrayList<>();

    public TimeLineView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setVideo(Uri uri) {
        videoUri = uri;
        loadFrames();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        loadFrames();
    }

    /**
     * Frames are read off the UI thread; the view redraws once they are all in.
     */
    private void loadFrames() {
        final int width = getWidth(), height = getHeight();
        if (videoUri == null || width == 0 || height == 0) {
            return;
        }
        // This copy lets the thread keep the URI it started with, even if setVideo is called
        // again.
        final Uri uri = videoUri;
        new Thread(new Runnable() {
            @Override
            public void run() {
                List<Bitmap> loaded = new ArrayList<>();
                MediaMetadataRetriever retriever = new MediaMetadataRetriever();
                try {
                    retriever.setDataSource(getContext(), uri);
                    // The duration metadata is in milliseconds, while getFrameAtTime takes
                    // microseconds. A missing value makes parseLong throw, and the catch then
                    // leaves the loaded list empty.
                    long durationUs = Long.parseLong(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)) * 1000;
                    // Example: width 1000 and height 120 give ceil(8.33) = 9 frames, which covers
                    // the width; the last frame is clipped.
                    int count = Math.max(1, (int) Math.ceil((double) width / height));
                    for (int i = 0; i < count; i++) {
                        // Frame i is taken at i/count of the duration, so the first frame is at 0
                        // and the last comes before the end. OPTION_CLOSEST_SYNC takes the nearest
                        // sync frame rather than an exact one.
                        Bitmap frame = retriever.getFrameAtTime(i * durationUs / count, MediaMetadataRetriever.OPTION_CLOSEST_SYNC);
                        if (frame != null) {
                            loaded.add(Bitmap.createScaledBitmap(frame, height, height, false));
                        }
                    }
                    retriever.release();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // The whole list is swapped under the lock, so onDraw never sees it half filled. A
                // failed load still clears the old frames.
                synchronized (frames) {
                    frames.clear();
                    frames.addAll(loaded);
                }
                // postInvalidate is used because this runs off the UI thread, where invalidate may
                // not be called.
                postInvalidate();
            }
        }).start();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        synchronized (frames) {
            int x = 0;
            for (Bitmap frame : frames) {
                canvas.drawBitmap(frame, x, 0, null);
                x += frame.getWidth();
            }
        }
    }
}
