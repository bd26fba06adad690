package lorlario.videoconvertor.lib;

import android.content.Context;

import java.io.File;
import java.util.Map;

public class BinaryUtils {

    /**
     * The ffmpeg executable in the app's files folder; env is not used.
     */
    public static String getBinaryPath(Context context, Map<String, String> env) {
        return new File(context.getFilesDir(), "ffmpeg").getPath();
    }
}
