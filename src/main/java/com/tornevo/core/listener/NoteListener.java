/*
 * Callbacks that deliver NoteCategoryModel categories as an ArrayList and navigate to the note
 * list for one category.
 */
package com.tornevo.core.listener;

import com.tornevo.core.model.NoteCategoryModel;

import java.util.ArrayList;

public interface NoteListener extends CommonListener {
    void setCategory(ArrayList<NoteCategoryModel> arrayList);

    void moveToNoteList(NoteCategoryModel noteCategoryModel);
}
