/*
 * Lists the recorded class videos of one course in a swipe-refreshable RecyclerView, using the
 * "courseid" argument as the request key. onAttach and onDetach keep the field context in step
 * with attachment, and onViewCreated builds a Dialog from it that every adapter receives.
 * loadLayout runs on the first view creation and on every pull-to-refresh. It enqueues a Retrofit
 * call, then shows one of three panels: the list, the no-data panel or the no-network panel. On a
 * 401 it instead toasts a session timeout and logs out.
 */
package com.tornevo.core.fragment;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.tornevo.core.R;
import com.tornevo.core.adapter.FitAppPaidCourseRecordAdapter;
import com.tornevo.core.model.AllRecordModel;
import com.tornevo.core.model.AllRecordResponse;
import com.tornevo.core.retrofit.RetrofitClient;
import com.tornevo.core.utils.LoginManager;
import com.tornevo.core.utils.NetworkCheck;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class VideosFragment extends CustomFragment {

    private static final String TAG = "VideosFragment";
    private LinearLayout noInternet;
    private RelativeLayout noDataLayout;
    private SwipeRefreshLayout eBookRefresh;
    private RecyclerView rcv;
    private FitAppPaidCourseRecordAdapter youtubeLiveAdapter;
    private List<AllRecordModel> eBookList;
    private String courseid;
    private Dialog dialog;
    private String isPurchased;
    /**
     * Host context used to build the dialog and the adapters; it is null outside the attached
     * period.
     */
    private Context context;
    private Activity activity;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Cleared on detach so the fragment drops its reference to the host once it leaves it.
        this.context = null;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        courseid = getArguments().getString("courseid");
        isPurchased = getArguments().getString("isPurchased");
        return inflater.inflate(R.layout.videos_fragment, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        activity = this.getLifecycleActivity();
        noDataLayout = view.findViewById(R.id.no_data_layout);
        rcv = view.findViewById(R.id.eBook_rcv);
        rcv.setHasFixedSize(true);
        // One Dialog is made per view and handed to every adapter this fragment builds, so all
        // rows share it. context is set here because views are only created while the fragment is
        // attached.
        dialog = new Dialog(context);
        noInternet = view.findViewById(R.id.no_network_layout);
        rcv.setLayoutManager(new LinearLayoutManager(this.getLifecycleActivity()));
        eBookRefresh = view.findViewById(R.id.ebookRefresh);
        // The initial load happens right after binding. The listener below repeats the same
        // request and panel logic on each pull.
        loadLayout();
        eBookRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                loadLayout();
            }
        });
    }

    private void loadLayout() {
        LoginManager manager = LoginManager.getInstance();
        if (NetworkCheck.isConnect(getContext())) {
            // While loading, the list and the no-network panel are hidden and the no-data panel is
            // shown until the reply decides the final state.
            eBookRefresh.setRefreshing(true);
            rcv.setVisibility(View.GONE);
            noInternet.setVisibility(View.GONE);
            noDataLayout.setVisibility(View.VISIBLE);
            // The request carries a fixed start value and the course id read in onCreateView.
            Map<String,String> map = new HashMap<>();
            map.put("start","-1");
            map.put("courseid",courseid);
            Call<AllRecordResponse> call = RetrofitClient.getInstance().getApi()
                    .getClassVideos(map);
            call.enqueue(new Callback<AllRecordResponse>() {
                @Override
                public void onResponse(Call<AllRecordResponse> call, Response<AllRecordResponse> response) {
                    if (response.isSuccessful()) {
                        // A reply that arrives after the fragment has lost its activity leaves
                        // here before touching the views or context, which onDetach sets to null.
                        // Leaving here also skips the spinner reset at the end.
                        if (getLifecycleActivity() == null) {
                            return;
                        }
                        Log.e(TAG,"Size : "+response.body().getData().size());
                        if (response.body().getData().size() > 0) {
                            eBookList = response.body().getData();
                            // Each successful non-empty load replaces the adapter with one built
                            // over the new list, the attach-time context and the shared dialog.
                            youtubeLiveAdapter = new FitAppPaidCourseRecordAdapter(context, eBookList, dialog);

                            rcv.setAdapter(youtubeLiveAdapter);
                            youtubeLiveAdapter.notifyDataSetChanged();
                            noInternet.setVisibility(View.GONE);
                            noDataLayout.setVisibility(View.GONE);
                            rcv.setVisibility(View.VISIBLE);
                        } else {
                            noDataLayout.setVisibility(View.VISIBLE);
                            noInternet.setVisibility(View.GONE);
                            rcv.setVisibility(View.GONE);
                        }
                    } else if (401 == response.code()) {
                        Toast.makeText(activity, activity.getResources().getString(R.string.session_timeout), Toast.LENGTH_SHORT).show();
                        logout();
                    } else {
                        noDataLayout.setVisibility(View.VISIBLE);
                        noInternet.setVisibility(View.GONE);
                        rcv.setVisibility(View.GONE);
                    }

                    // Every reply that passes the activity check reaches this line, 401 included,
                    // so the spinner stops.
                    eBookRefresh.setRefreshing(false);

                }

                @Override
                public void onFailure(Call<AllRecordResponse> call, Throwable t) {
                    // Logs the request URL and the error message, then treats any failure, network
                    // or parsing, as no connection.
                    Log.e(TAG, "onFailure: "+call.request().url()+"\n"+t.getMessage() );
                    eBookRefresh.setRefreshing(false);
                    noInternet.setVisibility(View.VISIBLE);
                    noDataLayout.setVisibility(View.GONE);
                    rcv.setVisibility(View.GONE);
                }
            });
        } else {
            // Offline: no request is sent, the spinner stops and only the no-network panel stays
            // visible.
            eBookRefresh.setRefreshing(false);
            noDataLayout.setVisibility(View.GONE);
            noInternet.setVisibility(View.VISIBLE);
            rcv.setVisibility(View.GONE);
        }
    }
}
