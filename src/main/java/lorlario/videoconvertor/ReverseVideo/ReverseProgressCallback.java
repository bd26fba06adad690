/*
 * Drives the reverse screen's playback progress. Each handled message pushes the video's position
 * into the activity's seek bar and labels, then schedules itself again, or shows the play button
 * once playback has stopped.
 */
package lorlario.videoconvertor.ReverseVideo;

import android.os.Handler;
import android.os.Message;
import android.view.View;

/**
 * Message 2 shows the play position and comes again every 100 ms while the video plays.
 */
class ReverseProgressCallback implements Handler.Callback {
    final ReverseTrimmerActivity activity;

    ReverseProgressCallback(ReverseTrimmerActivity reverseTrimmerActivity) {
        this.activity = reverseTrimmerActivity;
    }

    @Override
    public boolean handleMessage(Message message) {
        this.activity.updateProgress(this.activity.videoView.getCurrentPosition());
        if (this.activity.videoView.isPlaying()) {
            this.activity.progressHandler.sendEmptyMessageDelayed(2, 100);
        } else {
            this.activity.playButton.setVisibility(View.VISIBLE);
        }
        return true;
    }
}
