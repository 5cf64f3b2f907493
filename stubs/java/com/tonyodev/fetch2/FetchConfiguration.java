// Stand-in for Fetch2 (com.tonyodev.fetch2:fetch2, not served by any registry): only the members
// the app calls.
package com.tonyodev.fetch2;

import android.content.Context;

/** How a Fetch is set up: its context and how many downloads run at once. */
public class FetchConfiguration {

    final Context context;
    final int concurrentLimit;

    private FetchConfiguration(Context context, int concurrentLimit) {
        this.context = context;
        this.concurrentLimit = concurrentLimit;
    }

    public static class Builder {
        private final Context context;
        private int concurrentLimit = 1;

        public Builder(Context context) {
            this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        }

        public Builder setDownloadConcurrentLimit(int limit) {
            concurrentLimit = Math.max(1, limit);
            return this;
        }

        public FetchConfiguration build() {
            return new FetchConfiguration(context, concurrentLimit);
        }
    }
}
