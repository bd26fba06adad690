/*
 * Lists the video files in the saved video folder and shows them in a two-column grid that can be
 * searched and sorted. Each matching file becomes a MediaModel in the adapter's allItems, and
 * filteredItems starts as a copy of it. The search and sort listeners each receive this activity
 * and call back into it. sortItems reorders both lists with the same comparator. openDetails reads
 * from filteredItems, so a tap position always refers to that list.
 */
package lorlario.videoconvertor.search;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.widget.Spinner;

import com.stone.videoconvertor.R;

import lorlario.videoconvertor.Activity.Video_Detail_Task;
import lorlario.videoconvertor.ActivityLauncher;
import lorlario.videoconvertor.Common.PrefUtils;
import lorlario.videoconvertor.InterstitialAdActivity;
import lorlario.videoconvertor.Video_Gallary.MediaModel;
import lorlario.videoconvertor.Video_Gallary.adapter.MediaAdapter;
import lorlario.videoconvertor.sort.SortComparators;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

/**
 * Gallery of the video folder with search and sort.
 */
public class SearchScreen extends InterstitialAdActivity {
    MediaAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.search_screen);
        adapter = new MediaAdapter(new MediaClickListener(this));
        // listFiles returns null when the path is not a readable directory, which leaves the
        // gallery empty instead of failing.
        File[] files = new File(PrefUtils.getVideoPath(this)).listFiles();
        if (files != null) {
            for (File file : files) {
                // The lower-cased name must match the whole pattern, so "Clip.MP4" is kept while
                // "clip.mp4.part" and folders are skipped.
                if (file.isFile() && file.getName().toLowerCase().matches(".*\\.(mp4|mkv|3gp|avi|mov|webm|flv|wmv|m4v|mpg|mpeg|ts)")) {
                    MediaModel model = new MediaModel(file.getPath(), false);
                    model.displayName = file.getName();
                    adapter.allItems.add(model);
                }
            }
        }
        // Uses a separate list so that filtering it never removes entries from allItems.
        adapter.filteredItems = new ArrayList<>(adapter.allItems);
        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.recycleview);
        recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        recyclerView.setAdapter(adapter);
        SearchView searchView = (SearchView) findViewById(R.id.search_view);
        searchView.setOnQueryTextListener(new SearchQueryListener(this, searchView));
        ((Spinner) findViewById(R.id.spnorder)).setOnItemSelectedListener(new SortSelectedListener(this));
    }

    /**
     * Choices come in pairs, ascending then descending: name, date, size.
     */
    void sortItems(int choice) {
        SortComparators comparators = new SortComparators(choice % 2 == 0);
        // For example, choice 3 gives 3 % 2 = 1 (descending) and 3 < 4 (modified date); any choice
        // above 5 falls through to size.
        Comparator comparator = choice < 2 ? comparators.byName() : choice < 4 ? comparators.byModifiedDate() : comparators.bySize();
        Collections.sort(adapter.allItems, comparator);
        // Sorting the filtered list as well keeps the current search result in the new order
        // without filtering it again.
        Collections.sort(adapter.filteredItems, comparator);
        adapter.notifyDataSetChanged();
    }

    void openDetails(int position) {
        ActivityLauncher.startActivityWithExtra(this, Video_Detail_Task.class, Video_Detail_Task.EXTRA_MEDIA, adapter.filteredItems.get(position));
    }
}
