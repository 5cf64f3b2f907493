/*
 * Delivers job notification lists, and a flag that is true when the no-data layout applies.
 */
package com.tornevo.core.listener

import com.tornevo.core.model.JobNotification

interface JobNotificationListener : CommonListener {
    fun setJobNotifications(jobNotifications: List<JobNotification>)
    fun handleLayouts(noData: Boolean)
}
