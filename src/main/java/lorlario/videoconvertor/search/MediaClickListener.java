/*
 * Forwards a tap on a gallery item to its SearchScreen, which opens the details of the item at
 * that position in the adapter's filtered list.
 */
package lorlario.videoconvertor.search;

import android.view.View;

import lorlario.videoconvertor.Video_Gallary.adapter.ItemClickListener;

/**
 * Opens the details of the tapped video.
 */
class MediaClickListener implements ItemClickListener {
    final SearchScreen owner;

    MediaClickListener(SearchScreen owner) {
        this.owner = owner;
    }

    @Override
    public void onItemClick(View view, int position) {
        owner.openDetails(position);
    }
}
