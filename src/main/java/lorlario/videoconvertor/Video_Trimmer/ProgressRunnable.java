/*
 * Reaches the activity through the holder's command runnable. In order, it sets up the timeline
 * and seek bar, resets progress to 0, loads thumbnails and calls onCommandFinished.
 */
package lorlario.videoconvertor.Video_Trimmer;

class ProgressRunnable implements Runnable {
    final TrimmerStateHolder holder;

    ProgressRunnable(TrimmerStateHolder trimmerStateHolder) {
        this.holder = trimmerStateHolder;
    }

    @Override
    public void run() {
        this.holder.commandRunnable.activity.initTimeline();
        this.holder.commandRunnable.activity.initSeekBar();
        this.holder.commandRunnable.activity.updateProgress(0);
        this.holder.commandRunnable.activity.loadThumbnails();
        this.holder.commandRunnable.activity.onCommandFinished();
    }
}
