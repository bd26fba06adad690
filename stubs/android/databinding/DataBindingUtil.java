// Stand-in for the data-binding runtime's DataBindingUtil (android.databinding library); only what the app calls.
package android.databinding;

import android.view.View;

public class DataBindingUtil {

    /**
     * Returns the binding made for this root view, or null if none was made yet.
     */
    @SuppressWarnings("unchecked")
    public static <T extends ViewDataBinding> T bind(View root) {
        return (T) ViewDataBinding.roots.get(root);
    }
}
