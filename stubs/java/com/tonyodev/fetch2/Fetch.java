// Stand-in for Fetch2 (com.tonyodev.fetch2:fetch2, not served by any registry): only the members
// the app calls.
package com.tonyodev.fetch2;

import androidx.annotation.NonNull;

import com.tonyodev.fetch2core.Func;

import java.util.List;

/** Downloads files in the background and reports on them to its listeners. */
public interface Fetch {

    /** Adds the request; func gets it once accepted, func2 the error when it is refused. */
    Fetch enqueue(@NonNull Request request, Func<Request> func, Func<Error> func2);

    Fetch pause(int id);

    Fetch resume(int id);

    /** Starts a failed download again. */
    Fetch retry(int id);

    /** Stops the download and forgets it; its file stays. */
    Fetch remove(int id);

    Fetch setGlobalNetworkType(@NonNull NetworkType networkType);

    Fetch getDownloadsInGroup(int groupId, @NonNull Func<List<Download>> func);

    Fetch addListener(@NonNull FetchListener listener);

    Fetch removeListener(@NonNull FetchListener listener);

    /** Makes Fetch instances. */
    final class Impl {
        private Impl() { }

        public static Fetch getInstance(@NonNull FetchConfiguration configuration) {
            return new FetchImpl(configuration);
        }
    }
}
