/*
 * Callback for a long press on a list child, given the view and a position.
 */
package lorlario.videoconvertor.adapter;

import android.view.View;

public interface ItemActionListener {
	public void onItemLongClick(View child, int position);

}
