/*
 * Lists study materials of one fixed type as PDF entries, fetching them with a direct Retrofit
 * call rather than through a view model. loadLayout checks for an active network, shows a
 * please-wait state and enqueues getStudyMaterials with a start and type map. The callback either
 * fills a new PdfAdapter or shows a no-data, server-error or failure message, and a 401 status
 * logs the user out. Swipe-to-refresh repeats loadLayout, and each branch ends by stopping the
 * spinner.
 */
package com.tornevo.core.fragment;

import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.tornevo.core.R;
import com.tornevo.core.adapter.PdfAdapter;
import com.tornevo.core.model.MaterialResponse;
import com.tornevo.core.model.StudyModel;
import com.tornevo.core.retrofit.RetrofitClient;
import com.tornevo.core.utils.LoginManager;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class TableFragment extends CustomFragment {
    private SwipeRefreshLayout eBookRefresh;
    private List<StudyModel> eBookList;
    private PdfAdapter mAdapter;
    private RecyclerView rcv;
    private TextView noInternet, noData;
    private LinearLayout noContentLayout;

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_table, container, false);
    }

    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        this.rcv = (RecyclerView) view.findViewById(R.id.eBook_rcv);
        this.rcv.setHasFixedSize(true);
        this.noInternet = (TextView) view.findViewById(R.id.ebookNoInternet);
        this.noData = (TextView) view.findViewById(R.id.ebookNoData);
        this.rcv.setLayoutManager(new LinearLayoutManager(getLifecycleActivity()));
        this.eBookRefresh = (SwipeRefreshLayout) view.findViewById(R.id.ebookRefresh);
        this.noContentLayout = view.findViewById(R.id.no_item_layout);
        // Stays hidden until a successful response arrives with an empty list.
        this.noContentLayout.setVisibility(View.GONE);
        loadLayout();
        this.eBookRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            public void onRefresh() {
                TableFragment.this.loadLayout();
            }
        });
    }

    private void loadLayout() {
        new LoginManager(getContext());
        // isInternet only checks that an active network exists, not that it can reach the server.
        if (isInternet().booleanValue()) {
            this.eBookRefresh.setRefreshing(true);
            this.noData.setText(getContext().getResources().getString(R.string.please_wait_));
            this.rcv.setVisibility(View.GONE);
            this.noInternet.setVisibility(View.GONE);
            this.noData.setVisibility(View.VISIBLE);
            Map<String, String> map = new HashMap<>();
            map.put("start", "-1");
            map.put("type", "5");
            RetrofitClient.getInstance().getApi().getStudyMaterials(map).enqueue(new Callback<MaterialResponse>() {
                // On Android, Retrofit delivers this callback on the main thread, so views are
                // updated directly. A success with a non-null data list shows that list, and a
                // null list shows no-data. A 401 status calls the inherited logout(), and any
                // other status shows the no-response message.
                public void onResponse(Call<MaterialResponse> call, Response<MaterialResponse> response) {
                    if (response.isSuccessful()) {
                        if (response.body().getData() != null) {
                            TableFragment.this.eBookList = response.body().getData();
                            TableFragment.this.mAdapter = new PdfAdapter(TableFragment.this.getLifecycleActivity(), TableFragment.this.eBookList);
                            TableFragment.this.rcv.setAdapter(TableFragment.this.mAdapter);
                            TableFragment.this.mAdapter.notifyDataSetChanged();
                            TableFragment.this.noData.setVisibility(View.GONE);
                            TableFragment.this.noInternet.setVisibility(View.GONE);
                            TableFragment.this.rcv.setVisibility(View.VISIBLE);
                            // With an empty list, the recycler stays visible and the no-content
                            // layout is shown over it.
                            if (TableFragment.this.eBookList.isEmpty()) {
                                TableFragment.this.noContentLayout.setVisibility(View.VISIBLE);
                            } else {
                                TableFragment.this.noContentLayout.setVisibility(View.GONE);
                            }
                        } else {
                            TableFragment.this.noData.setText(TableFragment.this.noData.getContext().getResources().getString(R.string.no_data_available));
                            TableFragment.this.noData.setVisibility(View.VISIBLE);
                            TableFragment.this.noInternet.setVisibility(View.GONE);
                            TableFragment.this.rcv.setVisibility(View.GONE);
                        }
                    } else if (401 == response.code()) {
                        TableFragment.this.logout();
                    } else {
                        TableFragment.this.noData.setText(TableFragment.this.noData.getContext().getResources().getString(R.string.no_response_from_server));
                        TableFragment.this.noData.setVisibility(View.VISIBLE);
                        TableFragment.this.noInternet.setVisibility(View.GONE);
                        TableFragment.this.rcv.setVisibility(View.GONE);
                    }
                    // This runs after every branch above, including the 401 logout.
                    TableFragment.this.eBookRefresh.setRefreshing(false);
                }

                public void onFailure(Call<MaterialResponse> call, Throwable t) {
                    TableFragment.this.eBookRefresh.setRefreshing(false);
                    // The message is set only while noData exists and the fragment has a context;
                    // the other views are hidden either way.
                    if (!(TableFragment.this.noData == null || TableFragment.this.getContext() == null)) {
                        TableFragment.this.noData.setText(TableFragment.this.getContext().getResources().getString(R.string.server_not_responding));
                        TableFragment.this.noData.setVisibility(View.VISIBLE);
                    }
                    TableFragment.this.noInternet.setVisibility(View.GONE);
                    TableFragment.this.rcv.setVisibility(View.GONE);
                }
            });
        } else {
            this.eBookRefresh.setRefreshing(false);
            this.noInternet.setText(getContext().getResources().getString(R.string.no_internet_));
            this.noData.setVisibility(View.GONE);
            this.noInternet.setVisibility(View.VISIBLE);
            this.rcv.setVisibility(View.GONE);
        }
    }

    /**
     * Returns true when the connectivity service reports any active network; requireNonNull throws
     * if there is no activity.
     */
    private Boolean isInternet() {
        FragmentActivity activity = getLifecycleActivity();
        Objects.requireNonNull(activity);
        return Boolean.valueOf(((ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo() != null);
    }
}
