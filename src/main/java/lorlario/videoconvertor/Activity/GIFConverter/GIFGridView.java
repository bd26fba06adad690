/*
 * Lists the .gif files found directly in the output directory and shows them in a two-column grid
 * through GIFAdapter. The activity owns gifList, and the adapter holds that same list reference.
 * Sorting the list in place and notifying the adapter is therefore enough to redraw the grid in
 * the new order. A tapped cell comes back as a position into gifList and opens that file in an
 * external viewer through a content URI, while the floating button returns to the main screen.
 */
package lorlario.videoconvertor.Activity.GIFConverter;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.FileProvider;
import android.support.v7.widget.GridLayoutManager;
import android.view.View;
import android.widget.ArrayAdapter;

import com.stone.videoconvertor.R;

import lorlario.videoconvertor.Activity.GIFConverter.adapter.GIFAdapter;
import lorlario.videoconvertor.Activity.GIFConverter.adapter.OnGIFItemClickListener;
import lorlario.videoconvertor.ActivityLauncher;
import lorlario.videoconvertor.Common.AdsRemovalChecker;
import lorlario.videoconvertor.InterstitialAdActivity;
import lorlario.videoconvertor.Video_Gallary.MediaModel;
import lorlario.videoconvertor.databinding.GifGridViewBinding;
import lorlario.videoconvertor.sort.SortComparators;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The GIFs of the output folder in a grid.
 */
public class GIFGridView extends InterstitialAdActivity implements OnGIFItemClickListener, View.OnClickListener {
    GifGridViewBinding views;
    /**
     * Filled only in onCreate, so GIFs written later appear only after the screen is created
     * again.
     */
    final List<MediaModel> gifList = new ArrayList<>();
    GIFAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View root = getLayoutInflater().inflate(R.layout.gifgridview, null);
        views = GifGridViewBinding.bind(root, null);
        setContentView(root);
        setSupportActionBar(views.toolbar);
        // listFiles returns null when the path is not a readable directory; the loop below
        // substitutes an empty array, so the grid just starts empty.
        File[] files = new File(AdsRemovalChecker.getOutputDirectory(this)).listFiles();
        for (File file : files == null ? new File[0] : files) {
            // Lower-casing makes the match case-insensitive, so "clip.GIF" is kept too; only the
            // end of the name is checked, never the contents.
            if (file.getName().toLowerCase().endsWith(".gif")) {
                gifList.add(new MediaModel(file.getPath(), false));
            }
        }
        adapter = new GIFAdapter(this, gifList, this);
        views.recycleView.setLayoutManager(new GridLayoutManager(this, 2));
        views.recycleView.setAdapter(adapter);
        views.spnOrder.setAdapter(ArrayAdapter.createFromResource(this, R.array.gif_order, android.R.layout.simple_spinner_dropdown_item));
        views.spnOrder.setOnItemSelectedListener(new GIFGridItemSelectedListener(this));
        views.fabRight.setOnClickListener(this);
    }

    /**
     * Sorts by name, date or size, as the order spinner says.
     */
    void onSelectionChanged() {
        SortComparators comparators = new SortComparators(true);
        int order = views.spnOrder.getSelectedItemPosition();
        // Position 0 sorts by name and 1 by modified date; every other position falls through to
        // size.
        Collections.sort(gifList, order == 0 ? comparators.byName() : order == 1 ? comparators.byModifiedDate() : comparators.bySize());
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onItemClick(View view, int position) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // The authority, the package name plus ".files", has to match a declared FileProvider,
        // otherwise getUriForFile throws IllegalArgumentException.
        intent.setDataAndType(FileProvider.getUriForFile(this, getPackageName() + ".files", new File(gifList.get(position).path)), "image/gif");
        // Without this flag the receiving viewer could not read the content URI.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        startActivity(intent);
    }

    /**
     * fabright goes home.
     */
    @Override
    public void onClick(View view) {
        ActivityLauncher.startMainActivity(this);
    }
}
