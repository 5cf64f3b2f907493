/*
 * Loads the signed-in user's live-class timetable from the API and hands the list to a
 * TimeTableVideoListener. The request values are built as a map holding the user id from
 * LoginManager and a fixed type of "1". Errors reach the inherited handleError as the HTTP status,
 * as 500 for a transport failure, or as 1001 when there is no network.
 */
package com.tornevo.core.viewmodel;

import android.app.Application;

import com.tornevo.core.listener.TimeTableVideoListener;
import com.tornevo.core.model.TimeTableResponse;
import com.tornevo.core.utils.AppUtil;
import com.tornevo.core.utils.LoginManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import timber.log.Timber;

public class TimeTableViewModel extends CustomViewModel {

    public TimeTableViewModel(Application application) {
        super(application);
    }

    /**
     * The user's purchased live classes of type "1", as the timetable screen lists them. A reply
     * without data is shown as an empty timetable.
     */
    public void fetchTimeTable(TimeTableVideoListener listener) {
        Timber.e("fetchTimeTable");
        if (AppUtil.isNetworkAvailable(getApplication())) {
            Map<String, String> params = new HashMap<>();
            // The user id is read when each fetch starts, so a fetch always asks for whoever is
            // signed in at that moment.
            params.put("userid", LoginManager.getInstance().getUserId());
            params.put("type", "1");
            getApi().getTimeTable(params).enqueue(new Callback<TimeTableResponse>() {
                @Override
                public void onResponse(Call<TimeTableResponse> call, Response<TimeTableResponse> response) {
                    Timber.e("fetchTimeTable Code :%s", response.code());
                    if (response.isSuccessful() && response.code() < 300) {
                        if (response.body() != null && response.body().getData() != null) {
                            listener.setView(response.body().getData());
                        } else {
                            // A missing data list becomes an empty ArrayList, so setView always
                            // receives a list and the screen draws an empty timetable instead of
                            // getting no call.
                            listener.setView(new ArrayList<>());
                        }
                    } else {
                        // On an HTTP error setView is not called, so the screen keeps whatever it
                        // showed before.
                        handleError(listener, response.code());
                    }
                }

                @Override
                public void onFailure(Call<TimeTableResponse> call, Throwable t) {
                    // A transport failure has no status code, so 500 is used.
                    handleError(listener, 500);
                }
            });
        } else {
            handleError(listener, 1001);
        }
    }
}
