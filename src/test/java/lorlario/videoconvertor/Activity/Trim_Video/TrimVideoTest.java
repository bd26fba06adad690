package lorlario.videoconvertor.Activity.Trim_Video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;

import lorlario.videoconvertor.Common.PrefUtils;
import lorlario.videoconvertor.TestMedia;
import lorlario.videoconvertor.database.TaskDatabase;
import lorlario.videoconvertor.lib.BinaryLoadHandler;
import lorlario.videoconvertor.lib.FfmpegManager;
import lorlario.videoconvertor.model.TaskModel;

@RunWith(RobolectricTestRunner.class)
public class TrimVideoTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @Before
    public void setUp() throws Exception {
        TestMedia.reset();
    }

    @Test
    public void trimsBetweenTheTwoBars() throws Exception {
        Context ctx = RuntimeEnvironment.getApplication();
        FfmpegManager.getInstance(ctx).loadBinary(new BinaryLoadHandler());
        PrefUtils.saveSelectedPath(ctx, tmp.getRoot().getPath());
        File video = TestMedia.make(tmp.getRoot(), "v.mp4", 6, true);
        Trim_Video activity = Robolectric.buildActivity(Trim_Video.class,
                new Intent(ctx, Trim_Video.class).putExtra("path", video.getPath())).setup().get();
        TestMedia.idleUntil(() -> activity.endSeekBar.isEnabled(), 10000);
        activity.startSeekBar.setProgress(34);
        activity.endSeekBar.setProgress(67);
        activity.findViewById(com.stone.videoconvertor.R.id.cardview_convert).performClick();
        TaskModel task = (TaskModel) TaskDatabase.getInstance(ctx).getActiveTasks(0).get(0);
        assertTrue(task.command.replace('\u0001', ' ').contains("-ss 00:00:02 -to 00:00:04 -vcodec copy"));
        TestMedia.runQueue(ctx);
        assertEquals(2, TestMedia.duration(new File(task.videoDestinationPath)), 0.15);
    }
}
