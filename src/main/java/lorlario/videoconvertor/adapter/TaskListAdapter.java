/*
 * Holds a private copy of the task list and binds each TaskModel to a row. setTasks replaces the
 * whole list. update applies one progress or status change by keyId, and onDelete removes one row.
 * Both update and onDelete use item-level notifications. The adapter implements ListItemListener,
 * so a confirmed delete goes through onDelete.
 */
package lorlario.videoconvertor.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.stone.videoconvertor.R;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import lorlario.videoconvertor.Common.ActivityVisibility;
import lorlario.videoconvertor.databinding.RowTaskListBinding;
import lorlario.videoconvertor.model.TaskModel;

/**
 * Rows of the queued tasks: name, format, size of the source and progress.
 */
public class TaskListAdapter extends RecyclerView.Adapter<ListItemHolder> implements ListItemListener {
    Context context;
    final List<TaskModel> tasks = new ArrayList<>();

    public TaskListAdapter(Context context) {
        this.context = context;
    }

    /**
     * The list is copied, so later changes to the caller's list do not reach the adapter.
     */
    public void setTasks(List<TaskModel> list) {
        tasks.clear();
        tasks.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * Follows one broadcast of the service: a task still queued (status 1) shows its progress,
     * any other leaves the list. Rows change one by one, so an open delete dialog keeps its row.
     */
    public void update(String keyId, int progress, int status) {
        // A keyId not in the list is ignored, and only the first match is changed.
        for (int i = 0; i < tasks.size(); i++) {
            if (tasks.get(i).keyId.equals(keyId)) {
                tasks.get(i).progress = progress;
                if (status == 1) {
                    // Progress is passed as a payload, but with no payload-aware bind here, the
                    // whole row is rebound.
                    notifyItemChanged(i, progress);
                } else {
                    // Any status other than 1 removes the row, so the progress set above leaves
                    // with it.
                    onDelete(i);
                }
                return;
            }
        }
    }

    @Override
    public void onDelete(int position) {
        // The position must be within the list, or remove throws IndexOutOfBoundsException.
        tasks.remove(position);
        notifyItemRemoved(position);
    }

    @Override
    public ListItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ListItemHolder(this, LayoutInflater.from(parent.getContext()).inflate(R.layout.row_task_list, parent, false));
    }

    @Override
    public void onBindViewHolder(ListItemHolder holder, int position) {
        TaskModel task = tasks.get(position);
        RowTaskListBinding row = holder.binding;
        String name = new File(task.videoDestinationPath).getName();
        int dot = name.lastIndexOf('.');
        row.txtName.setText(task.title);
        // Example: the destination clip.mp4 shows MP4. A name with no dot, or whose only dot comes
        // first, as in .mp4, falls back to task.type.
        row.txtFormate.setText(dot > 0 ? name.substring(dot + 1).toUpperCase() : task.type);
        // File.length is 0 for a missing source, so such a row shows a size of zero.
        row.txtSize.setText(ActivityVisibility.formatFileSize(new File(task.videoSourcePath).length()));
        row.txtProgress.setText(task.progress + "%");
        row.prgFull.setProgress(task.progress);
    }

    @Override
    public int getItemCount() {
        return tasks.size();
    }
}
