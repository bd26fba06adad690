/*
 * Static helpers that build explicit intents and start screens from a Context; startActivity
 * delegates to startActivityWithExtra with no extra, which attaches the Parcelable only when both
 * the key and the value are non-null.
 */
package lorlario.videoconvertor;

import android.content.Context;
import android.content.Intent;
import android.os.Parcelable;

import lorlario.videoconvertor.Activity.MainActivity;

public class ActivityLauncher {

    public static void startMainActivity(Context context) {
	Intent intent = new Intent(context, MainActivity.class);
	// CLEAR_TOP finishes screens stacked above an existing MainActivity.
	intent = intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
	context.startActivity(intent);
    }

    public static void startActivity(Context context, Class activityClass) {
	startActivityWithExtra(context, activityClass, null, null);
    }

    public static void startActivityWithExtra(Context context, Class activityClass, String extraKey,
	    Parcelable extraData) {
	Intent intent = new Intent(context, activityClass);
	if ((extraKey != null) && (extraData != null)) {
	    intent.putExtra(extraKey, extraData);
	}

	context.startActivity(intent);
    }

}
