/*
 * Lets FrameRetrieveRunnable report a loaded frame by calling its task's onFrameLoaded when run.
 */
package lorlario.videoconvertor.Activity;

class FrameUpdateRunnable implements Runnable {
    final FrameRetrieveRunnable owner;

    @Override
    public void run() {
        owner.task.onFrameLoaded();
    }

    FrameUpdateRunnable(FrameRetrieveRunnable retrieveRunnable) {
        owner = retrieveRunnable;
    }
}
