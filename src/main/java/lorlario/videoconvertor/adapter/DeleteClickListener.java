/*
 * Handles a click on a row's delete control by opening a confirmation dialog. Both dialog
 * listeners get this object and reach the row's holder and item listener through its two fields.
 */
package lorlario.videoconvertor.adapter;

import android.view.View;

import com.stone.videoconvertor.R;

import lorlario.videoconvertor.Common.ActivityVisibility;

class DeleteClickListener implements View.OnClickListener {
    final ListItemListener listener;
    final ListItemHolder holder;

    DeleteClickListener(ListItemHolder holder, ListItemListener listener) {
        this.holder = holder;
        this.listener = listener;
    }

    @Override
    public void onClick(View view) {
        // Any failure while building or showing the dialog is only printed, so the click then does
        // nothing.
        try {
            // Ask for confirmation before going on
            ActivityVisibility.showDialog(holder.owner.context, "", holder.owner.context.getResources().getString(R.string.are_you_sure), new ConfirmDialogListener(this), new CancelDialogListener(this));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
