/*
 * Fetches a course's special classes from the API and reports them to a SpecialClassListener. Both
 * public methods follow the same path: check the network, signal loading, then send a Retrofit
 * request built from params(). A 2xx reply with every list present goes to the listener's data
 * method. Any other outcome turns loading off. HTTP errors, transport failures (as 500) and a
 * missing network (as 1001) also go to handleError, which is inherited.
 */
package com.tornevo.core.viewmodel;

import android.app.Application;

import com.tornevo.core.listener.SpecialClassListener;
import com.tornevo.core.model.LiveUpcomingRecordedModel;
import com.tornevo.core.model.LiveUpcomingRecordedResponse;
import com.tornevo.core.model.LiveUpcomingResponse;
import com.tornevo.core.model.UpcomingLiveModel;
import com.tornevo.core.utils.AppUtil;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import timber.log.Timber;

/**
 * The special classes of one course id. loadingData(true) starts a request and loadingData(false)
 * reports that it failed; the screens read every list of a model, so only a reply holding all of
 * them is handed on.
 */
public class SpecialClassViewModel extends CustomViewModel {

    public SpecialClassViewModel(Application application) {
        super(application);
    }

    /**
     * The live and upcoming special classes.
     */
    public void getSpecialClassVideos(String courseId, SpecialClassListener listener) {
        Timber.e("getSpecialClassVideos %s", courseId);
        if (AppUtil.isNetworkAvailable(getApplication())) {
            listener.loadingData(true);
            // The call is enqueued, so the result arrives later through the callback. This method
            // returns at once.
            getApi().getLiveUpcomingCourses(params(courseId)).enqueue(new Callback<LiveUpcomingResponse>() {
                @Override
                public void onResponse(Call<LiveUpcomingResponse> call, Response<LiveUpcomingResponse> response) {
                    Timber.e("getSpecialClassVideos Code :%s", response.code());
                    if (response.isSuccessful() && response.code() < 300) {
                        // A 2xx reply with no body, for example a 204, is treated like a reply
                        // whose data is missing.
                        UpcomingLiveModel data = response.body() == null ? null : response.body().getData();
                        // Missing data or lists only turn loading off. handleError is not called,
                        // so no error code reaches the listener.
                        if (data != null && data.getLive() != null && data.getUpcoming() != null) {
                            listener.getSpecialClasses(data);
                        } else {
                            listener.loadingData(false);
                        }
                    } else {
                        listener.loadingData(false);
                        // The real HTTP status is passed on; a 404 reaches handleError as 404.
                        handleError(listener, response.code());
                    }
                }

                @Override
                public void onFailure(Call<LiveUpcomingResponse> call, Throwable t) {
                    listener.loadingData(false);
                    // Any transport failure (timeout, DNS, parse error) is reported as 500,
                    // whatever its cause.
                    handleError(listener, 500);
                }
            });
        } else {
            listener.loadingData(false);
            // Without network, no request is made and 1001 stands for that case.
            handleError(listener, 1001);
        }
    }

    /**
     * The live, upcoming and recorded special classes, as the horizontal rows show them.
     */
    public void getHorizontalSpecialClassVideos(String courseId, SpecialClassListener listener) {
        Timber.e("getHorizontalSpecialClassVideos %s", courseId);
        if (AppUtil.isNetworkAvailable(getApplication())) {
            listener.loadingData(true);
            getApi().getLiveUpcomingRecordedCourses(params(courseId)).enqueue(new Callback<LiveUpcomingRecordedResponse>() {
                @Override
                public void onResponse(Call<LiveUpcomingRecordedResponse> call, Response<LiveUpcomingRecordedResponse> response) {
                    Timber.e("getHorizontalSpecialClassVideos Code :%s", response.code());
                    if (response.isSuccessful() && response.code() < 300) {
                        LiveUpcomingRecordedModel data = response.body() == null ? null : response.body().getData();
                        // The recorded list must also be present, unlike in getSpecialClassVideos;
                        // a reply without it only turns loading off.
                        if (data != null && data.getLive() != null && data.getUpcoming() != null && data.getRecorded() != null) {
                            listener.getSpecialRecordedClasses(data);
                        } else {
                            listener.loadingData(false);
                        }
                    } else {
                        listener.loadingData(false);
                        handleError(listener, response.code());
                    }
                }

                @Override
                public void onFailure(Call<LiveUpcomingRecordedResponse> call, Throwable t) {
                    listener.loadingData(false);
                    handleError(listener, 500);
                }
            });
        } else {
            listener.loadingData(false);
            handleError(listener, 1001);
        }
    }

    /**
     * A new map is built for every call. Both endpoints get the same two fields: "start" fixed at
     * "-1", and the course id exactly as given.
     */
    private Map<String, String> params(String courseId) {
        Map<String, String> params = new HashMap<>();
        params.put("start", "-1");
        params.put("courseid", courseId);
        return params;
    }
}
