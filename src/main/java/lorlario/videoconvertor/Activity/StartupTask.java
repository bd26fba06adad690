package lorlario.videoconvertor.Activity;

/**
 * Shows the home tools on the UI thread.
 */
class StartupTask implements Runnable {
    final MainActivity activity;

    @Override
    public void run() {
        activity.runOnUiThread(new LoadRunnable(this));
    }

    StartupTask(MainActivity mainActivity) {
        activity = mainActivity;
    }
}
