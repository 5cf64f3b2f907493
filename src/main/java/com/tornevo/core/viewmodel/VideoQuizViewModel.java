/*
 * Looks up, for the signed-in user, the quiz whose title id a recorded video carries, and passes
 * the quiz model to a VideoQuizListener. The request is bracketed by fetchingData(true) and
 * fetchingData(false), and errors go to the inherited handleError.
 */
package com.tornevo.core.viewmodel;

import android.app.Application;

import com.tornevo.core.listener.VideoQuizListener;
import com.tornevo.core.model.QuizTitleByIdResponse;
import com.tornevo.core.utils.AppUtil;
import com.tornevo.core.utils.LoginManager;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import timber.log.Timber;

public class VideoQuizViewModel extends CustomViewModel {

    public VideoQuizViewModel(Application application) {
        super(application);
    }

    /**
     * The quiz attached to a recorded video, for the current user. fetchingData brackets the
     * request; a reply without a quiz opens nothing.
     */
    public void fetchQuizByTitleId(VideoQuizListener listener, String quizTitleId) {
        Timber.e("fetchQuizByTitleId %s", quizTitleId);
        if (AppUtil.isNetworkAvailable(getApplication())) {
            // Set only after the network check passes, so the no-network branch needs no matching
            // fetchingData(false).
            listener.fetchingData(true);
            getApi().getQuizTitleById(quizTitleId, LoginManager.getInstance().getUserId()).enqueue(new Callback<QuizTitleByIdResponse>() {
                @Override
                public void onResponse(Call<QuizTitleByIdResponse> call, Response<QuizTitleByIdResponse> response) {
                    Timber.e("fetchQuizByTitleId Code :%s", response.code());
                    // Cleared before the status is checked, so the indicator ends on success, on
                    // an HTTP error and on an empty reply alike.
                    listener.fetchingData(false);
                    if (response.isSuccessful() && response.code() < 300) {
                        // A reply without data makes no further call and shows no error.
                        if (response.body() != null && response.body().getData() != null) {
                            listener.setQuizTitleModel(response.body().getData());
                        }
                    } else {
                        handleError(listener, response.code());
                    }
                }

                @Override
                public void onFailure(Call<QuizTitleByIdResponse> call, Throwable t) {
                    // onFailure clears the indicator as well; without this a timeout would leave
                    // it showing.
                    listener.fetchingData(false);
                    handleError(listener, 500);
                }
            });
        } else {
            handleError(listener, 1001);
        }
    }
}
