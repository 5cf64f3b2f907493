// Stand-in for androidx.viewbinding (the view binding runtime, not served by any registry):
// only the members the generated binding classes call.
package androidx.viewbinding;

import android.view.View;

import androidx.annotation.NonNull;

/** A binding over one inflated layout; its root is the layout's top view. */
public interface ViewBinding {
    @NonNull
    View getRoot();
}
