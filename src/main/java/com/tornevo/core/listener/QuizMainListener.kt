package com.tornevo.core.listener

import com.tornevo.core.model.QuizQuestionsModel
import com.tornevo.core.model.QuizSolutionModel

/**
 * Delivers the question list, saved responses as solution models, refreshes for single questions,
 * an Int response to highlight, and the current question with its position.
 */
interface QuizMainListener : CommonListener {
    fun setQuizQuestions(quizQuestions: List<QuizQuestionsModel>)
    fun responseSaved(model: QuizSolutionModel)
    fun refreshQuestionUI(quizQuestionsModel: QuizQuestionsModel)
    fun highlight(response: Int)
    fun setCurrentQuestion(quizQuestionsModel: QuizQuestionsModel, position: Int)
}
