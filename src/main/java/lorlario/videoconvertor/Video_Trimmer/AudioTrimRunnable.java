/*
 * Runnable that calls AudioTrimmerActivity's initTimeline, then initSeekBar, then
 * updateProgress(0), without loading thumbnails.
 */
package lorlario.videoconvertor.Video_Trimmer;

class AudioTrimRunnable implements Runnable {
    final AudioTrimmerActivity activity;

    AudioTrimRunnable(AudioTrimmerActivity audioTrimmerActivity) {
        this.activity = audioTrimmerActivity;
    }

    @Override
    public void run() {
        this.activity.initTimeline();
        this.activity.initSeekBar();
        this.activity.updateProgress(0);
    }
}
