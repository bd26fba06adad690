/*
 * Calls the activity's onCommandFinished, reaching it through the held UI runnable and that
 * runnable's command runnable.
 */
package lorlario.videoconvertor.Activity.Slow_Fast_Video;

class SlowFastNestedRunnable implements Runnable {
    final SlowFastUiRunnable uiRunnable;

    SlowFastNestedRunnable(SlowFastUiRunnable uiRunnable) {
        this.uiRunnable = uiRunnable;
    }

    @Override
    public void run() {
        this.uiRunnable.commandRunnable.activity.onCommandFinished();
    }
}
