/*
 * Runs on a worker thread and passes its result to the UI only through the activity's process
 * field, which DurationParseRunnable reads after this posts it.
 */
package lorlario.videoconvertor.Activity;

import lorlario.videoconvertor.Common.ActivityVisibility;
import lorlario.videoconvertor.lib.BinaryUtils;

import java.io.IOException;

/**
 * Starts ffmpeg with the activity's probe arguments, then reads its output on the UI thread.
 */
class DurationProbeTask implements Runnable {
    final Convert_Audio activity;

    @Override
    public void run() {
        String[] command = ActivityVisibility.concat(new String[]{BinaryUtils.getBinaryPath(activity, null)}, activity.ffmpegArgs);
        try {
            // If exec throws, the field keeps whatever it held before, and the UI step below still
            // runs.
            activity.process = Runtime.getRuntime().exec(command);
        } catch (IOException e) {
            e.printStackTrace();
        }
        activity.runOnUiThread(new DurationParseRunnable(this));
    }

    DurationProbeTask(Convert_Audio audio) {
        activity = audio;
    }
}
