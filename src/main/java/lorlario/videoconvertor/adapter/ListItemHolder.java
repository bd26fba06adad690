/*
 * Binds the row's views once, when the holder is created, and wires the listeners there, so the
 * adapter's bind step only fills in text and progress.
 */
package lorlario.videoconvertor.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import lorlario.videoconvertor.databinding.RowTaskListBinding;

/**
 * One row of the task list (row_task_list); both delete controls ask before cancelling the task.
 */
public class ListItemHolder extends RecyclerView.ViewHolder {
    final TaskListAdapter owner;
    final RowTaskListBinding binding;

    public ListItemHolder(TaskListAdapter owner, View view) {
        super(view);
        this.owner = owner;
        binding = RowTaskListBinding.bind(view, null);
        // One DeleteClickListener serves both delete controls, so they act the same; it gets this
        // holder and the owning adapter.
        DeleteClickListener deleteListener = new DeleteClickListener(this, owner);
        binding.fabDelete.setOnClickListener(deleteListener);
        binding.imgDelete.setOnClickListener(deleteListener);
        binding.cardView.setOnClickListener(new EmptyClickListener(this, owner));
    }
}
