/*
 * Results PermissionHelper reports: granted, denied, or denied quickly enough to count as
 * immediate.
 */
package lorlario.videoconvertor.Activity.permission;

import java.util.List;

public interface PermissionCallbacks {
    void onPermissionsDenied(int requestCode, List perms);

    void onPermissionsDeniedImmediately(int requestCode, List perms);

    void onPermissionsGranted(int requestCode, List perms);
}
