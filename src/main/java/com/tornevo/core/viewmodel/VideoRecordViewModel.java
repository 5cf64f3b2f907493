/*
 * Tells the API that a recorded video was viewed, passing the video id and ytFlag as given. Only
 * failures reach the VideoRecordListener, through the inherited handleError.
 */
package com.tornevo.core.viewmodel;

import android.app.Application;

import com.tornevo.core.listener.VideoRecordListener;
import com.tornevo.core.model.StatusResponseModel;
import com.tornevo.core.utils.AppUtil;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import timber.log.Timber;

public class VideoRecordViewModel extends CustomViewModel {

    public VideoRecordViewModel(Application application) {
        super(application);
    }

    /**
     * Counts one view of a recorded video. The screen shows nothing of the count, so a success is
     * only logged.
     */
    public void updateVideoViews(VideoRecordListener listener, String videoId, int ytFlag) {
        Timber.e("updateVideoViews %s %s", videoId, ytFlag);
        if (AppUtil.isNetworkAvailable(getApplication())) {
            getApi().updateVideoViews(videoId, ytFlag).enqueue(new Callback<StatusResponseModel>() {
                @Override
                public void onResponse(Call<StatusResponseModel> call, Response<StatusResponseModel> response) {
                    Timber.e("updateVideoViews Code :%s", response.code());
                    if (response.isSuccessful() && response.code() < 300) {
                        // A 2xx reply may still have a null body, so in that case null is logged
                        // instead of reading its message.
                        Timber.e("updateVideoViews Response :%s", response.body() == null ? null : response.body().getMessage());
                    } else {
                        // HTTP errors pass their status code, while transport failures pass 500
                        // and the no-network case passes 1001.
                        handleError(listener, response.code());
                    }
                }

                @Override
                public void onFailure(Call<StatusResponseModel> call, Throwable t) {
                    handleError(listener, 500);
                }
            });
        } else {
            handleError(listener, 1001);
        }
    }
}
