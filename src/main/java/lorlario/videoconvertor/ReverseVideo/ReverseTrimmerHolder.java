/*
 * Playback error listener for the reverse screen. It flags videoError and runs
 * ReverseHolderRunnable half a second later. Returning true tells MediaPlayer the error was
 * handled, so its OnCompletionListener is not called.
 */
package lorlario.videoconvertor.ReverseVideo;

import android.media.MediaPlayer;
import android.os.Handler;

/**
 * Handles playback errors: the views are rebuilt 500 ms later.
 */
class ReverseTrimmerHolder implements MediaPlayer.OnErrorListener {
    final ReverseTrimmerActivity activity;

    ReverseTrimmerHolder(ReverseTrimmerActivity reverseTrimmerActivity) {
        this.activity = reverseTrimmerActivity;
    }

    @Override
    public boolean onError(MediaPlayer mediaPlayer, int what, int extra) {
        this.activity.videoError = true;
        new Handler().postDelayed(new ReverseHolderRunnable(this), 500);
        return true;
    }
}
