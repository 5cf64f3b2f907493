/*
 * Extends CommonListener with one method that hands over a list of FAQ models.
 */
package com.tornevo.core.listener

import com.tornevo.core.model.FAQDataModel

interface FAQListener : CommonListener {
    fun setFAQs(faqModels: List<FAQDataModel>)
}
