/*
 * Positive-button handler for the rationale dialog: keeps the host, the still-missing permissions
 * and the request code, and sends the system permission request with them when pressed.
 */
package lorlario.videoconvertor.Activity.permission;

import android.content.DialogInterface;

final class PositiveClickListener implements DialogInterface.OnClickListener {
    final Object host;
    final String[] permissions;
    final int requestCode;

    PositiveClickListener(Object obj, String[] perms, int requestCode) {
        this.host = obj;
        this.permissions = perms;
        this.requestCode = requestCode;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        PermissionHelper.executePermissionsRequest(this.host, this.permissions, this.requestCode);
    }
}
