/*
 * Stores the probe result on the trimmer activity and then hands control to a ResultRunnable built
 * around this holder. That runnable receives the holder, so it reaches the same activity through
 * commandRunnable.
 */
package lorlario.videoconvertor.Video_Trimmer;

import android.os.Handler;

import lorlario.videoconvertor.Common.ActivityVisibility;

/**
 * Reads the probe's stderr into the activity's mediaInfo, then posts ResultRunnable.
 */
class TrimmerHandlerHolder implements Runnable {
    final TrimmerCommandRunnable commandRunnable;

    TrimmerHandlerHolder(TrimmerCommandRunnable trimmerCommandRunnable) {
        this.commandRunnable = trimmerCommandRunnable;
    }

    @Override
    public void run() {
        // A null process leaves mediaInfo null instead of reading a stream, so later steps must
        // cope with a missing result.
        this.commandRunnable.activity.mediaInfo = this.commandRunnable.activity.process == null ? null : ActivityVisibility.parseMediaInfo(this.commandRunnable.activity.process.getErrorStream());
        new Handler().post(new ResultRunnable(this));
    }
}
