package lorlario.videoconvertor.Video_Trimmer;

import android.media.MediaPlayer;
import android.os.Handler;

/**
 * Handles playback errors of the audio screen: the views are rebuilt 500 ms later.
 */
class TrimmerHolder implements MediaPlayer.OnErrorListener {
    final AudioTrimmerActivity activity;

    TrimmerHolder(AudioTrimmerActivity audioTrimmerActivity) {
        this.activity = audioTrimmerActivity;
    }

    @Override
    public boolean onError(MediaPlayer mediaPlayer, int what, int extra) {
        this.activity.videoError = true;
        new Handler().postDelayed(new TrimmerUpdateRunnable(this), 500);
        return true;
    }
}
