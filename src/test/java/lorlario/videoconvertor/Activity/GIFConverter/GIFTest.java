/*
 * Robolectric tests for turning a video range into a GIF and for the GIF grid. Before each test,
 * setUp resets TestMedia, saves tmp/out as the output path and loads the ffmpeg binary. The first
 * test converts a generated clip and follows the started intent into GIFGridView. The second test
 * writes GIF files of different sizes straight into the output folder, then uses the order spinner
 * and a card tap.
 */
package lorlario.videoconvertor.Activity.GIFConverter;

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
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.nio.file.Files;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class GIFTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();
    private File out;

    @Before
    public void setUp() throws Exception {
        TestMedia.reset();
        out = new File(tmp.getRoot(), "out");
        PrefUtils.saveSelectedPath(RuntimeEnvironment.getApplication(), out.getPath());
        FfmpegManager.getInstance(RuntimeEnvironment.getApplication()).loadBinary(new BinaryLoadHandler());
    }

    @Test
    public void rangeBecomesAGifThatTheGridLists() throws Exception {
        File in = TestMedia.make(tmp.getRoot(), "v.mp4", 3, true);
        GIFTrimmerActivity activity = Robolectric.buildActivity(GIFTrimmerActivity.class, new Intent().putExtra("path", in.getPath())).setup().get();
        // Probing runs off the main thread, so the test idles until the activity knows the clip
        // length, for at most 20 s.
        TestMedia.idleUntil(() -> activity.duration > 0, 20000);
        // On a 0–100 bar, 200/3 of the 3-second clip is 2 s, which is the GIF length asserted
        // below.
        activity.views.timeLineBar.setRange(20, 20 + 200f / 3);
        activity.views.fabRight.performClick();
        // Conversion is asynchronous, so the test polls for the next screen; peek leaves the
        // intent in place for the get call that follows.
        TestMedia.idleUntil(() -> shadowOf(activity).peekNextStartedActivity() != null, 60000);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(GIFGridView.class.getName(), next.getComponent().getClassName());
        File gif = new File(out, "v.gif");
        assertEquals(2, TestMedia.duration(gif), 0.2);
        GIFGridView grid = Robolectric.buildActivity(GIFGridView.class, next).setup().get();
        assertEquals(1, grid.adapter.getItemCount());
        assertEquals(gif.getPath(), grid.gifList.get(0).path);
    }

    /**
     * Sets the spinner position, then idles the main looper so the selection listener runs, and
     * returns the file names in list order.
     */
    private String order(GIFGridView grid, int position) {
        grid.views.spnOrder.setSelection(position);
        ShadowLooper.idleMainLooper();
        StringBuilder names = new StringBuilder();
        for (int i = 0; i < grid.gifList.size(); i++) {
            names.append(new File(grid.gifList.get(i).path).getName()).append(' ');
        }
        return names.toString().trim();
    }

    @Test
    public void orderSpinnerSortsByNameAndSizeAndATapOpensTheGif() throws Exception {
        out.mkdirs();
        // The sizes 300, 100 and 200 give a size order that differs from the name order, so each
        // sort is visible in the result.
        Files.write(new File(out, "a.gif").toPath(), new byte[300]);
        Files.write(new File(out, "b.gif").toPath(), new byte[100]);
        Files.write(new File(out, "c.gif").toPath(), new byte[200]);
        GIFGridView grid = Robolectric.buildActivity(GIFGridView.class).setup().get();
        // Position 2 sorts by ascending size: b (100), c (200), a (300).
        assertEquals("b.gif c.gif a.gif", order(grid, 2));
        assertEquals("a.gif b.gif c.gif", order(grid, 0));
        // After the name sort, child 1 is b.gif, so the view intent must point at that file.
        grid.views.recycleView.getChildAt(1).findViewById(R.id.cardview).performClick();
        Intent view = shadowOf(grid).getNextStartedActivity();
        assertEquals("image/gif", view.getType());
        assertEquals("b.gif", view.getData().getLastPathSegment());
    }
}
