/*
 * Lists e-book study materials in a pull-to-refresh list, with this fragment as the listener for
 * the request's result. loadLayout checks connectivity, then either shows a waiting message and
 * requests the materials or shows the no-internet text. Results come back through setData with a
 * list, or through noData. Each path stops the refresh spinner and leaves exactly one of the list,
 * the no-data text or the no-internet text visible.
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
import com.tornevo.core.adapter.BooksAdapter;
import com.tornevo.core.listener.StudyMaterialListener;
import com.tornevo.core.model.StudyModel;
import com.tornevo.core.utils.AppUtil;
import com.tornevo.core.viewmodel.StudyMaterialViewModel;

import java.util.List;

import timber.log.Timber;

public class ExternalBookFragment extends CustomFragment implements StudyMaterialListener {

    private TextView noData, noInternet;
    private SwipeRefreshLayout eBookRefresh;
    private RecyclerView rcv;
    private LinearLayout noContentLayout;
    private BooksAdapter mAdapter;
    private List<StudyModel> eBookList;
    private StudyMaterialViewModel viewModel;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_ebook, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        rcv = view.findViewById(R.id.eBook_rcv);
        // Tells the RecyclerView that changes to its items do not change its own size.
        rcv.setHasFixedSize(true);

        noInternet = view.findViewById(R.id.ebookNoInternet);
        noData = view.findViewById(R.id.ebookNoData);

        rcv.setLayoutManager(new LinearLayoutManager(getLifecycleActivity()));
        eBookRefresh = view.findViewById(R.id.ebookRefresh);

        noContentLayout = view.findViewById(R.id.no_item_layout);
        // Hidden at start; only setData shows it, when a result list is empty.
        noContentLayout.setVisibility(View.GONE);

        viewModel = new ViewModelProvider(this).get(StudyMaterialViewModel.class);

        loadLayout();

        // Each pull reruns the same check-and-request path.
        eBookRefresh.setOnRefreshListener(this::loadLayout);

    }

    private void loadLayout() {
        if (AppUtil.isNetworkAvailable(getLifecycleActivity())) {
            eBookRefresh.setRefreshing(true);
            // The no-data text doubles as a waiting message until setData hides it or noData
            // replaces it.
            noData.setText(getContext().getResources().getString(R.string.please_wait_));
            rcv.setVisibility(View.GONE);
            noInternet.setVisibility(View.GONE);
            noData.setVisibility(View.VISIBLE);
            // 4: e-book study material type
            viewModel.getStudyMaterialsByType(String.valueOf(4), this);

        } else {
            // The spinner stops here because no request is made.
            eBookRefresh.setRefreshing(false);
            noInternet.setText(getContext().getResources().getString(R.string.no_internet_));
            noData.setVisibility(View.GONE);
            noInternet.setVisibility(View.VISIBLE);
            rcv.setVisibility(View.GONE);
        }
    }


    @Override
    public void setData(List<StudyModel> list) {
        eBookRefresh.setRefreshing(false);
        eBookList = list;
        // Logs the whole result list at error level on every load.
        Timber.e(list.toString());
        // A new adapter is built for each result rather than the existing one being updated.
        mAdapter = new BooksAdapter(getLifecycleActivity(), eBookList);
        rcv.setAdapter(mAdapter);
        mAdapter.notifyDataSetChanged();
        noData.setVisibility(View.GONE);
        noInternet.setVisibility(View.GONE);
        rcv.setVisibility(View.VISIBLE);

        // The empty layout follows each result, so a later non-empty load hides it again.
        if(eBookList.isEmpty())
            noContentLayout.setVisibility(View.VISIBLE);
        else
            noContentLayout.setVisibility(View.GONE);

    }

    @Override
    public void noData() {

        eBookRefresh.setRefreshing(false);
        // This path leaves noContentLayout untouched, so it keeps whatever visibility the last
        // setData gave it.
        noData.setText(getContext().getResources().getString(R.string.no_data_available));
        noData.setVisibility(View.VISIBLE);
        noInternet.setVisibility(View.GONE);
        rcv.setVisibility(View.GONE);
    }
}
