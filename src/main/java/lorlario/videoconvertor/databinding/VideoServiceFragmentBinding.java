/*
 * Binds a fragment layout made of a PercentRelativeLayout root and a single RecyclerView, filling
 * two slots through mapBindings(). bind() builds it only for a view tagged with this layout's tag,
 * and the flag tracks a pending rebind that executeBindings() clears without touching the views.
 */
package lorlario.videoconvertor.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.percent.PercentRelativeLayout;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;

import com.stone.videoconvertor.R;

public class VideoServiceFragmentBinding extends ViewDataBinding {

    private static final IncludedLayouts includes = null;

    private static final SparseIntArray viewsWithIds;

    private final PercentRelativeLayout rootView;

    public final RecyclerView recycleView;

    /**
     * Nonzero means pending per hasPendingBindings(); executeBindings() resets it.
     */
    private long dirtyFlags;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.recycleview, 1);
    }

    public VideoServiceFragmentBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.dirtyFlags = -1;
        // 2 covers the root in slot 0 and the list in slot 1.
        Object[] bindings = mapBindings(bindingComponent, root, 2, includes, viewsWithIds);
        this.rootView = (PercentRelativeLayout) bindings[0];
        // Clears the tag bind() matched, so binding this root again throws.
        this.rootView.setTag(null);
        this.recycleView = (RecyclerView) bindings[1];
        setRootTag(root);
        // Sets the flag to 2, so hasPendingBindings() returns true until executeBindings() runs.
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
            this.dirtyFlags = 2;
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
     * Any tag other than layout/fragment_video_service_0, null included, ends in a
     * RuntimeException.
     */
    public static VideoServiceFragmentBinding bind(View view, DataBindingComponent bindingComponent) {
        if ("layout/fragment_video_service_0".equals(view.getTag())) {
            return new VideoServiceFragmentBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
