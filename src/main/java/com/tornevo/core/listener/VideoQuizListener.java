package com.tornevo.core.listener;

import com.tornevo.core.model.QuizTitleModel;

/**
 * Quiz attached to a recorded video: fetchingData brackets the request, the quiz title arrives
 * through setQuizTitleModel.
 */
public interface VideoQuizListener extends CommonListener {
    /**
     * Called with true when the request starts and with false when it ends, whatever the outcome.
     */
    void fetchingData(boolean value);

    void setQuizTitleModel(QuizTitleModel quizTitleModel);
}
