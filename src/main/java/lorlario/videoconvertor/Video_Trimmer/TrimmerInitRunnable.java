/*
 * Runnable that calls TrimmerActivity's initTimeline, initSeekBar and updateProgress(0) in that
 * order, without loading thumbnails.
 */
package lorlario.videoconvertor.Video_Trimmer;

class TrimmerInitRunnable implements Runnable {
    final TrimmerActivity activity;

    TrimmerInitRunnable(TrimmerActivity trimmerActivity) {
        this.activity = trimmerActivity;
    }

    @Override
    public void run() {
        this.activity.initTimeline();
        this.activity.initSeekBar();
        this.activity.updateProgress(0);
    }
}
