/*
 * Binds each device name to a row. The title shows the name, and both circles show its first
 * letter. The selected circle is visible only for the name equal to selected. Taps go straight to
 * the ItemClickListener given to the constructor.
 */
package lorlario.videoconvertor.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.stone.videoconvertor.R;

/**
 * Device names in CircleHolder rows; the selected one shows its marked circle. A tap reports the
 * row's position to the click listener.
 */
public class DeviceListAdapter extends RecyclerView.Adapter<CircleHolder> {
    final String[] devices;
    final ItemClickListener clickListener;
    /**
     * This is compared with equals during binding, and null marks no row. After changing it, the
     * caller must notify the adapter for rows to redraw.
     */
    public String selected;

    public DeviceListAdapter(String[] devices, ItemClickListener clickListener) {
        this.devices = devices;
        this.clickListener = clickListener;
    }

    @Override
    public CircleHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new CircleHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_circle, parent, false));
    }

    @Override
    public void onBindViewHolder(final CircleHolder holder, int position) {
        String device = devices[position];
        holder.title.setText(device);
        // substring(0, 1) throws on an empty name, so every entry needs at least one character.
        holder.circle.setText(device.substring(0, 1));
        holder.circleSelected.setText(device.substring(0, 1));
        holder.circleSelected.setVisibility(device.equals(selected) ? View.VISIBLE : View.GONE);
        // The position is read at tap time, not bind time, so it stays right after rows move. It
        // can be NO_POSITION (-1) while the adapter is updating.
        holder.itemView.setOnClickListener(view -> clickListener.onItemClick(view, holder.getAdapterPosition()));
    }

    @Override
    public int getItemCount() {
        return devices.length;
    }
}
