/*
 * Binds each MediaModel's file into a card and routes clicks back to the listener with the item's
 * index. The adapter is the click listener for every card. The card's tag carries the position and
 * is set again on every bind, so a recycled view reports its current row.
 */
package lorlario.videoconvertor.Activity.GIFConverter.adapter;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.stone.videoconvertor.R;

import lorlario.videoconvertor.Video_Gallary.MediaModel;
import lorlario.videoconvertor.databinding.RowGifGridBinding;

import java.util.List;

/**
 * The GIFs in rowgifgrid cells; a tapped cell is reported with its position.
 */
public class GIFAdapter extends RecyclerView.Adapter<GIFViewHolder> implements View.OnClickListener {
    final Context context;
    final List<MediaModel> items;
    final OnGIFItemClickListener listener;

    public GIFAdapter(Context context, List<MediaModel> items, OnGIFItemClickListener listener) {
        this.context = context;
        this.items = items;
        this.listener = listener;
    }

    @Override
    public GIFViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View root = LayoutInflater.from(context).inflate(R.layout.rowgifgrid, parent, false);
        RowGifGridBinding.bind(root, null);
        return new GIFViewHolder(root);
    }

    @Override
    public void onBindViewHolder(GIFViewHolder holder, int position) {
        RowGifGridBinding binding = (RowGifGridBinding) holder.binding;
        // Decodes the whole file at full size on each bind; for a GIF this yields its first frame
        // as a still image.
        binding.imgCover.setImageBitmap(BitmapFactory.decodeFile(items.get(position).path));
        // Refreshed on each bind because the holder may be reused for another position.
        binding.cardView.setTag(position);
        binding.cardView.setOnClickListener(this);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onClick(View view) {
        listener.onItemClick(view, (Integer) view.getTag());
    }
}
