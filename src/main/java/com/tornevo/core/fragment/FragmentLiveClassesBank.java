/*
 * Displays the live classes of one tab in a pull-to-refresh list. The view and refresh layout are
 * captured in onCreateView. The owning FragmentLiveClassesList later supplies the list through
 * setRecyclerViewBank and the pull action through setSwipeRefresh. Pulling calls the owner's
 * fetchData, and the new result returns through the same setter. Both setters are no-ops until the
 * view exists.
 */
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

public class FragmentLiveClassesBank extends CustomFragment {

    private View fragmentView;
    private RecyclerView recyclerViewBank;
    private SwipeRefreshLayout swipeRefreshLayout;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        fragmentView = inflater.inflate(R.layout.fragment_live_classes_bank, container, false);
        swipeRefreshLayout = fragmentView.findViewById(R.id.swipe_refresh_live_bank);
        return fragmentView;
    }

    public void setRecyclerViewBank(ArrayList<ModelLiveClassesData> modelLiveClassesDataArrayList, FragmentLiveClassesList fragmentLiveClassesList) {
        // A list delivered before the view is created is dropped, not kept, so it shows only after
        // another fetch delivers it.
        if (fragmentView != null) {
            recyclerViewBank = fragmentView.findViewById(R.id.recycler_view_fragment_bank);
            recyclerViewBank.setLayoutManager(new LinearLayoutManager(getLifecycleActivity()));
            recyclerViewBank.setItemAnimator(new DefaultItemAnimator());

            // A fresh adapter per delivery means the whole list is rebuilt each time rather than
            // individual rows changing.
            RecyclerViewAdapterLiveClasses recyclerViewAdapterLiveClasses = new RecyclerViewAdapterLiveClasses(modelLiveClassesDataArrayList, getLifecycleActivity(), fragmentLiveClassesList);
            recyclerViewBank.setAdapter(recyclerViewAdapterLiveClasses);
            recyclerViewAdapterLiveClasses.notifyDataSetChanged();

            // Clears the refresh spinner once the new rows are set, regardless of what started the
            // fetch.
            if (swipeRefreshLayout != null) {
                swipeRefreshLayout.setRefreshing(false);
            }
        }
    }


    /**
     * Called before onCreateView, this attaches nothing, and the pull gesture would then not
     * refresh.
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
