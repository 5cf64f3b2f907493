/*
 * Shows toasts and snackbars, with a boolean that picks the long duration and defaults to short.
 */
package com.tornevo.core.utils

import android.content.Context
import android.view.View
import android.widget.Toast

import com.google.android.material.snackbar.Snackbar

object UIHelper {
    @JvmOverloads
    fun showToast(context: Context, message: String, isLong: Boolean = false) {
        if (isLong)
            Toast.makeText(context, message, Toast.LENGTH_LONG).show()
        else
            Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
    }

    /**
     * Snackbar.make needs a view so it can find a parent layout to attach to; when isLong is
     * false, LENGTH_SHORT is used.
     */
    @JvmOverloads
    fun showSnack(view: View, message: String, isLong: Boolean = false) {
        if (isLong)
            Snackbar.make(view, message, Snackbar.LENGTH_LONG).show()
        else
            Snackbar.make(view, message, Snackbar.LENGTH_SHORT).show()
    }
}
