/*
 * Lets the user pick a range on a timeline and a speed on a five-step seek bar. onCreate starts an
 * ffmpeg probe on a worker thread, and SlowFastUiRunnable parses its stderr into mediaInfo.
 * onCommandFinished takes duration and size from mediaInfo and only then attaches the range
 * listener. onClick cuts the range into the cache folder and leaves inputFile, outputFile and
 * ptsFactor in fields for SlowFastTaskCallback.
 */
package lorlario.videoconvertor.Activity.Slow_Fast_Video;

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
import lorlario.videoconvertor.database.TaskDatabase;
import lorlario.videoconvertor.databinding.SlowFastVideoBinding;
import lorlario.videoconvertor.lib.FfmpegManager;
import lorlario.videoconvertor.model.MediaInfo;

import java.io.File;
import java.util.ArrayList;

/**
 * Changes the speed of a range of a video.
 */
public class Slow_Fast_Video extends InterstitialAdActivity implements View.OnClickListener, RangeSeekBarView.OnRangeSeekBarListener {
    SlowFastVideoBinding binding;
    String path;
    /**
     * Length of the video in ms, from the probe.
     */
    long duration;
    GestureDetector gestureDetector;
    boolean playbackFailed;
    int resumePosition;
    /**
     * The last position the player was moved to or paused at, in ms.
     */
    long currentPosition;
    /**
     * Holds the probe arguments first and is replaced by the cut command in onClick.
     */
    String[] command;
    Process process;
    /**
     * What SlowFastUiRunnable read from the probe.
     */
    MediaInfo mediaInfo;
    ArrayList<String> commandList = new ArrayList<>();
    File inputFile;
    File outputFile;
    int videoHeight;
    int videoWidth;
    double ptsFactor;
    TaskDatabase taskDatabase;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View root = getLayoutInflater().inflate(R.layout.slow_fast_video, null);
        binding = SlowFastVideoBinding.bind(root, null);
        setContentView(root);
        setSupportActionBar(binding.toolbar);
        taskDatabase = TaskDatabase.getInstance(this);
        path = getIntent().getStringExtra("path");
        loadBannerAd(binding.adView);

        gestureDetector = new GestureDetector(this, new SlowFastGestureListener(this));
        binding.videoView.setOnTouchListener(new SlowFastTouchListener(this));
        // Five steps: left is slower, the middle keeps the speed, right is faster.
        binding.seekBarFast.setOnSeekBarChangeListener(new SlowFastSeekBarListener(this));
        binding.seekBarFast.setMax(4);
        binding.seekBarFast.setProgress(2);
        binding.myFab.setOnClickListener(this);
        new Handler().post(new SlowFastInitRunnable(this));

        // An input with no output makes ffmpeg print the stream info and exit; that stderr is the
        // probe result.
        command = new String[]{"-i", path};
        new Thread(new SlowFastFfmpegRunnable(this)).start();
    }

    void onPlaybackError() {
        binding.imgPlay.setVisibility(View.GONE);
        binding.txtNoPreview.setVisibility(View.VISIBLE);
    }

    /**
     * Seek bar steps 0 to 4 give the pts factors 4, 2, 1, 0.5 and 0.25; a factor of 2 makes the
     * video twice as long, so half as fast.
     */
    void updateSpeed(double step) {
        // For step 3 this is 2^(2-3) = 0.5, shown as "2.0x"; step 0 gives 4, shown as "0.25x".
        ptsFactor = Math.pow(2, 2 - step);
        binding.txtSpeed.setText(1 / ptsFactor + "x");
    }

    void stopPlayer() {
        binding.videoView.stopPlayback();
        binding.imgPlay.setVisibility(View.VISIBLE);
    }

    void initPlayer() {
        binding.videoView.setOnErrorListener(new SlowFastErrorListener(this));
        binding.videoView.setVideoURI(Uri.fromFile(new File(path)));
    }

    void seekPlayerTo(int position) {
        // Stored before seeking, so currentPosition follows range changes as well as pauses.
        currentPosition = position;
        binding.videoView.seekTo(position);
    }

    void startPlayer() {
        binding.imgPlay.setVisibility(View.GONE);
        binding.videoView.start();
    }

    /**
     * The probe is read: duration and size of the video, then the timeline.
     */
    void onCommandFinished() {
        // Without a probe result nothing is filled and the range listener is not attached here, so
        // the bar does not move the player.
        if (mediaInfo != null) {
            duration = mediaInfo.durationMs;
            videoWidth = mediaInfo.width;
            videoHeight = mediaInfo.height;
            binding.textSize.setText(ActivityVisibility.formatFileSize(new File(path).length()));
            binding.textTime.setText(ActivityVisibility.formatDuration(duration));
            binding.timeLineView.setVideo(Uri.fromFile(new File(path)));
            binding.timeLineBar.setOnRangeSeekBarListener(this);
            // The bar's values are percentages, so 0 to 100 covers the whole video.
            binding.timeLineBar.setRange(0, 100);
        }
    }

    @Override
    public void onRangeChanged(RangeSeekBarView view, float start, float end) {
        // For a 60000 ms video, start 10 and end 35 show 6000 and 21000 ms.
        binding.textTimeSelection.setText(ActivityVisibility.formatDuration((long) (start * duration / 100))
                + " - " + ActivityVisibility.formatDuration((long) (end * duration / 100)));
        seekPlayerTo((int) (start * duration / 100));
    }

    /**
     * Cuts the range into the cache folder; SlowFastTaskCallback then queues the speed change of
     * that cut.
     */
    @Override
    public void onClick(View view) {
        binding.videoView.pause();
        long start = (long) (binding.timeLineBar.getStart() * duration / 100);
        long end = (long) (binding.timeLineBar.getEnd() * duration / 100);
        String name = new File(path).getName();
        // Drops the extension only at a dot past index 0, so "clip.mov" becomes "clip" while
        // ".hidden" is kept whole.
        if (name.lastIndexOf('.') > 0) {
            name = name.substring(0, name.lastIndexOf('.'));
        }
        // The cut goes to the cache folder, and the final name in the output folder is chosen now,
        // before any speed change runs.
        inputFile = ActivityVisibility.getUniqueFile(new File(getCacheDir(), name + ".mp4"));
        outputFile = ActivityVisibility.getUniqueFile(new File(AdsRemovalChecker.getOutputDirectory(this), name + ".mp4"));
        // Seconds come from plain double concatenation, which does not depend on locale, so 6000
        // ms gives "6.0" and the range 6000 to 21000 ms gives -ss 6.0 -t 15.0. The ultrafast
        // preset makes this encode as fast as possible.
        command = new String[]{"-y", "-ss", "" + start / 1000.0, "-i", path, "-t", "" + (end - start) / 1000.0,
                "-preset", "ultrafast", inputFile.getPath()};
        FfmpegManager.getInstance(this).execute(command, new SlowFastTaskCallback(this));
    }
}
