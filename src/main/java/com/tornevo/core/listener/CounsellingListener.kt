/*
 * Declares how an implementer receives counselling lists, payment start and completion, an empty
 * result and a lead message, on top of CommonListener.
 */
package com.tornevo.core.listener

import com.tornevo.core.model.CounsellingDataModel

interface CounsellingListener : CommonListener {
    fun setData(list: List<CounsellingDataModel>)
    fun initiatePayment()
    fun paymentCompleted()
    fun noData()
    fun insertLead(message: String)
}
