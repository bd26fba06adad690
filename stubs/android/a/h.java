// Stand-in for the data-binding runtime's ViewDataBinding base (android.databinding library); only what the app calls.
package android.a;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;

public abstract class h extends ViewDataBinding {

    protected h(e bindingComponent, View root, int localFieldCount) {
    }

    /**
     * Slot 0 is the root; slot N is the first view in the tree whose id maps to N.
     */
    protected static Object[] a(e bindingComponent, View root, int numBindings, q includes, SparseIntArray viewsWithIds) {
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
    protected void a(View root) {
        roots.put(root, this);
    }

    /**
     * Runs the pending bindings at once.
     */
    protected void f() {
        if (c()) {
            b();
        }
    }

    public abstract boolean c();

    protected abstract void b();
}
