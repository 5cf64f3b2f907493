package com.tornevo.core.viewmodel;

import android.app.Application;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.tornevo.core.model.AttemptType;
import com.tornevo.core.model.QuizQuestionResponseModel;
import com.tornevo.core.model.QuizQuestionsModel;
import com.tornevo.core.model.QuizSolutionModel;
import com.tornevo.core.utils.AppUtil;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import timber.log.Timber;

/**
 * One quiz attempt: the question on screen, the answers given so far and, after submitting, the
 * questions grouped by the server's solution into correct, wrong and unattempted.
 */
public class QuizLiveViewModel extends CustomViewModel {

    /** Offset of the first question to load; -1 asks for all of them. */
    public int startIndex = -1;
    /** Position of the question on screen; -1 before the first one is loaded. */
    public int currentQuestion = -1;
    /**
     * Keyed by correct, wrong and unattempted once init or processSolutionResponse has run. Before
     * that the map is empty, and get returns null.
     */
    public HashMap<AttemptType, List<QuizQuestionsModel>> attemptResponses = new HashMap<>();

    private final Gson gson = new Gson();
    private final List<QuizQuestionResponseModel> answers = new ArrayList<>();
    /**
     * Both LiveData fields are replaced in init. Observers added before init keep the old
     * instances and see no later values, so observe after init.
     */
    private MutableLiveData<QuizQuestionsModel> currentQuestionModel = new MutableLiveData<>();
    private MutableLiveData<Boolean> quizComplete = new MutableLiveData<>(false);

    public QuizLiveViewModel(Application application) {
        super(application);
    }

    /**
     * Starts a fresh attempt: no answers, no question shown, not complete.
     */
    public void init() {
        startIndex = -1;
        currentQuestion = -1;
        answers.clear();
        // A new map, so a map taken from the previous attempt keeps its old lists.
        attemptResponses = new HashMap<>();
        attemptResponses.put(AttemptType.correct, new ArrayList<>());
        attemptResponses.put(AttemptType.wrong, new ArrayList<>());
        attemptResponses.put(AttemptType.unattempted, new ArrayList<>());
        currentQuestionModel = new MutableLiveData<>();
        quizComplete = new MutableLiveData<>(false);
    }

    public LiveData<QuizQuestionsModel> getCurrentQuestion() {
        return currentQuestionModel;
    }

    public LiveData<Boolean> isQuizComplete() {
        return quizComplete;
    }

    /**
     * The answers given so far, one for each answered question; the list is shared, so views
     * holding it see later answers.
     */
    public List<QuizQuestionResponseModel> getAnswers() {
        return answers;
    }

    /**
     * The answers as the quiz attempt call sends them: a JSON array of {"qid", "option"}.
     */
    public String getResponseJson() {
        return gson.toJson(answers);
    }

    public void setCurrentQuestion(QuizQuestionsModel quizQuestionsModel, int position) {
        currentQuestion = position;
        currentQuestionModel.setValue(quizQuestionsModel);
    }

    /**
     * Shows the question after the current one; past the last question the quiz is complete.
     */
    public void loadNextQuestion(List<QuizQuestionsModel> questions) {
        // A null or empty list moves nothing and never completes the quiz.
        if (AppUtil.isNullOrEmpty(questions)) return;
        // With 3 questions, calls show positions 0, 1 and 2 from -1. The fourth call reaches 3 and
        // completes the quiz.
        currentQuestion++;
        if (currentQuestion < questions.size()) {
            currentQuestionModel.setValue(questions.get(currentQuestion));
        } else {
            submitQuiz();
        }
    }

    /**
     * Records the chosen option (1-based) for the question on screen, replacing an earlier answer
     * to it, and moves on. Option 0 skips the question: nothing is recorded, since a recorded
     * answer is shown as chosen when the question is visited again.
     */
    public void submitResponse(int option, List<QuizQuestionsModel> questions) {
        // The answer goes to the question on screen, which setCurrentQuestion may have set out of
        // order.
        QuizQuestionsModel question = currentQuestionModel.getValue();
        if (question != null && option != 0) {
            // At most one answer is kept per question id.
            removeAttempt(question);
            JsonObject response = new JsonObject();
            response.addProperty("qid", question.getId());
            // The option is stored as text, e.g. 2 becomes "2", and is compared as text with the
            // answer in processSolutionResponse.
            response.addProperty("option", String.valueOf(option));
            answers.add(gson.fromJson(response, QuizQuestionResponseModel.class));
        }
        Timber.e("submitResponse %s : %s", question == null ? null : question.getId(), option);
        loadNextQuestion(questions);
    }

    public void removeAttempt(QuizQuestionsModel quizQuestionsModel) {
        Iterator<QuizQuestionResponseModel> iterator = answers.iterator();
        while (iterator.hasNext()) {
            // Removes every answer with this id, not only the first.
            if (iterator.next().getQid().equals(quizQuestionsModel.getId())) iterator.remove();
        }
    }

    /**
     * Completes the quiz once; the screen then sends the answers.
     */
    public void submitQuiz() {
        // Observers are told of completion once; further calls change nothing. LiveData.setValue
        // must run on the main thread.
        if (!Boolean.TRUE.equals(quizComplete.getValue())) quizComplete.setValue(true);
    }

    /**
     * Groups the solution's questions by the option the server recorded: "0" is unattempted, the
     * answer is correct, anything else wrong. Where the server sends no option, the answer given
     * here counts.
     */
    public void processSolutionResponse(QuizSolutionModel quizSolutionModel) {
        // Fresh lists each time, so calling again does not add duplicates. Lists taken earlier
        // keep their old contents.
        attemptResponses.put(AttemptType.correct, new ArrayList<>());
        attemptResponses.put(AttemptType.wrong, new ArrayList<>());
        attemptResponses.put(AttemptType.unattempted, new ArrayList<>());
        // Null questions leave all three groups empty.
        if (quizSolutionModel.getQuestions() == null) return;
        for (QuizQuestionsModel question : quizSolutionModel.getQuestions()) {
            String selected = question.getSelectedOption();
            if (AppUtil.isNullOrEmpty(selected)) selected = answerTo(question);
            if ("0".equals(selected)) {
                attemptResponses.get(AttemptType.unattempted).add(question);
            } else if (selected.equals(question.getAnswer())) {
                attemptResponses.get(AttemptType.correct).add(question);
            } else {
                attemptResponses.get(AttemptType.wrong).add(question);
            }
        }
    }

    private String answerTo(QuizQuestionsModel question) {
        for (QuizQuestionResponseModel answer : answers) {
            if (answer.getQid().equals(question.getId())) return answer.getOption();
        }
        // "0", the same marker the server uses for unattempted.
        return "0";
    }
}
