/*
 * A click handler that takes a row holder and an item listener, yet does nothing when clicked.
 */
package lorlario.videoconvertor.adapter;

import android.view.View;

class EmptyClickListener implements View.OnClickListener {
    final ListItemListener listener;
    final ListItemHolder holder;

    EmptyClickListener(ListItemHolder holder, ListItemListener listener) {
        this.holder = holder;
        this.listener = listener;

    }

    @Override
    public void onClick(View view) {
        // Nothing is done here
    }
}
