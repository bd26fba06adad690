/*
 * Runnable that calls ReverseTrimmerActivity's initTimeline and initSeekBar, then
 * updateProgress(0), in that order.
 */
package lorlario.videoconvertor.ReverseVideo;

class ReverseActivityRunnable implements Runnable {
    final ReverseTrimmerActivity activity;

    ReverseActivityRunnable(ReverseTrimmerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        this.activity.initTimeline();
        this.activity.initSeekBar();
        this.activity.updateProgress(0);
    }
}
