package lorlario.videoconvertor.Common;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Environment;
import android.preference.PreferenceManager;

/**
 * Settings kept in the default preferences, the same file ThemeManager reads.
 */
public class PrefUtils {

    static SharedPreferences prefs(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context);
    }

    /**
     * The settings switch: on means videos keep their size.
     */
    public static void setSwitchEnabled(Context context, Boolean enabled) {
        prefs(context).edit().putBoolean("disable_scaling", enabled).apply();
    }

    public static boolean isScalingDisabled(Context context) {
        return prefs(context).getBoolean("disable_scaling", false);
    }

    /**
     * The output folder.
     */
    public static void saveSelectedPath(Context context, String path) {
        prefs(context).edit().putString("output_path", path).apply();
    }

    public static String getSelectedPath(Context context) {
        return prefs(context).getString("output_path", Environment.getExternalStorageDirectory().getPath() + "/VideoConverter");
    }

    /**
     * The folder the gallery lists and the file picker opens in.
     */
    public static void saveVideoPath(Context context, String path) {
        prefs(context).edit().putString("video_path", path).apply();
    }

    public static String getVideoPath(Context context) {
        return prefs(context).getString("video_path", Environment.getExternalStorageDirectory().getPath());
    }
}
