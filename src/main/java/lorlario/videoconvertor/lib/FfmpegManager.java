package lorlario.videoconvertor.lib;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Installs the ffmpeg binary from the app's assets and runs it.
 */
public class FfmpegManager {
    private static FfmpegManager instance;
    Context context;
    volatile boolean running;
    final Handler uiHandler = new Handler(Looper.getMainLooper());

    public static FfmpegManager getInstance(Context context) {
        if (instance == null) {
            instance = new FfmpegManager();
        }
        instance.context = context.getApplicationContext();
        return instance;
    }

    /**
     * Copies the asset "ffmpeg" into the files folder when it is missing and makes it executable.
     */
    public void loadBinary(BinaryLoadHandler handler) {
        File binary = new File(BinaryUtils.getBinaryPath(context, null));
        try {
            if (!binary.exists()) {
                InputStream in = context.getAssets().open("ffmpeg");
                OutputStream out = new FileOutputStream(binary);
                byte[] buffer = new byte[8192];
                int count;
                while ((count = in.read(buffer)) > 0) {
                    out.write(buffer, 0, count);
                }
                out.close();
                in.close();
            }
        } catch (IOException e) {
            e.printStackTrace();
            binary.delete();
        }
        if (binary.exists() && binary.setExecutable(true)) {
            handler.onSuccess();
        } else {
            handler.onFailure();
        }
    }

    /**
     * Runs the binary with these arguments on a new thread; the handler hears on the UI thread.
     */
    public void execute(String[] args, ExecuteResponseHandler handler) {
        running = true;
        new Thread(new CommandRunnable(this, args, handler)).start();
    }

    public boolean isCommandRunning() {
        return running;
    }
}
