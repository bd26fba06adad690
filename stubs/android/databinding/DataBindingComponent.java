// Stand-in for the data-binding runtime's DataBindingComponent (android.databinding library); only what the app calls.
package android.databinding;

public interface DataBindingComponent {
}
