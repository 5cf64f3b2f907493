/*
 * Single callback that hands a StudyModel list to its implementer as notes.
 */
package com.tornevo.core.listener;

import com.tornevo.core.model.StudyModel;

import java.util.List;

public interface NoteListListener extends CommonListener {
    void setNotes(List<StudyModel> notesModelList);
}
