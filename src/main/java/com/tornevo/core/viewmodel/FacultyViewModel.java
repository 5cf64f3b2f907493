/*
 * Loads the faculty of one course from the server and passes them to a FacultyListener.
 * getFaculties takes the same path as the FAQ request: a network check, a "courseid" parameter, an
 * asynchronous Retrofit call, and handleError with a code on every failure.
 */
package com.tornevo.core.viewmodel;

import android.app.Application;

import com.tornevo.core.listener.FacultyListener;
import com.tornevo.core.model.FacultyDataModel;
import com.tornevo.core.model.FacultyResponseModel;
import com.tornevo.core.utils.AppUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import timber.log.Timber;

/**
 * The teachers of one course.
 */
public class FacultyViewModel extends CustomViewModel {

    public FacultyViewModel(Application application) {
        super(application);
    }

    /**
     * setFaculty always gets a list, empty when none is named for the course; with showDialog the
     * please-wait dialog stays up while the request runs.
     */
    public void getFaculties(String courseId, FacultyListener listener, boolean showDialog) {
        Timber.e("getFaculties %s", courseId);
        // Without a network, handleError receives 1001 and the method returns before any dialog is
        // shown, so there is nothing to dismiss.
        if (!AppUtil.isNetworkAvailable(getApplication())) {
            handleError(listener, 1001);
            return;
        }
        if (showDialog) listener.showPleaseWaitDialog();
        Map<String, String> params = new HashMap<>();
        params.put("courseid", courseId);
        getApi().getFaculties(params).enqueue(new Callback<FacultyResponseModel>() {
            @Override
            public void onResponse(Call<FacultyResponseModel> call, Response<FacultyResponseModel> response) {
                Timber.e("getFaculties Code :%s", response.code());
                // isSuccessful already limits this branch to 2xx statuses, so a 304 or a 404 both
                // fall to the else branch with their own code.
                if (response.isSuccessful() && response.code() < 300) {
                    if (showDialog) listener.dismissPleaseWaitDialog();
                    // A missing body and missing data both yield a new empty list instead of null.
                    List<FacultyDataModel> faculties = response.body() == null || response.body().getData() == null
                            ? new ArrayList<>() : response.body().getData();
                    listener.setFaculty(faculties);
                } else {
                    handleError(listener, response.code());
                }
            }

            @Override
            public void onFailure(Call<FacultyResponseModel> call, Throwable t) {
                // Every transport failure reports 500, whatever the Throwable is.
                handleError(listener, 500);
            }
        });
    }
}
