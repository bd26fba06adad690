package lorlario.videoconvertor.picker;

import android.content.Context;
import android.support.v7.app.AppCompatDialog;

/**
 * Folder chooser dialog (document_select_layout_dialog).
 */
public class PathPicker extends AppCompatDialog {
    // TODO: list folders with CardHolder rows and report the choice (job 17).
    final OnPathsSelectedListener listener;

    public PathPicker(Context context, OnPathsSelectedListener listener) {
        super(context);
        this.listener = listener;
    }
}
