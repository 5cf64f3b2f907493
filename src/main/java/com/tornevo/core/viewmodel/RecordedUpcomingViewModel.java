/*
 * Fetches a course's recorded and upcoming classes and reports the outcome through the listener.
 * The listener hears loadingData around the request, then either setData, or noData, or
 * handleError with a status code.
 */
package com.tornevo.core.viewmodel;

import android.app.Application;

import com.tornevo.core.listener.RecordedUpcomingListener;
import com.tornevo.core.model.RecordedUpcomingDataModel;
import com.tornevo.core.model.RecordedUpcomingResponseModel;
import com.tornevo.core.utils.AppUtil;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import timber.log.Timber;

public class RecordedUpcomingViewModel extends CustomViewModel {

    public RecordedUpcomingViewModel(Application application) {
        super(application);
    }

    /**
     * All recorded and upcoming classes of the course. loadingData(false) comes before setData,
     * since it shows both lists again and setData then hides an empty one. A reply without both
     * lists goes to noData, as setData reads both.
     */
    public void getRecordedUpcomingClasses(RecordedUpcomingListener listener, String courseId) {
        Timber.e("getRecordedUpcomingClasses %s", courseId);
        if (AppUtil.isNetworkAvailable(getApplication())) {
            // loadingData(true) is sent only after the network check passes, so every callback
            // path below answers it with loadingData(false).
            listener.loadingData(true);
            getApi().getRecordedAndUpcomingClasses("-1", courseId).enqueue(new Callback<RecordedUpcomingResponseModel>() {
                @Override
                public void onResponse(Call<RecordedUpcomingResponseModel> call, Response<RecordedUpcomingResponseModel> response) {
                    Timber.e("getRecordedUpcomingClasses Code :%s", response.code());
                    listener.loadingData(false);
                    if (response.isSuccessful() && response.code() < 300) {
                        // A null body gives null data, which the next check sends to noData just
                        // like a missing list.
                        RecordedUpcomingDataModel data = response.body() == null ? null : response.body().getData();
                        if (data == null || data.getRecorded() == null || data.getUpcoming() == null) {
                            listener.noData(true);
                        } else {
                            listener.setData(data);
                        }
                    } else {
                        // The HTTP status goes to handleError first, and noData(true) then leaves
                        // the screen in the same state as an empty reply.
                        handleError(listener, response.code());
                        listener.noData(true);
                    }
                }

                @Override
                public void onFailure(Call<RecordedUpcomingResponseModel> call, Throwable t) {
                    listener.loadingData(false);
                    // A transport failure has no HTTP status, so it is reported as 500.
                    handleError(listener, 500);
                    listener.noData(true);
                }
            });
        } else {
            // Without network no request is made, and neither loadingData nor noData is called;
            // only handleError hears 1001.
            handleError(listener, 1001);
        }
    }
}
