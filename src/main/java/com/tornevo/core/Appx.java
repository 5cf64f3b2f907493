package com.tornevo.core;

import android.app.Application;
import android.content.Context;

import com.tonyodev.fetch2.Fetch;
import com.tonyodev.fetch2.FetchConfiguration;

import timber.log.Timber;

/**
 * The application: keeps its context for the classes that have none of their own.
 */
public class Appx extends Application {

    private static Appx instance;

    /** The downloader of the download screens. */
    public static Fetch fetch;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        // Planted only when no tree exists yet, so a second onCreate does not print every log line
        // twice.
        if (Timber.treeCount() == 0) {
            Timber.plant(new Timber.DebugTree());
        }
        // At most three downloads run at the same time.
        fetch = Fetch.Impl.getInstance(new FetchConfiguration.Builder(this).setDownloadConcurrentLimit(3).build());
    }

    /**
     * Null until onCreate has run.
     */
    public static Context getContext() {
        return instance;
    }
}
