/*
 * Lets the user pick a range of a video on a timeline and converts it to a GIF. onCreate starts an
 * ffmpeg probe of the input on a worker thread through GIFTrimmerCommandRunnable.
 * GIFTrimmerUiRunnable then parses its stderr into mediaInfo on the UI thread, and
 * onCommandFinished takes the duration from there and fills the size, time and timeline views. The
 * range bar reports start and end as percentages of duration, which both onRangeChanged and
 * onClick turn into milliseconds.
 */
package lorlario.videoconvertor.Activity.GIFConverter;

import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.GestureDetector;
import android.view.View;

import com.stone.videoconvertor.R;

import lorlario.videoconvertor.Common.ActivityVisibility;
import lorlario.videoconvertor.Common.AdsRemovalChecker;
import lorlario.videoconvertor.InterstitialAdActivity;
import lorlario.videoconvertor.Video_Trimmer.view.RangeSeekBarView;
import lorlario.videoconvertor.databinding.ActivityTrimmerBinding;
import lorlario.videoconvertor.lib.FfmpegManager;
import lorlario.videoconvertor.model.MediaInfo;

import java.io.File;
import java.util.Locale;

/**
 * Turns a range of a video into a GIF.
 */
public class GIFTrimmerActivity extends InterstitialAdActivity implements View.OnClickListener, RangeSeekBarView.OnRangeSeekBarListener {
    ActivityTrimmerBinding views;
    GestureDetector gestureDetector;
    /**
     * Holds the probe arguments read by GIFTrimmerCommandRunnable; the conversion in onClick
     * builds its own array instead.
     */
    String[] command;
    /**
     * Written on the worker thread and read on the UI thread by GIFTrimmerUiRunnable, which is
     * posted only after exec returns.
     */
    Process process;
    /**
     * What GIFTrimmerUiRunnable read from the probe.
     */
    MediaInfo mediaInfo;
    File inputFile;
    /**
     * In ms, 0 until the probe has read it.
     */
    long duration;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View root = getLayoutInflater().inflate(R.layout.activity_trimmer, null);
        views = ActivityTrimmerBinding.bind(root, null);
        setContentView(root);
        setSupportActionBar(views.toolbar);
        loadBannerAd(views.adView);
        // The caller must put the video's path under "path"; without it the File constructor gets
        // null and throws NullPointerException.
        inputFile = new File(getIntent().getStringExtra("path"));
        gestureDetector = new GestureDetector(this, new GIFTrimmerGestureListener(this));
        views.videoView.setOnTouchListener(new GIFTrimmerTouchListener(this));
        views.videoView.setOnErrorListener(new GIFTrimmerErrorListener(this));
        views.timeLineBar.setOnRangeSeekBarListener(this);
        views.fabRight.setOnClickListener(this);
        // An input with no output makes ffmpeg print the stream info to stderr and exit, and that
        // stderr is what the probe parses.
        command = new String[]{"-i", inputFile.getPath()};
        new Thread(new GIFTrimmerCommandRunnable(this)).start();
    }

    void stopPlayer() {
        views.videoView.stopPlayback();
        views.fabPlay.setVisibility(View.VISIBLE);
    }

    void initPlayer() {
        views.videoView.setVideoPath(inputFile.getPath());
    }

    void seekPlayerTo(int position) {
        views.videoView.seekTo(position);
    }

    void startPlayer() {
        views.fabPlay.setVisibility(View.GONE);
        views.videoView.start();
    }

    void onCommandFinished() {
        // A failed probe leaves mediaInfo null, so duration stays 0 and every range maps to 0 ms.
        if (mediaInfo != null) {
            duration = mediaInfo.durationMs;
        }
        views.textSize.setText(ActivityVisibility.formatFileSize(inputFile.length()));
        views.textTime.setText(ActivityVisibility.formatDuration(duration));
        views.timeLineView.setVideo(Uri.fromFile(inputFile));
        new Handler().post(new GIFTrimmerInitRunnable(this));
    }

    /**
     * Shows the range and moves the player to its start.
     */
    @Override
    public void onRangeChanged(RangeSeekBarView view, float start, float end) {
        // Range values are percentages: with duration 80000 ms, start 25 and end 50 show 20000 and
        // 40000 ms.
        views.textTimeSelection.setText(ActivityVisibility.formatDuration((long) (start * duration / 100)) + " - "
                + ActivityVisibility.formatDuration((long) (end * duration / 100)));
        seekPlayerTo((int) (start * duration / 100));
    }

    /**
     * The convert button: the range at 10 frames a second, 320 pixels wide.
     */
    @Override
    public void onClick(View view) {
        long start = (long) (views.timeLineBar.getStart() * duration / 100);
        long end = (long) (views.timeLineBar.getEnd() * duration / 100);
        String name = inputFile.getName();
        int dot = name.lastIndexOf('.');
        // The extension is cut only at a dot past the first character, so clip.mp4 becomes
        // clip.gif in the output folder and .hidden becomes .hidden.gif.
        File outputFile = ActivityVisibility.getUniqueFile(new File(AdsRemovalChecker.getOutputDirectory(this),
                (dot > 0 ? name.substring(0, dot) : name) + ".gif"));
        // Placing -ss before -i seeks the input, and times are given in seconds with three
        // decimals under Locale.US so that the decimal mark is a dot. For 20000 to 40000 ms this
        // gives -ss 20.000 -t 20.000. The -y option overwrites an existing file, and scale=320:-1
        // keeps the aspect ratio.
        String[] cmd = {"-y", "-ss", String.format(Locale.US, "%.3f", start / 1000.0), "-i", inputFile.getPath(),
                "-t", String.format(Locale.US, "%.3f", (end - start) / 1000.0), "-vf", "fps=10,scale=320:-1", outputFile.getPath()};
        FfmpegManager.getInstance(this).execute(cmd, new GIFTrimmerTaskCallback(this));
    }
}
