/*
 * Callback for a tap on a list child, given the view and a position.
 */
package lorlario.videoconvertor.adapter;

import android.view.View;

public interface ItemTapListener {
	public void onItemTap(View child, int position);

}
