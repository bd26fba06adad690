package lorlario.videoconvertor.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

/**
 * Rows of the queued tasks.
 */
public class TaskListAdapter extends RecyclerView.Adapter<ListItemHolder> {
    // TODO: task rows with name, format, size, progress and delete (job 4).
    Context context;

    public TaskListAdapter(Context context) {
        this.context = context;
    }

    @Override
    public ListItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return null;
    }

    @Override
    public void onBindViewHolder(ListItemHolder holder, int position) {
    }

    @Override
    public int getItemCount() {
        return 0;
    }
}
