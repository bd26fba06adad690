/*
 * Robolectric tests for the slow/fast video screen. The convert helper opens the screen on a file
 * and, for a real video, waits for the probe. It then sets speed step 1 (shown as "0.5x") and a
 * percent range, taps convert, and waits until either a task is queued or a toast appears. The
 * tests read the queued ffmpeg command back through splitCommand. Some tests also run the queue to
 * measure the result, and one checks the failure path with a text file.
 */
package lorlario.videoconvertor.Activity.Slow_Fast_Video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;

import com.stone.videoconvertor.R;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

import lorlario.videoconvertor.Common.ActivityVisibility;
import lorlario.videoconvertor.Common.PrefUtils;
import lorlario.videoconvertor.Services.Ffmpeg_Service;
import lorlario.videoconvertor.TestMedia;
import lorlario.videoconvertor.database.TaskDatabase;
import lorlario.videoconvertor.lib.BinaryLoadHandler;
import lorlario.videoconvertor.lib.FfmpegManager;
import lorlario.videoconvertor.model.TaskModel;

@RunWith(RobolectricTestRunner.class)
public class Slow_Fast_VideoTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();
    Context ctx = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        TestMedia.reset();
        FfmpegManager.getInstance(ctx).loadBinary(new BinaryLoadHandler());
        PrefUtils.saveSelectedPath(ctx, tmp.newFolder("out").getPath());
    }

    /**
     * Opens the screen on the file, waits for the probe of a video, sets factor 2 and the range,
     * converts.
     */
    Slow_Fast_Video convert(File video, float start, float end, boolean probed) throws Exception {
        Intent intent = new Intent(ctx, Slow_Fast_Video.class).putExtra("path", video.getPath());
        Slow_Fast_Video activity = Robolectric.buildActivity(Slow_Fast_Video.class, intent).setup().get();
        // A file that cannot be probed never gets a duration, so probed = false skips this wait.
        TestMedia.idleUntil(() -> !probed || activity.duration > 0, 20000);
        // Progress 1 shows "0.5x", which the command carries as setpts=2.0*PTS: doubling the
        // timestamps halves the speed.
        activity.binding.seekBarFast.setProgress(1);
        assertEquals("0.5x", activity.binding.txtSpeed.getText().toString());
        activity.binding.timeLineBar.setRange(start, end);
        activity.binding.myFab.performClick();
        // Succeeding conversions queue a task, while failing ones show a toast, so the wait ends
        // on whichever comes first.
        TestMedia.idleUntil(() -> !tasks().isEmpty() || ShadowToast.getLatestToast() != null, 30000);
        return activity;
    }

    List<?> tasks() {
        return TaskDatabase.getInstance(ctx).getActiveTasks(0);
    }

    String[] queuedCommand() {
        return ActivityVisibility.splitCommand(((TaskModel) tasks().get(0)).command);
    }

    @Test
    public void convertQueuesScaleAndSetptsAndDoublesTheCut() throws Exception {
        Slow_Fast_Video activity = convert(TestMedia.make(tmp.getRoot(), "v.mp4", 4, true), 25, 75, true);
        List<String> cmd = List.of(queuedCommand());
        // Height 120 is fixed, and trunc(oh*a/2)*2 gives the width the rounding to an even number
        // seen in the filter.
        assertTrue(cmd.contains("scale=trunc(oh*a/2)*2:120,setpts=2.0*PTS"));
        assertEquals(activity.outputFile.getPath(), cmd.get(cmd.size() - 1));
        assertEquals(1, shadowOf(activity).getNextStartedActivity().getIntExtra("navigatePosition", 0));
        assertEquals(Ffmpeg_Service.class.getName(), shadowOf(activity).getNextStartedService().getComponent().getClassName());
        // The 25–75 range of a 4-second clip leaves a 2 s cut in inputFile, and halving the speed
        // should make the output about 4 s.
        double cut = TestMedia.duration(activity.inputFile);
        assertEquals(2, cut, 0.3);
        TestMedia.runQueue(ctx);
        assertEquals(2 * cut, TestMedia.duration(activity.outputFile), 0.3);
    }

    @Test
    public void scalingDisabledGivesSetptsAlone() throws Exception {
        // The switch preference is set to true here, which is the setting these tests expect to
        // turn scaling off.
        PrefUtils.setSwitchEnabled(ctx, true);
        convert(TestMedia.make(tmp.getRoot(), "v.mp4", 4, true), 0, 100, true);
        List<String> cmd = List.of(queuedCommand());
        assertEquals("setpts=2.0*PTS", cmd.get(cmd.indexOf("-vf") + 1));
    }

    @Test
    public void scalingWithNoVideoHeightGivesSetptsAlone() throws Exception {
        // The last argument false makes a file with no video stream, so there is no height to
        // scale to.
        convert(TestMedia.make(tmp.getRoot(), "a.mp4", 4, false), 0, 100, true);
        List<String> cmd = List.of(queuedCommand());
        assertEquals("setpts=2.0*PTS", cmd.get(cmd.indexOf("-vf") + 1));
    }

    @Test
    public void failedCutShowsPleaseTryAndQueuesNothing() throws Exception {
        File bad = tmp.newFile("bad.mp4");
        Files.writeString(bad.toPath(), "not a video");
        // A text file fails the cut before anything is queued.
        convert(bad, 0, 100, false);
        assertEquals(ctx.getString(R.string.please_try), ShadowToast.getTextOfLatestToast());
        assertTrue(tasks().isEmpty());
    }
}
