/*
 * Runnable that, through the holder's activity, sets up the timeline and seek bar, resets progress
 * to 0 and then calls loadThumbnails.
 */
package lorlario.videoconvertor.ReverseVideo;

class ReverseHolderRunnable implements Runnable {
    final ReverseTrimmerHolder holder;

    ReverseHolderRunnable(ReverseTrimmerHolder reverseTrimmerHolder) {
        this.holder = reverseTrimmerHolder;
    }

    @Override
    public void run() {
        this.holder.activity.initTimeline();
        this.holder.activity.initSeekBar();
        this.holder.activity.updateProgress(0);
        this.holder.activity.loadThumbnails();
    }
}
