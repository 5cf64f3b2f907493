/*
 * Receives course test series lists, or a signal to show the no-data layout.
 */
package com.tornevo.core.listener

import com.tornevo.core.model.CourseTestSeriesDataModel

interface CourseTestSeriesListener : CommonListener {
    fun setData(list: List<CourseTestSeriesDataModel>)
    fun setNoDataLayout()
}
