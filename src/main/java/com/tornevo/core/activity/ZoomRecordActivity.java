/*
 * Loads the Zoom classes with one getZoomRecord call and shows them in two lists. setZoomClasses
 * splits the response by AppUtil.isFuture into upcoming and recorded adapters. A missing network,
 * an error code or a failed call ends in setLayoutForNoResult, which hides the lists and shows the
 * message, while a 401 logs the user out instead. setZoomClasses and setLayoutForNoResult both
 * stop the pull-to-refresh spinner, and a pull runs fetchZoomClasses again.
 */
package com.tornevo.core.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.tornevo.core.R;
import com.tornevo.core.adapter.ZoomRecordAdapter;
import com.tornevo.core.adapter.ZoomUpcomingAdapter;
import com.tornevo.core.listener.ZoomRecordListener;
import com.tornevo.core.model.ZoomRecordModel;
import com.tornevo.core.model.ZoomResponseModel;
import com.tornevo.core.retrofit.RetrofitClient;
import com.tornevo.core.utils.AppUtil;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import timber.log.Timber;

/**
 * The Zoom classes: those still ahead as upcoming, the others as recordings that open in the Zoom
 * link's app. Pulling down loads them again.
 */
public class ZoomRecordActivity extends CustomAppCompatActivity implements ZoomRecordListener {

    private RecyclerView upcomingList, recordList;
    private TextView upcomingTitle, recordedTitle, noData;
    private SwipeRefreshLayout refresh;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_zoom_record);
        setSupportActionBar((Toolbar) findViewById(R.id.maintoolbar));
        setTitle(getString(R.string.zoom_classes));
        upcomingList = findViewById(R.id.upcoming_list);
        recordList = findViewById(R.id.record_list);
        upcomingTitle = findViewById(R.id.upcoming_title);
        recordedTitle = findViewById(R.id.recorded_title);
        noData = findViewById(R.id.no_data);
        refresh = findViewById(R.id.zoom_refresh);
        upcomingList.setLayoutManager(new LinearLayoutManager(this));
        recordList.setLayoutManager(new LinearLayoutManager(this));
        refresh.setOnRefreshListener(this::fetchZoomClasses);
        fetchZoomClasses();
    }

    private void fetchZoomClasses() {
        // Without a network the request is not sent and the message shows at once.
        if (!AppUtil.isNetworkAvailable(this)) {
            setLayoutForNoResult(getString(R.string.no_internet_connection));
            return;
        }
        refresh.setRefreshing(true);
        RetrofitClient.getInstance().getApi().getZoomRecord(-1).enqueue(new Callback<ZoomResponseModel>() {
            @Override
            public void onResponse(Call<ZoomResponseModel> call, Response<ZoomResponseModel> response) {
                Timber.e("getZoomRecord Code :%s", response.code());
                // 401 is checked before success, so an unauthorised answer logs out rather than
                // showing anything.
                if (response.code() == 401) {
                    logout();
                } else if (response.isSuccessful() && response.code() < 300) {
                    // A missing body or data list counts as empty, which shows the no-data text
                    // rather than failing.
                    setZoomClasses(response.body() == null || response.body().getData() == null
                            ? new ArrayList<>() : response.body().getData());
                } else {
                    setLayoutForNoResult(getString(R.string.no_response_from_server));
                }
            }

            @Override
            public void onFailure(Call<ZoomResponseModel> call, Throwable t) {
                Timber.e(t, "getZoomRecord");
                setLayoutForNoResult(getString(R.string.server_not_responding));
            }
        });
    }

    private void setZoomClasses(List<ZoomRecordModel> classes) {
        refresh.setRefreshing(false);
        List<ZoomRecordModel> upcoming = new ArrayList<>();
        List<ZoomRecordModel> recorded = new ArrayList<>();
        for (ZoomRecordModel model : classes) {
            // A class whose datetime is still ahead goes to upcoming; all others go to recordings.
            if (AppUtil.isFuture(model.getDatetime())) upcoming.add(model);
            else recorded.add(model);
        }
        // The record list itself stays visible; with no recordings its new adapter is simply
        // empty.
        upcomingTitle.setVisibility(upcoming.isEmpty() ? View.GONE : View.VISIBLE);
        upcomingList.setVisibility(upcoming.isEmpty() ? View.GONE : View.VISIBLE);
        recordedTitle.setVisibility(recorded.isEmpty() ? View.GONE : View.VISIBLE);
        upcomingList.setAdapter(new ZoomUpcomingAdapter(this, upcoming));
        recordList.setAdapter(new ZoomRecordAdapter(this, recorded));
        // Resets the text, which setLayoutForNoResult may have changed to an error message.
        noData.setText(getString(R.string.no_data_available));
        // Shown only when the whole response is empty, not when just one of the two groups is.
        noData.setVisibility(classes.isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setLayoutForNoResult(String message) {
        // Runs the base screen's handling first, then resets this layout.
        super.setLayoutForNoResult(message);
        refresh.setRefreshing(false);
        upcomingTitle.setVisibility(View.GONE);
        upcomingList.setVisibility(View.GONE);
        recordedTitle.setVisibility(View.GONE);
        // The record list is not hidden, so its adapter is removed to clear old recordings.
        recordList.setAdapter(null);
        noData.setText(message);
        noData.setVisibility(View.VISIBLE);
    }
}
