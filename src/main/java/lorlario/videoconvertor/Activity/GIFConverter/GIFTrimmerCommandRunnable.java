/*
 * Runs on the worker thread started by GIFTrimmerActivity.onCreate: it launches ffmpeg with the
 * probe arguments, then hands over to GIFTrimmerUiRunnable on the UI thread.
 */
package lorlario.videoconvertor.Activity.GIFConverter;

import android.util.Log;

import lorlario.videoconvertor.Common.ActivityVisibility;
import lorlario.videoconvertor.lib.BinaryUtils;

import java.io.IOException;

/**
 * Runs the binary path followed by the activity's command arguments.
 */
class GIFTrimmerCommandRunnable implements Runnable {
    final GIFTrimmerActivity activity;

    GIFTrimmerCommandRunnable(GIFTrimmerActivity gIFTrimmerActivity) {
        this.activity = gIFTrimmerActivity;
    }

    @Override
    public void run() {
        String[] fullCommand = ActivityVisibility.concat(new String[]{BinaryUtils.getBinaryPath(this.activity, null)}, this.activity.command);
        for (int i = 0; i < fullCommand.length; i++) {
            // Logs each argument separately, at error level, under the tag "command ".
            Log.e("command ", "" + fullCommand[i]);
        }
        try {
            // On IOException process keeps its earlier value; the UI step is still posted and then
            // finds null if nothing was ever set.
            this.activity.process = Runtime.getRuntime().exec(fullCommand);
        } catch (IOException e) {
            e.printStackTrace();
        }
        this.activity.runOnUiThread(new GIFTrimmerUiRunnable(this));
    }
}
