/*
 * Connects the file explorer to Video_DirectoryActivity. A selection opens
 * Video_DirectoryActivity.nextActivity, passing the first selected entry as the "path" extra, so
 * at least one entry is expected. Each directory change becomes the toolbar title.
 */
package lorlario.videoconvertor.Activity;

import android.content.Intent;

import lorlario.videoconvertor.explorer.FileItem;
import lorlario.videoconvertor.explorer.FileSelectionListener;

import java.util.ArrayList;

class DirectoryCallback implements FileSelectionListener {
    final Video_DirectoryActivity activity;

    @Override
    public void onFilesSelected(FileItem directory, ArrayList arraylist) {
        Intent intent = new Intent(activity, Video_DirectoryActivity.nextActivity);
        intent.putExtra("path", ((String) arraylist.get(0)).toString());
        activity.startActivity(intent);
    }

    @Override
    public void onDirectoryChanged(String name) {
        activity.toolbar.setTitle(name);
    }

    DirectoryCallback(Video_DirectoryActivity activity) {
        this.activity = activity;

    }
}
