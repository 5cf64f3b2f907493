/*
 * Asks the API for a course's Telegram channels and reports the result to a TelegramListener: the
 * list when the reply holds data, otherwise the no-data layout. Each error path first passes a
 * code to the inherited handleError and then sets the no-data layout, so every path ends in one of
 * the two listener calls.
 */
package com.tornevo.core.viewmodel;

import android.app.Application;

import com.tornevo.core.listener.TelegramListener;
import com.tornevo.core.model.TelegramResponse;
import com.tornevo.core.utils.AppUtil;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import timber.log.Timber;

public class TelegramViewModel extends CustomViewModel {

    public TelegramViewModel(Application application) {
        super(application);
    }

    /**
     * The course's Telegram channels; an empty reply and every failure also leave the screen in
     * its no-data layout, since the failure message alone does not change it.
     */
    public void fetch(TelegramListener listener, String courseId) {
        Timber.e("fetch telegram %s", courseId);
        if (AppUtil.isNetworkAvailable(getApplication())) {
            // enqueue sends the request in the background, so the listener is called from the
            // callback after fetch has returned.
            getApi().getTelegram(courseId).enqueue(new Callback<TelegramResponse>() {
                @Override
                public void onResponse(Call<TelegramResponse> call, Response<TelegramResponse> response) {
                    Timber.e("fetch telegram Code :%s", response.code());
                    if (response.isSuccessful() && response.code() < 300) {
                        // A null body and a null or empty data list are all treated as no data.
                        if (response.body() != null && !AppUtil.isNullOrEmpty(response.body().getData())) {
                            listener.setTelegramList(response.body().getData());
                        } else {
                            listener.setNoDataLayout();
                        }
                    } else {
                        handleError(listener, response.code());
                        listener.setNoDataLayout();
                    }
                }

                @Override
                public void onFailure(Call<TelegramResponse> call, Throwable t) {
                    // A transport failure such as a timeout has no HTTP status, so 500 is passed
                    // in its place.
                    handleError(listener, 500);
                    listener.setNoDataLayout();
                }
            });
        } else {
            // Without network no request is made, and 1001 is the code handed to handleError.
            handleError(listener, 1001);
            listener.setNoDataLayout();
        }
    }
}
