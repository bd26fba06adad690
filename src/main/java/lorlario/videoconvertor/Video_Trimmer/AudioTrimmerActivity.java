/*
 * Lets the user pick a range on a video's timeline and queues an ffmpeg job that extracts that
 * range's audio. A background probe fills mediaInfo, and onCommandFinished then sets the duration
 * in ms and enables the convert button. Range values are percent of the video (0 to 100), so each
 * use multiplies by duration / 100. During playback, message 2 on progressHandler polls every 100
 * ms and pauses at the range's end.
 */
package lorlario.videoconvertor.Video_Trimmer;

import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.GestureDetector;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Spinner;
import android.widget.VideoView;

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
 * Extracts the audio of a range of a video.
 */
public class AudioTrimmerActivity extends InterstitialAdActivity implements View.OnClickListener, Handler.Callback,
        MediaPlayer.OnPreparedListener, RangeSeekBarView.OnRangeSeekBarListener {
    String[] command;
    Process process;
    /**
     * What TrimmerStateHolder read from the probe.
     */
    MediaInfo mediaInfo;
    boolean videoError;
    VideoView videoView;
    View playButton;
    Handler progressHandler;
    boolean needsSeek;
    int seekPosition;
    GestureDetector gestureDetector;
    /**
     * The ffmpeg audio codec name. It also picks the output extension in onClick, with aac written
     * as .m4a.
     */
    String audioCodec = "aac";
    ActivityTrimmerBinding views;
    Spinner formatSpinner;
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
        videoView = views.videoView;
        playButton = views.fabPlay;
        inputFile = new File(getIntent().getStringExtra("path"));
        formatSpinner = new Spinner(this);
        formatSpinner.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_spinner_dropdown_item,
                new String[]{"Audio format", "AAC", "M4A", "MP3", "WAV"}));
        formatSpinner.setOnItemSelectedListener(new FormatSpinnerListener(this));
        ((ViewGroup) views.layout.getParent()).addView(formatSpinner, 1);
        progressHandler = new Handler(this);
        gestureDetector = new GestureDetector(this, new AudioGestureListener(this));
        videoView.setOnTouchListener(new AudioTouchListener(this));
        videoView.setOnErrorListener(new TrimmerHolder(this));
        videoView.setOnPreparedListener(this);
        videoView.setVideoURI(Uri.fromFile(inputFile));
        views.timeLineBar.setOnRangeSeekBarListener(this);
        views.fabRight.setOnClickListener(this);
        // Stays disabled until onCommandFinished has a duration, so a range cannot be queued as 0
        // to 0 ms.
        views.fabRight.setEnabled(false);
        command = new String[]{"-i", inputFile.getPath()};
        new Thread(new AudioCommandRunnable(this)).start();
    }

    @Override
    public void onPrepared(MediaPlayer mediaPlayer) {
        progressHandler.post(new AudioTrimRunnable(this));
    }

    /**
     * progress is in percent of the video.
     */
    void seekToProgress(double progress) {
        // With a 120000 ms video, 25 percent gives 120000 * 25 / 100 = 30000 ms. needsSeek is
        // cleared because the seek happens right here.
        int position = (int) (progress * duration / 100);
        needsSeek = false;
        videoView.seekTo(position);
        updateProgress(position);
    }

    void initTimeline() {
        views.timeLineBar.setRange(0, 100);
    }

    void initSeekBar() {
        // The listener is detached while max and progress are reset, so these calls do not reach
        // SeekBarListener, and it is attached again afterwards.
        views.handlerTop.setOnSeekBarChangeListener(null);
        views.handlerTop.setMax(100);
        views.handlerTop.setProgress(0);
        views.handlerTop.setOnSeekBarChangeListener(new SeekBarListener(this));
    }

    /**
     * position is the play position in ms.
     */
    void updateProgress(int position) {
        // The range start is passed along with the position as a percent. Before the probe sets
        // duration, the percent is 0.
        views.timeVideoView.setProgress(views.timeLineBar.getStart(), duration > 0 ? position * 100f / duration : 0);
    }

    void loadThumbnails() {
        views.timeLineView.setVideo(Uri.fromFile(inputFile));
    }

    void onCommandFinished() {
        // Without probe info the duration stays 0 and the convert button stays disabled, and only
        // the no-preview text appears.
        if (mediaInfo == null) {
            views.txtNoPreview.setVisibility(View.VISIBLE);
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
        // For a 120000 ms video with start 25 and end 75, seekPosition is 30000 and the label
        // spans 30000 to 90000 ms.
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
        int position = videoView.getCurrentPosition();
        updateProgress(position);
        // Compares ms with the range end converted from percent. Reaching it re-arms the seek, so
        // the next play restarts at the range start.
        if (position >= views.timeLineBar.getEnd() * duration / 100) {
            videoView.pause();
            playButton.setVisibility(View.VISIBLE);
            onRangeChanged(views.timeLineBar, views.timeLineBar.getStart(), views.timeLineBar.getEnd());
        } else if (videoView.isPlaying()) {
            progressHandler.sendEmptyMessageDelayed(2, 100);
        }
        return true;
    }

    /**
     * Queues the audio of the range, without video, in audioCodec.
     */
    @Override
    public void onClick(View view) {
        // Range 10 to 60 of a 200000 ms video gives start 20000 and end 120000 ms, passed to
        // ffmpeg as seconds "20.0" and "120.0".
        long start = (long) (views.timeLineBar.getStart() * duration / 100);
        long end = (long) (views.timeLineBar.getEnd() * duration / 100);
        String extension = audioCodec.equals("aac") ? ".m4a" : audioCodec.equals("mp3") ? ".mp3" : ".wav";
        // The regex removes only the last extension, so "trip.clip.mp4" with mp3 becomes
        // "trip.clip.mp3".
        String name = inputFile.getName().replaceFirst("\\.[^.]*$", "") + extension;
        File outputFile = ActivityVisibility.getUniqueFile(new File(AdsRemovalChecker.getOutputDirectory(this), name));
        String[] cmd = new String[]{"-y", "-i", inputFile.getPath(), "-ss", "" + start / 1000.0, "-to", "" + end / 1000.0,
                "-vn", "-acodec", audioCodec, outputFile.getPath()};
        // end - start is the task's duration in ms, the base TaskResponseHandler uses to turn
        // ffmpeg's time= lines into a percent.
        Ffmpeg_Service.queue(this, cmd, inputFile, outputFile, end - start, "audio");
    }
}
