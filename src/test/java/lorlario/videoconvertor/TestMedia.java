package lorlario.videoconvertor;

import android.content.Context;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;

import lorlario.videoconvertor.Services.Ffmpeg_Service;
import lorlario.videoconvertor.database.TaskDatabase;
import lorlario.videoconvertor.lib.BinaryLoadHandler;
import lorlario.videoconvertor.lib.FfmpegManager;

/**
 * Test media made by ffmpeg's lavfi sources, and a way to run the task queue to its end.
 */
public class TestMedia {

    /**
     * A clip of a 440 Hz tone, with a counting test picture when video is true.
     */
    public static File make(File dir, String name, int seconds, boolean video) throws Exception {
        File out = new File(dir, name);
        List<String> cmd = new ArrayList<>(Arrays.asList("ffmpeg", "-y", "-loglevel", "error",
                "-f", "lavfi", "-i", "sine=frequency=440:duration=" + seconds));
        if (video) {
            cmd.addAll(Arrays.asList("-f", "lavfi", "-i", "testsrc=size=160x120:rate=10:duration=" + seconds, "-pix_fmt", "yuv420p"));
        }
        cmd.add(out.getPath());
        if (new ProcessBuilder(cmd).inheritIO().start().waitFor() != 0) {
            throw new IllegalStateException("ffmpeg could not make " + name);
        }
        return out;
    }

    /**
     * Duration in seconds as ffprobe reads it.
     */
    public static double duration(File file) throws Exception {
        Process p = new ProcessBuilder("ffprobe", "-v", "error", "-show_entries", "format=duration",
                "-of", "csv=p=0", file.getPath()).start();
        return Double.parseDouble(new String(p.getInputStream().readAllBytes()).trim());
    }

    /**
     * Runs the UI looper until the condition holds; fails after the timeout.
     */
    public static void idleUntil(BooleanSupplier condition, long timeoutMs) throws Exception {
        long end = System.currentTimeMillis() + timeoutMs;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
        }
    }

    /**
     * Installs the binary, then runs the service until no task is queued.
     */
    public static void runQueue(Context context) throws Exception {
        FfmpegManager.getInstance(context).loadBinary(new BinaryLoadHandler());
        Robolectric.buildService(Ffmpeg_Service.class).create().startCommand(0, 1);
        idleUntil(() -> TaskDatabase.getInstance(context).getActiveTasks(0).isEmpty()
                && !FfmpegManager.getInstance(context).isCommandRunning(), 60000);
        ShadowLooper.idleMainLooper();
    }

    /**
     * Static singletons outlive Robolectric's application between tests; clear them.
     */
    public static void reset() throws Exception {
        Field field = TaskDatabase.class.getDeclaredField("instance");
        field.setAccessible(true);
        field.set(null, null);
        InterstitialAdActivity.adTimer = null;
    }
}
