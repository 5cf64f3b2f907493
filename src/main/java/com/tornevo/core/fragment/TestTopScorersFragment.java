/*
 * Lists the top scorers of a test. The test id comes from the constructor or, after recreation,
 * from saved state. onViewCreated starts with the empty state shown, and each onResume asks
 * TestViewModel to fetch the scorers for that id. This fragment is passed as the
 * TopScorerListener, and its setList or setEmptyList then switches between the list and the
 * no-items view.
 */
package com.tornevo.core.fragment;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.R;
import com.tornevo.core.adapter.TopScorerAdapter;
import com.tornevo.core.listener.TopScorerListener;
import com.tornevo.core.model.TopScorerItem;
import com.tornevo.core.utils.AppUtil;
import com.tornevo.core.viewmodel.TestViewModel;

import java.util.List;

import timber.log.Timber;

public class TestTopScorersFragment extends CustomFragment implements TopScorerListener {

    RecyclerView recyclerView;
    LinearLayout noItems;
    TopScorerAdapter mAdapter;
    SharedPreferences sPref;
    /**
     * Test id passed to fetchTopScorers; it is saved under the key "id" so that it survives
     * recreation.
     */
    String id;
    TestViewModel testViewModel;

    /**
     * With this constructor id stays null until the saved state of a recreated fragment gives it.
     */
    public TestTopScorersFragment() {

    }
    public TestTopScorersFragment(String id) {
        this.id = id;
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Writes id even when it is null; onViewCreated reads it back.
        outState.putString("id", id);
    }
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_top_scorers, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (savedInstanceState != null) {
            // The current id is the default, so a missing or null saved value keeps what the
            // constructor gave.
            id = savedInstanceState.getString("id", id);
        }
        testViewModel = new ViewModelProvider(this).get(TestViewModel.class);
        sPref = AppUtil.getAppPreferences(getLifecycleActivity());
        recyclerView = view.findViewById(R.id.top_scorers);
        noItems = view.findViewById(R.id.no_items);
        // The empty state shows until the first fetch answers.
        noItems.setVisibility(View.VISIBLE);
        recyclerView.setVisibility(View.GONE);
        Timber.e(sPref.getString("TOP_SCORERS_LIST", ""));

    }

    @Override
    public void onResume() {
        super.onResume();
        // Fetches on every resume, so returning to the screen reloads the list.
        testViewModel.fetchTopScorers(id, this);
    }

    @Override
    public void setList(List<TopScorerItem> topScorers) {
        // An empty list falls back to the no-items view; topScorers must not be null.
        if(topScorers.isEmpty()){
            setEmptyList();
        }else {
            noItems.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
            // Each non-empty result builds a new adapter and layout manager, which replace the
            // previous list as a whole.
            mAdapter = new TopScorerAdapter(getContext(), topScorers);
            recyclerView.setLayoutManager(new LinearLayoutManager(getLifecycleActivity()));
            recyclerView.setItemAnimator(new DefaultItemAnimator());
            recyclerView.setAdapter(mAdapter);}
    }

    @Override
    public void setEmptyList() {
        recyclerView.setVisibility(View.GONE);
        noItems.setVisibility(View.VISIBLE);
    }
}
