/*
 * Runtime permission helper that accepts an Activity, a support Fragment or a framework Fragment
 * as host. requestPermissions stores the caller's callbacks in a static field, reports success at
 * once when nothing is missing or the device is below API 23, and otherwise shows a rationale
 * dialog or sends the system request directly. The dialog buttons route through
 * PositiveClickListener and NegativeClickListener. The host must forward its permission result to
 * onRequestPermissionsResult, which sorts results and reports through the same static callbacks,
 * so only the latest request's callbacks receive anything.
 */
package lorlario.videoconvertor.Activity.permission;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.util.Log;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public class PermissionHelper {
    /**
     * Overwritten by every requestPermissions call; read by onRequestPermissionsResult and
     * NegativeClickListener, so it must be set before either runs.
     */
    static PermissionCallbacks callbacks;
    /**
     * Wall-clock millis of the last direct system request, used for the immediate-denial test.
     */
    static long lastRequestTime;
    /**
     * Group name to member permission array, filled on first use by initPermissionGroups.
     */
    private static HashMap permissionGroups;

    /**
     * Fragments return their attached activity, which is null when detached; other types return
     * null.
     */
    @TargetApi(11)
    private static Activity getActivity(Object obj) {
        if (obj instanceof Activity) {
            return (Activity) obj;
        }
        if (obj instanceof Fragment) {
            return ((Fragment) obj).getActivity();
        }
        if (obj instanceof android.app.Fragment) {
            return ((android.app.Fragment) obj).getActivity();
        }
        return null;
    }

    /**
     * Requires grantResults at least as long as permissions. Example: [CAMERA, RECORD_AUDIO] with
     * [GRANTED, DENIED] matches neither first branch and only calls onPermissionsDenied with
     * [RECORD_AUDIO]; all denied after 80 ms calls only onPermissionsDeniedImmediately, after 500
     * ms only onPermissionsDenied; empty arrays call nothing.
     */
    public static void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        boolean deniedImmediately = false;
        List granted = new ArrayList();
        List denied = new ArrayList();
        for (int index = 0; index < permissions.length; index++) {
            String str = permissions[index];
            if (grantResults[index] == PackageManager.PERMISSION_GRANTED) {
                granted.add(str);
            } else {
                denied.add(str);
            }
        }
        if (!granted.isEmpty() && denied.isEmpty()) {
            callbacks.onPermissionsGranted(requestCode, granted);
        } else if (granted.isEmpty() && !denied.isEmpty()) {
            long elapsed = System.currentTimeMillis() - lastRequestTime;
            // Denied within 150 ms of the request
            if (elapsed < 150) {
                deniedImmediately = true;
                callbacks.onPermissionsDeniedImmediately(requestCode, denied);
            }
            Log.i("TAG", elapsed + "");
        }
        // Skipped when the immediate callback already reported the same denial.
        if (!(denied.isEmpty() || deniedImmediately)) {
            callbacks.onPermissionsDenied(requestCode, denied);
        }
    }

    /**
     * Button arguments are string resource ids for the rationale dialog. Callbacks are stored
     * first because every later path, including dialog buttons, reports through the static field.
     */
    public static void requestPermissions(Object host, PermissionCallbacks permissionCallbacks, String rationale, int positiveButton, int negativeButton, int requestCode, String... perms) {
        callbacks = permissionCallbacks;
        // Before API 23 permissions are granted at install, so everything requested is reported
        // granted unchecked.
        if (Build.VERSION.SDK_INT < 23) {
            callbacks.onPermissionsGranted(requestCode, new ArrayList(Arrays.asList(perms)));
            return;
        }
        checkCallerType(host);
        // Groups are expanded to members and only missing ones kept, so the dialog and request
        // cover just those.
        String[] deniedPermissions = getDeniedPermissions(host, perms);
        if (deniedPermissions.length <= 0) {
            // Reports the original perms, not the expanded list.
            callbacks.onPermissionsGranted(requestCode, new ArrayList(Arrays.asList(perms)));
            return;
        }
        boolean showRationale = false;
        // One denied permission wanting a rationale is enough; the OR keeps it true.
        for (String perm : deniedPermissions) {
            showRationale = showRationale || shouldShowRationale(host, perm);
        }
        if (showRationale) {
            // Without rationale text no dialog is shown and the request goes out directly.
            if (TextUtils.isEmpty(rationale)) {
                executePermissionsRequest(host, deniedPermissions, requestCode);
            } else {
                new AlertDialog.Builder(getActivity(host)).setMessage(rationale).setPositiveButton(positiveButton, new PositiveClickListener(host, deniedPermissions, requestCode)).setNegativeButton(negativeButton, new NegativeClickListener(requestCode, deniedPermissions)).create().show();
            }
        } else {
            // Stamped only on this direct path, just before the request the 150 ms test measures
            // against.
            lastRequestTime = System.currentTimeMillis();
            executePermissionsRequest(host, deniedPermissions, requestCode);
        }
    }

    /**
     * Uses the platform OK and Cancel strings as dialog buttons.
     */
    public static void requestPermissions(Object host, PermissionCallbacks permissionCallbacks, String rationale, int requestCode, String... perms) {
        requestPermissions(host, permissionCallbacks, rationale, android.R.string.ok, android.R.string.cancel, requestCode, perms);
    }

    /**
     * True only if each permission is granted; an empty perms array yields true.
     */
    public static boolean hasPermissions(Context context, String... perms) {
        if (Build.VERSION.SDK_INT < 23) {
            Log.w("EasyPermissions", "hasPermissions: API version < M, returning true by default");
            return true;
        }
        for (String perm : perms) {
            if (ContextCompat.checkSelfPermission(context, perm) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    /**
     * Uses the host's own rationale check; unknown host types get false.
     */
    @TargetApi(23)
    private static boolean shouldShowRationale(Object obj, String str) {
        if (obj instanceof Activity) {
            return ActivityCompat.shouldShowRequestPermissionRationale((Activity) obj, str);
        }
        if (obj instanceof Fragment) {
            return ((Fragment) obj).shouldShowRequestPermissionRationale(str);
        }
        if (!(obj instanceof android.app.Fragment)) {
            return false;
        }
        return ((android.app.Fragment) obj).shouldShowRequestPermissionRationale(str);
    }

    /**
     * Example: [group STORAGE, CAMERA] with only WRITE_EXTERNAL_STORAGE granted yields
     * [READ_EXTERNAL_STORAGE, CAMERA].
     */
    private static String[] getDeniedPermissions(Object obj, String[] perms) {
        initPermissionGroups();
        List denied = new ArrayList();
        for (String str : perms) {
            if (permissionGroups.containsKey(str)) {
                for (String member : (String[]) permissionGroups.get(str)) {
                    if (!hasPermissions(getActivity(obj), new String[]{member})) {
                        denied.add(member);
                    }
                }
            } else if (!hasPermissions(getActivity(obj), new String[]{str})) {
                denied.add(str);
            }
        }
        // The LinkedHashSet drops duplicates, such as a group plus one of its members, keeping
        // first-seen order.
        Set unique = new LinkedHashSet(denied);
        return (String[]) unique.toArray(new String[unique.size()]);
    }

    /**
     * Built once on first use and kept for the process.
     */
    private static void initPermissionGroups() {
        if (permissionGroups == null) {
            permissionGroups = new HashMap();
            permissionGroups.put("android.permission-group.CALENDAR", new String[]{"android.permission.READ_CALENDAR", "android.permission.WRITE_CALENDAR"});
            permissionGroups.put("android.permission-group.CAMERA", new String[]{"android.permission.CAMERA"});
            permissionGroups.put("android.permission-group.CONTACTS", new String[]{"android.permission.READ_CONTACTS", "android.permission.WRITE_CONTACTS", "android.permission.GET_ACCOUNTS"});
            permissionGroups.put("android.permission-group.LOCATION", new String[]{"android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION"});
            permissionGroups.put("android.permission-group.MICROPHONE", new String[]{"android.permission.RECORD_AUDIO"});
            permissionGroups.put("android.permission-group.PHONE", new String[]{"android.permission.READ_PHONE_STATE", "android.permission.CALL_PHONE", "android.permission.READ_CALL_LOG", "android.permission.WRITE_CALL_LOG", "com.android.voicemail.permission.ADD_VOICEMAIL", "android.permission.USE_SIP", "android.permission.PROCESS_OUTGOING_CALLS"});
            permissionGroups.put("android.permission-group.SENSORS", new String[]{"android.permission.BODY_SENSORS"});
            permissionGroups.put("android.permission-group.SMS", new String[]{"android.permission.SEND_SMS", "android.permission.RECEIVE_SMS", "android.permission.READ_SMS", "android.permission.RECEIVE_WAP_PUSH", "android.permission.RECEIVE_MMS"});
            permissionGroups.put("android.permission-group.STORAGE", new String[]{"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"});
        }
    }

    /**
     * Accepts an Activity, a support Fragment, or a framework Fragment on API 23 and up; anything
     * else throws IllegalArgumentException.
     */
    private static void checkCallerType(Object obj) {
        boolean isActivity = obj instanceof Activity;
        boolean isSupportFragment = obj instanceof Fragment;
        boolean isMarshmallow = Build.VERSION.SDK_INT >= 23;
        boolean appFragmentAllowed = obj instanceof android.app.Fragment && isMarshmallow;
        if (isSupportFragment || isActivity || appFragmentAllowed) {
            return;
        }
        // A framework Fragment below API 23 gets its own message.
        if (obj instanceof android.app.Fragment) {
            throw new IllegalArgumentException("Target SDK needs to be greater than 23 if caller is android.app.Fragment");
        }
        throw new IllegalArgumentException("Caller must be an Activity or a Fragment.");
    }

    /**
     * The result arrives later in the host's callback, which must call onRequestPermissionsResult.
     * The host is re-checked because PositiveClickListener calls this directly.
     */
    @TargetApi(23)
    static void executePermissionsRequest(Object host, String[] perms, int requestCode) {
        checkCallerType(host);
        if (host instanceof Activity) {
            ActivityCompat.requestPermissions((Activity) host, perms, requestCode);
        } else if (host instanceof Fragment) {
            ((Fragment) host).requestPermissions(perms, requestCode);
        } else if (host instanceof android.app.Fragment) {
            ((android.app.Fragment) host).requestPermissions(perms, requestCode);
        }
    }
}
