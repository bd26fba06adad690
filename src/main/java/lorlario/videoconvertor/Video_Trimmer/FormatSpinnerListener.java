/*
 * Sets AudioTrimmerActivity's audioCodec from the selected spinner position; onNothingSelected
 * leaves it unchanged.
 */
package lorlario.videoconvertor.Video_Trimmer;

import android.view.View;
import android.widget.AdapterView;

class FormatSpinnerListener implements AdapterView.OnItemSelectedListener {
    final AudioTrimmerActivity activity;

    FormatSpinnerListener(AudioTrimmerActivity audioTrimmerActivity) {
        this.activity = audioTrimmerActivity;
    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
        // Positions 1, 2, 5, 6 and 7 give "aac", 3 gives "mp3" and 4 gives "pcm_s32le". Position
        // 0, or any position above 7, returns without touching audioCodec, so picking 0 after 3
        // keeps "mp3".
        switch (position) {
            case 1:
                this.activity.audioCodec = "aac";
                return;
            case 2:
                this.activity.audioCodec = "aac";
                return;
            case 3:
                this.activity.audioCodec = "mp3";
                return;
            case 4:
                this.activity.audioCodec = "pcm_s32le";
                return;
            case 5:
                this.activity.audioCodec = "aac";
                return;
            case 6:
                this.activity.audioCodec = "aac";
                return;
            case 7:
                this.activity.audioCodec = "aac";
                return;
            default:
                return;
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {
    }
}
