/*
 * Lists mock-test PDFs in a RecyclerView with pull-to-refresh. loadLayout runs once the view is
 * created and again on every pull. When online, it shows a please-wait message and asks
 * StudyMaterialViewModel for PDFs with the fixed argument "7", passing this fragment as listener;
 * when offline, it shows a no-internet message. Results arrive through setData or noData, which
 * stop the spinner and switch between the list and the message views.
 */
package com.tornevo.core.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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

public class MockTestPDFFragment extends CustomFragment implements StudyMaterialListener {

    private SwipeRefreshLayout eBookRefresh;
    private PdfAdapter mAdapter;
    private StudyMaterialViewModel viewModel;
    private List<StudyModel> eBookList;
    private RecyclerView rcv ;
    private TextView noInternet,noData;
    private LinearLayout noContentLayout;

    public MockTestPDFFragment() {
        // Required empty public constructor
    }

  

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View root=inflater.inflate(R.layout.fragment_mock_test_pdf, container, false);
        return root;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        rcv= view.findViewById(R.id.eBook_rcv);
        rcv.setHasFixedSize(true);

        noInternet=view.findViewById(R.id.ebookNoInternet);
        noData=view.findViewById(R.id.ebookNoData);

        viewModel = new ViewModelProvider(this).get(StudyMaterialViewModel.class);

        rcv.setLayoutManager(new LinearLayoutManager(getLifecycleActivity(), RecyclerView.VERTICAL, false));

        eBookRefresh = view.findViewById(R.id.ebookRefresh);
        noContentLayout = view.findViewById(R.id.no_item_layout);

        // Hidden at start; only setData changes it afterwards, so noData and the offline path
        // leave it as last set.
        noContentLayout.setVisibility(View.GONE);

        loadLayout();

        eBookRefresh.setOnRefreshListener(() ->loadLayout());

    }

    private void loadLayout() {

        if (AppUtil.isNetworkAvailable(getContext())) {           
            eBookRefresh.setRefreshing(true);
            // The noData text view doubles as the loading message until a result replaces its
            // text.
            noData.setText(getContext().getResources().getString(R.string.please_wait_));

            rcv.setVisibility(View.GONE);
            noInternet.setVisibility(View.GONE);
            noData.setVisibility(View.VISIBLE);
            viewModel.getMockTestPdf("7",MockTestPDFFragment.this);

        } else {

            // Offline, the fetch is skipped and the spinner stops at once, so a pull with no
            // network ends immediately.
            eBookRefresh.setRefreshing(false);
            noInternet.setText(getContext().getResources().getString(R.string.no_internet_));
            noData.setVisibility(View.GONE);
            noInternet.setVisibility(View.VISIBLE);
            rcv.setVisibility(View.GONE);
        }


    }

    @Override
    public void setData(List<StudyModel> StudyModelList) {

        eBookRefresh.setRefreshing(false);

        // A null list shows the no-data message. An empty non-null list still shows the empty
        // RecyclerView, with the no-content layout made visible as well.
        if (StudyModelList != null) {
            eBookList = StudyModelList;

            mAdapter = new PdfAdapter(getLifecycleActivity(), eBookList);
            rcv.setAdapter(mAdapter);
            mAdapter.notifyDataSetChanged();

            noData.setVisibility(View.GONE);
            noInternet.setVisibility(View.GONE);
            rcv.setVisibility(View.VISIBLE);
            // The no-content layout follows each result, so a later non-empty load hides it again.
            noContentLayout.setVisibility(eBookList.isEmpty() ? View.VISIBLE : View.GONE);

        } else {

            noData.setText(getContext().getResources().getString(R.string.no_data_available));
            noData.setVisibility(View.VISIBLE);
            noInternet.setVisibility(View.GONE);
            rcv.setVisibility(View.GONE);

        }

    }

    @Override
    public void noData() {
        // Same outcome as a null list in setData: spinner off, no-data message shown, list hidden.
        eBookRefresh.setRefreshing(false);
        noData.setText(getContext().getResources().getString(R.string.no_data_available));
        noData.setVisibility(View.VISIBLE);
        noInternet.setVisibility(View.GONE);
        rcv.setVisibility(View.GONE);

    }
}
