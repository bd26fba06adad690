/*
 * Dialog button handler that finishes Convert_Audio, letting the user leave while an ffmpeg
 * command runs.
 */
package lorlario.videoconvertor.Activity;

import android.content.DialogInterface;

class ExitClickListener implements DialogInterface.OnClickListener {
    final Convert_Audio audio;

    @Override
    public void onClick(DialogInterface dialog, int which) {

        audio.finish();
    }

    ExitClickListener(Convert_Audio activity) {
        audio = activity;

    }
}
