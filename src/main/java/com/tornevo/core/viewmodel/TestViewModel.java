package com.tornevo.core.viewmodel;

import android.app.Application;

import com.tornevo.core.listener.TestOverviewListener;
import com.tornevo.core.listener.TopScorerListener;
import com.tornevo.core.model.RankResponse;
import com.tornevo.core.model.TestSeriesModel;
import com.tornevo.core.model.TestTitleModel;
import com.tornevo.core.model.TopScorersResponseModel;
import com.tornevo.core.utils.AppUtil;
import com.tornevo.core.utils.LoginManager;
import com.google.gson.Gson;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import timber.log.Timber;

/**
 * The test being taken, as the test series screens saved it (TestSeriesViewModel), with its rank
 * and top scorers from the server.
 */
public class TestViewModel extends CustomViewModel {

    /**
     * One key for all tests, so it holds the last non-empty list fetched, whichever test that was.
     */
    private static final String TOP_SCORERS_LIST = "TOP_SCORERS_LIST";

    public TestViewModel(Application application) {
        super(application);
    }

    /**
     * An empty TestTitleModel when no test has been selected, since Gson returns null for an empty
     * string.
     */
    public TestTitleModel getSelectedTestTitle() {
        // The key belongs to TestSeriesViewModel, which writes the selection.
        TestTitleModel model = new Gson().fromJson(getSharedPreferences().getString(TestSeriesViewModel.SELECTED_TEST_TITLE, ""), TestTitleModel.class);
        return model == null ? new TestTitleModel() : model;
    }

    /**
     * The user's rank for the marks scored in the selected test of the selected series.
     */
    public void getTestRank(TestOverviewListener listener, double score) {
        String testId = getSelectedTestTitle().getId();
        // With no saved series the request goes out with a null series id.
        TestSeriesModel series = new Gson().fromJson(getSharedPreferences().getString(TestSeriesViewModel.SELECTED_TEST_SERIES, ""), TestSeriesModel.class);
        Timber.e("getTestRank %s %s", testId, score);
        if (AppUtil.isNetworkAvailable(getApplication())) {
            // The test id must be numeric, since Integer.parseInt throws on null or other text.
            getApi().getTestRank(Integer.parseInt(testId), LoginManager.getInstance().getUserId(), score, series == null ? null : series.getId()).enqueue(new Callback<RankResponse>() {
                @Override
                public void onResponse(Call<RankResponse> call, Response<RankResponse> response) {
                    Timber.e("getTestRank Code :%s", response.code());
                    // A 2xx without data calls nothing on the listener.
                    if (response.isSuccessful() && response.code() < 300) {
                        if (response.body() != null && response.body().getData() != null) {
                            listener.setRank(response.body().getData());
                        }
                    } else {
                        handleError(listener, response.code());
                    }
                }

                @Override
                public void onFailure(Call<RankResponse> call, Throwable t) {
                    // A transport failure is treated as a server error.
                    handleError(listener, 500);
                }
            });
        } else {
            handleError(listener, 1001);
        }
    }

    /**
     * The top scorers of the test with the given id, or of the selected test when id is null. The
     * list is also saved as Gson JSON under TOP_SCORERS_LIST. Without any test there is no one to
     * list.
     */
    public void fetchTopScorers(String id, TopScorerListener listener) {
        // An explicit id wins over the selected test.
        String testId = id == null ? getSelectedTestTitle().getId() : id;
        Timber.e("fetchTopScorers %s", testId);
        // Checked before the network, so a missing test gives an empty list, not an error.
        if (AppUtil.isNullOrEmpty(testId)) {
            listener.setEmptyList();
        } else if (AppUtil.isNetworkAvailable(getApplication())) {
            getApi().getTopScorers(Integer.parseInt(testId)).enqueue(new Callback<TopScorersResponseModel>() {
                @Override
                public void onResponse(Call<TopScorersResponseModel> call, Response<TopScorersResponseModel> response) {
                    Timber.e("fetchTopScorers Code :%s", response.code());
                    if (response.isSuccessful() && response.code() < 300) {
                        if (response.body() != null && !AppUtil.isNullOrEmpty(response.body().getData())) {
                            // Only non-empty lists are saved. An empty reply leaves the earlier
                            // saved list in place.
                            getSharedPreferences().edit().putString(TOP_SCORERS_LIST, new Gson().toJson(response.body().getData())).apply();
                            listener.setList(response.body().getData());
                        } else {
                            listener.setEmptyList();
                        }
                    } else {
                        handleError(listener, response.code());
                    }
                }

                @Override
                public void onFailure(Call<TopScorersResponseModel> call, Throwable t) {
                    handleError(listener, 500);
                }
            });
        } else {
            handleError(listener, 1001);
        }
    }
}
