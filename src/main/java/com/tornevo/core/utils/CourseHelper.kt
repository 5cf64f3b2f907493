/*
 * Holds the string flag values "1", "0" and "-1", named enabled, disabled and no plan.
 */
package com.tornevo.core.utils

object CourseHelper {
    const val ITEM_ENABLED = "1"
    const val ITEM_DISABLED = "0"
    const val NO_PLAN = "-1"
}
