/*
 * Forwards each progress value to AudioTrimmerActivity.seekToProgress whether the change came from
 * the user or from code, since fromUser is ignored. Tracking start and stop do nothing.
 */
package lorlario.videoconvertor.Video_Trimmer;

import android.widget.SeekBar;

class SeekBarListener implements SeekBar.OnSeekBarChangeListener {
    final AudioTrimmerActivity activity;

    SeekBarListener(AudioTrimmerActivity audioTrimmerActivity) {
        this.activity = audioTrimmerActivity;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        this.activity.seekToProgress(progress);
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
