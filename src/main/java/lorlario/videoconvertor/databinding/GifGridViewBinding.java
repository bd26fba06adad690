/*
 * Binds the views of a grid screen layout, namely a toolbar, a spinner with its label text, a list
 * and a floating button, to typed fields. mapBindings() fills 7 slots from the id table and the
 * constructor casts each one, with slot 0 as the CoordinatorLayout root. bind() guards
 * construction with the layout tag check, and the dirty flag only reports a pending rebind, since
 * executeBindings() binds nothing.
 */
package lorlario.videoconvertor.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.widget.AppCompatSpinner;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.stone.videoconvertor.R;

public class GifGridViewBinding extends ViewDataBinding {

    private static final IncludedLayouts includes = null;

    /**
     * Six ids map to slots 1 to 6; slot 0 is reserved for the root.
     */
    private static final SparseIntArray viewsWithIds;

    public final FloatingActionButton fabRight;

    private final CoordinatorLayout rootView;

    public final RecyclerView recycleView;

    public final RelativeLayout relSpinner;

    public final AppCompatSpinner spnOrder;

    public final Toolbar toolbar;

    public final TextView txtOrder;

    /**
     * Nonzero means dirty per hasPendingBindings(); executeBindings() resets it to 0 under the same lock.
     */
    private long dirtyFlags;

    static {
        // Indices must stay below 7, the size passed to mapBindings().
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.toolbar, 1);
        viewsWithIds.put(R.id.relspinner, 2);
        viewsWithIds.put(R.id.txtorder, 3);
        viewsWithIds.put(R.id.spnorder, 4);
        viewsWithIds.put(R.id.recycleview, 5);
        viewsWithIds.put(R.id.fabright, 6);
    }

    /**
     * A field stays null for any slot mapBindings() could not fill, and a wrong view type throws
     * ClassCastException at its cast.
     */
    public GifGridViewBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.dirtyFlags = -1;
        Object[] bindings = mapBindings(bindingComponent, root, 7, includes, viewsWithIds);
        this.fabRight = (FloatingActionButton) bindings[6];
        this.rootView = (CoordinatorLayout) bindings[0];
        // Clears the tag that bind() matched, so binding this root again fails.
        this.rootView.setTag(null);
        this.recycleView = (RecyclerView) bindings[5];
        this.relSpinner = (RelativeLayout) bindings[2];
        this.spnOrder = (AppCompatSpinner) bindings[4];
        this.toolbar = (Toolbar) bindings[1];
        this.txtOrder = (TextView) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    /**
     * True from construction until executeBindings() clears the flag.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        // requestRebind() is called outside the synchronized block.
        requestRebind();
    }

    /**
     * With no variables to bind, this only resets the flag to 0.
     */
    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    /**
     * A view tagged with any other layout string, or with null, reaches the throw.
     */
    public static GifGridViewBinding bind(View view, DataBindingComponent bindingComponent) {
        if ("layout/gifgridview_0".equals(view.getTag())) {
            return new GifGridViewBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
