/*
 * Binds one row layout: a RelativeLayout root holding a CardView and an ImageView, found through a
 * three-slot mapBindings() call. bind() builds it only for a view tagged with this row layout's
 * tag, and the dirty flag tracks a pending rebind that executeBindings() clears without setting
 * any view.
 */
package lorlario.videoconvertor.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.CardView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.stone.videoconvertor.R;

public class RowGifGridBinding extends ViewDataBinding {

    private static final IncludedLayouts includes = null;

    /**
     * Ids map to slots 1 and 2; slot 0 holds the root.
     */
    private static final SparseIntArray viewsWithIds;

    public final CardView cardView;

    public final ImageView imgCover;

    public final RelativeLayout rootView;

    /**
     * Nonzero means a rebind is pending; executeBindings() resets it to 0.
     */
    private long dirtyFlags;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.cardview, 1);
        viewsWithIds.put(R.id.imgcover, 2);
    }

    public RowGifGridBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.dirtyFlags = -1;
        // 3 covers slots 0 to 2.
        Object[] bindings = mapBindings(bindingComponent, root, 3, includes, viewsWithIds);
        this.cardView = (CardView) bindings[1];
        this.imgCover = (ImageView) bindings[2];
        this.rootView = (RelativeLayout) bindings[0];
        // Clears the tag bind() checked, so a second bind() on the same row view throws.
        this.rootView.setTag(null);
        setRootTag(root);
        // Sets the flag to 1, so hasPendingBindings() is true until executeBindings() clears it.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    /**
     * Inflated row views must carry layout/rowgifgrid_0 as their tag; anything else throws.
     */
    public static RowGifGridBinding bind(View view, DataBindingComponent bindingComponent) {
        if ("layout/rowgifgrid_0".equals(view.getTag())) {
            return new RowGifGridBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
