/*
 * Shows combos in a RecyclerView and switches to a no-network layout when told to. The fragment
 * passes itself as ComboListener to the view model's fetch, and results come back through
 * setCombos or setLayoutForNoConnection. Besides that callback, the view model's current combos
 * are shown at once on creation and again on every resume, and a selected combo is forwarded to
 * the view model.
 */
package com.tornevo.core.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.tornevo.core.R;
import com.tornevo.core.adapter.ComboAdapter;
import com.tornevo.core.listener.ComboListener;
import com.tornevo.core.model.ComboModel;
import com.tornevo.core.viewmodel.ComboViewModel;

import java.util.List;

public class ComboFragment extends CustomFragment implements ComboListener {

    private ComboFragment comboFragment;
    private RecyclerView comboList;
    private LinearLayout noNetworkLayout;
    public static final String TAG = "ComboFragment";
    private ComboAdapter comboAdapter;
    private ComboViewModel comboViewModel;
    private SwipeRefreshLayout comboSwipeRefresh;
    
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_combo, container, false);

        comboFragment = this;
        comboList = view.findViewById(R.id.combo_list); 
        noNetworkLayout = view.findViewById(R.id.no_network_layout);
        comboSwipeRefresh = view.findViewById(R.id.combo_swipe_refresh);
        comboViewModel = new ViewModelProvider(this).get(ComboViewModel.class);
        comboViewModel.fetchCombos(comboFragment);
        // Shows whatever the view model already holds while the fetch above is in flight.
        setCombos(comboViewModel.getCombo());

        comboSwipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Pull-to-refresh repeats the same fetch; the spinner is stopped by whichever
                // listener callback answers.
                comboViewModel.fetchCombos(comboFragment);
            }
        });
        
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-applies the view model's current combos each time the fragment resumes.
        setCombos(comboViewModel.getCombo());
    }

    @Override
    public void setSelectedCombo(ComboModel combo) {
        comboViewModel.setSelectedCombo(combo);
    }

    @Override
    public void setCombos(List<ComboModel> comboModelList) {
        comboList.setVisibility(View.VISIBLE);
        noNetworkLayout.setVisibility(View.GONE);
        comboSwipeRefresh.setRefreshing(false);

        comboAdapter = new ComboAdapter(getLifecycleActivity(), comboFragment, comboModelList);
        comboList.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        comboList.setAdapter(comboAdapter);
        comboAdapter.notifyDataSetChanged();

    }

    @Override
    public void setLayoutForNoConnection() {
        comboSwipeRefresh.setRefreshing(false);
        comboList.setVisibility(View.GONE);
        noNetworkLayout.setVisibility(View.VISIBLE);
    }
}
