/*
 * Filters MediaAdapter's allItems by a case-insensitive substring match on each item's path. It
 * then publishes the matches as the adapter's filteredItems and refreshes the list.
 */
package lorlario.videoconvertor.Video_Gallary.adapter;

import android.widget.Filter;

import lorlario.videoconvertor.Video_Gallary.MediaModel;

import java.util.ArrayList;
import java.util.List;

class MediaFilter extends Filter {
    final MediaAdapter adapter;

    MediaFilter(MediaAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    protected FilterResults performFiltering(CharSequence charSequence) {
        try {
            // Both the query and the path are lowercased, so "Cam" matches
            // "/sdcard/DCIM/camera/a.mp4", and an empty query matches every item.
            charSequence = charSequence.toString().toLowerCase();
            FilterResults filterResults = new FilterResults();
            List items = this.adapter.allItems;
            int size = items.size();
            ArrayList arrayList = new ArrayList(size);
            for (int i = 0; i < size; i++) {
                if (((MediaModel) items.get(i)).path.toLowerCase().contains(charSequence)) {
                    arrayList.add(items.get(i));
                }
            }
            filterResults.values = arrayList;
            filterResults.count = arrayList.size();
            return filterResults;
        } catch (Exception e) {
            e.printStackTrace();
            return new FilterResults();
        }
    }

    @Override
    protected void publishResults(CharSequence charSequence, FilterResults filterResults) {
        this.adapter.filteredItems = (ArrayList) filterResults.values;
        this.adapter.notifyDataSetChanged();
    }
}
