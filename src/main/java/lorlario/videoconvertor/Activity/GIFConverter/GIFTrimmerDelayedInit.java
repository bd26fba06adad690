/*
 * Restarts playback from the beginning on the activity reached through the error listener, by
 * stopping the player, rebuilding it, seeking to 0 and then starting it.
 */
package lorlario.videoconvertor.Activity.GIFConverter;

class GIFTrimmerDelayedInit implements Runnable {
    final GIFTrimmerErrorListener errorListener;

    GIFTrimmerDelayedInit(GIFTrimmerErrorListener errorListener) {
        this.errorListener = errorListener;
    }

    @Override
    public void run() {
        this.errorListener.activity.stopPlayer();
        this.errorListener.activity.initPlayer();
        this.errorListener.activity.seekPlayerTo(0);
        this.errorListener.activity.startPlayer();
    }
}
