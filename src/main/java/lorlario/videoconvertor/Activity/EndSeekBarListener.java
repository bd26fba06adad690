/*
 * Keeps Convert_Audio's end bar from passing the start bar, mirrors each change into endProgress
 * and refreshes both time fields.
 */
package lorlario.videoconvertor.Activity;

import android.util.Log;
import android.widget.SeekBar;

class EndSeekBarListener implements SeekBar.OnSeekBarChangeListener {
    final Convert_Audio convertAudio;

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        convertAudio.endProgress.setProgress(progress);
        Log.e("progress_end", "" + progress);
        // The nudged start bar fires its own listener, and the two bars step toward each other.
        // Start 50 with the end moved to 40 settles at 45 and 45.
        if (progress < (convertAudio.startSeekBar.getProgress())) {
            convertAudio.startSeekBar.setProgress(convertAudio.startSeekBar.getProgress() - 1);

        }
        convertAudio.updateTimeFields();
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }


    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {

    }

    EndSeekBarListener(Convert_Audio audio) {
        convertAudio = audio;

    }
}
