// Stand-in for the data-binding runtime's ViewDataBinding (android.databinding library); only what the app calls.
package android.databinding;

import android.view.View;

import java.util.Map;
import java.util.WeakHashMap;

public abstract class ViewDataBinding {

    /**
     * The binding made for each root view.
     */
    protected static final Map<View, ViewDataBinding> roots = new WeakHashMap<>();
}
