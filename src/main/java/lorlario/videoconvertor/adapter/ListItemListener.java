package lorlario.videoconvertor.adapter;

/**
 * Hears a confirmed delete of a task row.
 */
public interface ListItemListener {
    void onDelete(int position);
}
