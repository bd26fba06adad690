/*
 * Lets the user pick a start and an end of a video with two percent bars, then queues an ffmpeg
 * stream copy of that span. onCreate disables both bars and starts TrimProbeTask on its own
 * thread, which runs ffmpeg on the input and stores the Process in the process field.
 * TrimProbeRunnable then parses its stderr on the UI thread and passes the result to
 * showMediaInfo, which sets duration and enables the bars. Each bar change calls
 * updateSelectedRange, which writes the two time fields that onClick later passes to ffmpeg.
 */
package lorlario.videoconvertor.Activity.Trim_Video;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.VideoView;

import com.stone.videoconvertor.R;

import lorlario.videoconvertor.Common.ActivityVisibility;
import lorlario.videoconvertor.Common.AdsRemovalChecker;
import lorlario.videoconvertor.InterstitialAdActivity;
import lorlario.videoconvertor.Services.Ffmpeg_Service;
import lorlario.videoconvertor.model.MediaInfo;

import java.io.File;
import java.util.Date;

/**
 * Trims a video between a start and an end bar.
 */
public class Trim_Video extends InterstitialAdActivity implements View.OnClickListener {
    ProgressBar startIndicator, endIndicator;
    SeekBar startSeekBar, endSeekBar;
    EditText startTimeEdit, endTimeEdit;
    VideoView videoView;
    ImageView playButton;
    File inputFile;
    /**
     * Written by TrimProbeTask on a worker thread and read by TrimProbeRunnable on the UI thread;
     * it is null when starting ffmpeg failed, and then no info is shown.
     */
    Process process;
    /**
     * In ms; 0 until the probe is read.
     */
    long duration;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.convert_audio);
        setSupportActionBar((Toolbar) findViewById(R.id.tool_bar));
        inputFile = new File(getIntent().getStringExtra("path"));
        videoView = (VideoView) findViewById(R.id.videoview_play);
        videoView.setVideoPath(inputFile.getPath());
        playButton = (ImageView) findViewById(R.id.img_play);
        playButton.setOnClickListener(this);
        findViewById(R.id.cardview_convert).setOnClickListener(this);
        findViewById(R.id.spinner_formate).setVisibility(View.GONE);
        ActivityVisibility.loadThumbnail(this, (ImageView) findViewById(R.id.img_profile), inputFile);
        startIndicator = (ProgressBar) findViewById(R.id.prg_full_left);
        endIndicator = (ProgressBar) findViewById(R.id.prg_full_right);
        startTimeEdit = (EditText) findViewById(R.id.edt_start_time);
        endTimeEdit = (EditText) findViewById(R.id.edt_end_time);
        // With no key listener the fields cannot be typed into, so they change only through
        // updateSelectedRange.
        startTimeEdit.setKeyListener(null);
        endTimeEdit.setKeyListener(null);
        startSeekBar = (SeekBar) findViewById(R.id.seekbar_start);
        endSeekBar = (SeekBar) findViewById(R.id.seekbar_end);
        // Enabled once the probe has read the duration.
        startSeekBar.setEnabled(false);
        endSeekBar.setEnabled(false);
        // The end starts at 100 percent, so the first range is the whole video.
        endSeekBar.setProgress(100);
        endIndicator.setProgress(100);
        startSeekBar.setOnSeekBarChangeListener(new TrimSeekBarListener(this));
        endSeekBar.setOnSeekBarChangeListener(new TrimEndSeekBarListener(this));
        new Thread(new TrimProbeTask(this)).start();
    }

    /**
     * Shows what the probe read and enables the bars.
     */
    void showMediaInfo(MediaInfo mediaInfo) {
        // With no parsed info, duration stays 0 and the bars stay disabled, so the convert click
        // in onClick does nothing.
        if (mediaInfo == null) {
            return;
        }
        duration = mediaInfo.durationMs;
        ((TextView) findViewById(R.id.txt_path)).setText(inputFile.getName());
        ((TextView) findViewById(R.id.txt_size)).setText(ActivityVisibility.formatFileSize(inputFile.length()));
        ((TextView) findViewById(R.id.txt_duration)).setText(ActivityVisibility.formatDuration(duration));
        ((TextView) findViewById(R.id.txt_create_date)).setText(ActivityVisibility.formatDate(new Date(inputFile.lastModified())));
        startSeekBar.setEnabled(true);
        endSeekBar.setEnabled(true);
        updateSelectedRange();
    }

    /**
     * Both bars are in percent of the duration.
     */
    void updateSelectedRange() {
        // The int progress times the long duration is computed in long arithmetic; e.g. progress
        // 25 of a 200000 ms video gives 50000 ms, shown as 00:00:50. formatDuration drops the
        // milliseconds, so ffmpeg gets whole seconds.
        startTimeEdit.setText(ActivityVisibility.formatDuration(startSeekBar.getProgress() * duration / 100));
        endTimeEdit.setText(ActivityVisibility.formatDuration(endSeekBar.getProgress() * duration / 100));
    }

    @Override
    public void onClick(View view) {
        if (view == playButton) {
            playButton.setVisibility(View.GONE);
            videoView.start();
            return;
        }
        // Any view other than the play button is the convert card; until the probe has set a
        // duration there is no range to cut.
        if (duration == 0) {
            return;
        }
        File outputFile = ActivityVisibility.getUniqueFile(new File(AdsRemovalChecker.getOutputDirectory(this), inputFile.getName()));
        // Stream copy of start..end, as the time fields show them.
        String[] cmd = new String[]{"-y", "-i", inputFile.getPath(), "-ss", startTimeEdit.getText().toString(),
                "-to", endTimeEdit.getText().toString(), "-vcodec", "copy", "-acodec", "copy", outputFile.getPath()};
        // The fifth argument is the selected span in ms, e.g. bars at 25 and 75 of 200000 ms give
        // 100000.
        Ffmpeg_Service.queue(this, cmd, inputFile, outputFile, (endSeekBar.getProgress() - startSeekBar.getProgress()) * duration / 100, "video");
    }
}
