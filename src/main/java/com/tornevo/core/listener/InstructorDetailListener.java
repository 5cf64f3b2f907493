/*
 * Single callback that fills a view from one InstructorDataItem.
 */
package com.tornevo.core.listener;

import com.tornevo.core.model.InstructorDataItem;

public interface InstructorDetailListener extends CommonListener {
    void setView(InstructorDataItem instructorDataItem);
}
