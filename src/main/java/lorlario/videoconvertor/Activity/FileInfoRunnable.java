/*
 * Refreshes the file details of the owning task's activity by calling its showFileInfo.
 */
package lorlario.videoconvertor.Activity;

class FileInfoRunnable implements Runnable {
    final DetailInfoTask owner;

    @Override
    public void run() {
        owner.activity.showFileInfo();
    }

    FileInfoRunnable(DetailInfoTask owner) {
        this.owner = owner;
    }
}
