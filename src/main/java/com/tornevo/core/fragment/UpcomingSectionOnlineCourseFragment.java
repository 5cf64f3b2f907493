/*
 * Lists the upcoming sessions of one course, whose id comes from the "courseid" argument.
 * onViewCreated binds the views and calls loadLayout once, and every swipe-to-refresh calls it
 * again. loadLayout enqueues a Retrofit request, and the callbacks show one of three panels: the
 * list, the no-data panel or the no-network panel. A 401 reply instead shows a session-timeout
 * toast and calls the inherited logout, leaving the panels as they were while loading.
 */
package com.tornevo.core.fragment;

import android.app.Activity;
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
import com.tornevo.core.adapter.MyCourseUpcomingAdapter;
import com.tornevo.core.model.LiveMyCourseResponse;
import com.tornevo.core.model.LiveVideoModel;
import com.tornevo.core.retrofit.RetrofitClient;
import com.tornevo.core.utils.NetworkCheck;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class UpcomingSectionOnlineCourseFragment extends CustomFragment {

    private LinearLayout noInternet;
    private RelativeLayout noDataLayout;
    private SwipeRefreshLayout eBookRefresh;
    private RecyclerView rcv;
    private MyCourseUpcomingAdapter youtubeLiveAdapter;
    private List<LiveVideoModel> eBookList;
    private Activity activity;
    private String courseid;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // getArguments() must hold a bundle here; the id is read before the view exists so that
        // loadLayout can send it.
        courseid = getArguments().getString("courseid");
        return inflater.inflate(R.layout.upcomingmycoursefragment, container, false);
    }

    @Override
    public void onResume() {
        super.onResume();

    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        activity = this.getLifecycleActivity();
        noDataLayout = view.findViewById(R.id.no_data_layout);
        rcv = view.findViewById(R.id.eBook_rcv);
        rcv.setHasFixedSize(true);
        noInternet = view.findViewById(R.id.no_network_layout);
        noDataLayout = view.findViewById(R.id.no_data);
        rcv.setLayoutManager(new LinearLayoutManager(this.getLifecycleActivity()));
        eBookRefresh = view.findViewById(R.id.ebookRefresh);
        // The first load starts as soon as the views are bound. The refresh listener reuses the
        // same method, so a manual pull repeats the whole request and the panel logic.
        loadLayout();
        eBookRefresh.setOnRefreshListener(()->loadLayout());
    }


    private void loadLayout() {
        // Without a connection no request is made: the else branch stops the spinner and shows
        // only the no-network panel.
        if (NetworkCheck.isConnect(getContext())) {
            // While waiting, the list and the no-network panel are hidden and the no-data panel is
            // shown, so old rows stay hidden until the reply arrives.
            eBookRefresh.setRefreshing(true);
            rcv.setVisibility(View.GONE);
            noInternet.setVisibility(View.GONE);
            noDataLayout.setVisibility(View.VISIBLE);
            // The request map sends a fixed start value together with the course id taken from the
            // arguments.
            Map<String,String> map = new HashMap<>();
            map.put("start","-1");
            map.put("courseid",courseid);
            Call<LiveMyCourseResponse> call = RetrofitClient.getInstance().getApi()
                    .getUpcomingMyCourse(map);
            // enqueue runs the call in the background, and Retrofit delivers onResponse or
            // onFailure on the main thread, so the views are only touched inside these callbacks.
            call.enqueue(new Callback<LiveMyCourseResponse>() {
                @Override
                public void onResponse(Call<LiveMyCourseResponse> call, Response<LiveMyCourseResponse> response) {
                    if (response.isSuccessful()) {
                        Log.e("TAG","Size : "+response.body().getData().size());
                        // Each successful load with items builds a fresh adapter over the returned
                        // list and replaces the previous one. An empty list shows the no-data
                        // panel instead.
                        if (response.body().getData().size() > 0) {
                            eBookList = response.body().getData();
                            youtubeLiveAdapter = new MyCourseUpcomingAdapter(getLifecycleActivity(), eBookList);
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

                    // Every HTTP reply reaches this line, 401 included, so the spinner stops after
                    // any response.
                    eBookRefresh.setRefreshing(false);

                }

                @Override
                public void onFailure(Call<LiveMyCourseResponse> call, Throwable t) {
                    eBookRefresh.setRefreshing(false);
                    noInternet.setVisibility(View.VISIBLE);
                    noDataLayout.setVisibility(View.GONE);
                    rcv.setVisibility(View.GONE);
                }
            });
        } else {
            eBookRefresh.setRefreshing(false);
            noDataLayout.setVisibility(View.GONE);
            noInternet.setVisibility(View.VISIBLE);
            rcv.setVisibility(View.GONE);
        }
    }
}
