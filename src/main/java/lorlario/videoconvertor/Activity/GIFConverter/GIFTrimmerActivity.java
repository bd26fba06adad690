package lorlario.videoconvertor.Activity.GIFConverter;

import android.view.GestureDetector;

import lorlario.videoconvertor.InterstitialAdActivity;
import lorlario.videoconvertor.model.MediaInfo;

/**
 * Turns a range of a video into a GIF.
 */
public class GIFTrimmerActivity extends InterstitialAdActivity {
    // TODO: player, timeline and the GIF command (job 11).
    GestureDetector gestureDetector;
    String[] command;
    Process process;
    /**
     * What GIFTrimmerUiRunnable read from the probe.
     */
    MediaInfo mediaInfo;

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
