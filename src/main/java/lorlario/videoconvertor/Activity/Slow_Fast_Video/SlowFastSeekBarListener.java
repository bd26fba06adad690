/*
 * Passes every progress value to the activity's updateSpeed, whether the user or code made the
 * change; the touch start and stop events are ignored.
 */
package lorlario.videoconvertor.Activity.Slow_Fast_Video;

import android.widget.SeekBar;

class SlowFastSeekBarListener implements SeekBar.OnSeekBarChangeListener {
    final Slow_Fast_Video activity;

    SlowFastSeekBarListener(Slow_Fast_Video slow_Fast_Video) {
        this.activity = slow_Fast_Video;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        this.activity.updateSpeed(progress);
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
