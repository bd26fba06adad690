/*
 * Loads frames into the owner's activity, but only once its duration has been set above zero.
 */
package lorlario.videoconvertor.Activity;

class DelayedStartRunnable implements Runnable {
    final DetailStartTask owner;

    @Override
    public void run() {
        if (owner.activity.duration > 0L) {
            owner.activity.loadFrames();
        }
    }

    DelayedStartRunnable(DetailStartTask task) {
        owner = task;
    }
}
