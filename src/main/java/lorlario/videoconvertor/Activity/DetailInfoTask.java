package lorlario.videoconvertor.Activity;

/**
 * Shows the file info on the UI thread.
 */
class DetailInfoTask implements Runnable {
    final Video_Detail_Task activity;

    @Override
    public void run() {
        activity.runOnUiThread(new FileInfoRunnable(this));
    }

    DetailInfoTask(Video_Detail_Task detailTask) {
        activity = detailTask;
    }
}
