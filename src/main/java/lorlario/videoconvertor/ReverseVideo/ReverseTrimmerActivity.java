package lorlario.videoconvertor.ReverseVideo;

import android.os.Handler;
import android.view.GestureDetector;
import android.view.View;
import android.widget.VideoView;

import lorlario.videoconvertor.InterstitialAdActivity;
import lorlario.videoconvertor.model.MediaInfo;

/**
 * Reverses a video.
 */
public class ReverseTrimmerActivity extends InterstitialAdActivity {
    // TODO: player, timeline and the reverse command (job 10).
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

    void initTimeline() {
    }

    void initSeekBar() {
    }

    void updateProgress(int progress) {
    }

    void loadThumbnails() {
    }

    void onReverseSuccess() {
    }

    void onCommandFinished() {
    }
}
