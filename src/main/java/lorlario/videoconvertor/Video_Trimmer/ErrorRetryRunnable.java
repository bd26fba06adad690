/*
 * Retry step posted by TrimmerErrorListener. It rebuilds the timeline and seek bar, resets
 * progress to 0 and reloads thumbnails on the listener's activity.
 */
package lorlario.videoconvertor.Video_Trimmer;

class ErrorRetryRunnable implements Runnable {
    final TrimmerErrorListener listener;

    ErrorRetryRunnable(TrimmerErrorListener trimmerErrorListener) {
        this.listener = trimmerErrorListener;
    }

    @Override
    public void run() {
        this.listener.activity.initTimeline();
        this.listener.activity.initSeekBar();
        this.listener.activity.updateProgress(0);
        this.listener.activity.loadThumbnails();
    }
}
