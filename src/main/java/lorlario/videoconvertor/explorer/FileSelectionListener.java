package lorlario.videoconvertor.explorer;

import java.util.ArrayList;

/**
 * Hears the files chosen while browsing, and each change of folder.
 */
public interface FileSelectionListener {
    void onFilesSelected(FileItem directory, ArrayList<String> paths);

    void onDirectoryChanged(String name);
}
