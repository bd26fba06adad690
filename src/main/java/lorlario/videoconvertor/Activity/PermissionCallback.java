/*
 * Handles runtime permission results for MainActivity; request code and list are ignored. Granting
 * calls initViews and then loadContent, and a denial finishes the activity. An immediate denial
 * shows a toast and opens the system details screen so the permission can be given there.
 */
package lorlario.videoconvertor.Activity;

import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import lorlario.videoconvertor.Activity.permission.PermissionCallbacks;

import java.util.List;

class PermissionCallback implements PermissionCallbacks {
    final MainActivity activity;

    @Override
    public void onPermissionsGranted(int requestCode, List list) {
        activity.initViews();
        activity.loadContent();
    }

    @Override
    public void onPermissionsDenied(int requestCode, List list) {
        activity.finish();
    }

    @Override
    public void onPermissionsDeniedImmediately(int requestCode, List list) {
        Toast.makeText(activity, "Please give us permission from Permission on settings", Toast.LENGTH_SHORT).show();
        Intent intent = new Intent();
        intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
        // The package URI built from getPackageName selects this app's own details page.
        intent.setData(Uri.fromParts("package", activity.getPackageName(), null));
        activity.startActivity(intent);
    }

    PermissionCallback(MainActivity activity) {
        this.activity = activity;

    }
}
