/*
 * Callbacks that show a quiz layout built from a LiveQuizResponseModel, or hide it again.
 */
package com.tornevo.core.listener;

import com.tornevo.core.model.LiveQuizResponseModel;

public interface LiveQuizListener extends CommonListener {
    void setQuizLayout(LiveQuizResponseModel liveQuizResponseModel);

    void hideQuizLayout();
}
