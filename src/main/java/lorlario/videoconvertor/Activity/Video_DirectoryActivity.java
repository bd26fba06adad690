/*
 * Browses folders, starting from the saved video path, and hands a tapped file to
 * selectionListener together with the current folder. openFolder is the one place that changes
 * folder, updates the adapter and tells the listener the new folder's name; taps on folders and
 * the back key both go through it.
 */
package lorlario.videoconvertor.Activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;

import com.stone.videoconvertor.R;

import java.io.File;
import java.util.ArrayList;

import lorlario.videoconvertor.Common.PrefUtils;
import lorlario.videoconvertor.InterstitialAdActivity;
import lorlario.videoconvertor.adapter.FileListAdapter;
import lorlario.videoconvertor.adapter.ItemClickListener;
import lorlario.videoconvertor.explorer.FileItem;
import lorlario.videoconvertor.explorer.FileSelectionListener;

/**
 * File browser; a tapped file opens nextActivity with extra "path".
 */
public class Video_DirectoryActivity extends InterstitialAdActivity implements ItemClickListener {
    static Class nextActivity;
    Toolbar toolbar;
    FileListAdapter adapter;
    File startFolder;
    File folder;
    /**
     * A DirectoryCallback bound to this activity; it receives folder changes and the chosen file.
     */
    FileSelectionListener selectionListener = new DirectoryCallback(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_directory);
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        adapter = new FileListAdapter(this);
        RecyclerView list = (RecyclerView) findViewById(R.id.recycleview);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(adapter);
        startFolder = new File(PrefUtils.getVideoPath(this));
        openFolder(startFolder);
    }

    void openFolder(File dir) {
        folder = dir;
        adapter.showFolder(dir, false);
        selectionListener.onDirectoryChanged(dir.getName());
    }

    @Override
    public void onItemClick(View child, int position) {
        FileItem item = adapter.items.get(position);
        if (item.isDirectory) {
            openFolder(new File(item.path));
        } else {
            // A one-element list, since a tap picks one file.
            ArrayList<String> paths = new ArrayList<>();
            paths.add(item.path);
            selectionListener.onFilesSelected(new FileItem(folder), paths);
        }
    }

    /**
     * Goes up one folder; at the start folder the screen closes.
     */
    @Override
    public void onBackPressed() {
        // File.equals compares paths, so this holds only at the start folder itself; e.g. from
        // start/a, back opens start, and a second back closes the screen.
        if (folder.equals(startFolder)) {
            super.onBackPressed();
        } else {
            openFolder(folder.getParentFile());
        }
    }
}
