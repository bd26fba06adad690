/*
 * Deferred click delivery: when run, it calls the owner's click listener with the view, passing
 * the view's id as the position.
 */
package lorlario.videoconvertor.adapter;

import android.view.View;

class ItemClickRunnable implements Runnable {
	final ItemTouchListener owner;
	final View view;
	ItemClickRunnable(ItemTouchListener owner, View view) {
		this.owner = owner;
		this.view = view;
	}
	@Override
	public void run() {
		owner.clickListener.onItemClick(view, view.getId());
	}
}
