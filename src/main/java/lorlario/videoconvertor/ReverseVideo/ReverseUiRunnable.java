/*
 * Runs after the probe to turn its stderr into a MediaInfo on the activity, then passes control to
 * ReverseUiWrapperRunnable through a new Handler.
 */
package lorlario.videoconvertor.ReverseVideo;

import android.os.Handler;

import lorlario.videoconvertor.Common.ActivityVisibility;

/**
 * Reads the probe's stderr into the activity's mediaInfo, then posts ReverseUiWrapperRunnable.
 */
class ReverseUiRunnable implements Runnable {
    final ReverseCommandRunnable commandRunnable;

    ReverseUiRunnable(ReverseCommandRunnable reverseCommandRunnable) {
        this.commandRunnable = reverseCommandRunnable;
    }

    @Override
    public void run() {
        // A null process leaves mediaInfo null, which the convert button treats as having audio.
        this.commandRunnable.activity.mediaInfo = this.commandRunnable.activity.process == null ? null : ActivityVisibility.parseMediaInfo(this.commandRunnable.activity.process.getErrorStream());
        new Handler().post(new ReverseUiWrapperRunnable(this));
    }
}
