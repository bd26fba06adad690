// Stand-in for the data-binding runtime's IncludedLayouts (android.databinding library); only what the app calls.
package android.a;

public class q {
}
