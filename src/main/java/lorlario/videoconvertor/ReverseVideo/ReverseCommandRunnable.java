/*
 * Builds a command line with the BinaryUtils binary path as element 0, followed by the activity's
 * command arguments, and logs each element. It starts the process, stores the Process on the
 * activity, then posts a ReverseUiRunnable wrapping this runnable to the UI thread.
 */
package lorlario.videoconvertor.ReverseVideo;

import android.util.Log;

import lorlario.videoconvertor.Common.ActivityVisibility;
import lorlario.videoconvertor.lib.BinaryUtils;

import java.io.IOException;

class ReverseCommandRunnable implements Runnable {
    final ReverseTrimmerActivity activity;

    ReverseCommandRunnable(ReverseTrimmerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        String[] fullCommand = new String[1];
        fullCommand[0] = BinaryUtils.getBinaryPath(this.activity, null);
        fullCommand = ActivityVisibility.concat(fullCommand, this.activity.command);
        for (int i = 0; i < fullCommand.length; i++) {
            Log.e("command ", "" + fullCommand[i]);
        }
        try {
            // If exec throws IOException only the trace is printed, and activity.process keeps its
            // earlier value; the UI follow-up below is posted either way.
            this.activity.process = Runtime.getRuntime().exec(fullCommand);
        } catch (IOException e) {
            e.printStackTrace();
        }
        this.activity.runOnUiThread(new ReverseUiRunnable(this));
    }
}
