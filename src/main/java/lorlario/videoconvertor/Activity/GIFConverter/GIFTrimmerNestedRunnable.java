package lorlario.videoconvertor.Activity.GIFConverter;

class GIFTrimmerNestedRunnable implements Runnable {
    final GIFTrimmerUiRunnable uiRunnable;

    GIFTrimmerNestedRunnable(GIFTrimmerUiRunnable iVar) {
        this.uiRunnable = iVar;
    }

    /**
     * Reaches the activity through the UI runnable's command runnable and calls onCommandStarted.
     */
    @Override
    public void run() {
        this.uiRunnable.commandRunnable.activity.onCommandStarted();
    }
}
