/*
 * Robolectric tests for ReverseTrimmerActivity that run a real ffmpeg binary. Before each test,
 * setUp clears the static singletons, sends output to the temporary folder and loads the binary;
 * each test then opens the activity with a "path" extra. One test reverses a generated 3-second
 * clip and compares grey frames pulled out by an external ffmpeg process. The other passes an
 * empty file and checks that the failure hides the progress dialog and shows a toast.
 */
package lorlario.videoconvertor.ReverseVideo;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;

import com.stone.videoconvertor.R;

import lorlario.videoconvertor.Common.PrefUtils;
import lorlario.videoconvertor.TestMedia;
import lorlario.videoconvertor.lib.BinaryLoadHandler;
import lorlario.videoconvertor.lib.FfmpegManager;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ReverseTrimmerActivityTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @Before
    public void setUp() throws Exception {
        // Clears the task database singleton so a database built for an earlier test's application
        // is not reused.
        TestMedia.reset();
        // Output goes under the rule's folder, so it is deleted when the test ends.
        PrefUtils.saveSelectedPath(RuntimeEnvironment.getApplication(), tmp.getRoot() + "/out");
        // The binary must be loaded before any click that runs a command.
        FfmpegManager.getInstance(RuntimeEnvironment.getApplication()).loadBinary(new BinaryLoadHandler());
    }

    private ReverseTrimmerActivity open(File file) {
        // setup() takes the activity through create, start and resume with the file's path as the
        // "path" extra.
        return Robolectric.buildActivity(ReverseTrimmerActivity.class, new Intent().putExtra("path", file.getPath())).setup().get();
    }

    /** The first frame as grey pixels after seeking to the given time. */
    private static byte[] frame(File file, String time) throws Exception {
        // Placing -ss before -i seeks the input, and one frame is written to stdout as 8-bit grey,
        // so a 160x120 frame gives 19200 bytes.
        Process p = new ProcessBuilder("ffmpeg", "-v", "error", "-ss", time, "-i", file.getPath(),
                "-frames:v", "1", "-f", "rawvideo", "-pix_fmt", "gray", "-").start();
        // Reads until stdout closes; the exit code is not checked, so a failed run gives an empty
        // array.
        return p.getInputStream().readAllBytes();
    }

    /**
     * Mean absolute difference per pixel, from 0 to 255; masking with 255 reads byte -56 as 200.
     * For example, {10,200} against {13,190} gives (3+10)/2 = 6.5. An empty a gives NaN, which
     * fails both comparisons below.
     */
    private static double diff(byte[] a, byte[] b) {
        long sum = 0;
        for (int i = 0; i < a.length; i++) {
            sum += Math.abs((a[i] & 255) - (b[i] & 255));
        }
        return (double) sum / a.length;
    }

    @Test
    public void reversedClipStartsWithTheSourcesLastFrame() throws Exception {
        File in = TestMedia.make(tmp.getRoot(), "v.mp4", 3, true);
        ReverseTrimmerActivity activity = open(in);
        // Polls for up to 20 s until the activity has read a positive duration, then clicks.
        TestMedia.idleUntil(() -> activity.duration > 0, 20000);
        activity.views.fabRight.performClick();
        TestMedia.idleUntil(() -> !FfmpegManager.getInstance(activity).isCommandRunning(), 60000);
        // Delivers completion work posted to the main thread, so the video view has been given the
        // output path.
        ShadowLooper.idleMainLooper();
        assertEquals(activity.outputFile.getPath(), shadowOf(activity.videoView).getVideoPath());
        byte[] first = frame(activity.outputFile, "0");
        // At 10 fps over 3 s the last source frame is at 2.9 s, so the output's first frame must
        // be close to it and clearly unlike frame 0.
        assertTrue(diff(first, frame(in, "2.9")) < 3);
        assertTrue(diff(first, frame(in, "0")) > 10);
    }

    @Test
    public void failureDismissesProgressAndAsksToTryAgain() throws Exception {
        // newFile creates an empty file, which makes the ffmpeg command fail.
        ReverseTrimmerActivity activity = open(tmp.newFile("bad.mp4"));
        activity.views.fabRight.performClick();
        TestMedia.idleUntil(() -> ShadowToast.getTextOfLatestToast() != null, 20000);
        assertEquals(activity.getString(R.string.please_try), ShadowToast.getTextOfLatestToast());
        Dialog progress = ShadowDialog.getLatestDialog();
        // The latest dialog must be the progress dialog, and it must be created yet no longer
        // showing.
        assertTrue(progress instanceof ProgressDialog);
        assertFalse(progress.isShowing());
    }
}
