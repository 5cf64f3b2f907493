/*
 * Callbacks tied to one DoubtsModel: attaching an image at a list position, submitting answer
 * text, viewing all answers, and reloading.
 */
package com.tornevo.core.listener;

import com.tornevo.core.model.DoubtsModel;

public interface DoubtAnswerSubmitListener extends CommonListener {
    void onImageAttach(DoubtsModel doubtsModel, int position);
    void submitAnswer(String ans, DoubtsModel doubtsModel);
    void seeAllAnswer(DoubtsModel doubtsModel);
    void refreshData();
}
