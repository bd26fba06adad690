/*
 * Handles playback errors of the trimmer's video view by scheduling GIFTrimmerDelayedInit on a
 * Handler.
 */
package lorlario.videoconvertor.Activity.GIFConverter;

import android.media.MediaPlayer;
import android.os.Handler;

/**
 * Rebuilds and restarts the player 500 ms after a playback error.
 */
class GIFTrimmerErrorListener implements MediaPlayer.OnErrorListener {
    final GIFTrimmerActivity activity;

    GIFTrimmerErrorListener(GIFTrimmerActivity gIFTrimmerActivity) {
        this.activity = gIFTrimmerActivity;
    }

    @Override
    public boolean onError(MediaPlayer mediaPlayer, int what, int extra) {
        new Handler().postDelayed(new GIFTrimmerDelayedInit(this), 500);
        // Returning true marks the error as handled, so VideoView neither shows its error dialog
        // nor calls its completion listener.
        return true;
    }
}
