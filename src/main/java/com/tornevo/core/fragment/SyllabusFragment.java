/*
 * Lists study materials of one fixed type as PDF entries and reloads them when the user swipes to
 * refresh. loadLayout checks connectivity, shows a please-wait state and asks the study material
 * view model for type 11. The view model answers through setData or noData. Without a network,
 * only the no-internet message is shown and no request is made.
 */
package com.tornevo.core.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.tornevo.core.R;
import com.tornevo.core.adapter.PdfAdapter;
import com.tornevo.core.listener.StudyMaterialListener;
import com.tornevo.core.model.StudyModel;
import com.tornevo.core.utils.AppUtil;
import com.tornevo.core.viewmodel.StudyMaterialViewModel;

import java.util.List;

public class SyllabusFragment extends CustomFragment implements StudyMaterialListener {

    private SwipeRefreshLayout eBookRefresh;

    private StudyMaterialViewModel viewModel;
    /**
     * Holds the latest response, so the adapter's list and the empty check both refer to it.
     */
    private List<StudyModel> eBookList;
    private PdfAdapter mAdapter;
    private Activity activity;

    private RecyclerView rcv;
    private TextView noInternet, noData;
    private LinearLayout noContentLayout;


    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_syllabus, container, false);
    }


    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        this.activity = getLifecycleActivity();

        this.rcv = (RecyclerView) view.findViewById(R.id.eBook_rcv);
        this.rcv.setHasFixedSize(true);
        this.noInternet = (TextView) view.findViewById(R.id.ebookNoInternet);
        this.noData = (TextView) view.findViewById(R.id.ebookNoData);

        viewModel = new ViewModelProvider(this).get(StudyMaterialViewModel.class);

        this.rcv.setLayoutManager(new LinearLayoutManager(getLifecycleActivity()));
        this.eBookRefresh = (SwipeRefreshLayout) view.findViewById(R.id.ebookRefresh);

        this.noContentLayout = view.findViewById(R.id.no_item_layout);
        // Hidden at start; only setData makes it visible.
        this.noContentLayout.setVisibility(View.GONE);

        loadLayout();

        this.eBookRefresh.setOnRefreshListener(this::loadLayout);
    }

    private void loadLayout() {
        // The spinner and please-wait text are shown before the request, so a swipe refresh keeps
        // them until a callback ends it.
        if (AppUtil.isNetworkAvailable(activity)) {
            this.eBookRefresh.setRefreshing(true);
            this.noData.setText(this.activity.getResources().getString(R.string.please_wait_));
            this.rcv.setVisibility(View.GONE);
            this.noInternet.setVisibility(View.GONE);
            this.noData.setVisibility(View.VISIBLE);

            // The type id is sent as a string. The reply arrives later through setData or noData,
            // each of which stops the spinner.
            viewModel.getStudyMaterialsByType(String.valueOf(11), this);
        } else {
            this.eBookRefresh.setRefreshing(false);
            this.noInternet.setText(this.activity.getResources().getString(R.string.no_internet_));
            this.noData.setVisibility(View.GONE);
            this.noInternet.setVisibility(View.VISIBLE);
            this.rcv.setVisibility(View.GONE);
        }
    }

    @Override
    public void setData(List<StudyModel> modelList) {
        this.eBookRefresh.setRefreshing(false);
        this.eBookList = modelList;
        // A fresh adapter for each response replaces the whole list.
        this.mAdapter = new PdfAdapter(getLifecycleActivity(), this.eBookList);
        this.rcv.setAdapter(this.mAdapter);
        this.mAdapter.notifyDataSetChanged();
        this.noData.setVisibility(View.GONE);
        this.noInternet.setVisibility(View.GONE);
        this.rcv.setVisibility(View.VISIBLE);
        // An empty list still shows the recycler, with the no-content layout on top; this layout
        // is hidden again after a later non-empty load.
        if (this.eBookList.isEmpty()) {
            this.noContentLayout.setVisibility(View.VISIBLE);
        } else {
            this.noContentLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void noData() {
        // Unlike setData, this leaves noContentLayout as it was, so that layout can stay visible
        // from an earlier empty load.
        this.eBookRefresh.setRefreshing(false);
        this.noData.setText(activity.getResources().getString(R.string.no_data_available));
        this.noData.setVisibility(View.VISIBLE);
        this.noInternet.setVisibility(View.GONE);
        this.rcv.setVisibility(View.GONE);
    }
}
