/*
 * Binds a fixed array of titles to image-card rows, one per title, in array order. The adapter has
 * no click handling of its own.
 */
package lorlario.videoconvertor.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.stone.videoconvertor.R;

/**
 * The home tools in ImageCardHolder rows; the icon shows the title's first letter.
 */
public class ToolListAdapter extends RecyclerView.Adapter<ImageCardHolder> {
    final String[] titles;

    public ToolListAdapter(String[] titles) {
        this.titles = titles;
    }

    @Override
    public ImageCardHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ImageCardHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_image_card, parent, false));
    }

    @Override
    public void onBindViewHolder(ImageCardHolder holder, int position) {
        holder.title.setText(titles[position]);
        // substring(0, 1) throws on an empty title, so each title needs at least one character.
        holder.icon.setText(titles[position].substring(0, 1));
    }

    @Override
    public int getItemCount() {
        return titles.length;
    }
}
