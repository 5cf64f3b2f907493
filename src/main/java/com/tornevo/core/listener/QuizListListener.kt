package com.tornevo.core.listener

import com.tornevo.core.model.QuizExam
import com.tornevo.core.model.QuizTitleModel

/**
 * Delivers the latest quiz titles, the full quiz title list, quiz exams, the current quiz title
 * model and lead requests for a title, plus a layout flag.
 */
interface QuizListListener : CommonListener {
    fun setLatestQuiz(examTitles: List<QuizTitleModel>)
    fun setQuizTitles(examTitles: List<QuizTitleModel>)
    fun setQuizExams(exams: List<QuizExam>)
    fun setCurrentQuizModel(quizTitleModel: QuizTitleModel)
    fun insertLead(quizTitleModel: QuizTitleModel)
    /**
     * A true noData is meant to select the empty layout, and false the content layout.
     */
    fun handleLayouts(noData: Boolean)
}
