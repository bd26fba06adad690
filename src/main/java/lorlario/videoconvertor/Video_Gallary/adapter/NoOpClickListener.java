/*
 * Dialog click listener whose onClick ignores every button press and its index.
 */
package lorlario.videoconvertor.Video_Gallary.adapter;

import android.content.DialogInterface;

class NoOpClickListener implements DialogInterface.OnClickListener {
    NoOpClickListener() {
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
    }
}
