/*
 * Logs, at info level under the tag ResponseReceiver, the action and extras of each broadcast it
 * receives, and changes no state.
 */
package lorlario.videoconvertor.Activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

/**
 * Hears the service's broadcast sent when a task ends.
 */
class ResponseReceiver extends BroadcastReceiver {
    final Convert_Audio audio;

    @Override
    public void onReceive(Context context, Intent intent) {
        Log.i("ResponseReceiver", intent.getAction() + " " + intent.getExtras());
    }

    ResponseReceiver(Convert_Audio activity) {
        audio = activity;
    }
}
