/*
 * Extends CommonListener with one method that hands over a list of faculty models.
 */
package com.tornevo.core.listener

import com.tornevo.core.model.FacultyDataModel

interface FacultyListener : CommonListener {
    fun setFaculty(facultyModels:List<FacultyDataModel>)
}
