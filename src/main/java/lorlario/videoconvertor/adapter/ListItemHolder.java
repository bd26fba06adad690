package lorlario.videoconvertor.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * One row of the task list (row_task_list).
 */
public class ListItemHolder extends RecyclerView.ViewHolder {
    // TODO: RowTaskListBinding views (job 4).
    final TaskListAdapter owner;

    public ListItemHolder(TaskListAdapter owner, View view) {
        super(view);
        this.owner = owner;
    }
}
