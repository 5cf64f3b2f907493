/*
 * Shows a refreshable list of test series drawn from a fragment-scoped TestSeriesViewModel,
 * limited to those with id "18", "19" or "20" that have at least one test or PDF. onCreateView
 * binds the views, renders the cached series, starts a fetch with this fragment as the listener,
 * and makes swipe-to-refresh repeat that fetch. onResume renders the cache again. The list, the
 * empty layout and the no-network layout are toggled so that only one of them is visible.
 */
package com.tornevo.core.fragment;

import android.annotation.SuppressLint;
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
import com.tornevo.core.adapter.TestSeriesAdapter;
import com.tornevo.core.listener.TestSeriesFragmentListener;
import com.tornevo.core.listener.TestSeriesListener;
import com.tornevo.core.model.QuizTestSeriesDataModel;
import com.tornevo.core.model.TestSeriesModel;
import com.tornevo.core.viewmodel.TestSeriesViewModel;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

public class CtetFragment extends CustomFragment implements TestSeriesFragmentListener {
    
    private RecyclerView testSeriesList;
    private LinearLayout noNetworkLayout;
    private TextView noTestSeriesMessage;
    private LinearLayout noTestSeriesLayout;
    private TestSeriesViewModel testSeriesViewModel;
    /**
     * Self-reference used as the fetch listener, including inside the refresh lambda, and as the
     * adapter's fragment listener.
     */
    private CtetFragment testSeriesFragment;
    private TestSeriesAdapter testSeriesAdapter;
    private SwipeRefreshLayout testSeriesSwipeRefresh;

    public static final String TAG = "CtetFragment";
    
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Timber.e("onCreateView");
        View view = inflater.inflate(R.layout.fragment_test_series, container, false);
        testSeriesFragment = this;
        testSeriesList = view.findViewById(R.id.test_series_list);
        noNetworkLayout = view.findViewById(R.id.no_network_layout);
        noTestSeriesLayout = view.findViewById(R.id.no_test_series_layout);
        noTestSeriesMessage = view.findViewById(R.id.no_test_series_message);
        testSeriesSwipeRefresh = view.findViewById(R.id.test_series_swipe_refresh);
        testSeriesViewModel = new ViewModelProvider(this).get(TestSeriesViewModel.class);
        // Shows the cached series before the network fetch below, so the screen is not blank while
        // it runs.
        setTestSeries(testSeriesViewModel.getAllTestSeries());
        testSeriesViewModel.fetchAllTestSeries(testSeriesFragment);
        testSeriesSwipeRefresh.setOnRefreshListener(() -> testSeriesViewModel.fetchAllTestSeries(testSeriesFragment));
        return view;
    }
    
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Timber.e("onViewCreated");
    }
    
    @Override
    public void setSelectedTestSeries(TestSeriesModel testSeriesModel) {
        // Each new selection also resets setHideSolution to false.
        testSeriesViewModel.setSelectedTestSeries(testSeriesModel);
        testSeriesViewModel.setHideSolution(false);
    }

    @Override
    public void setSelectedTestSeries(QuizTestSeriesDataModel testSeriesModel) {

    }

    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void setTestSeries(List<TestSeriesModel> testSeriesModelList) {
        Timber.e("setTestSeries");
        // Only an empty input list shows the empty layout. If the id filter removes every item,
        // the list stays visible with no rows.
        if (testSeriesModelList.size() == 0) {
            setNoTestSeriesLayout();
            return;
        } else {
            testSeriesList.setVisibility(View.VISIBLE);
            noNetworkLayout.setVisibility(View.GONE);
            noTestSeriesLayout.setVisibility(View.GONE);
            testSeriesSwipeRefresh.setRefreshing(false);
            List<TestSeriesModel> arrayList = new ArrayList<>();
            for (TestSeriesModel next : testSeriesModelList) {
                // Ids are compared as strings, and only these three values pass.
                if (next.getId().equals("18") || next.getId().equals("19") || next.getId().equals("20")) {
                    // Sums the two counts, skipping any that are null. For example, "3" tests and
                    // a null PDF count give 3, so the series is kept; "0" and "0" give 0, so it is
                    // dropped. A non-numeric count makes Integer.parseInt throw
                    // NumberFormatException.
                    int integerValue = 0;
                    if(next.getTotalTestTitle() !=null){
                        integerValue += Integer.parseInt(next.getTotalTestTitle());
                    }
                    if(next.getTotaltestpdf() !=null){
                        integerValue += Integer.parseInt(next.getTotaltestpdf());
                    }
                    if (integerValue > 0) {
                        arrayList.add(next);
                    }
                }
            }
            // The host activity must implement TestSeriesListener, or the cast throws.
            testSeriesAdapter = new TestSeriesAdapter(getLifecycleActivity(), (TestSeriesListener) getLifecycleActivity(), testSeriesFragment, null, arrayList);
        }
        // Reached only after a non-empty list, because the empty branch returns earlier.
        testSeriesList.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        testSeriesList.setAdapter(testSeriesAdapter);
        testSeriesAdapter.notifyDataSetChanged();
    }

    @Override
    public void setQuizTestSeries(List<QuizTestSeriesDataModel> quizTestSeriesDataModels) {

    }

    @Override
    public void setLayoutForNoConnection() {
        Timber.e("setLayoutForNoConnection");
        // Stops the refresh spinner so that a failed refresh does not leave it spinning.
        testSeriesSwipeRefresh.setRefreshing(false);
        testSeriesList.setVisibility(View.GONE);
        noTestSeriesLayout.setVisibility(View.GONE);
        noNetworkLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Public, so code outside this class can switch the screen to the empty state.
     */
    public void setNoTestSeriesLayout() {
        testSeriesSwipeRefresh.setRefreshing(false);
        noTestSeriesLayout.setVisibility(View.VISIBLE);
        testSeriesList.setVisibility(View.GONE);
        noNetworkLayout.setVisibility(View.GONE);
    }
    
    @Override
    public void setMyTest() {
        // Clears the my-test-series flag in the view model.
        testSeriesViewModel.setMyTestSeries(false);
    }
    
    @Override
    public void onResume() {
        super.onResume();
        Timber.e("onResume");
        // Re-renders the cached series on every resume, so returning to the screen shows whatever
        // the view model currently holds.
        setTestSeries(testSeriesViewModel.getAllTestSeries());
    }


}
