/*
 * Single callback that hands over an InstructorDataItem list for display.
 */
package com.tornevo.core.listener;

import com.tornevo.core.model.InstructorDataItem;

import java.util.List;

public interface TeacherListener extends CommonListener {
    void setInstructors(List<InstructorDataItem> instructorDataItemList);
}
