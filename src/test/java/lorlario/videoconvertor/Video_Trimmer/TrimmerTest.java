package lorlario.videoconvertor.Video_Trimmer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.util.concurrent.TimeUnit;

import lorlario.videoconvertor.Common.PrefUtils;
import lorlario.videoconvertor.TestMedia;
import lorlario.videoconvertor.database.TaskDatabase;
import lorlario.videoconvertor.lib.BinaryLoadHandler;
import lorlario.videoconvertor.lib.FfmpegManager;
import lorlario.videoconvertor.model.TaskModel;

@RunWith(RobolectricTestRunner.class)
public class TrimmerTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();
    Context ctx = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        TestMedia.reset();
        FfmpegManager.getInstance(ctx).loadBinary(new BinaryLoadHandler());
        PrefUtils.saveSelectedPath(ctx, tmp.getRoot().getPath());
    }

    <T extends Activity> T open(Class<T> screen) throws Exception {
        File video = TestMedia.make(tmp.getRoot(), "v.mp4", 6, true);
        return Robolectric.buildActivity(screen, new Intent(ctx, screen).putExtra("path", video.getPath())).setup().get();
    }

    /**
     * Queues the task, runs it and returns its output.
     */
    File convert(View fab, String expected) throws Exception {
        fab.performClick();
        TaskModel task = (TaskModel) TaskDatabase.getInstance(ctx).getActiveTasks(0).get(0);
        assertTrue(task.command, task.command.replace('\u0001', ' ').contains(expected));
        TestMedia.runQueue(ctx);
        File out = new File(task.videoDestinationPath);
        assertEquals(2, TestMedia.duration(out), 0.15);
        return out;
    }

    @Test
    public void trimsTheRangeOfTheTimeline() throws Exception {
        TrimmerActivity activity = open(TrimmerActivity.class);
        TestMedia.idleUntil(() -> activity.views.fabRight.isEnabled(), 10000);
        activity.views.timeLineBar.setRange(100 / 3f, 200 / 3f);
        convert(activity.views.fabRight, "-ss 2.0");
    }

    @Test
    public void extractsTheAudioOfTheRangeAsMp3() throws Exception {
        AudioTrimmerActivity activity = open(AudioTrimmerActivity.class);
        TestMedia.idleUntil(() -> activity.views.fabRight.isEnabled(), 10000);
        activity.views.timeLineBar.setRange(100 / 3f, 200 / 3f);
        activity.formatSpinner.setSelection(3);
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        File out = convert(activity.views.fabRight, "-vn -acodec mp3");
        assertTrue(out.getName().endsWith(".mp3"));
        Process p = new ProcessBuilder("ffprobe", "-v", "error", "-show_entries", "stream=codec_type", "-of", "csv=p=0", out.getPath()).start();
        assertEquals("audio", new String(p.getInputStream().readAllBytes()).trim());
    }

    @Test
    public void errorRetriesFromAPositionElseFails() throws Exception {
        TrimmerActivity activity = open(TrimmerActivity.class);
        activity.views.timeLineBar.setRange(20, 80);
        activity.lastPosition = 1500;
        new TrimmerErrorListener(activity).onError(null, 1, 0);
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
        assertTrue(activity.videoError);
        assertEquals(100, activity.views.timeLineBar.getEnd(), 0);
        assertEquals(View.GONE, activity.views.txtNoPreview.getVisibility());
        activity.lastPosition = 0;
        new TrimmerErrorListener(activity).onError(null, 1, 0);
        assertEquals(View.VISIBLE, activity.views.txtNoPreview.getVisibility());
    }
}
