/*
 * Robolectric tests for MainActivity's storage-permission start. With permission granted, the test
 * checks that the binary is installed, that the home list has 12 entries, and that tapping the
 * first one opens the folder picker for Convert_Audio. The two refusal tests differ only in
 * timing: an answer after 200 ms finishes the activity, while an instant answer opens the app
 * settings. TaskQueueFlowTest reuses the STORAGE array.
 */
package lorlario.videoconvertor.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;

import lorlario.videoconvertor.TestMedia;
import lorlario.videoconvertor.lib.BinaryUtils;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    static final String[] STORAGE = {"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"};

    @Before
    public void setUp() throws Exception {
        TestMedia.reset();
    }

    /**
     * Granted storage: the binary is installed, the home list shows, and a tool opens the file picker.
     */
    @Test
    public void grantedShowsHomeAndInstallsBinary() {
        // Permissions are granted before the activity is built, so its start-up check finds them
        // already granted.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(STORAGE);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        assertTrue(new File(BinaryUtils.getBinaryPath(activity, null)).canExecute());
        RecyclerView list = (RecyclerView) ((HomeFragment) activity.getSupportFragmentManager().getFragments().get(0)).getView();
        // Without a measure and layout pass, the RecyclerView creates no children and
        // getChildAt(0) would return null.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);
        assertEquals(12, list.getAdapter().getItemCount());
        View row = list.getChildAt(0);
        long now = SystemClock.uptimeMillis();
        // A real down/up touch pair at x = 10, halfway down the first row, goes through the list's
        // own touch handling rather than performClick.
        list.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, row.getBottom() / 2f, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 10, row.getBottom() / 2f, 0));
        ShadowLooper.idleMainLooper();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(Video_DirectoryActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(Convert_Audio.class, Video_DirectoryActivity.nextActivity);
    }

    @Test
    public void refusalFinishes() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Waiting 200 ms puts the refusal past the 150 ms limit, so it counts as an ordinary
        // refusal and the activity finishes.
        Thread.sleep(200);
        activity.onRequestPermissionsResult(MainActivity.STORAGE_REQUEST, STORAGE, new int[]{-1, -1});
        assertTrue(activity.isFinishing());
    }

    /**
     * A refusal within 150 ms means "don't ask again": the app's system settings open.
     */
    @Test
    public void permanentRefusalOpensAppSettings() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // With no delay, the answer lands inside 150 ms and takes the "don't ask again" path.
        activity.onRequestPermissionsResult(MainActivity.STORAGE_REQUEST, STORAGE, new int[]{-1, -1});
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals("android.settings.APPLICATION_DETAILS_SETTINGS", next.getAction());
        assertEquals("package:com.stone.videoconvertor", next.getDataString());
    }
}
