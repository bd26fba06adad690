/*
 * On a player error, marks playback as failed and takes the current position as the resume point.
 * If that point is past 0, a retry that resumes there is posted after 500 ms; otherwise the
 * activity's error handler runs.
 */
package lorlario.videoconvertor.Activity.Slow_Fast_Video;

import android.media.MediaPlayer;
import android.os.Handler;

class SlowFastErrorListener implements MediaPlayer.OnErrorListener {
    final Slow_Fast_Video activity;

    SlowFastErrorListener(Slow_Fast_Video slow_Fast_Video) {
        this.activity = slow_Fast_Video;
    }

    @Override
    public boolean onError(MediaPlayer mediaPlayer, int what, int extra) {
        this.activity.playbackFailed = true;
        this.activity.resumePosition = (int) this.activity.currentPosition;
        if (this.activity.resumePosition > 0) {
            new Handler().postDelayed(new SlowFastRetryRunnable(this), 500);
        } else {
            this.activity.onPlaybackError();
        }
        // Returning true tells MediaPlayer the error was handled.
        return true;
    }
}
