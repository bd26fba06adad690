// Stand-in for the data-binding runtime's ViewDataBinding (android.databinding library); only what the app calls.
package android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;

import java.util.Map;
import java.util.WeakHashMap;

public abstract class ViewDataBinding {

    /**
     * The binding made for each root view.
     */
    protected static final Map<View, ViewDataBinding> roots = new WeakHashMap<>();

    protected ViewDataBinding(DataBindingComponent bindingComponent, View root, int localFieldCount) {
    }

    /**
     * Slot 0 is the root; slot N is the first view in the tree whose id maps to N.
     */
    protected static Object[] mapBindings(DataBindingComponent bindingComponent, View root, int numBindings, IncludedLayouts includes, SparseIntArray viewsWithIds) {
        Object[] bindings = new Object[numBindings];
        bindings[0] = root;
        collect(root, bindings, viewsWithIds);
        return bindings;
    }

    private static void collect(View view, Object[] bindings, SparseIntArray viewsWithIds) {
        int slot = viewsWithIds.get(view.getId(), 0);
        if (slot > 0 && bindings[slot] == null) {
            bindings[slot] = view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), bindings, viewsWithIds);
            }
        }
    }

    /**
     * Remembers this binding for its root, for DataBindingUtil.bind.
     */
    protected void setRootTag(View view) {
        roots.put(view, this);
    }

    /**
     * Runs the pending bindings at once.
     */
    protected void requestRebind() {
        if (hasPendingBindings()) {
            executeBindings();
        }
    }

    public abstract boolean hasPendingBindings();

    protected abstract void executeBindings();

    // Stand-in for the data-binding runtime's IncludedLayouts (android.databinding library); only what the app calls.
    public static class IncludedLayouts {
    }
}
