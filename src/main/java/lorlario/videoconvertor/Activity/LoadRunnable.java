/*
 * Shows a new HomeFragment in the startup task's activity through its loadFragment method.
 */
package lorlario.videoconvertor.Activity;

class LoadRunnable  implements Runnable{
    final  StartupTask owner;

    @Override
    public void run() {
        owner.activity.loadFragment(new HomeFragment());
    }

    LoadRunnable(StartupTask task) {
        owner = task;
    }
}
