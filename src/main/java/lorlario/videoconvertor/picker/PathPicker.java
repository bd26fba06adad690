/*
 * Shows one folder at a time in a FileListAdapter that lists only subfolders, starting from the
 * constructor's path. Every navigation step goes through showFolder, which updates folder, the
 * path text, the list and the empty view together, so folder always matches what is shown. OK
 * hands the current folder to the listener as a one-element list and closes the dialog; cancel
 * only closes it.
 */
package lorlario.videoconvertor.picker;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.app.AppCompatDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;

import com.stone.videoconvertor.R;

import java.io.File;
import java.util.ArrayList;

import lorlario.videoconvertor.Common.ActivityVisibility;
import lorlario.videoconvertor.adapter.FileListAdapter;
import lorlario.videoconvertor.adapter.ItemClickListener;
import lorlario.videoconvertor.databinding.DocumentSelectDialogBinding;

/**
 * Folder chooser dialog (document_select_layout_dialog): up, new folder, tap into a subfolder, OK.
 */
public class PathPicker extends AppCompatDialog implements View.OnClickListener, ItemClickListener {
    final OnPathsSelectedListener listener;
    DocumentSelectDialogBinding binding;
    FileListAdapter adapter;
    /**
     * This is the folder on screen. OK reports it, and new folders are made inside it.
     */
    File folder;

    public PathPicker(Context context, String path, OnPathsSelectedListener listener) {
        super(context);
        this.folder = new File(path);
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View root = LayoutInflater.from(getContext()).inflate(R.layout.document_select_layout_dialog, null);
        binding = DocumentSelectDialogBinding.bind(root, null);
        setContentView(root);
        adapter = new FileListAdapter(this);
        binding.recycleView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recycleView.setAdapter(adapter);
        binding.imgArrowLeft.setOnClickListener(this);
        binding.imgAddDirectory.setOnClickListener(this);
        binding.cardViewOk.setOnClickListener(this);
        binding.cardViewCancel.setOnClickListener(this);
        // This must come after the adapter and binding exist. A path that is not a readable folder
        // gives an empty list.
        showFolder(folder);
    }

    void showFolder(File newFolder) {
        folder = newFolder;
        binding.txtPath.setText(folder.getPath());
        adapter.showFolder(folder, true);
        // This reads the count after the adapter has refilled its list, so it is the new folder's
        // count.
        binding.searchEmptyView.setVisibility(adapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onItemClick(View child, int position) {
        // In this dialog adapter.items holds only folders, so each tap opens a subfolder.
        showFolder(new File(adapter.items.get(position).path));
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_arrow_left:
                // At a top-level path getParentFile is null, and the button does nothing.
                if (folder.getParentFile() != null) {
                    showFolder(folder.getParentFile());
                }
                break;
            case R.id.img_add_directory:
                // The folder is listed again right away, so the new entry shows without another
                // navigation.
                ActivityVisibility.getUniqueFile(new File(folder, "New folder")).mkdir();
                showFolder(folder);
                break;
            case R.id.cardview_ok:
                ArrayList<String> paths = new ArrayList<>();
                paths.add(folder.getPath());
                // The listener is called before dismiss, while the dialog is still open.
                listener.onPathsSelected(this, paths);
                dismiss();
                break;
            case R.id.cardview_cancel:
                dismiss();
                break;
        }
    }
}
