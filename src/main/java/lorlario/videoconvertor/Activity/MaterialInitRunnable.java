/*
 * Runs Video_Detail_Task.initViews at whatever point this runnable is executed.
 */
package lorlario.videoconvertor.Activity;

class MaterialInitRunnable implements Runnable {
    final Video_Detail_Task owner;

    @Override
    public void run() {
        owner.initViews();
    }

    MaterialInitRunnable(Video_Detail_Task detailTask) {
        owner = detailTask;
    }
}
