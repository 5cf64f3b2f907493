package com.tornevo.core.utils;

import android.content.Context;

/**
 * Network check used by screens before they fetch.
 */
public class NetworkCheck {

    private NetworkCheck() { }

    /**
     * Gives the same answer as AppUtil.isNetworkAvailable.
     */
    public static boolean isConnect(Context context) {
        return AppUtil.isNetworkAvailable(context);
    }
}
