// Stand-in for the androidx.databinding runtime library (not served by any registry): only the
// members the app's data-binding classes call.
package androidx.databinding;

/**
 * Carries the binding adapters of a layout. The app declares no instance adapters, so it has no
 * members; the binding classes only pass it along.
 */
public interface DataBindingComponent {
}
