/*
 * Robolectric tests of the task queue from start to finish. The queue helper inserts a TaskModel
 * with status 1, the joined arguments as its command, and the last argument as both source and
 * destination. The tests then use TestMedia.runQueue to execute queued commands. The status values
 * asserted are 2 for a finished task, 3 for a failed one and 0 for a cancelled one. The row helper
 * lays a list out 2000 px tall, so several rows exist before getChildAt is used.
 */
package lorlario.videoconvertor.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.stone.videoconvertor.R;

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

import java.io.File;

import lorlario.videoconvertor.Common.ActivityVisibility;
import lorlario.videoconvertor.Common.PrefUtils;
import lorlario.videoconvertor.TestMedia;
import lorlario.videoconvertor.database.TaskDatabase;
import lorlario.videoconvertor.lib.BinaryLoadHandler;
import lorlario.videoconvertor.lib.FfmpegManager;
import lorlario.videoconvertor.model.TaskModel;

@RunWith(RobolectricTestRunner.class)
public class TaskQueueFlowTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();
    Context context = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        TestMedia.reset();
        PrefUtils.saveSelectedPath(context, tmp.newFolder("out").getPath());
    }

    TaskModel queue(String key, String... args) {
        TaskModel task = new TaskModel();
        task.keyId = key;
        task.title = key;
        task.status = 1;
        task.duration = "1000";
        // joinCommand is the stored form that ActivityVisibility.splitCommand turns back into
        // arguments.
        task.command = ActivityVisibility.joinCommand(args);
        task.videoSourcePath = args[args.length - 1];
        task.videoDestinationPath = args[args.length - 1];
        TaskDatabase.getInstance(context).insertTask(task);
        return task;
    }

    static View row(RecyclerView list, int position) {
        ShadowLooper.idleMainLooper();
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 2000);
        return list.getChildAt(position);
    }

    @Test
    public void cutAudioQueuesTheRangeAndTheServiceWritesIt() throws Exception {
        File tone = TestMedia.make(tmp.getRoot(), "tone.m4a", 6, false);
        FfmpegManager.getInstance(context).loadBinary(new BinaryLoadHandler());
        Convert_Audio activity = Robolectric.buildActivity(Convert_Audio.class,
                new Intent(context, Convert_Audio.class).putExtra("path", tone.getPath())).setup().get();
        TestMedia.idleUntil(() -> activity.duration > 0, 20000);
        // 25 and 75 on a 6-second tone leave 50% of it, so the file written is expected to be 3 s
        // long.
        activity.startSeekBar.setProgress(25);
        activity.endSeekBar.setProgress(75);
        activity.convertCard.performClick();
        // The click queues the task at once, so it can be read back before the queue runs.
        TaskModel task = (TaskModel) TaskDatabase.getInstance(context).getActiveTasks(0).get(0);
        TestMedia.runQueue(context);
        assertEquals(3.0, TestMedia.duration(new File(task.videoDestinationPath)), 0.3);
    }

    @Test
    public void aFailedCommandIsMarkedFailedAndTheNextTaskRuns() throws Exception {
        File out = new File(tmp.getRoot(), "ok.m4a");
        // The bad task is inserted first and its input does not exist, so the good task only runs
        // if a failure does not stop the queue.
        TaskModel bad = queue("bad", "-i", new File(tmp.getRoot(), "missing.mp3").getPath(), new File(tmp.getRoot(), "bad.m4a").getPath());
        // The lavfi sine source makes 1 s of audio without any input file.
        TaskModel good = queue("good", "-f", "lavfi", "-i", "sine=duration=1", out.getPath());
        TestMedia.runQueue(context);
        assertEquals(3, TaskDatabase.getInstance(context).getTaskByKeyId(bad).status);
        assertEquals(2, TaskDatabase.getInstance(context).getTaskByKeyId(good).status);
        assertTrue(out.exists());
    }

    @Test
    public void aConfirmedDeleteCancelsTheTaskAndItsRow() {
        TaskModel task = queue("clip", "-i", "in.mp4", "/out/clip.mp4");
        // Storage is granted so MainActivity goes straight to its content instead of asking for
        // permission.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(MainActivityTest.STORAGE);
        MainActivity main = Robolectric.buildActivity(MainActivity.class,
                new Intent(context, MainActivity.class).putExtra("navigatePosition", 1)).setup().get();
        VideoServiceFragment fragment = (VideoServiceFragment) main.getSupportFragmentManager().findFragmentById(R.id.container);
        View first = row(fragment.binding.recycleView, 0);
        assertEquals("clip", ((TextView) first.findViewById(R.id.txt_name)).getText().toString());
        // The row shows MP4 for the task whose destination ends in .mp4.
        assertEquals("MP4", ((TextView) first.findViewById(R.id.txt_formate)).getText().toString());
        first.findViewById(R.id.fabdelete).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(0, fragment.adapter.getItemCount());
        assertEquals(0, TaskDatabase.getInstance(context).getTaskByKeyId(task).status);
    }

    @Test
    public void thePickerEntersAFolderAndOpensTheToolWithTheFile() throws Exception {
        File clips = tmp.newFolder("videos", "clips");
        File clip = new File(clips, "a.mp3");
        clip.createNewFile();
        // The video folder holds only "clips", so row 0 is that folder at first and a.mp3 once
        // inside it.
        PrefUtils.saveVideoPath(context, clips.getParent());
        // nextActivity is static, so it is set before the picker starts; it decides which tool a
        // chosen file opens.
        Video_DirectoryActivity.nextActivity = Convert_Audio.class;
        Video_DirectoryActivity activity = Robolectric.setupActivity(Video_DirectoryActivity.class);
        RecyclerView list = (RecyclerView) activity.findViewById(R.id.recycleview);
        row(list, 0).performClick();
        assertEquals("clips", activity.toolbar.getTitle());
        row(list, 0).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(Convert_Audio.class.getName(), next.getComponent().getClassName());
        assertEquals(clip.getPath(), next.getStringExtra("path"));
        // Back moves up one folder instead of closing the picker, which restores the parent
        // folder's title.
        activity.onBackPressed();
        assertEquals("videos", activity.toolbar.getTitle());
    }
}
