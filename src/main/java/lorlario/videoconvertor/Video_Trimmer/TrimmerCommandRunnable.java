/*
 * Prepends the BinaryUtils binary path to TrimmerActivity's command arguments and logs each
 * element. It runs them with Runtime.exec, stores the Process on the activity and posts a
 * TrimmerHandlerHolder to the UI thread.
 */
package lorlario.videoconvertor.Video_Trimmer;

import android.util.Log;

import lorlario.videoconvertor.Common.ActivityVisibility;
import lorlario.videoconvertor.lib.BinaryUtils;

import java.io.IOException;

class TrimmerCommandRunnable implements Runnable {
    final TrimmerActivity activity;

    TrimmerCommandRunnable(TrimmerActivity trimmerActivity) {
        this.activity = trimmerActivity;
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
            // On IOException only the trace is printed; activity.process is left as it was and the
            // UI follow-up is still posted.
            this.activity.process = Runtime.getRuntime().exec(fullCommand);
        } catch (IOException e) {
            e.printStackTrace();
        }
        this.activity.runOnUiThread(new TrimmerHandlerHolder(this));
    }
}
