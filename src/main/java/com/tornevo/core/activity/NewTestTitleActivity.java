/*
 * Opens the test title screen straight from a test series id. onCreate reads the id from the
 * "testid" extra: a positive id fetches the series, stores it in TestSeriesViewModel and under
 * TEST_SERIES_ID in the app preferences, then shows the title fragment, and any other id shows the
 * fragment at once. createFragment is overridden to return null and showPurchasedTests to show the
 * title fragment. Every failure of the fetch shows a toast and closes the screen.
 */
package com.tornevo.core.activity;

import android.os.Bundle;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.tornevo.core.R;
import com.tornevo.core.model.TestSeriesByIdResponseModel;
import com.tornevo.core.retrofit.RetrofitClient;
import com.tornevo.core.utils.AppUtil;
import com.tornevo.core.viewmodel.TestSeriesViewModel;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import timber.log.Timber;

/**
 * The tests of a series: the chosen one, or the one whose id the "testid" extra names (-1: none),
 * which is read from the server and chosen first. "isPurchased" gives the purchase flag when the
 * caller knows it.
 */
public class NewTestTitleActivity extends TestSeriesActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // On recreation neither the fetch nor showTests runs here.
        int seriesId = getSeriesId();
        if (savedInstanceState == null) {
            // Zero and negative ids, including the -1 for a missing extra, skip the request.
            if (seriesId > 0) fetchTestSeries(seriesId);
            else showTests();
        }
    }

    /** The tests are shown once the series is known. */
    @Override
    protected Fragment createFragment() {
        return null;
    }

    protected int getSeriesId() {
        Object testId = getIntent().getExtras() == null ? null : getIntent().getExtras().get("testid");
        // The extra may be a String or a number, so it is turned into text before count; a missing
        // extra gives -1.
        return testId == null ? -1 : count(String.valueOf(testId));
    }

    @Override
    protected String getIsPurchased() {
        String isPurchased = getIntent().getStringExtra("isPurchased");
        // A missing extra, or one that isn't a String (Bundle reads that as null), falls back to
        // the base class's value.
        return isPurchased != null ? isPurchased : super.getIsPurchased();
    }

    @Override
    protected void showPurchasedTests() {
        showTests();
    }

    private void showTests() {
        // The network callback can arrive after the activity has started finishing; no fragment is
        // added then.
        if (isFinishing()) return;
        // Allowing state loss lets a late response still commit after the state has been saved,
        // where commit would throw IllegalStateException.
        getSupportFragmentManager().beginTransaction().replace(binding.layout.getId(), createTestTitleFragment()).commitAllowingStateLoss();
    }

    /** The series is chosen and its id handed to the title screen, which loads its tests by it. */
    private void fetchTestSeries(int seriesId) {
        if (!AppUtil.isNetworkAvailable(this)) {
            Toast.makeText(this, getString(R.string.no_internet_connection), Toast.LENGTH_SHORT).show();
            // Without a network the screen has nothing to show, so it closes after the toast.
            finish();
            return;
        }
        showPleaseWaitDialog();
        RetrofitClient.getInstance().getApi().getTestSeriesById(seriesId).enqueue(new Callback<TestSeriesByIdResponseModel>() {
            @Override
            public void onResponse(Call<TestSeriesByIdResponseModel> call, Response<TestSeriesByIdResponseModel> response) {
                Timber.e("getTestSeriesById Code :%s", response.code());
                dismissPleaseWaitDialog();
                // 401 is checked first, so it logs out whatever the body holds.
                if (response.code() == 401) {
                    logout();
                } else if (response.isSuccessful() && response.body() != null && !AppUtil.isNullOrEmpty(response.body().getData())) {
                    // Only the first series in the returned data is used.
                    new ViewModelProvider(NewTestTitleActivity.this).get(TestSeriesViewModel.class).setSelectedTestSeries(response.body().getData().get(0));
                    // The id is saved under TEST_SERIES_ID before the fragment is shown.
                    AppUtil.getAppPreferences(NewTestTitleActivity.this).edit().putInt("TEST_SERIES_ID", seriesId).apply();
                    showTests();
                } else {
                    // Empty data and any other error code close the screen, as a failed call does
                    // below.
                    Toast.makeText(NewTestTitleActivity.this, getString(R.string.no_data_available), Toast.LENGTH_SHORT).show();
                    finish();
                }
            }

            @Override
            public void onFailure(Call<TestSeriesByIdResponseModel> call, Throwable t) {
                Timber.e(t, "getTestSeriesById");
                dismissPleaseWaitDialog();
                Toast.makeText(NewTestTitleActivity.this, getString(R.string.server_not_responding), Toast.LENGTH_SHORT).show();
                finish();
            }
        });
    }
}
