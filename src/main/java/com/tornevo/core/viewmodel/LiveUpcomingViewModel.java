/*
 * Fetches the live and upcoming classes of a course and records the class the user selects.
 * getLiveUpcomingClass checks the network, sends the course id as "courseid", and passes the
 * response's data object to a LiveUpcomingListener. setSelectedLiveVideoModel stores the chosen
 * LiveVideoModel as JSON in shared preferences.
 */
package com.tornevo.core.viewmodel;

import android.app.Application;

import com.tornevo.core.listener.LiveUpcomingListener;
import com.tornevo.core.model.LiveUpcomingResponse;
import com.tornevo.core.model.LiveVideoModel;
import com.tornevo.core.utils.AppUtil;
import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import timber.log.Timber;

/**
 * The live and upcoming classes of a course, and the class the user picked.
 */
public class LiveUpcomingViewModel extends CustomViewModel {

    /**
     * Shared-preferences key for the selected class's JSON; each call to setSelectedLiveVideoModel
     * overwrites the last value.
     */
    private static final String SELECTED_LIVE_VIDEO = "SELECTED_LIVE_VIDEO";

    public LiveUpcomingViewModel(Application application) {
        super(application);
    }

    /**
     * The classes go to setLiveModel, also when both lists are empty; an answer without data and
     * any failure end in noData(true), failures after handleError.
     */
    public void getLiveUpcomingClass(String courseId, LiveUpcomingListener listener) {
        Timber.e("getLiveUpcomingClass %s", courseId);
        if (!AppUtil.isNetworkAvailable(getApplication())) {
            handleError(listener, 1001);
            listener.noData(true);
            return;
        }
        Map<String, String> params = new HashMap<>();
        params.put("courseid", courseId);
        getApi().getLiveUpcomingCourses(params).enqueue(new Callback<LiveUpcomingResponse>() {
            @Override
            public void onResponse(Call<LiveUpcomingResponse> call, Response<LiveUpcomingResponse> response) {
                Timber.e("getLiveUpcomingClass Code :%s", response.code());
                if (response.isSuccessful() && response.code() < 300) {
                    // Both lists must be present: if live is null, noData(true) runs even when
                    // upcoming has classes, while empty but non-null lists still go to
                    // setLiveModel.
                    if (response.body() == null || response.body().getData() == null
                            || response.body().getData().getLive() == null || response.body().getData().getUpcoming() == null) {
                        listener.noData(true);
                    } else {
                        listener.setLiveModel(response.body().getData());
                    }
                } else {
                    // A non-2xx status passes its code to handleError before noData(true).
                    handleError(listener, response.code());
                    listener.noData(true);
                }
            }

            @Override
            public void onFailure(Call<LiveUpcomingResponse> call, Throwable t) {
                handleError(listener, 500);
                listener.noData(true);
            }
        });
    }

    public void setSelectedLiveVideoModel(LiveVideoModel liveVideoModel) {
        // Gson writes the whole model; a null model is stored as the text "null".
        getSharedPreferences().edit().putString(SELECTED_LIVE_VIDEO, new Gson().toJson(liveVideoModel)).apply();
    }
}
