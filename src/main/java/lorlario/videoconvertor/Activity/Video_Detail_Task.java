/*
 * Shows a video's name, size, date and duration, plus a row of frames taken at even steps through
 * it. onCreate clears the static frames list and posts MaterialInitRunnable. initViews opens a
 * MediaMetadataRetriever, reads the duration and starts DetailInfoTask and DetailStartTask on
 * their own threads. loadFrames queues one FrameRetrieveRunnable per frame on a single worker, and
 * onFrameLoaded appends to frameStrip every entry of frames that has no view yet.
 */
package lorlario.videoconvertor.Activity;

import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.os.Bundle;
import android.os.Handler;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.stone.videoconvertor.R;

import lorlario.videoconvertor.Common.ActivityVisibility;
import lorlario.videoconvertor.InterstitialAdActivity;
import lorlario.videoconvertor.Video_Gallary.MediaModel;
import lorlario.videoconvertor.model.ThumbnailItem;

import java.io.File;
import java.util.ArrayList;
import java.util.Date;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Details of one video: name, size, date, duration and a strip of frames.
 */
public class Video_Detail_Task extends InterstitialAdActivity {
    public static final String EXTRA_MEDIA = "media";
    static final int FRAME_TOTAL = 10;
    /**
     * Static and shared by every instance, so onCreate empties it before a new video's frames are
     * added.
     */
    static ArrayList<ThumbnailItem> frames = new ArrayList<>();
    MediaMetadataRetriever retriever;
    Bitmap frame;
    int frameCount;
    long duration;
    MediaModel media;
    TextView nameView;
    TextView sizeView;
    TextView dateView;
    TextView durationView;
    LinearLayout frameStrip;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.video_detail);
        media = getIntent().getParcelableExtra(EXTRA_MEDIA);
        frames.clear();
        new Handler().post(new MaterialInitRunnable(this));
    }

    /**
     * Reads the duration, then shows the file info and starts the frames off the UI thread.
     */
    void initViews() {
        nameView = (TextView) findViewById(R.id.txt_name);
        sizeView = (TextView) findViewById(R.id.txt_size);
        dateView = (TextView) findViewById(R.id.txt_create_date);
        durationView = (TextView) findViewById(R.id.txt_duration);
        frameStrip = (LinearLayout) findViewById(R.id.frame_strip);
        // The strip only shows frames; touches on it do nothing.
        frameStrip.setOnTouchListener(new TouchBlocker(this));
        retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(media.path);
            // If the file cannot be read or has no duration, the exception is logged and duration
            // stays 0, so loadFrames would ask for every frame at time 0.
            duration = Long.parseLong(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION));
        } catch (Exception e) {
            e.printStackTrace();
        }
        new Thread(new DetailInfoTask(this)).start();
        new Thread(new DetailStartTask(this)).start();
    }

    void showFileInfo() {
        File file = new File(media.path);
        nameView.setText(file.getName());
        sizeView.setText(ActivityVisibility.formatFileSize(file.length()));
        dateView.setText(ActivityVisibility.formatDate(new Date(file.lastModified())));
        durationView.setText(ActivityVisibility.formatDuration(duration));
    }

    /**
     * Takes FRAME_TOTAL frames evenly over the duration, one at a time, then releases the retriever.
     */
    void loadFrames() {
        ExecutorService executor = Executors.newSingleThreadExecutor();
        for (int i = 0; i < FRAME_TOTAL; i++) {
            // Times are duration * i / FRAME_TOTAL, in the unit of duration; e.g. 200000 gives 0,
            // 20000 and so on up to 180000, so the very end is never sampled.
            executor.execute(new FrameRetrieveRunnable(this, duration * i / FRAME_TOTAL));
        }
        // A single-thread executor runs tasks in the order they were submitted, so the release
        // runs only after every frame retrieval has finished.
        executor.execute(() -> {
            try {
                retriever.release();
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
        // shutdown lets the queued tasks finish and then ends the worker thread.
        executor.shutdown();
    }

    /**
     * Called on the UI thread after each frame retrieval; adds the frames not shown yet.
     */
    void onFrameLoaded() {
        // Starting at the child count means repeated calls add only new entries; e.g. with 3
        // frames and 2 views, only the third frame is added.
        for (int i = frameStrip.getChildCount(); i < frames.size(); i++) {
            ImageView image = new ImageView(this);
            image.setAdjustViewBounds(true);
            image.setImageBitmap(frames.get(i).bitmap);
            frameStrip.addView(image, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
    }
}
