/*
 * Logs the action and extras of each broadcast it receives under the tag UpdateReceiver, and holds
 * the Convert_Audio activity passed to its constructor.
 */
package lorlario.videoconvertor.Activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

/**
 * Hears the service's broadcast sent when a task progresses.
 */
class UpdateReceiver extends BroadcastReceiver {
    final Convert_Audio audio;

    @Override
    public void onReceive(Context context, Intent intent) {
        Log.i("UpdateReceiver", intent.getAction() + " " + intent.getExtras());
    }

    UpdateReceiver(Convert_Audio activity) {
        audio = activity;
    }
}
