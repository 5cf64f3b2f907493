/*
 * Receives a list of recorded class models, or a signal that none exist.
 */
package com.tornevo.core.listener

import com.tornevo.core.model.AllRecordModel

interface RecentClassesListener : CommonListener {
    fun setData(list: List<AllRecordModel>)
    fun noData()
}
