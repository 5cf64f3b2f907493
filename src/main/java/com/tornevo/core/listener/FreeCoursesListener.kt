/*
 * Hands an implementer three kinds of free-course lists (exam lists, study items, and live or
 * upcoming classes), or a signal that there is no data.
 */
package com.tornevo.core.listener

import com.tornevo.core.model.FreeClassModel
import com.tornevo.core.model.YoutubeClassExamListModel
import com.tornevo.core.model.YoutubeClassStudyModel

interface FreeCoursesListener : CommonListener {
    fun setFreeCourses(list: List<YoutubeClassExamListModel>)
    fun setStudyData(listData: List<YoutubeClassStudyModel>)
    fun setLiveAndUpcomingData(list: List<FreeClassModel>)
    fun noData()
}
