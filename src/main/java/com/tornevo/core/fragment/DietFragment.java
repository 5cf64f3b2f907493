/*
 * Lists a course's PDF records, fetched directly through Retrofit with the getClassPDF call, and
 * opens PdfViewerActivity when one is tapped. loadLayout runs once after the view is created and
 * again on every pull-to-refresh. It first checks for an active network, then switches between a
 * "please wait" placeholder, the list, a no-data or server message, and a no-internet message. A
 * 401 reply shows a session-timeout toast and calls logout().
 */
package com.tornevo.core.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.tornevo.core.R;
import com.tornevo.core.activity.PdfViewerActivity;
import com.tornevo.core.adapter.DietAdapter;
import com.tornevo.core.model.AllRecordModel;
import com.tornevo.core.model.AllRecordResponse;
import com.tornevo.core.retrofit.RetrofitClient;
import com.tornevo.core.utils.LoginManager;
import com.tornevo.core.viewmodel.LeadsViewModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class DietFragment extends CustomFragment implements DietAdapter.OnViewPdfClickListener{

    /**
     * Set in onAttach and cleared in onDetach. The adapter and the resources lookup in
     * onViewCreated read it.
     */
    private Context context;
    private Activity activity;
    private static final String TAG = "DietFragment";
    private RecyclerView rcv;
    private DietAdapter mAdapter;
    private List<AllRecordModel> eBookList;
    private long downloadID;
    private TextView noInternet, noData;
    private SwipeRefreshLayout eBookRefresh;
    private Bundle args;
    private LeadsViewModel leadsViewModel;
    private String courseId;
    private Resources resources;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public void onDetach() {
        context=null;
        super.onDetach();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_diet, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View root, Bundle savedInstanceState) {
        super.onViewCreated(root, savedInstanceState);
        // Captured once here; isInternet and the 401 toast both use this activity.
        activity=getLifecycleActivity();
        resources=context.getResources();
        leadsViewModel=new ViewModelProvider(this).get(LeadsViewModel.class);
        rcv = root.findViewById(R.id.daily_rcv);
        rcv.setHasFixedSize(true);
        noInternet = root.findViewById(R.id.dailyNoInternet);
        noData = root.findViewById(R.id.dailyNoData);
        // The fragment must be given arguments containing "courseid". If getArguments returns
        // null, args stays null and the read below throws.
        try {
            args = getArguments();
        }catch (Exception e){
            e.printStackTrace();
        }
        courseId = args.getString("courseid");
        rcv.setLayoutManager(new LinearLayoutManager(getLifecycleActivity()));
        eBookRefresh = root.findViewById(R.id.dailyRefresh);
        loadLayout();
        eBookRefresh.setOnRefreshListener(this::loadLayout);
    }

    private void loadLayout() {
        LoginManager.getInstance();
        if (isInternet()){
            // The spinner and the "please wait" text stay up until the callback or the offline
            // branch replaces them.
            eBookRefresh.setRefreshing(true);
            noData.setText(resources.getString(R.string.please_wait_));
            rcv.setVisibility(View.GONE);
            noInternet.setVisibility(View.GONE);
            noData.setVisibility(View.VISIBLE);
            eBookList = new ArrayList<>();
            Map<String, String> params = new HashMap<>();
            // Every load asks for the first page only, starting at 0; no further pages are
            // requested.
            params.put("start", "0");
            params.put("courseid", courseId);
            RetrofitClient.getInstance().getApi().getClassPDF(params).enqueue(new Callback<AllRecordResponse>() {
                @Override
                public void onResponse(@NonNull Call<AllRecordResponse> call, @NonNull Response<AllRecordResponse> response) {
                    if (response.isSuccessful()){
                        // Any non-null data, including an empty list, shows the list. Only null
                        // data shows the no-data message.
                        if (response.body().getData() != null){
                            eBookList = response.body().getData();
                            // A new adapter is built on each successful load, and its click
                            // listener is wired back to onViewClick.
                            mAdapter = new DietAdapter(context, eBookList, getLifecycleActivity());
                            mAdapter.setOnViewPdfClickListener(DietFragment.this::onViewClick);
                            rcv.setAdapter(mAdapter);
                            mAdapter.notifyDataSetChanged();
                            noData.setVisibility(View.GONE);
                            noInternet.setVisibility(View.GONE);
                            rcv.setVisibility(View.VISIBLE);
                        }else {
                            noData.setText(resources.getString(R.string.no_data_available));
                            noData.setVisibility(View.VISIBLE);
                            noInternet.setVisibility(View.GONE);
                            rcv.setVisibility(View.GONE);
                        }
                    }
                    else {
                        // 401 is treated as an expired session. Other unsuccessful codes, such as
                        // 500, show the no-response message.
                        if (401 == response.code()) {
                            Toast.makeText(activity, activity.getResources().getString(R.string.session_timeout), Toast.LENGTH_SHORT).show();
                            logout();
                        } else {
                            noData.setText(resources.getString(R.string.no_response_from_server));
                            noData.setVisibility(View.VISIBLE);
                            noInternet.setVisibility(View.GONE);
                            rcv.setVisibility(View.GONE);
                        }
                    }
                    // Runs after every HTTP response, successful or not. Transport failures reach
                    // onFailure instead, which stops the spinner itself.
                    eBookRefresh.setRefreshing(false);
                }

                @Override
                public void onFailure(@NonNull Call<AllRecordResponse> call, Throwable t) {
                    eBookRefresh.setRefreshing(false);
                    noData.setText(resources.getString(R.string.server_not_responding));
                    noData.setVisibility(View.VISIBLE);
                    noInternet.setVisibility(View.GONE);
                    rcv.setVisibility(View.GONE);
                }
            });
        } else {
            eBookRefresh.setRefreshing(false);
            noInternet.setText(resources.getString(R.string.no_internet_));
            noData.setVisibility(View.GONE);
            noInternet.setVisibility(View.VISIBLE);
            rcv.setVisibility(View.GONE);
        }
    }

    /**
     * Counts the device as online whenever an active network is reported; whether that network is
     * actually connected is not checked.
     */
    private Boolean isInternet(){
        ConnectivityManager connectivityManager = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        return activeNetworkInfo != null;
    }

    @Override
    public void onViewClick(AllRecordModel model) {
        // requireActivity throws if the fragment is no longer attached when the click arrives.
        Intent intent = new Intent(requireActivity(), PdfViewerActivity.class);
        intent.putExtra("url", model.getPdfLink());
        intent.putExtra("title", model.getTitle());
        startActivity(intent);
    }
}
