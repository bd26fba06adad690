/*
 * Resets the activity's player to the beginning without starting it: stop, rebuild, then seek to
 * 0.
 */
package lorlario.videoconvertor.Activity.Slow_Fast_Video;

class SlowFastInitRunnable implements Runnable {
    final Slow_Fast_Video activity;

    SlowFastInitRunnable(Slow_Fast_Video slow_Fast_Video) {
        this.activity = slow_Fast_Video;
    }

    @Override
    public void run() {
        this.activity.stopPlayer();
        this.activity.initPlayer();
        this.activity.seekPlayerTo(0);
    }
}
