/*
 * Runnable that reaches the activity through the wrapped ReverseUiRunnable's command runnable and
 * calls its onCommandFinished.
 */
package lorlario.videoconvertor.ReverseVideo;

class ReverseUiWrapperRunnable implements Runnable {
    final ReverseUiRunnable uiRunnable;

    ReverseUiWrapperRunnable(ReverseUiRunnable reverseUiRunnable) {
        this.uiRunnable = reverseUiRunnable;
    }

    @Override
    public void run() {
        this.uiRunnable.commandRunnable.activity.onCommandFinished();
    }
}
