package lorlario.videoconvertor.adapter;

import android.content.DialogInterface;
import android.support.v7.widget.RecyclerView;

import lorlario.videoconvertor.database.TaskDatabase;
import lorlario.videoconvertor.model.TaskModel;

/**
 * Positive-button handler of the delete dialog; keeps the originating click listener as its
 * parent.
 */
class ConfirmDialogListener implements DialogInterface.OnClickListener {
    final DeleteClickListener parent;

    ConfirmDialogListener(DeleteClickListener parent) {
        this.parent = parent;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Cancels the task: a status other than 1 makes the service skip it, and the row leaves.
        // A row that left meanwhile (its task ended) has no position.
        int position = parent.holder.getAdapterPosition();
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        TaskModel task = parent.holder.owner.tasks.get(position);
        task.status = 0;
        TaskDatabase.getInstance(parent.holder.owner.context).updateTask(task);
        parent.listener.onDelete(position);
    }
}
