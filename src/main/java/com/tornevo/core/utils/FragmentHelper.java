/*
 * Wraps fragment transactions on the activity behind a Context, which must be a FragmentActivity
 * or the cast throws ClassCastException. replaceFragment swaps a container's content without a
 * back-stack entry, while addFragment puts a fragment on top and records it under its tag, so that
 * popBackStack can undo it.
 */
package com.tornevo.core.utils;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

public class FragmentHelper {
    public static void replaceFragment(Context context, int container, Fragment fragment, String TAG) {
        FragmentManager manager =  ((FragmentActivity)context).getSupportFragmentManager();
        FragmentTransaction ft = manager.beginTransaction();
        ft.replace(container, fragment, TAG);
        // Lets the commit go through even after the activity has saved its state, at the cost that
        // the change can be lost if the activity is restored.
        ft.commitAllowingStateLoss();
    }

    public static void addFragment(Context context, int container, Fragment fragment, String TAG) {
        FragmentManager manager =  ((FragmentActivity)context).getSupportFragmentManager();
        FragmentTransaction ft = manager.beginTransaction();
        ft.add(container, fragment, TAG);
        ft.addToBackStack(TAG);
        ft.commitAllowingStateLoss();
    }

    public static void popBackStack(Context context) {
        FragmentManager manager =  ((FragmentActivity)context).getSupportFragmentManager();
        // Asynchronous: the latest back-stack entry is reversed on the manager's next pass, and an
        // empty back stack leaves everything as it is.
        manager.popBackStack();
    }
}
