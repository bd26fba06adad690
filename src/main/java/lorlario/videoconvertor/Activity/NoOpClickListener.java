/*
 * Dialog button handler that does nothing; Convert_Audio passes it as the choice that does not
 * finish the activity.
 */
package lorlario.videoconvertor.Activity;

import android.content.DialogInterface;

class NoOpClickListener implements DialogInterface.OnClickListener {
    final Convert_Audio audio;

    @Override
    public void onClick(DialogInterface dialog, int which) {

    }

    NoOpClickListener(Convert_Audio activity) {
        audio = activity;

    }
}
