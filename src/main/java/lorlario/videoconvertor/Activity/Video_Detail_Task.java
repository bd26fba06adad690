package lorlario.videoconvertor.Activity;

import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;

import lorlario.videoconvertor.InterstitialAdActivity;
import lorlario.videoconvertor.model.ThumbnailItem;

import java.util.ArrayList;

/**
 * Details of one video: name, size, date, duration and a strip of frames.
 */
public class Video_Detail_Task extends InterstitialAdActivity {
    // TODO: layout, file info and frame strip (job 16).
    static ArrayList<ThumbnailItem> frames = new ArrayList<>();
    MediaMetadataRetriever retriever;
    Bitmap frame;
    int frameCount;
    long duration;

    void initViews() {
    }

    void showFileInfo() {
    }

    void loadFrames() {
    }

    /**
     * Called on the UI thread after each frame retrieval.
     */
    void onFrameLoaded() {
    }
}
