/*
 * Loads the FAQ entries of one course from the server and passes them to an FAQListener. getFAQs
 * checks for a network first, then sends the course id as the "courseid" parameter through the
 * base class's API as an asynchronous call. Every failure, whether offline, a non-2xx status or a
 * transport error, goes to the base class's handleError with a code.
 */
package com.tornevo.core.viewmodel;

import android.app.Application;

import com.tornevo.core.listener.FAQListener;
import com.tornevo.core.model.FAQDataModel;
import com.tornevo.core.model.FAQResponseModel;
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
 * The questions and answers of one course.
 */
public class FAQViewModel extends CustomViewModel {

    public FAQViewModel(Application application) {
        super(application);
    }

    /**
     * setFAQs always gets a list, empty when the course has none; with showDialog the please-wait
     * dialog stays up while the request runs.
     */
    public void getFAQs(String courseId, FAQListener listener, boolean showDialog) {
        Timber.e("getFAQs %s", courseId);
        // When offline, handleError gets 1001, and no request is sent and no dialog is shown.
        if (!AppUtil.isNetworkAvailable(getApplication())) {
            handleError(listener, 1001);
            return;
        }
        if (showDialog) listener.showPleaseWaitDialog();
        Map<String, String> params = new HashMap<>();
        params.put("courseid", courseId);
        getApi().getFAQs(params).enqueue(new Callback<FAQResponseModel>() {
            @Override
            public void onResponse(Call<FAQResponseModel> call, Response<FAQResponseModel> response) {
                Timber.e("getFAQs Code :%s", response.code());
                if (response.isSuccessful() && response.code() < 300) {
                    // Only this branch dismisses the dialog; the error branches below call
                    // handleError alone.
                    if (showDialog) listener.dismissPleaseWaitDialog();
                    // A null body and a null data field both become a new empty list, so a 200
                    // with no body still reaches setFAQs.
                    List<FAQDataModel> faqs = response.body() == null || response.body().getData() == null
                            ? new ArrayList<>() : response.body().getData();
                    listener.setFAQs(faqs);
                } else {
                    handleError(listener, response.code());
                }
            }

            @Override
            public void onFailure(Call<FAQResponseModel> call, Throwable t) {
                // The Throwable is not inspected; a transport failure, such as no reply, reports
                // 500 in place of an HTTP status.
                handleError(listener, 500);
            }
        });
    }
}
