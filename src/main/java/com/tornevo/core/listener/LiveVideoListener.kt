/*
 * Extends CommonListener with one method that passes the selected live video model.
 */
package com.tornevo.core.listener

import com.tornevo.core.model.LiveVideoModel

interface LiveVideoListener : CommonListener {
    fun setSelectedLiveVideoModel(liveVideoModel: LiveVideoModel)
}
