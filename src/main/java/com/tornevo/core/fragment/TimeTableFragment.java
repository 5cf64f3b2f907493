/*
 * Loads the current user's timetable entries from the remote API and shows them in a
 * pull-to-refresh list, or shows a fallback layout when there is no connection, the call fails, or
 * no entries come back. onViewCreated sets up the recycler, one shared dialog and the refresh
 * gesture, then calls loadLayout once, and each later swipe calls it again. Each load sends the
 * stored user id, drops entries whose file link repeats an earlier one, and builds a new adapter.
 * Selections reported back through the listener callback are passed to a view model scoped to this
 * fragment.
 */
package com.tornevo.core.fragment;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.tornevo.core.R;
import com.tornevo.core.adapter.TimeTableAdapter;
import com.tornevo.core.listener.LiveVideoListener;
import com.tornevo.core.model.LiveVideoModel;
import com.tornevo.core.model.TimeTableResponse;
import com.tornevo.core.retrofit.RetrofitClient;
import com.tornevo.core.utils.LoginManager;
import com.tornevo.core.utils.NetworkCheck;
import com.tornevo.core.viewmodel.LiveUpcomingViewModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import timber.log.Timber;

public class TimeTableFragment extends CustomFragment implements LiveVideoListener {
    private Activity activity;
    /**
     * Inside the anonymous Retrofit callback, this refers to the callback, so this field is what
     * lets the callback hand the fragment to the adapter as its listener.
     */
    private TimeTableFragment timeTableFragment;

    private RecyclerView rcv;
    private SwipeRefreshLayout eBookRefresh;
    private Dialog dialog;
    private TimeTableAdapter timeTableAdapter;
    /**
     * Holds the raw list from the last successful response, duplicates included; the adapter gets
     * a deduplicated copy instead.
     */
    private List<LiveVideoModel> eBookList;
    private LinearLayout noDataLayout;
    private LiveUpcomingViewModel liveUpcomingViewModel;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_timetable, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        activity = getLifecycleActivity();
        timeTableFragment = this;
        liveUpcomingViewModel = new ViewModelProvider(this).get(LiveUpcomingViewModel.class);
        rcv = view.findViewById(R.id.eBook_rcv);
        rcv.setHasFixedSize(true);
        // One Dialog is created per view and passed to every adapter that loadLayout builds.
        dialog = new Dialog(getContext());
        noDataLayout = view.findViewById(R.id.no_network_layout);
        rcv.setLayoutManager(new LinearLayoutManager(getContext()));
        eBookRefresh = view.findViewById(R.id.ebookRefresh);
        // The first load runs as soon as the view exists, and the swipe listener reuses the same
        // method, so both paths behave the same.
        loadLayout();
        eBookRefresh.setOnRefreshListener(this::loadLayout);
    }

    private void loadLayout() {
        LoginManager loginManager = new LoginManager(getContext());
        if (NetworkCheck.isConnect(getContext())) {
            // The spinner is started before the request, and every path below (offline, failure,
            // any response) turns it off again.
            eBookRefresh.setRefreshing(true);
            // Request parameters are the user id from LoginManager and a fixed type of "1".
            Map<String, String> value = new HashMap<>();
            value.put("userid", loginManager.getUserId());
            value.put("type", "1");
            // enqueue is asynchronous; on Android, Retrofit delivers these callbacks on the main
            // thread by default, which is why they can change views directly.
            RetrofitClient.getInstance().getApi().getTimeTable(value).enqueue(new Callback<TimeTableResponse>() {
                @Override
                public void onResponse(@NonNull Call<TimeTableResponse> call, @NonNull Response<TimeTableResponse> response) {
                    if (response.isSuccessful()) {
                        if (response.body().getData() != null) {
                            eBookList = response.body().getData();
                            if (!eBookList.isEmpty()) {
                                // Keeps the first entry for each file link and preserves the
                                // order: links A, B, A, C give A, B, C. An entry whose own link is
                                // null never matches anything, so it is always kept.
                                List<LiveVideoModel> unique = new ArrayList<>();
                                for (final LiveVideoModel liveVideoModel : eBookList) {
                                    Timber.e(liveVideoModel.toString());
                                    boolean isFound = false;
                                    // check for elements in unique list
                                    for (LiveVideoModel liveModel : unique) {
                                        // Only entries already kept that have a non-null link are
                                        // compared, and each new entry is checked against all of
                                        // them, so the cost grows with the square of the list
                                        // size.
                                        if ((liveModel.getFileLink() != null && liveModel.getFileLink().equals(liveVideoModel.getFileLink()))) {
                                            isFound = true;
                                            break;
                                        }
                                    }
                                    // add it the unique list if the file link is not found
                                    if (!isFound) unique.add(liveVideoModel);
                                }
                                // A fresh adapter replaces the previous one on every successful
                                // load, so old rows do not linger after a refresh.
                                timeTableAdapter = new TimeTableAdapter(activity, timeTableFragment, unique, dialog);
                                rcv.setAdapter(timeTableAdapter);
                                timeTableAdapter.notifyDataSetChanged();
                                noDataLayout.setVisibility(View.GONE);
                                rcv.setVisibility(View.VISIBLE);
                            } else {
                                noDataLayout.setVisibility(View.VISIBLE);
                                rcv.setVisibility(View.GONE);
                            }
                        } else {
                            noDataLayout.setVisibility(View.VISIBLE);
                            rcv.setVisibility(View.GONE);
                        }
                    } else {
                        // A 401 status shows the session-timeout message and calls logout; any
                        // other unsuccessful status falls back to the no-data layout.
                        if (401 == response.code()) {
                            Toast.makeText(activity, activity.getResources().getString(R.string.session_timeout), Toast.LENGTH_SHORT).show();
                            logout();
                        } else {
                            noDataLayout.setVisibility(View.VISIBLE);
                            rcv.setVisibility(View.GONE);
                        }
                    }
                    // This runs after every branch above, including the 401 path, so the spinner
                    // always stops once a response arrives.
                    eBookRefresh.setRefreshing(false);
                }

                @Override
                public void onFailure(@NonNull Call<TimeTableResponse> call, @NonNull Throwable t) {
                    // A network or conversion failure shows the same fallback layout as an empty
                    // result.
                    Timber.e("Failure: ");
                    eBookRefresh.setRefreshing(false);
                    noDataLayout.setVisibility(View.VISIBLE);
                    rcv.setVisibility(View.GONE);
                }
            });
        } else {
            // With no connection the request is skipped entirely, and only the spinner and
            // visibility are reset.
            Timber.e("No Net: ");
            eBookRefresh.setRefreshing(false);
            noDataLayout.setVisibility(View.VISIBLE);
            rcv.setVisibility(View.GONE);
        }
    }

    @Override
    public void setSelectedLiveVideoModel(LiveVideoModel liveVideoModel) {
        liveUpcomingViewModel.setSelectedLiveVideoModel(liveVideoModel);
    }
}
