package lorlario.videoconvertor.Activity.Trim_Video;

import android.widget.ProgressBar;
import android.widget.SeekBar;

import lorlario.videoconvertor.InterstitialAdActivity;

/**
 * Trims a video between a start and an end bar.
 */
public class Trim_Video extends InterstitialAdActivity {
    // TODO: layout convert_audio, bars and the trim task (job 8).
    ProgressBar startIndicator;
    SeekBar endSeekBar;

    void updateSelectedRange() {
    }
}
