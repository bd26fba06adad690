package lorlario.videoconvertor.Video_Trimmer;

import android.os.Handler;
import android.view.GestureDetector;

import lorlario.videoconvertor.InterstitialAdActivity;
import lorlario.videoconvertor.databinding.ActivityTrimmerBinding;
import lorlario.videoconvertor.model.MediaInfo;

/**
 * Trims a video to a range picked on the timeline.
 */
public class TrimmerActivity extends InterstitialAdActivity {
    // TODO: layout activity_trimmer, player, timeline and the trim task (job 7).
    ActivityTrimmerBinding views;
    String[] command;
    Process process;
    /**
     * What TrimmerHandlerHolder read from the probe.
     */
    MediaInfo mediaInfo;
    boolean videoError;
    int resumePosition;
    long lastPosition;
    Handler progressHandler;
    boolean needsSeek;
    int seekPosition;
    GestureDetector gestureDetector;

    void onVideoFailed() {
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
