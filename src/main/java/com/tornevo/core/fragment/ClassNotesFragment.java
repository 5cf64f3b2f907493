/*
 * Lists PDF study notes in a pull-to-refresh list. loadLayout checks the network, shows a wait or
 * no-internet message, and asks StudyMaterialViewModel for the notes, passing itself as the
 * StudyMaterialListener. The answer arrives either in setData, which builds a new PdfAdapter, or
 * in noData, which shows a no-data message. The context held from onAttach supplies the resources
 * and the network check, so loading relies on the fragment being attached.
 */
package com.tornevo.core.fragment;

import android.content.Context;
import android.content.res.Resources;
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
import com.tornevo.core.utils.LoginManager;
import com.tornevo.core.viewmodel.StudyMaterialViewModel;

import java.util.List;

public class ClassNotesFragment extends CustomFragment implements StudyMaterialListener {

    /**
     * Set in onAttach and cleared in onDetach.
     */
    private Context context;
    private Resources resources;
    private RecyclerView rcv;
    private TextView noInternet;
    private TextView noData;
    private SwipeRefreshLayout eBookRefresh;
    private LinearLayout noContentLayout;
    private StudyMaterialViewModel viewModel;
    private PdfAdapter mAdapter;
    private List<StudyModel> eBookList;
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

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_class_notes, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        resources = context.getResources();
        rcv = view.findViewById(R.id.notes_rcv);
        noInternet = view.findViewById(R.id.notesNoInternet);
        noData = view.findViewById(R.id.notesNoData);
        eBookRefresh = view.findViewById(R.id.notesRefresh);
        noContentLayout = view.findViewById(R.id.no_item_layout);
        rcv.setHasFixedSize(true);
        rcv.setLayoutManager(new LinearLayoutManager(getLifecycleActivity()));
        // Starts hidden, and setData shows it only for an empty result.
        noContentLayout.setVisibility(View.GONE);

        viewModel = new ViewModelProvider(this).get(StudyMaterialViewModel.class);

        loadLayout();
        // Each pull reruns the full load, including the network check.
        eBookRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                loadLayout();
            }
        });
    }

    private void loadLayout() {
        new LoginManager(getContext());
        if (AppUtil.isNetworkAvailable(context)) {
            // While loading, the list is hidden and noData shows the wait text until a callback
            // replaces it.
            eBookRefresh.setRefreshing(true);
            noData.setText(resources.getString(R.string.please_wait_));
            rcv.setVisibility(View.GONE);
            noInternet.setVisibility(View.GONE);
            noData.setVisibility(View.VISIBLE);
            // study material type 2 holds the PDF notes
            viewModel.getStudyMaterialsByType(String.valueOf(2),this);
        } else {
            // Offline, the spinner is stopped, only the no-internet message stays visible, and no
            // request is made.
            eBookRefresh.setRefreshing(false);
            noInternet.setText(resources.getString(R.string.no_internet_));
            noData.setVisibility(View.GONE);
            noInternet.setVisibility(View.VISIBLE);
            rcv.setVisibility(View.GONE);
        }
    }

    @Override
    public void setData(List<StudyModel> eBookList) {
        // A new adapter is built for each result instead of updating the previous one.
        eBookRefresh.setRefreshing(false);
        this.eBookList = eBookList;
        mAdapter = new PdfAdapter(getLifecycleActivity(), this.eBookList);
        rcv.setAdapter(mAdapter);
        mAdapter.notifyDataSetChanged();
        noData.setVisibility(View.GONE);
        noInternet.setVisibility(View.GONE);
        rcv.setVisibility(View.VISIBLE);
        // An empty list still makes the list view visible, and the no-content layout is shown
        // beside it; a later non-empty load hides that layout again.
        if (this.eBookList.isEmpty()) {
            noContentLayout.setVisibility(View.VISIBLE);
        } else {
            noContentLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void noData() {
        // Hides the list and switches noData from the wait text to the no-data text.
        eBookRefresh.setRefreshing(false);
        noData.setText(resources.getString(R.string.no_data_available));
        noData.setVisibility(View.VISIBLE);
        noInternet.setVisibility(View.GONE);
        rcv.setVisibility(View.GONE);
    }
}
