package com.tornevo.core;

import android.app.Application;
import android.content.Context;

import timber.log.Timber;

/**
 * The application: keeps its context for the classes that have none of their own.
 */
public class Appx extends Application {

    private static Appx instance;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        if (Timber.treeCount() == 0) {
            Timber.plant(new Timber.DebugTree());
        }
    }

    public static Context getContext() {
        return instance;
    }
}
