package lorlario.videoconvertor.Activity.Trim_Video;

import android.widget.SeekBar;

/**
 * The end bar: when the end drops below the start, the start bar moves down by one.
 */
class TrimEndSeekBarListener implements SeekBar.OnSeekBarChangeListener {
    final Trim_Video activity;

    TrimEndSeekBarListener(Trim_Video trim_Video) {
        this.activity = trim_Video;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        this.activity.endIndicator.setProgress(progress);
        if (progress < this.activity.startSeekBar.getProgress()) {
            this.activity.startSeekBar.setProgress(this.activity.startSeekBar.getProgress() - 1);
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
