package lorlario.videoconvertor.Activity.Trim_Video;

import lorlario.videoconvertor.lib.BinaryUtils;

import java.io.IOException;

/**
 * Starts ffmpeg with only the input, then reads its stream info on the UI thread.
 */
class TrimProbeTask implements Runnable {
    final Trim_Video activity;

    TrimProbeTask(Trim_Video trim_Video) {
        this.activity = trim_Video;
    }

    @Override
    public void run() {
        try {
            this.activity.process = Runtime.getRuntime().exec(new String[]{BinaryUtils.getBinaryPath(this.activity, null), "-i", this.activity.inputFile.getPath()});
        } catch (IOException e) {
            e.printStackTrace();
        }
        this.activity.runOnUiThread(new TrimProbeRunnable(this));
    }
}
