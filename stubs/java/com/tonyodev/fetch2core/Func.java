// Stand-in for Fetch2 (com.tonyodev.fetch2:fetch2, not served by any registry): only the members
// the app calls.
package com.tonyodev.fetch2core;

import androidx.annotation.NonNull;

/** A callback with one result, called on the main thread. */
public interface Func<R> {
    void call(@NonNull R result);
}
