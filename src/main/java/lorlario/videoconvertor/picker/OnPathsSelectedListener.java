package lorlario.videoconvertor.picker;

import java.util.ArrayList;

/**
 * Hears the paths chosen in a PathPicker.
 */
public interface OnPathsSelectedListener {
    void onPathsSelected(PathPicker picker, ArrayList<String> paths);
}
