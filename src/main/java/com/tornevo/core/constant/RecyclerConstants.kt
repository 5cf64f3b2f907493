/*
 * Holds integer codes that tell item rows from loading rows, and a page size of 15.
 */
package com.tornevo.core.constant

object RecyclerConstants {
    const val VIEW_TYPE_ITEM = 0
    const val VIEW_TYPE_LOADING = 1
    const val TEST_PAGINATION_LIMIT = 15
}
