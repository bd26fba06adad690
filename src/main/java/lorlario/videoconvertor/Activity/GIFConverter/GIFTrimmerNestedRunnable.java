package lorlario.videoconvertor.Activity.GIFConverter;

class GIFTrimmerNestedRunnable implements Runnable {
    final GIFTrimmerUiRunnable uiRunnable;

    GIFTrimmerNestedRunnable(GIFTrimmerUiRunnable uiRunnable) {
        this.uiRunnable = uiRunnable;
    }

    /**
     * Reaches the activity through the UI runnable's command runnable and calls onCommandFinished.
     */
    @Override
    public void run() {
        this.uiRunnable.commandRunnable.activity.onCommandFinished();
    }
}
