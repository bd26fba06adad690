/*
 * Lets the user pick a range of a video and queues an ffmpeg job that copies that range's streams
 * without re-encoding. A background probe fills mediaInfo, and onCommandFinished then sets the
 * duration in ms, shows size and length, and enables the convert button, or shows the no-preview
 * text when probing failed. Range values are percent of the video, turned into ms by multiplying
 * by duration / 100. Message 2 on progressHandler, handled here, polls the play position every 100
 * ms during playback and pauses at the range's end.
 */
package lorlario.videoconvertor.Video_Trimmer;

import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.GestureDetector;
import android.view.View;

import com.stone.videoconvertor.R;

import lorlario.videoconvertor.Common.ActivityVisibility;
import lorlario.videoconvertor.Common.AdsRemovalChecker;
import lorlario.videoconvertor.InterstitialAdActivity;
import lorlario.videoconvertor.Services.Ffmpeg_Service;
import lorlario.videoconvertor.Video_Trimmer.view.RangeSeekBarView;
import lorlario.videoconvertor.databinding.ActivityTrimmerBinding;
import lorlario.videoconvertor.model.MediaInfo;

import java.io.File;

/**
 * Trims a video to a range picked on the timeline.
 */
public class TrimmerActivity extends InterstitialAdActivity implements View.OnClickListener, Handler.Callback,
        MediaPlayer.OnPreparedListener, RangeSeekBarView.OnRangeSeekBarListener {
    ActivityTrimmerBinding views;
    String[] command;
    Process process;
    /**
     * What TrimmerHandlerHolder read from the probe.
     */
    MediaInfo mediaInfo;
    boolean videoError;
    int resumePosition;
    /**
     * The last position in ms seen by the message-2 loop.
     */
    long lastPosition;
    Handler progressHandler;
    boolean needsSeek;
    int seekPosition;
    GestureDetector gestureDetector;
    File inputFile;
    /**
     * In ms; 0 until the probe is read.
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
        progressHandler = new Handler(this);
        gestureDetector = new GestureDetector(this, new TrimmerGestureListener(this));
        views.videoView.setOnTouchListener(new TrimmerTouchListener(this));
        views.videoView.setOnErrorListener(new TrimmerErrorListener(this));
        views.videoView.setOnPreparedListener(this);
        views.videoView.setVideoURI(Uri.fromFile(inputFile));
        views.timeLineBar.setOnRangeSeekBarListener(this);
        views.fabRight.setOnClickListener(this);
        // Enabled only once the probe has given a duration, so no range is queued as 0 to 0 ms.
        views.fabRight.setEnabled(false);
        // Thumbnails load straight from the file, independently of the probe.
        loadThumbnails();
        // The duration comes from ffmpeg's stream info.
        command = new String[]{"-i", inputFile.getPath()};
        new Thread(new TrimmerCommandRunnable(this)).start();
    }

    @Override
    public void onPrepared(MediaPlayer mediaPlayer) {
        progressHandler.post(new TrimmerInitRunnable(this));
    }

    void onVideoFailed() {
        views.fabPlay.setVisibility(View.GONE);
        views.txtNoPreview.setVisibility(View.VISIBLE);
    }

    void initTimeline() {
        views.timeLineBar.setRange(0, 100);
    }

    void initSeekBar() {
        views.handlerTop.setMax(100);
        // With max 100 and disabled, the top bar only displays the play position in percent set by
        // updateProgress.
        views.handlerTop.setEnabled(false);
    }

    /**
     * position is the play position in ms.
     */
    void updateProgress(int position) {
        // 30000 ms of 120000 gives 25.0, which the top bar shows truncated to 25. Before the probe
        // it is 0.
        float percent = duration > 0 ? position * 100f / duration : 0;
        views.handlerTop.setProgress((int) percent);
        views.timeVideoView.setProgress(views.timeLineBar.getStart(), percent);
    }

    void loadThumbnails() {
        views.timeLineView.setVideo(Uri.fromFile(inputFile));
    }

    void onCommandFinished() {
        if (mediaInfo == null) {
            // On probe failure the duration stays 0 and the convert button stays disabled.
            onVideoFailed();
            return;
        }
        duration = mediaInfo.durationMs;
        views.textSize.setText(ActivityVisibility.formatFileSize(inputFile.length()));
        views.textTime.setText(ActivityVisibility.formatDuration(duration));
        onRangeChanged(views.timeLineBar, views.timeLineBar.getStart(), views.timeLineBar.getEnd());
        views.fabRight.setEnabled(true);
    }

    /**
     * The next play starts at the range's start.
     */
    @Override
    public void onRangeChanged(RangeSeekBarView view, float start, float end) {
        // Start 10 of a 60000 ms video gives seekPosition 6000 ms.
        seekPosition = (int) (start * duration / 100);
        needsSeek = true;
        views.textTimeSelection.setText(ActivityVisibility.formatDuration(seekPosition) + " - "
                + ActivityVisibility.formatDuration((long) (end * duration / 100)));
    }

    /**
     * Message 2 moves the play position every 100 ms while playing, and pauses at the range's end.
     */
    @Override
    public boolean handleMessage(Message message) {
        int position = views.videoView.getCurrentPosition();
        lastPosition = position;
        updateProgress(position);
        // Reaching the range end pauses playback, shows the play button and, through
        // onRangeChanged, re-arms the seek to the range start.
        if (position >= views.timeLineBar.getEnd() * duration / 100) {
            views.videoView.pause();
            views.fabPlay.setVisibility(View.VISIBLE);
            onRangeChanged(views.timeLineBar, views.timeLineBar.getStart(), views.timeLineBar.getEnd());
        } else if (views.videoView.isPlaying()) {
            progressHandler.sendEmptyMessageDelayed(2, 100);
        }
        return true;
    }

    /**
     * Queues a stream copy of the range.
     */
    @Override
    public void onClick(View view) {
        long start = (long) (views.timeLineBar.getStart() * duration / 100);
        long end = (long) (views.timeLineBar.getEnd() * duration / 100);
        // The output keeps the input's file name, so the container follows the input's extension.
        File outputFile = ActivityVisibility.getUniqueFile(new File(AdsRemovalChecker.getOutputDirectory(this), inputFile.getName()));
        // Both codecs are "copy", so the streams are not re-encoded. Ms go to ffmpeg as seconds,
        // so 6000 becomes "6.0".
        String[] cmd = new String[]{"-y", "-i", inputFile.getPath(), "-ss", "" + start / 1000.0, "-to", "" + end / 1000.0,
                "-vcodec", "copy", "-acodec", "copy", outputFile.getPath()};
        // end - start is the task duration in ms. TaskResponseHandler divides ffmpeg's time=
        // position by it for a percent, capped at 99 until done.
        Ffmpeg_Service.queue(this, cmd, inputFile, outputFile, end - start, "video");
    }
}
