package com.tornevo.core.viewmodel;

import android.app.Application;

import com.tornevo.core.listener.CommonListener;
import com.tornevo.core.listener.QuizListListener;
import com.tornevo.core.listener.QuizMainListener;
import com.tornevo.core.listener.QuizSolutionListener;
import com.tornevo.core.model.QuizQuestionsResponse;
import com.tornevo.core.model.QuizSolutionResponseModel;
import com.tornevo.core.model.RankResponse;
import com.tornevo.core.utils.AppUtil;
import com.tornevo.core.utils.LoginManager;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import timber.log.Timber;

/**
 * The quiz lists, a quiz's questions, sending an attempt and what the result screen shows: rank,
 * top scorers and popups.
 */
public class QuizMainViewModel extends CustomViewModel {

    /** Receives the body of a successful response, which may be null. */
    private interface OnBody<T> {
        void accept(T body);
    }

    public QuizMainViewModel(Application application) {
        super(application);
    }

    public void getQuizExams(QuizListListener listener) {
        enqueue("getQuizExams", getApi().getQuizExams(), listener,
                body -> listener.setQuizExams(body == null || body.getData() == null ? new ArrayList<>() : body.getData()), null);
    }

    /**
     * One page of the newest quizzes of every exam. A failed page is answered with an empty one,
     * so the list drops its loading row.
     */
    public void getLatestQuiz(int start, QuizListListener listener) {
        enqueue("getLatestQuiz", getApi().getQuizTitles(start, LoginManager.getInstance().getUserId(), ""), listener,
                body -> listener.setLatestQuiz(body == null || body.getData() == null ? new ArrayList<>() : body.getData()),
                () -> listener.setLatestQuiz(new ArrayList<>()));
    }

    /**
     * One page of the quizzes of an exam, answered like getLatestQuiz.
     */
    public void getQuizTitles(int start, String exam, QuizListListener listener) {
        enqueue("getQuizTitles", getApi().getQuizTitles(start, LoginManager.getInstance().getUserId(), exam), listener,
                body -> listener.setQuizTitles(body == null || body.getData() == null ? new ArrayList<>() : body.getData()),
                () -> listener.setQuizTitles(new ArrayList<>()));
    }

    /**
     * A quiz without questions is not started.
     */
    public void getQuizQuestions(int start, int quizId, QuizMainListener listener) {
        enqueue("getQuizQuestions", getApi().getQuizQuestions(start, quizId), listener, (QuizQuestionsResponse body) -> {
            // Without questions the listener hears nothing on success; only failures reach it,
            // through handleError.
            if (body != null && !AppUtil.isNullOrEmpty(body.getData())) listener.setQuizQuestions(body.getData());
            else Timber.e("getQuizQuestions: no questions in quiz %s", quizId);
        }, null);
    }

    /**
     * Sends the answers (QuizLiveViewModel.getResponseJson); the server's solution, or null when
     * it sends none, goes to responseSaved.
     */
    public void saveResponse(int quizId, String responseJson, QuizMainListener listener) {
        enqueue("saveResponse", getApi().postQuizResponses(LoginManager.getInstance().getUserId(), String.valueOf(quizId), responseJson), listener,
                (QuizSolutionResponseModel body) -> listener.responseSaved(body == null ? null : body.getData()), null);
    }

    /**
     * The user's rank among everyone who took the quiz; loading brackets the request.
     */
    public void getQuizRank(int quizId, String userId, int score, int total, QuizSolutionListener listener) {
        listener.loading(true);
        enqueue("getQuizRank", getApi().getQuizRank(quizId, userId, score, total), listener, (RankResponse body) -> {
            listener.loading(false);
            // Without data, loading is switched off but setRank is not called.
            if (body != null && body.getData() != null) listener.setRank(body.getData().getRank(), body.getData().getTotal());
        }, () -> listener.loading(false));
    }

    public void getPopups(QuizSolutionListener listener) {
        enqueue("getPopups", getApi().getPopUps(-1, LoginManager.getInstance().getUserId()), listener,
                body -> listener.setPopups(body == null || body.getData() == null ? new ArrayList<>() : body.getData()), null);
    }

    /**
     * loading(false) closes the screen's progress dialog before the list is shown.
     */
    public void fetchQuizTopScorers(QuizSolutionListener listener, int quizId) {
        // loading(true) is not called here; the screen opens its dialog before calling.
        enqueue("fetchQuizTopScorers", getApi().getQuizTopScorers(quizId), listener, body -> {
            listener.loading(false);
            listener.setQuizTopScorers(body == null || body.getData() == null ? new ArrayList<>() : body.getData());
        }, () -> listener.loading(false));
    }

    /**
     * Failures go to handleError, after onError when given: the HTTP status, 500 on a transport
     * failure and 1001 without network.
     */
    private <T> void enqueue(String name, Call<T> call, CommonListener listener, OnBody<T> onBody, Runnable onError) {
        Timber.e(name);
        if (!AppUtil.isNetworkAvailable(getApplication())) {
            // Without network, onError runs before this method returns.
            fail(listener, 1001, onError);
            return;
        }
        call.enqueue(new Callback<T>() {
            @Override
            public void onResponse(Call<T> call, Response<T> response) {
                Timber.e("%s Code :%s", name, response.code());
                if (response.isSuccessful() && response.code() < 300) {
                    onBody.accept(response.body());
                } else {
                    fail(listener, response.code(), onError);
                }
            }

            @Override
            public void onFailure(Call<T> call, Throwable t) {
                Timber.e(t, "%s", name);
                fail(listener, 500, onError);
            }
        });
    }

    private void fail(CommonListener listener, int code, Runnable onError) {
        // onError runs first, so the screen clears its loading state before handleError reports
        // the code.
        if (onError != null) onError.run();
        handleError(listener, code);
    }
}
