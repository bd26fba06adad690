package lorlario.videoconvertor.model;

import android.graphics.Bitmap;

/**
 * One frame of the detail screen's strip.
 */
public class ThumbnailItem {
    public Bitmap bitmap;
}
