package lorlario.videoconvertor.Video_Gallary.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;

import lorlario.videoconvertor.Video_Gallary.MediaModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Grid of videos; MediaFilter narrows allItems to filteredItems.
 */
public class MediaAdapter extends RecyclerView.Adapter<ItemViewHolder> implements Filterable {
    // TODO: grid cells, thumbnails and taps (job 15).
    List<MediaModel> allItems = new ArrayList<>();
    ArrayList<MediaModel> filteredItems = new ArrayList<>();

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return null;
    }

    @Override
    public void onBindViewHolder(ItemViewHolder holder, int position) {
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
