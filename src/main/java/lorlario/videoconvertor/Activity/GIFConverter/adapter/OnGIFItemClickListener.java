/*
 * Callback for a click on a GIF item, given the clicked view and its position.
 */
package lorlario.videoconvertor.Activity.GIFConverter.adapter;

import android.view.View;

public interface OnGIFItemClickListener {
    void onItemClick(View view, int position);
}
