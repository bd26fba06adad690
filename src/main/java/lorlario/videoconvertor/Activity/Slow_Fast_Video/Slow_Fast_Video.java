package lorlario.videoconvertor.Activity.Slow_Fast_Video;

import android.view.GestureDetector;

import lorlario.videoconvertor.InterstitialAdActivity;
import lorlario.videoconvertor.database.TaskDatabase;
import lorlario.videoconvertor.model.MediaInfo;

import java.io.File;
import java.util.ArrayList;

/**
 * Changes the speed of a range of a video.
 */
public class Slow_Fast_Video extends InterstitialAdActivity {
    // TODO: layout slow_fast_video, player, timeline and the two commands (job 6).
    GestureDetector gestureDetector;
    boolean playbackFailed;
    int resumePosition;
    long currentPosition;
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

    void onPlaybackError() {
    }

    void updateSpeed(double speed) {
    }

    void stopPlayer() {
    }

    void initPlayer() {
    }

    void seekPlayerTo(int position) {
    }

    void startPlayer() {
    }

    void onCommandStarted() {
    }
}
