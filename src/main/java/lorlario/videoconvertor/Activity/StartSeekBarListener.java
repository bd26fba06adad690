/*
 * Keeps Convert_Audio's start bar from passing the end bar, mirrors each change into startProgress
 * and refreshes both time fields.
 */
package lorlario.videoconvertor.Activity;

import android.util.Log;
import android.widget.SeekBar;

class StartSeekBarListener implements SeekBar.OnSeekBarChangeListener {
    final Convert_Audio convertAudio;

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        Log.e("progress_start", "" + progress);
        convertAudio.startProgress.setProgress(progress);

        // The nudged end bar fires its own listener, and the bars step toward each other. Start
        // moved to 60 with end 50 settles at 55 and 55.
        if (progress > (convertAudio.endSeekBar.getProgress())) {
            convertAudio.endSeekBar.setProgress(convertAudio.endSeekBar.getProgress() + 1);
        }
        convertAudio.updateTimeFields();
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }


    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {

    }

    StartSeekBarListener(Convert_Audio audio) {
        convertAudio = audio;

    }
}
