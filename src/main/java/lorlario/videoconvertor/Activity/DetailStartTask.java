package lorlario.videoconvertor.Activity;

/**
 * Starts loading the frames on the UI thread.
 */
class DetailStartTask implements Runnable {
    final Video_Detail_Task activity;

    @Override
    public void run() {
        activity.runOnUiThread(new DelayedStartRunnable(this));
    }

    DetailStartTask(Video_Detail_Task detailTask) {
        activity = detailTask;
    }
}
