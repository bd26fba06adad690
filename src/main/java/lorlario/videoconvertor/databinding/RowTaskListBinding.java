/*
 * Gives typed fields for the views in one list row: image views, a floating button, several text
 * views and a ProgressBar inside nested layouts. The constructor calls mapBindings() with the id
 * table to fill 16 slots, casts each slot to its field and keeps slot 0 as the private
 * RelativeLayout root. bind() builds the binding only when the view's tag names this row layout,
 * and the dirty flag only tracks whether a rebind is pending, since executeBindings() sets nothing
 * on the views.
 */
package lorlario.videoconvertor.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.widget.CardView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.stone.videoconvertor.R;

public class RowTaskListBinding extends ViewDataBinding {

    private static final IncludedLayouts includes = null;

    /**
     * Maps fifteen ids to slots 1 to 15; slot 0 is left for the root.
     */
    private static final SparseIntArray viewsWithIds;

    public final CardView cardView;

    public final FloatingActionButton fabDelete;

    public final ImageView imgDelete;

    public final ImageView imgPhoto;

    public final LinearLayout linearTimeSize;

    private final RelativeLayout rootView;

    public final ProgressBar prgFull;

    public final LinearLayout relBottom;

    public final RelativeLayout relImg;

    public final RelativeLayout relTitle;

    public final TextView txtFormate;

    public final TextView txtName;

    public final TextView txtProgress;

    public final TextView txtProgressElapsed;

    public final TextView txtSize;

    /**
     * Read from the txtdevider id, slot 8.
     */
    public final TextView txtDivider;

    /**
     * Any nonzero value makes hasPendingBindings() return true; only executeBindings() sets 0.
     */
    private long dirtyFlags;

    static {
        // Each index must be unique and below 16, the size passed to mapBindings().
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.cardView, 1);
        viewsWithIds.put(R.id.rel_img, 2);
        viewsWithIds.put(R.id.img_photo, 3);
        viewsWithIds.put(R.id.fabdelete, 4);
        viewsWithIds.put(R.id.reltitle, 5);
        viewsWithIds.put(R.id.txt_formate, 6);
        viewsWithIds.put(R.id.imgdelete, 7);
        viewsWithIds.put(R.id.txtdevider, 8);
        viewsWithIds.put(R.id.rel_bottom, 9);
        viewsWithIds.put(R.id.txt_name, 10);
        viewsWithIds.put(R.id.txt_size, 11);
        viewsWithIds.put(R.id.txt_progress, 12);
        viewsWithIds.put(R.id.linear_time_size, 13);
        viewsWithIds.put(R.id.txt_progress_elapsed, 14);
        viewsWithIds.put(R.id.prg_full, 15);
    }

    /**
     * Each field is cast from a fixed slot; a view of another type at an id throws
     * ClassCastException, and an id absent from the layout leaves its field null.
     */
    public RowTaskListBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.dirtyFlags = -1;
        Object[] bindings = mapBindings(bindingComponent, root, 16, includes, viewsWithIds);
        this.cardView = (CardView) bindings[1];
        this.fabDelete = (FloatingActionButton) bindings[4];
        this.imgDelete = (ImageView) bindings[7];
        this.imgPhoto = (ImageView) bindings[3];
        this.linearTimeSize = (LinearLayout) bindings[13];
        this.rootView = (RelativeLayout) bindings[0];
        // Clears the layout tag that bind() matched, so binding the same row view again throws.
        this.rootView.setTag(null);
        this.prgFull = (ProgressBar) bindings[15];
        this.relBottom = (LinearLayout) bindings[9];
        this.relImg = (RelativeLayout) bindings[2];
        this.relTitle = (RelativeLayout) bindings[5];
        this.txtFormate = (TextView) bindings[6];
        this.txtName = (TextView) bindings[10];
        this.txtProgress = (TextView) bindings[12];
        this.txtProgressElapsed = (TextView) bindings[14];
        this.txtSize = (TextView) bindings[11];
        this.txtDivider = (TextView) bindings[8];
        // Registers this binding on the root once every field is assigned.
        setRootTag(root);
        // Sets the flag to 1, overwriting the -1 above, so hasPendingBindings() reports true.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // The lock keeps this read consistent with the writes in invalidateAll() and executeBindings().
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    /**
     * Sets the flag to 1 under the lock, then asks the base class to schedule a rebind once the
     * lock is released.
     */
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    /**
     * Nothing is bound to the views here, so the rebind only clears the flag.
     */
    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    /**
     * Example: a row inflated from row_task_list carries layout/row_task_list_0 and gets a new
     * binding; a null tag fails equals() and throws.
     */
    public static RowTaskListBinding bind(View view, DataBindingComponent bindingComponent) {
        if ("layout/row_task_list_0".equals(view.getTag())) {
            return new RowTaskListBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
