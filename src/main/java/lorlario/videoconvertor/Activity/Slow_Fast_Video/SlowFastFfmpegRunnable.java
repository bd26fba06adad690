/*
 * Runs the activity's prepared arguments as an external process. The binary path is put in front
 * of them, each part is logged, and the started process is kept on the activity. A UI runnable is
 * then posted to the main thread.
 */
package lorlario.videoconvertor.Activity.Slow_Fast_Video;

import android.util.Log;

import lorlario.videoconvertor.Common.ActivityVisibility;
import lorlario.videoconvertor.lib.BinaryUtils;

import java.io.IOException;

class SlowFastFfmpegRunnable implements Runnable {
    final Slow_Fast_Video activity;

    SlowFastFfmpegRunnable(Slow_Fast_Video slow_Fast_Video) {
        this.activity = slow_Fast_Video;
    }

    @Override
    public void run() {
        // Executable path followed by the prepared arguments
        String[] fullCommand = ActivityVisibility.concat(new String[]{BinaryUtils.getBinaryPath(this.activity, null)},
                this.activity.command);
        for (int i = 0; i < fullCommand.length; i++) {
            Log.e("command ", fullCommand[i] + "");
        }
        try {
            this.activity.process = Runtime.getRuntime().exec(fullCommand);
        } catch (IOException e) {
            e.printStackTrace();
        }
        // This is posted whether or not exec threw.
        this.activity.runOnUiThread(new SlowFastUiRunnable(this));
    }
}
