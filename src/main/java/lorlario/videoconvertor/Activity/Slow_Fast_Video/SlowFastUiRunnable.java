/*
 * Runs with the SlowFastFfmpegRunnable that created it and reads the process stored on that
 * runnable's activity.
 */
package lorlario.videoconvertor.Activity.Slow_Fast_Video;

import android.os.Handler;

import lorlario.videoconvertor.Common.ActivityVisibility;

/**
 * Reads the probe's stderr into the activity's mediaInfo, then posts SlowFastNestedRunnable.
 */
class SlowFastUiRunnable implements Runnable {
    final SlowFastFfmpegRunnable commandRunnable;

    SlowFastUiRunnable(SlowFastFfmpegRunnable slowFastFfmpegRunnable) {
        this.commandRunnable = slowFastFfmpegRunnable;
    }

    @Override
    public void run() {
        // A null process yields a null mediaInfo, and onCommandFinished then leaves the views and
        // duration untouched.
        this.commandRunnable.activity.mediaInfo = this.commandRunnable.activity.process == null ? null : ActivityVisibility.parseMediaInfo(this.commandRunnable.activity.process.getErrorStream());
        new Handler().post(new SlowFastNestedRunnable(this));
    }
}
