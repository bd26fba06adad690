/*
 * Through the holder's activity, sets up the timeline and seek bar and then resets progress to 0,
 * in that order.
 */
package lorlario.videoconvertor.Video_Trimmer;

class TrimmerUpdateRunnable implements Runnable {
    final TrimmerHolder holder;

    TrimmerUpdateRunnable(TrimmerHolder trimmerHolder) {
        this.holder = trimmerHolder;
    }

    @Override
    public void run() {
        this.holder.activity.initTimeline();
        this.holder.activity.initSeekBar();
        this.holder.activity.updateProgress(0);
    }
}
