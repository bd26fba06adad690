/*
 * Retries playback after an error. It stops and rebuilds the activity's player, seeks to the
 * resume position that the error listener recorded, and starts playing again.
 */
package lorlario.videoconvertor.Activity.Slow_Fast_Video;

class SlowFastRetryRunnable implements Runnable {
    final SlowFastErrorListener errorListener;

    SlowFastRetryRunnable(SlowFastErrorListener slowFastErrorListener) {
        this.errorListener = slowFastErrorListener;
    }

    @Override
    public void run() {
        this.errorListener.activity.stopPlayer();
        this.errorListener.activity.initPlayer();
        this.errorListener.activity.seekPlayerTo(this.errorListener.activity.resumePosition);
        this.errorListener.activity.startPlayer();
    }
}
