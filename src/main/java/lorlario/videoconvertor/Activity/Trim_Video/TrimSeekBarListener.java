/*
 * Tracks the seek bar it listens to on the trim screen. Each change is copied onto the start
 * indicator. The end seek bar is moved forward one step whenever the new value passes it, and then
 * the selected range is recomputed.
 */
package lorlario.videoconvertor.Activity.Trim_Video;

import android.util.Log;
import android.widget.SeekBar;

class TrimSeekBarListener implements SeekBar.OnSeekBarChangeListener {
    final Trim_Video activity;

    TrimSeekBarListener(Trim_Video trim_Video) {
        this.activity = trim_Video;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        Log.e("progress_start", progress + "");
        this.activity.startIndicator.setProgress(progress);
        if (progress > this.activity.endSeekBar.getProgress()) {
            this.activity.endSeekBar.setProgress(this.activity.endSeekBar.getProgress() + 1);
        }
        this.activity.updateSelectedRange();
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
