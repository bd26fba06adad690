/*
 * Shows a video, probes it with ffmpeg on a background thread, then reverses the whole file into
 * the output folder and plays the result. ReverseUiRunnable reads the probe's stderr into
 * mediaInfo, and onCommandFinished then copies the duration and loads thumbnails. The convert
 * button runs ffmpeg directly through FfmpegManager instead of queueing a task, and
 * ReverseProcessListener receives that run. Message 2 on progressHandler keeps the seek bar and
 * time labels moving while playing.
 */
package lorlario.videoconvertor.ReverseVideo;

import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.GestureDetector;
import android.view.View;
import android.widget.VideoView;

import com.stone.videoconvertor.R;

import lorlario.videoconvertor.Common.ActivityVisibility;
import lorlario.videoconvertor.Common.AdsRemovalChecker;
import lorlario.videoconvertor.InterstitialAdActivity;
import lorlario.videoconvertor.databinding.ActivityTrimmerBinding;
import lorlario.videoconvertor.lib.FfmpegManager;
import lorlario.videoconvertor.model.MediaInfo;

import java.io.File;

/**
 * Reverses a video.
 */
public class ReverseTrimmerActivity extends InterstitialAdActivity implements View.OnClickListener {
    ActivityTrimmerBinding views;
    /**
     * Only "-i" and the input path, with no output, so ffmpeg prints the input's stream info to
     * stderr, which is the text ReverseUiRunnable parses.
     */
    String[] command;
    Process process;
    /**
     * What ReverseUiRunnable read from the probe.
     */
    MediaInfo mediaInfo;
    boolean videoError;
    VideoView videoView;
    View playButton;
    Handler progressHandler;
    boolean needsSeek;
    int seekPosition;
    GestureDetector gestureDetector;
    File inputFile;
    File outputFile;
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
        inputFile = new File(getIntent().getStringExtra("path"));
        videoView = views.videoView;
        playButton = views.fabPlay;
        // Built on the main thread with ReverseProgressCallback, so message 2 runs its polling
        // loop on the UI thread.
        progressHandler = new Handler(new ReverseProgressCallback(this));
        gestureDetector = new GestureDetector(this, new ReverseGestureListener(this));
        videoView.setOnTouchListener(new ReverseTouchListener(this));
        videoView.setOnErrorListener(new ReverseTrimmerHolder(this));
        videoView.setVideoPath(inputFile.getPath());
        // The whole video is reversed, so there is no range to pick.
        views.timeLineBar.setVisibility(View.GONE);
        views.fabRight.setOnClickListener(this);
        command = new String[]{"-i", inputFile.getPath()};
        new Thread(new ReverseCommandRunnable(this)).start();
    }

    void initTimeline() {
        views.textSize.setText(ActivityVisibility.formatFileSize(inputFile.length()));
        views.textTime.setText(ActivityVisibility.formatDuration(duration));
    }

    void initSeekBar() {
        views.handlerTop.setEnabled(false);
        views.handlerTop.setMax((int) duration);
    }

    void updateProgress(int progress) {
        views.handlerTop.setProgress(progress);
        views.textTimeSelection.setText(ActivityVisibility.formatDuration(progress));
        // The guard avoids dividing by a duration of 0 before the probe. Otherwise, position 45000
        // of 90000 ms gives 50 percent.
        if (duration > 0) {
            views.timeVideoView.setProgress(0, progress * 100f / duration);
        }
    }

    void loadThumbnails() {
        views.timeLineView.setVideo(Uri.fromFile(inputFile));
    }

    /**
     * Plays the reversed file.
     */
    void onReverseSuccess() {
        videoError = false;
        videoView.setVideoPath(outputFile.getPath());
        playButton.setVisibility(View.GONE);
        videoView.start();
        progressHandler.sendEmptyMessage(2);
    }

    void onCommandFinished() {
        // With no parsed info the duration stays 0, so updateProgress leaves the timeline bar
        // untouched.
        if (mediaInfo != null) {
            duration = mediaInfo.durationMs;
        }
        progressHandler.post(new ReverseActivityRunnable(this));
        loadThumbnails();
    }

    /**
     * The convert button: without an audio stream only the video is reversed.
     */
    @Override
    public void onClick(View view) {
        String name = inputFile.getName();
        int dot = name.lastIndexOf('.');
        // "clip.mov" becomes "clip_reverse.mp4". A name whose only dot is its first character,
        // such as ".mov", keeps its whole name, because the dot must lie past index 0.
        outputFile = ActivityVisibility.getUniqueFile(new File(AdsRemovalChecker.getOutputDirectory(this),
                (dot > 0 ? name.substring(0, dot) : name) + "_reverse.mp4"));
        // Audio is reversed with areverse unless the probe found no audio stream. If probing
        // failed and mediaInfo is null, the audio filter is still added. "-y" overwrites an
        // existing output.
        String[] cmd = mediaInfo != null && !mediaInfo.audio
                ? new String[]{"-y", "-i", inputFile.getPath(), "-vf", "reverse", outputFile.getPath()}
                : new String[]{"-y", "-i", inputFile.getPath(), "-vf", "reverse", "-af", "areverse", outputFile.getPath()};
        FfmpegManager.getInstance(this).execute(cmd, new ReverseProcessListener(this));
    }
}
