/*
 * Shows e-book study materials in a list with pull-to-refresh. loadLayout checks the network,
 * shows a waiting message and asks StudyMaterialViewModel for materials of type "1", passing this
 * fragment as the listener. The result comes back through setData or noData, each of which stops
 * the refresh spinner and switches between the list, the no-data text and the no-internet text. A
 * swipe runs loadLayout again.
 */
package com.tornevo.core.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.tornevo.core.R;
import com.tornevo.core.adapter.PdfAdapter;
import com.tornevo.core.listener.StudyMaterialListener;
import com.tornevo.core.model.StudyModel;
import com.tornevo.core.utils.AppUtil;
import com.tornevo.core.utils.LoginManager;
import com.tornevo.core.viewmodel.StudyMaterialViewModel;

import java.util.List;

public class EBookFragment extends CustomFragment implements StudyMaterialListener {

    private LinearLayout noContentLayout;
    private StudyMaterialViewModel viewModel;
    private RecyclerView rcv;
    private PdfAdapter mAdapter;
    private List<StudyModel> eBookList;
    private TextView noInternet, noData;
    private SwipeRefreshLayout eBookRefresh;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_ebook, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        rcv = view.findViewById(R.id.eBook_rcv);
        rcv.setHasFixedSize(true);
        noInternet = view.findViewById(R.id.ebookNoInternet);
        noData = view.findViewById(R.id.ebookNoData);
        rcv.setLayoutManager(new LinearLayoutManager(getLifecycleActivity()));
        eBookRefresh = view.findViewById(R.id.ebookRefresh);
        noContentLayout = view.findViewById(R.id.no_item_layout);
        // The no-content layout starts hidden and is shown only when setData receives an empty
        // list.
        noContentLayout.setVisibility(View.GONE);
        viewModel = new ViewModelProvider(this).get(StudyMaterialViewModel.class);
        loadLayout();
        eBookRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                loadLayout();
            }
        });

    }

    private void loadLayout() {
        new LoginManager(getContext());
        // Without a network, the spinner stops at once and only the no-internet text is shown. No
        // request is made.
        if (AppUtil.isNetworkAvailable(getContext())) {
            eBookRefresh.setRefreshing(true);
            noData.setText(getContext().getResources().getString(R.string.please_wait_));
            rcv.setVisibility(View.GONE);
            noInternet.setVisibility(View.GONE);
            noData.setVisibility(View.VISIBLE);

            // The material type is passed as the string "1".
            viewModel.getStudyMaterialsByType(String.valueOf(1), this);

        } else {
            eBookRefresh.setRefreshing(false);
            noInternet.setText(getContext().getResources().getString(R.string.no_internet_));
            noData.setVisibility(View.GONE);
            noInternet.setVisibility(View.VISIBLE);
            rcv.setVisibility(View.GONE);
        }
    }


    @Override
    public void setData(List<StudyModel> studyModelList) {
        eBookRefresh.setRefreshing(false);
        this.eBookList = studyModelList;
        // Each load builds a new adapter around the received list instead of updating the old one.
        mAdapter = new PdfAdapter(getLifecycleActivity(), eBookList);
        rcv.setAdapter(mAdapter);
        mAdapter.notifyDataSetChanged();
        noData.setVisibility(View.GONE);
        noInternet.setVisibility(View.GONE);
        rcv.setVisibility(View.VISIBLE);
        // An empty list still makes the recycler visible; the no-content layout is shown over it,
        // and it is hidden again on a later non-empty load.
        if (eBookList.isEmpty()) {
            noContentLayout.setVisibility(View.VISIBLE);
        } else {
            noContentLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void noData() {
        eBookRefresh.setRefreshing(false);
        noData.setText(getContext().getResources().getString(R.string.no_data_available));
        noData.setVisibility(View.VISIBLE);
        noInternet.setVisibility(View.GONE);
        rcv.setVisibility(View.GONE);
    }
}
