/*
 * Runs on the UI thread after GIFTrimmerCommandRunnable's exec call and turns the activity's
 * process into mediaInfo before handing on.
 */
package lorlario.videoconvertor.Activity.GIFConverter;

import android.os.Handler;

import lorlario.videoconvertor.Common.ActivityVisibility;

/**
 * Reads the probe's stderr into the activity's mediaInfo, then posts GIFTrimmerNestedRunnable.
 */
class GIFTrimmerUiRunnable implements Runnable {
    final GIFTrimmerCommandRunnable commandRunnable;

    GIFTrimmerUiRunnable(GIFTrimmerCommandRunnable gIFTrimmerCommandRunnable) {
        this.commandRunnable = gIFTrimmerCommandRunnable;
    }

    @Override
    public void run() {
        // When process is null, nothing is parsed and mediaInfo becomes null, which
        // onCommandFinished turns into a duration of 0.
        this.commandRunnable.activity.mediaInfo = this.commandRunnable.activity.process == null ? null : ActivityVisibility.parseMediaInfo(this.commandRunnable.activity.process.getErrorStream());
        new Handler().post(new GIFTrimmerNestedRunnable(this));
    }
}
