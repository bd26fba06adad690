/*
 * Shows video files as cards with name, size and thumbnail, drawn from filteredItems, while
 * allItems keeps the full list. Every getFilter call builds a new MediaFilter bound to this
 * adapter.
 */
package lorlario.videoconvertor.Video_Gallary.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;

import com.stone.videoconvertor.R;

import lorlario.videoconvertor.Common.ActivityVisibility;
import lorlario.videoconvertor.Video_Gallary.MediaModel;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Grid of videos; MediaFilter narrows allItems to filteredItems. A tap reports the position in
 * filteredItems.
 */
public class MediaAdapter extends RecyclerView.Adapter<ItemViewHolder> implements Filterable {
    public List<MediaModel> allItems = new ArrayList<>();
    public ArrayList<MediaModel> filteredItems = new ArrayList<>();
    final ItemClickListener clickListener;

    public MediaAdapter(ItemClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ItemViewHolder(this, LayoutInflater.from(parent.getContext()).inflate(R.layout.row_media_item, parent, false));
    }

    @Override
    public void onBindViewHolder(final ItemViewHolder holder, int position) {
        // Name and size come from the file on disk. File.length returns 0 for a missing file, so a
        // deleted video shows a zero size.
        File file = new File(filteredItems.get(position).path);
        holder.nameText.setText(file.getName());
        holder.sizeText.setText(ActivityVisibility.formatFileSize(file.length()));
        holder.checkBox.setVisibility(View.GONE);
        ActivityVisibility.loadThumbnail(holder.itemView.getContext(), holder.thumbnail, file);
        // getAdapterPosition is read at tap time instead of capturing position, so the index stays
        // right after items move. It is NO_POSITION (-1) while the holder is being removed.
        holder.card.setOnClickListener(view -> clickListener.onItemClick(view, holder.getAdapterPosition()));
    }

    @Override
    public int getItemCount() {
        return filteredItems.size();
    }

    @Override
    public Filter getFilter() {
        return new MediaFilter(this);
    }
}
