package lorlario.videoconvertor.Video_Trimmer;

import android.os.Handler;
import android.view.GestureDetector;
import android.view.View;
import android.widget.VideoView;

import lorlario.videoconvertor.InterstitialAdActivity;
import lorlario.videoconvertor.model.MediaInfo;

/**
 * Extracts the audio of a range of a video.
 */
public class AudioTrimmerActivity extends InterstitialAdActivity {
    // TODO: player, timeline, format spinner and the audio task (job 9).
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
    String audioCodec;

    void seekToProgress(double progress) {
    }

    void initTimeline() {
    }

    void initSeekBar() {
    }

    void updateProgress(int progress) {
    }

    void loadThumbnails() {
    }

    void onCommandFinished() {
    }
}
