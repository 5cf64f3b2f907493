package com.tornevo.core.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.tornevo.core.R;
import com.tornevo.core.adapter.RecyclerViewAdapterLiveClasses;
import com.tornevo.core.model.ModelLiveClassesData;

import java.util.ArrayList;

/**
 * UPSC tab of the live classes list; the parent pushes its data and refresh handling into it.
 */
public class FragmentLiveClassesUpsc extends CustomFragment {

    private View fragmentView;
    private RecyclerView recyclerViewUpsc;
    private SwipeRefreshLayout swipeRefreshLayout;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        fragmentView = inflater.inflate(R.layout.fragment_live_classes_upsc, container, false);
        swipeRefreshLayout = fragmentView.findViewById(R.id.swipe_refresh_live_upsc);
        return fragmentView;
    }

    public void setRecyclerViewUpsc(ArrayList<ModelLiveClassesData> modelLiveClassesDataArrayList, FragmentLiveClassesList fragmentLiveClassesList) {
        // Does nothing until the view exists, so data that arrives early is lost.
        if (fragmentView != null) {
            recyclerViewUpsc = fragmentView.findViewById(R.id.recycler_view_fragment_upsc);
            recyclerViewUpsc.setLayoutManager(new LinearLayoutManager(getLifecycleActivity()));
            recyclerViewUpsc.setItemAnimator(new DefaultItemAnimator());

            RecyclerViewAdapterLiveClasses recyclerViewAdapterLiveClasses = new RecyclerViewAdapterLiveClasses(modelLiveClassesDataArrayList, getLifecycleActivity(), fragmentLiveClassesList);
            recyclerViewUpsc.setAdapter(recyclerViewAdapterLiveClasses);
            recyclerViewAdapterLiveClasses.notifyDataSetChanged();

            // Stops the pull-to-refresh spinner after the list is refreshed.
            if (swipeRefreshLayout != null) {
                swipeRefreshLayout.setRefreshing(false);
            }
        }
    }


    /**
     * A pull only calls the parent's fetchData; the reply comes back through setRecyclerViewUpsc.
     */
    public void setSwipeRefresh(FragmentLiveClassesList fragmentLiveClassesList) {
        if (swipeRefreshLayout != null) {
            swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                @Override
                public void onRefresh() {
                    fragmentLiveClassesList.fetchData();
                }
            });
        }
    }


}
