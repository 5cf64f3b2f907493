/*
 * Shows upcoming classes for one exam in a vertical list, fetched straight from the Retrofit API.
 * onCreateView reads the exam id, onViewCreated caches resources from the attached context, finds
 * the views and calls loadLayout, and pull to refresh calls loadLayout again. loadLayout checks
 * connectivity, shows a please-wait message and enqueues the request; the callbacks then choose
 * between the list, the no-data text with its surrounding layout, and the no-internet text. A 401
 * response shows a session-timeout toast and calls logout.
 */
package com.tornevo.core.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.tornevo.core.R;
import com.tornevo.core.adapter.YoutubeLiveAdapter;
import com.tornevo.core.model.FreeClassModel;
import com.tornevo.core.model.YoutubeClassResponse;
import com.tornevo.core.retrofit.RetrofitClient;
import com.tornevo.core.utils.LoginManager;
import com.tornevo.core.utils.NetworkCheck;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class YoutubeClassUpcomingFragment extends CustomFragment {

    private RecyclerView rcv;
    private YoutubeLiveAdapter youtubeLiveAdapter;
    private List<FreeClassModel> eBookList;
    private TextView noInternet;
    private TextView noData;
    private SwipeRefreshLayout eBookRefresh;

    private String examId;

    /**
     * Container of the no-data text; it is shown or hidden together with the text in every state,
     * and in the no-internet state both are hidden.
     */
    private RelativeLayout noDataLayout;

    /**
     * Set in onAttach and cleared in onDetach; loadLayout uses it for the connectivity check, so
     * loads depend on the fragment being attached.
     */
    @Nullable
    private Context context;
    @Nullable
    private Activity activity;
    /**
     * Taken once in onViewCreated and reused by every later message, including those set from the
     * network callbacks.
     */
    private Resources resources;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public void onDetach() {
        this.context = null;
        super.onDetach();
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.examId = this.getArguments().getString("examid");
        return inflater.inflate(R.layout.youtube_upcoming_fragment, container, false);
    }

    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        this.activity = this.getLifecycleActivity();
        // Resources are read here, after onAttach has already set context.
        this.resources = context.getResources();
        this.noDataLayout = view.findViewById(R.id.no_data_layout);
        this.rcv = view.findViewById(R.id.eBook_rcv);
        this.rcv.setHasFixedSize(true);
        this.noInternet = view.findViewById(R.id.ebookNoInternet);
        this.noData = view.findViewById(R.id.ebookNoData);
        this.rcv.setLayoutManager(new LinearLayoutManager(this.getLifecycleActivity()));
        this.eBookRefresh = view.findViewById(R.id.ebookRefresh);
        this.loadLayout();
        this.eBookRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            public void onRefresh() {
                loadLayout();
            }
        });
    }

    private void loadLayout() {
        new LoginManager(context);
        if (NetworkCheck.isConnect(context)) {
            // The spinner is switched off at the end of onResponse for every status and at the
            // start of onFailure.
            this.eBookRefresh.setRefreshing(true);
            this.noData.setText(resources.getString(R.string.please_wait_));
            this.rcv.setVisibility(View.GONE);
            this.noInternet.setVisibility(View.GONE);
            this.noData.setVisibility(View.VISIBLE);
            this.noDataLayout.setVisibility(View.VISIBLE);
            Map<String, String> params = new HashMap<>();
            // Only examid varies between calls; start and type are fixed for this screen.
            params.put("start", "-1");
            params.put("type", "2");
            params.put("examid", examId);

            RetrofitClient.getInstance().getApi().getYoutubeClass(params).enqueue(new Callback<YoutubeClassResponse>() {
                public void onResponse(@NonNull Call<YoutubeClassResponse> call, @NonNull Response<YoutubeClassResponse> response) {
                    if (response.isSuccessful()) {
                        // Both a null and an empty list count as no data, so a response with zero
                        // items shows the no-data message rather than an empty list.
                        if (response.body().getData() != null && response.body().getData().size() > 0) {
                            eBookList = response.body().getData();
                            // A new adapter is built for each result and replaces the previous one
                            // on the list.
                            youtubeLiveAdapter = new YoutubeLiveAdapter(getLifecycleActivity(), 2, eBookList);
                            rcv.setAdapter(youtubeLiveAdapter);
                            youtubeLiveAdapter.notifyDataSetChanged();
                            noData.setVisibility(View.GONE);
                            noDataLayout.setVisibility(View.GONE);
                            noInternet.setVisibility(View.GONE);
                            rcv.setVisibility(View.VISIBLE);
                        } else {
                            noData.setText(resources.getString(R.string.no_data_available));
                            noData.setVisibility(View.VISIBLE);
                            noDataLayout.setVisibility(View.VISIBLE);
                            noInternet.setVisibility(View.GONE);
                            rcv.setVisibility(View.GONE);
                        }
                    } else if (401 == response.code()) {
                        Toast.makeText(activity, activity.getResources().getString(R.string.session_timeout), Toast.LENGTH_SHORT).show();
                        logout();
                    } else {
                        noData.setText(resources.getString(R.string.no_response_from_server));
                        noData.setVisibility(View.VISIBLE);
                        noDataLayout.setVisibility(View.VISIBLE);
                        noInternet.setVisibility(View.GONE);
                        rcv.setVisibility(View.GONE);
                    }

                    eBookRefresh.setRefreshing(false);
                }

                // A failed call shows the server-not-responding message; unlike a 401, it raises
                // no toast.
                public void onFailure(@NonNull Call<YoutubeClassResponse> call, @NonNull Throwable t) {
                    eBookRefresh.setRefreshing(false);
                    noData.setText(resources.getString(R.string.server_not_responding));
                    noData.setVisibility(View.VISIBLE);
                    noDataLayout.setVisibility(View.VISIBLE);
                    noInternet.setVisibility(View.GONE);
                    rcv.setVisibility(View.GONE);
                }
            });
        } else {
            // Offline, no request is sent and only the no-internet text is shown, with the no-data
            // text and its layout hidden.
            this.eBookRefresh.setRefreshing(false);
            this.noInternet.setText(this.resources.getString(R.string.no_internet_));
            this.noData.setVisibility(View.GONE);
            this.noDataLayout.setVisibility(View.GONE);
            this.noInternet.setVisibility(View.VISIBLE);
            this.rcv.setVisibility(View.GONE);
        }

    }
}
