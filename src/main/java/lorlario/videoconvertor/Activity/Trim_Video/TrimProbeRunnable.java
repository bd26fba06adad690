package lorlario.videoconvertor.Activity.Trim_Video;

import lorlario.videoconvertor.Common.ActivityVisibility;

/**
 * Reads the probe's stderr and hands what it found to the activity.
 */
class TrimProbeRunnable implements Runnable {
    final TrimProbeTask task;

    TrimProbeRunnable(TrimProbeTask trimProbeTask) {
        this.task = trimProbeTask;
    }

    @Override
    public void run() {
        this.task.activity.showMediaInfo(this.task.activity.process == null ? null : ActivityVisibility.parseMediaInfo(this.task.activity.process.getErrorStream()));
    }
}
