/*
 * Callbacks that record a chosen InstructorDataItem and navigate to a detail screen with a string
 * argument.
 */
package com.tornevo.core.listener;

import com.tornevo.core.model.InstructorDataItem;

public interface InstructorListener extends CommonListener {
    void setSelectedInstructor(InstructorDataItem instructorDataItem);

    void moveToInstructorDetailsFragment(String arg);
}
