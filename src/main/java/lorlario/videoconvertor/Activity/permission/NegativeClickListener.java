/*
 * Negative-button handler for the permission rationale dialog: reports the still-missing
 * permissions as denied, under the original request code, to the callbacks last stored in
 * PermissionHelper.
 */
package lorlario.videoconvertor.Activity.permission;

import android.content.DialogInterface;

import java.util.Arrays;

final class NegativeClickListener implements DialogInterface.OnClickListener {
    final int requestCode;
    final String[] permissions;

    NegativeClickListener(int requestCode, String[] perms) {
        this.requestCode = requestCode;
        this.permissions = perms;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        PermissionHelper.callbacks.onPermissionsDenied(this.requestCode, Arrays.asList(this.permissions));
    }
}
