/*
 * Gives typed access to the views of the document selection dialog layout. The constructor fills
 * 12 slots through mapBindings() using the id table and casts each slot into a field, slot 0 being
 * the LinearLayout root. bind() accepts only a view carrying this layout's tag, and the dirty flag
 * just records a pending rebind, which executeBindings() clears without touching any view.
 */
package lorlario.videoconvertor.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.stone.videoconvertor.R;

public class DocumentSelectDialogBinding extends ViewDataBinding {

    private static final IncludedLayouts includes = null;

    /**
     * Maps each R.id to its slot; slots 1 to 11 are each used once and slot 0 is left for the
     * root.
     */
    private static final SparseIntArray viewsWithIds;

    public final CardView cardViewCancel;

    public final CardView cardViewOk;

    public final CardView cardViewPath;

    public final FloatingActionButton fabRight;

    public final FrameLayout frameRecycle;

    public final ImageView imgAddDirectory;

    public final ImageView imgArrowLeft;

    public final LinearLayout linearButton;

    /**
     * Public, so callers can reach the root LinearLayout through this field as well as through the
     * base class.
     */
    public final LinearLayout rootView;

    public final RecyclerView recycleView;

    public final TextView searchEmptyView;

    public final TextView txtPath;

    /**
     * Nonzero means hasPendingBindings() returns true; only executeBindings() clears it.
     */
    private long dirtyFlags;

    static {
        // Every index must be below the 12 passed to mapBindings() in the constructor.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.cardview_path, 1);
        viewsWithIds.put(R.id.img_arrow_left, 2);
        viewsWithIds.put(R.id.txt_path, 3);
        viewsWithIds.put(R.id.img_add_directory, 4);
        viewsWithIds.put(R.id.framrecycle, 5);
        viewsWithIds.put(R.id.recycleview, 6);
        viewsWithIds.put(R.id.searchEmptyView, 7);
        viewsWithIds.put(R.id.fab_right, 8);
        viewsWithIds.put(R.id.linear_button, 9);
        viewsWithIds.put(R.id.cardview_ok, 10);
        viewsWithIds.put(R.id.cardview_cancel, 11);
    }

    /**
     * A view whose type does not match its cast, such as something other than a RecyclerView at
     * the recycleview id, throws ClassCastException here.
     */
    public DocumentSelectDialogBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.dirtyFlags = -1;
        // Slot 0 receives the root itself; the other slots come from the ids in viewsWithIds.
        Object[] bindings = mapBindings(bindingComponent, root, 12, includes, viewsWithIds);
        this.cardViewCancel = (CardView) bindings[11];
        this.cardViewOk = (CardView) bindings[10];
        this.cardViewPath = (CardView) bindings[1];
        this.fabRight = (FloatingActionButton) bindings[8];
        this.frameRecycle = (FrameLayout) bindings[5];
        this.imgAddDirectory = (ImageView) bindings[4];
        this.imgArrowLeft = (ImageView) bindings[2];
        this.linearButton = (LinearLayout) bindings[9];
        this.rootView = (LinearLayout) bindings[0];
        // Removes the layout tag, so a later bind() on this root no longer matches and throws.
        this.rootView.setTag(null);
        this.recycleView = (RecyclerView) bindings[6];
        this.searchEmptyView = (TextView) bindings[7];
        this.txtPath = (TextView) bindings[3];
        setRootTag(root);
        // Overwrites the -1 set above with 2; hasPendingBindings() treats any nonzero value the same.
        invalidateAll();
    }

    /**
     * Returns true from construction until executeBindings() clears the flag.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    /**
     * Sets the flag under the lock, then calls requestRebind() after leaving it.
     */
    public void invalidateAll() {
        synchronized (this) {
            // The value 2 differs from some other bindings, but hasPendingBindings() only tests for nonzero.
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    /**
     * This layout has no bound variables, so resetting the flag is all the rebind does.
     */
    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    /**
     * Example: a view tagged layout/document_select_layout_dialog_0 yields a new binding; a null
     * or different tag throws a RuntimeException naming that tag.
     */
    public static DocumentSelectDialogBinding bind(View view, DataBindingComponent bindingComponent) {
        if ("layout/document_select_layout_dialog_0".equals(view.getTag())) {
            return new DocumentSelectDialogBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
