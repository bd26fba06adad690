/*
 * Wraps a RecyclerView row and binds its item view through data binding once, when the holder is
 * created.
 */
package lorlario.videoconvertor.Activity.GIFConverter.adapter;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public class GIFViewHolder extends RecyclerView.ViewHolder {
    ViewDataBinding binding;
    public GIFViewHolder(View itemView) {
        super(itemView);
        binding = DataBindingUtil.bind(itemView);
    }
}
