/*
 * Callback for a click on a list child, given the view and a position.
 */
package lorlario.videoconvertor.adapter;

import android.view.View;

public interface ItemClickListener {
	public void onItemClick(View child, int position);
}
