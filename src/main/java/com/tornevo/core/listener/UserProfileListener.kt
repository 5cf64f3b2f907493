/*
 * Receives profile data as a list of GeneralModel items, or a no-data signal.
 */
package com.tornevo.core.listener

import com.tornevo.core.model.GeneralModel

interface UserProfileListener : CommonListener {
    fun setProfile(profileData: List<GeneralModel>)
    fun noData()
}
