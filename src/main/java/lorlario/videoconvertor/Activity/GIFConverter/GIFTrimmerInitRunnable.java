/*
 * Resets the activity's player to the beginning without starting it: stop, rebuild, then seek to
 * 0.
 */
package lorlario.videoconvertor.Activity.GIFConverter;

class GIFTrimmerInitRunnable implements Runnable {
    final GIFTrimmerActivity activity;

    GIFTrimmerInitRunnable(GIFTrimmerActivity gIFTrimmerActivity) {
        this.activity = gIFTrimmerActivity;
    }

    @Override
    public void run() {
        this.activity.stopPlayer();
        this.activity.initPlayer();
        this.activity.seekPlayerTo(0);
    }
}
