package com.tornevo.core.viewmodel;

import android.app.Application;

import com.tornevo.core.R;
import com.tornevo.core.listener.FeedListener;
import com.tornevo.core.model.FeedResponseModel;
import com.tornevo.core.utils.AppUtil;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import timber.log.Timber;

/**
 * The posts of one course's feed, or of the general feed when the course id is "-1".
 */
public class FeedViewModel extends CustomViewModel {

    public FeedViewModel(Application application) {
        super(application);
    }

    /**
     * The general feed is a screen of its own and shows the please-wait dialog while it loads; a
     * course feed is a tab of a screen that shows its own. No post at all shows the no-result
     * layout.
     */
    public void getFeed(String courseId, FeedListener listener, boolean isGeneralFeed) {
        Timber.e("getFeed %s %s", courseId, isGeneralFeed);
        if (!AppUtil.isNetworkAvailable(getApplication())) {
            handleError(listener, 1001);
            return;
        }
        // Only the general feed opens the dialog here; a course feed relies on its host screen's
        // dialog.
        if (isGeneralFeed) listener.showPleaseWaitDialog();
        Map<String, String> params = new HashMap<>();
        // For the general feed, courseId is "-1".
        params.put("courseid", courseId);
        getApi().getFeed(params).enqueue(new Callback<FeedResponseModel>() {
            @Override
            public void onResponse(Call<FeedResponseModel> call, Response<FeedResponseModel> response) {
                Timber.e("getFeed Code :%s", response.code());
                if (response.isSuccessful() && response.code() < 300) {
                    // This dismiss is called for both kinds of feed, even when this request opened
                    // no dialog.
                    listener.dismissPleaseWaitDialog();
                    // An empty list is treated like a missing one and gets the no-result layout
                    // instead of an empty setView.
                    if (response.body() == null || AppUtil.isNullOrEmpty(response.body().getData())) {
                        listener.setLayoutForNoResult(getApplication().getString(R.string.no_data_available));
                    } else {
                        listener.setView(response.body().getData());
                    }
                } else {
                    handleError(listener, response.code());
                }
            }

            @Override
            public void onFailure(Call<FeedResponseModel> call, Throwable t) {
                // A call that got no response at all counts as 500.
                handleError(listener, 500);
            }
        });
    }
}
