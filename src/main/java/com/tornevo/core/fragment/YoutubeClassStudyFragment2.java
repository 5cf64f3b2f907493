/*
 * Loads study items for one exam straight from the Retrofit API and shows them in a three-column
 * grid, without a view model or the shared wait dialog. onCreateView reads the exam id,
 * onViewCreated looks up the views by id and calls loadLayout, and every pull to refresh calls
 * loadLayout again. loadLayout checks connectivity, shows a please-wait message, and enqueues an
 * asynchronous request whose callbacks decide which of the grid with its title, the no-data text
 * and the no-internet text is visible. A 401 response shows a session-timeout toast and calls
 * logout.
 */
package com.tornevo.core.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.tornevo.core.R;
import com.tornevo.core.adapter.FreeCourseStudyAdapter;
import com.tornevo.core.model.YoutubeClassStudyModel;
import com.tornevo.core.model.YoutubeClassStudyResponse;
import com.tornevo.core.retrofit.RetrofitClient;
import com.tornevo.core.utils.NetworkCheck;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class YoutubeClassStudyFragment2 extends CustomFragment {

    private Activity activity;
    private RecyclerView rcv;
    private FreeCourseStudyAdapter freeCourseStudyAdapter;
    /**
     * Replaced by the response list on each successful load.
     */
    private List<YoutubeClassStudyModel> eBookList;
    private TextView noInternet;
    private TextView title;
    private TextView noData;
    private String examid;
    private SwipeRefreshLayout eBookRefresh;

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Read before the view is inflated, so loadLayout always has the id when it runs; the
        // arguments bundle must be present here.
        this.examid = this.getArguments().getString("examid");
        return inflater.inflate(R.layout.studymycoursefragment, container, false);
    }

    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        this.activity = this.getLifecycleActivity();
        this.rcv = view.findViewById(R.id.eBook_rcv);
        this.rcv.setHasFixedSize(true);
        this.noInternet = (TextView)view.findViewById(R.id.ebookNoInternet);
        this.title = (TextView)view.findViewById(R.id.title);
        this.noData = (TextView)view.findViewById(R.id.ebookNoData);
        this.rcv.setLayoutManager(new GridLayoutManager(this.getLifecycleActivity(), 3));
        this.eBookRefresh = view.findViewById(R.id.ebookRefresh);
        // The first load starts before the refresh listener is attached; later loads come only
        // from pull to refresh.
        this.loadLayout();
        this.eBookRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            public void onRefresh() {
                loadLayout();
            }
        });
    }

    private void loadLayout() {
        // Without a connection no request is made; the else branch shows the no-internet text
        // instead.
        if (NetworkCheck.isConnect(this.getContext())) {
            // The spinner turned on here is turned off at the end of onResponse for every status,
            // 401 included, and at the start of onFailure.
            this.eBookRefresh.setRefreshing(true);
            // While loading, the no-data text doubles as the please-wait message, and the grid and
            // title stay hidden until a result arrives.
            this.noData.setText(this.getLifecycleActivity().getResources().getString(R.string.please_wait_));
            this.rcv.setVisibility(View.GONE);
            this.title.setVisibility(View.GONE);
            this.noInternet.setVisibility(View.GONE);
            this.noData.setVisibility(View.VISIBLE);
            Map<String, String> params = new HashMap<>();
            // The exam id is the only request parameter.
            params.put("examid", examid);
            RetrofitClient.getInstance().getApi().getYoutubeClassStudy2(params).enqueue(new Callback<YoutubeClassStudyResponse>() {
                public void onResponse(@NonNull Call<YoutubeClassStudyResponse> call, @NonNull Response<YoutubeClassStudyResponse> response) {
                    if (response.isSuccessful()) {
                        // Only a null data list counts as no data; an empty list still takes this
                        // branch and shows an empty grid with its title.
                        if (response.body().getData() != null) {
                            eBookList = response.body().getData();
                            freeCourseStudyAdapter = new FreeCourseStudyAdapter(getLifecycleActivity(), eBookList, examid);
                            rcv.setAdapter(freeCourseStudyAdapter);
                            freeCourseStudyAdapter.notifyDataSetChanged();
                            noData.setVisibility(View.GONE);
                            noInternet.setVisibility(View.GONE);
                            rcv.setVisibility(View.VISIBLE);
                            title.setVisibility(View.VISIBLE);
                        } else {
                            noData.setText(noData.getResources().getString(R.string.no_data_available));
                            noData.setVisibility(View.VISIBLE);
                            noInternet.setVisibility(View.GONE);
                            rcv.setVisibility(View.GONE);
                            title.setVisibility(View.GONE);
                        }
                    } else if (401 == response.code()) {
                        Toast.makeText(activity, activity.getResources().getString(R.string.session_timeout), Toast.LENGTH_SHORT).show();
                        logout();
                    } else {
                        // Any other unsuccessful status shows the no-response message with the
                        // error body appended through string concatenation.
                        noData.setText(noData.getResources().getString(R.string.no_response_from_server) + response.errorBody());
                        noData.setVisibility(View.VISIBLE);
                        noInternet.setVisibility(View.GONE);
                        rcv.setVisibility(View.GONE);
                        title.setVisibility(View.GONE);
                    }

                    eBookRefresh.setRefreshing(false);
                }

                // A failed call, such as a network error, shows the server-not-responding message,
                // and the throwable's text is also shown in a toast.
                public void onFailure(@NonNull Call<YoutubeClassStudyResponse> call, @NonNull Throwable t) {
                    eBookRefresh.setRefreshing(false);
                    noData.setText(noData.getResources().getString(R.string.server_not_responding));
                    // Only the toast checks for a context; the text above reads the view's
                    // resources instead.
                    if (getContext() != null) {
                        Toast.makeText(getContext(), getLifecycleActivity().getResources().getString(R.string.error) + t, Toast.LENGTH_SHORT).show();
                    }

                    noData.setVisibility(View.VISIBLE);
                    noInternet.setVisibility(View.GONE);
                    rcv.setVisibility(View.GONE);
                    title.setVisibility(View.GONE);
                }
            });
        } else {
            this.eBookRefresh.setRefreshing(false);
            this.noInternet.setText(this.getLifecycleActivity().getResources().getString(R.string.no_internet_));
            this.noData.setVisibility(View.GONE);
            this.noInternet.setVisibility(View.VISIBLE);
            this.rcv.setVisibility(View.GONE);
            this.title.setVisibility(View.GONE);
        }

    }
}
