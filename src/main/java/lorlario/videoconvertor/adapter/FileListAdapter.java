/*
 * Keeps the entries of the folder last passed to showFolder and binds each one to a card row by
 * name. Callers look items up by the position a tap reports, so items must stay in the same order
 * as the shown rows. showFolder replaces the whole list and notifies at once.
 */
package lorlario.videoconvertor.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.stone.videoconvertor.R;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import lorlario.videoconvertor.explorer.FileItem;

/**
 * Entries of one folder in CardHolder rows, folders first; the right-hand mark shows on folders.
 * A tap reports the row's position to the click listener.
 */
public class FileListAdapter extends RecyclerView.Adapter<CardHolder> {
    /**
     * This list is public and mutable, so a caller that changes it directly must notify the
     * adapter itself.
     */
    public final List<FileItem> items = new ArrayList<>();
    final ItemClickListener clickListener;

    public FileListAdapter(ItemClickListener clickListener) {
        this.clickListener = clickListener;
    }

    /**
     * Lists the folder's visible entries, only its folders when foldersOnly is true.
     */
    public void showFolder(File folder, boolean foldersOnly) {
        items.clear();
        // listFiles gives null for a path that is not a folder or cannot be read, which leaves the
        // list empty.
        File[] files = folder.listFiles();
        if (files != null) {
            // Folders come before files, then names sort ignoring case. Example: b.mp4, Music,
            // a.txt and docs sort as docs, Music, a.txt, b.mp4.
            Arrays.sort(files, (a, b) -> a.isDirectory() != b.isDirectory() ? (a.isDirectory() ? -1 : 1) : a.getName().compareToIgnoreCase(b.getName()));
            for (File file : files) {
                // File.isHidden skips dot-named entries on Android. With foldersOnly, files are
                // dropped after sorting.
                if (!file.isHidden() && (file.isDirectory() || !foldersOnly)) {
                    items.add(new FileItem(file));
                }
            }
        }
        // This is called even when nothing was found, so an empty or unreadable folder clears the
        // old rows.
        notifyDataSetChanged();
    }

    @Override
    public CardHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new CardHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_card, parent, false));
    }

    @Override
    public void onBindViewHolder(final CardHolder holder, int position) {
        FileItem item = items.get(position);
        holder.title.setText(item.name);
        holder.fabRight.setVisibility(item.isDirectory ? View.VISIBLE : View.INVISIBLE);
        holder.cardView.setOnClickListener(view -> clickListener.onItemClick(view, holder.getAdapterPosition()));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
