/*
 * Requests one page of job notifications for a category from the server and passes it to a
 * JobNotificationListener. getJobNotification sends the offset and the category to the API. Every
 * path, failures included, ends with exactly one setJobNotifications call, so the listener can
 * treat that call as the end of loading.
 */
package com.tornevo.core.viewmodel;

import android.app.Application;

import com.tornevo.core.listener.JobNotificationListener;
import com.tornevo.core.model.JobNotification;
import com.tornevo.core.model.JobNotificationResponse;
import com.tornevo.core.utils.AppUtil;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import timber.log.Timber;

/**
 * Job notifications of one category, a page at a time.
 */
public class JobNotificationViewModel extends CustomViewModel {

    public JobNotificationViewModel(Application application) {
        super(application);
    }

    /**
     * start is the number of notifications already shown. A failure hands an empty page to the
     * listener after handleError, so its loading row goes away.
     */
    public void getJobNotification(int category, int start, JobNotificationListener listener) {
        Timber.e("getJobNotification %s %s", category, start);
        if (!AppUtil.isNetworkAvailable(getApplication())) {
            handleError(listener, 1001);
            listener.setJobNotifications(new ArrayList<>());
            return;
        }
        // The API takes the offset first and the category second; for example, with 20 items on
        // screen and category 3, the call is getJobNotification(20, 3).
        getApi().getJobNotification(start, category).enqueue(new Callback<JobNotificationResponse>() {
            @Override
            public void onResponse(Call<JobNotificationResponse> call, Response<JobNotificationResponse> response) {
                Timber.e("getJobNotification Code :%s", response.code());
                if (response.isSuccessful() && response.code() < 300) {
                    // A missing body or missing data gives the listener the same empty page as a
                    // failure does; only handleError marks the failure case.
                    List<JobNotification> jobs = response.body() == null || response.body().getData() == null
                            ? new ArrayList<>() : response.body().getData();
                    listener.setJobNotifications(jobs);
                } else {
                    handleError(listener, response.code());
                    listener.setJobNotifications(new ArrayList<>());
                }
            }

            @Override
            public void onFailure(Call<JobNotificationResponse> call, Throwable t) {
                // A transport failure reports 500 and then hands over the empty page.
                handleError(listener, 500);
                listener.setJobNotifications(new ArrayList<>());
            }
        });
    }
}
