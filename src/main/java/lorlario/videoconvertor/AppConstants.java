/*
 * Process-wide static settings and flags shared across screens, plus fixed values such as the
 * album-art content URI and the timestamp pattern.
 */
package lorlario.videoconvertor;

import android.net.Uri;

public class AppConstants {
    public static final Uri albumArtUri = Uri.parse("content://media/external/audio/albumart");
    /**
     * The non-final fields are plain shared state that any class in the process can read and
     * overwrite directly.
     */
    public static boolean isSongAdapterDirty = false;
    public static String toggleRecycleKey = "tooglerecycle";
    public static String selectedFilePath = "";
    public static boolean isRecording = false;
    public static String outputFolder = "";

    public static String adAppIdPrimary = "YOUR_PRIMARY_AD_APP_ID";
    public static String adAppIdSecondary = "YOUR_SECONDARY_AD_APP_ID";

    public static int targetWidth = 800;
    public static int targetHeight = 480;
    public static String dateFormatPattern = "EEE, dd MMMM yyyy HH:mm:ss";
    public static boolean isProcessing = false;
    public static int threadCount = 2;
    public static int requestCodePick = 101;
}
