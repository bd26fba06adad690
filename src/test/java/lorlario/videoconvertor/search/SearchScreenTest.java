/*
 * Robolectric tests for the search gallery and the video detail screen. The gallery test builds
 * three clips in a folder saved as the video path. It then checks the listing, filtering by query,
 * reordering through the order spinner, and that tapping the first row starts Video_Detail_Task
 * with that clip's MediaModel. The detail test registers a duration and two frames with the shadow
 * metadata retriever. It then checks the name, size, duration and the frame strip.
 */
package lorlario.videoconvertor.search;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.widget.LinearLayout;
import android.widget.Spinner;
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
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;

import java.io.File;

import lorlario.videoconvertor.Activity.Video_Detail_Task;
import lorlario.videoconvertor.Common.ActivityVisibility;
import lorlario.videoconvertor.Common.PrefUtils;
import lorlario.videoconvertor.TestMedia;
import lorlario.videoconvertor.Video_Gallary.MediaModel;

@RunWith(RobolectricTestRunner.class)
public class SearchScreenTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @Before
    public void setUp() throws Exception {
        // Clears the singletons left over from earlier tests.
        TestMedia.reset();
    }

    @Test
    public void galleryListsSearchesSortsAndOpensAVideo() throws Exception {
        File dir = tmp.newFolder("vids");
        for (int i = 0; i < 3; i++) {
            // Makes a.mp4, b.mp4 and c.mp4 lasting 1, 2 and 3 seconds.
            TestMedia.make(dir, "abc".charAt(i) + ".mp4", i + 1, true);
        }
        PrefUtils.saveVideoPath(RuntimeEnvironment.getApplication(), dir.getPath());
        SearchScreen screen = Robolectric.buildActivity(SearchScreen.class).setup().get();
        // All three files are listed right after setup, before any query.
        assertEquals(3, screen.adapter.getItemCount());

        SearchView search = (SearchView) screen.findViewById(R.id.search_view);
        search.setQuery("b", false);
        // Filtering may be delivered later, so the main looper is polled for up to 5 s.
        TestMedia.idleUntil(() -> screen.adapter.getItemCount() == 1, 5000);
        assertEquals("b.mp4", screen.adapter.filteredItems.get(0).displayName);
        search.setQuery("", false);
        // An empty query must bring back all three items.
        TestMedia.idleUntil(() -> screen.adapter.getItemCount() == 3, 5000);

        ((Spinner) screen.findViewById(R.id.spnorder)).setSelection(5);
        // Lets the spinner's selection take effect; the order at index 5 must put c.mp4, the
        // longest clip and last by name, first.
        ShadowLooper.idleMainLooper();
        assertEquals("c.mp4", screen.adapter.filteredItems.get(0).displayName);

        ((RecyclerView) screen.findViewById(R.id.recycleview)).getChildAt(0).performClick();
        // Holds the intent started by tapping the first row, which is c.mp4 after the reorder.
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(Video_Detail_Task.class.getName(), next.getComponent().getClassName());
        // The parcelable extra must carry the clip's full path.
        assertEquals(new File(dir, "c.mp4").getPath(), ((MediaModel) next.getParcelableExtra(Video_Detail_Task.EXTRA_MEDIA)).path);
    }

    @Test
    public void detailsShowTheFileAndAStripOfFrames() throws Exception {
        File video = TestMedia.make(tmp.getRoot(), "clip.mp4", 1, true);
        String path = video.getPath();
        // The shadow retriever knows nothing about the file, so a duration of 1000 ms is
        // registered for its path.
        ShadowMediaMetadataRetriever.addMetadata(path, MediaMetadataRetriever.METADATA_KEY_DURATION, "1000");
        Bitmap bitmap = Bitmap.createBitmap(16, 12, Bitmap.Config.ARGB_8888);
        ShadowMediaMetadataRetriever.addFrame(path, 0, bitmap);
        // The second frame is at 500000 microseconds, which is 0.5 s; with two frames registered,
        // the strip is expected to hold two views.
        ShadowMediaMetadataRetriever.addFrame(path, 500000, bitmap);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), Video_Detail_Task.class)
                .putExtra(Video_Detail_Task.EXTRA_MEDIA, new MediaModel(path, false));
        Activity detail = Robolectric.buildActivity(Video_Detail_Task.class, intent).setup().get();

        LinearLayout strip = (LinearLayout) detail.findViewById(R.id.frame_strip);
        // The strip fills in later, so the test waits for exactly two children.
        TestMedia.idleUntil(() -> strip.getChildCount() == 2, 5000);
        assertEquals("clip.mp4", ((TextView) detail.findViewById(R.id.txt_name)).getText().toString());
        // The size text must match formatFileSize applied to the file's real byte length.
        assertEquals(ActivityVisibility.formatFileSize(video.length()), ((TextView) detail.findViewById(R.id.txt_size)).getText().toString());
        // The registered 1000 ms shows as 00:00:01.
        assertEquals("00:00:01", ((TextView) detail.findViewById(R.id.txt_duration)).getText().toString());
    }
}
