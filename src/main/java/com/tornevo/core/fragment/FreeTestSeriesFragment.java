/*
 * Shows the free test series in a refreshable list and handles sharing a series, either as a
 * generated dynamic link or as plain text. The view model caches the fetched list, and this
 * fragment passes itself as the listener to the fetch, so results come back through setTestSeries
 * or setLayoutForNoConnection. Sharing needs the storage write permission below Android Q. When
 * that permission must be requested, the share arguments are kept in the title, id, name and
 * linkType fields. They are read back in onRequestPermissionsResult under the same request code 9.
 */
package com.tornevo.core.fragment;

import android.Manifest;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.tornevo.core.R;
import com.tornevo.core.adapter.TestSeriesAdapter;
import com.tornevo.core.listener.DynamicLinkListener;
import com.tornevo.core.listener.TestSeriesFragmentListener;
import com.tornevo.core.listener.TestSeriesListener;
import com.tornevo.core.model.QuizTestSeriesDataModel;
import com.tornevo.core.model.TestSeriesModel;
import com.tornevo.core.utils.AppUtil;
import com.tornevo.core.viewmodel.DynamicLinksViewModel;
import com.tornevo.core.viewmodel.TestSeriesViewModel;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

public class FreeTestSeriesFragment extends CustomFragment implements TestSeriesFragmentListener, DynamicLinkListener {

    public static final String TAG = "FreeTestSeriesFragment";
    /**
     * Always this instance, set in onCreateView and handed to the view model fetch and the adapter
     * as the listener.
     */
    private FreeTestSeriesFragment testSeriesFragment;
    private RecyclerView testSeriesList;
    private SwipeRefreshLayout testSeriesSwipeRefresh;
    private TestSeriesViewModel testSeriesViewModel;
    private TestSeriesAdapter testSeriesAdapter;
    private LinearLayout noNetworkLayout;
    private DynamicLinksViewModel dynamicLinksViewModel;
    /**
     * Pending plain-text share title; when non-null it makes onRequestPermissionsResult share text
     * instead of generating a link.
     */
    private String title;
    /**
     * Pending link arguments, kept across the permission request; the bitmap is not kept, so a
     * link generated after the grant gets null.
     */
    private String id, name,linkType;

    public FreeTestSeriesFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_free_test_series, container, false);
        testSeriesFragment = this;
        testSeriesList = view.findViewById(R.id.test_series_list);
        noNetworkLayout = view.findViewById(R.id.no_network_layout);
        testSeriesSwipeRefresh = view.findViewById(R.id.test_series_swipe_refresh);
        testSeriesViewModel = new ViewModelProvider(this).get(TestSeriesViewModel.class);

        // A fetch runs only when the view model has no cached list, so a recreated view reuses
        // cached data; the current list, possibly empty, is drawn at once either way.
        if (testSeriesViewModel.getFreeTestSeries().isEmpty())
            testSeriesViewModel.fetchFreeTestSeries(testSeriesFragment);
        setTestSeries(testSeriesViewModel.getFreeTestSeries());

        dynamicLinksViewModel = new ViewModelProvider(this).get(DynamicLinksViewModel.class);
        // Pull-to-refresh always refetches, even when a cached list exists.
        testSeriesSwipeRefresh.setOnRefreshListener(() -> testSeriesViewModel.fetchFreeTestSeries(testSeriesFragment));
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Timber.e(TAG);

    }

    @Override
    public void setQuizTestSeries(List<QuizTestSeriesDataModel> testSeriesDataModels) {

    }

    @Override
    public void setSelectedTestSeries(QuizTestSeriesDataModel testSeriesModel) {

    }

    @Override
    public void setSelectedTestSeries(TestSeriesModel testSeriesModel) {
        // Resets the hide-solution flag before recording the selection, so a free series always
        // opens with solutions shown.
        testSeriesViewModel.setHideSolution(false);
        testSeriesViewModel.setSelectedTestSeries(testSeriesModel);
    }

    @Override
    public void setTestSeries(List<TestSeriesModel> testSeriesModels) {
        testSeriesList.setVisibility(View.VISIBLE);
        noNetworkLayout.setVisibility(View.GONE);
        testSeriesSwipeRefresh.setRefreshing(false);

        List<TestSeriesModel> testSeries=new ArrayList<>();

        // Keeps only entries whose total test title parses to a value of 0 or more: "3" and "0"
        // are kept, "-1" is dropped, and a non-numeric value throws NumberFormatException.
        for(TestSeriesModel test:testSeriesModels)
        {
            if (Integer.parseInt(test.getTotalTestTitle()) >= 0)
                testSeries.add(test);

        }

        // A new adapter is built on every call; the hosting activity is cast to
        // TestSeriesListener, so an activity that does not implement it throws ClassCastException.
        testSeriesAdapter = new TestSeriesAdapter(getLifecycleActivity(), (TestSeriesListener) getLifecycleActivity(), testSeriesFragment,this, testSeries);
        testSeriesList.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        testSeriesList.setAdapter(testSeriesAdapter);
        testSeriesAdapter.notifyDataSetChanged();
    }

    @Override
    public void setLayoutForNoConnection() {
        testSeriesSwipeRefresh.setRefreshing(false);
        testSeriesList.setVisibility(View.GONE);
        noNetworkLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void setMyTest() {
        testSeriesViewModel.setMyTestSeries(false);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Redraws from the cached list on each resume, so results that reached the view model
        // while the fragment was paused are shown.
        setTestSeries(testSeriesViewModel.getFreeTestSeries());
    }

    @Override
    public void generateDynamicLink(String id, String name,String linkType, Bitmap bitmap) {
        // With the permission already granted, the link is generated at once with the bitmap;
        // otherwise the arguments are stored and the permission is requested.
        if (ContextCompat.checkSelfPermission(getContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED)
            dynamicLinksViewModel.generateDynamicLink(id, name, linkType,bitmap);
        else {
            // Clears any earlier plain-text title, so that the permission callback takes the link
            // branch.
            this.title = null;
            this.id = id;
            this.name = name;
            this.linkType=linkType;
            requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 9);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // 9 is the request code used by both generateDynamicLink and shareWithoutLink; other codes
        // go only to the super call.
        if (requestCode == 9) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // Plain text share when no pending link data was stored
                if (title != null || this.id == null || this.name == null|| linkType == null) {
                    String shareText = getLifecycleActivity().getResources().getString(R.string.course_get) + " \"" + title + "\" "
                            + getLifecycleActivity().getResources().getString(R.string.course_get_from, "Acme Study Center") + "\n"
                            + getLifecycleActivity().getResources().getString(R.string.download_app);
                    AppUtil.share(getLifecycleActivity(), shareText);
                } else
                    dynamicLinksViewModel.generateDynamicLink(this.id, this.name, linkType, null);
            } else
                Toast.makeText(getContext(), getLifecycleActivity().getResources().getString(R.string.storage_premisison_req), Toast.LENGTH_SHORT).show();
        }
        // Called for every request code, after this fragment's own handling.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public void shareWithoutLink(String title) {
        // From Android Q (API 29) the permission check is skipped and the text is shared directly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q || ContextCompat.checkSelfPermission(getContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            String shareText = getLifecycleActivity().getResources().getString(R.string.course_get) + " \"" + title + "\" "
                    + getLifecycleActivity().getResources().getString(R.string.course_get_from, "Acme Study Center") + "\n"
                    + getLifecycleActivity().getResources().getString(R.string.download_app);
            AppUtil.share(getLifecycleActivity(), shareText);
        } else {
            // Storing the title makes the permission callback share plain text, even if link
            // arguments are still stored from an earlier request.
            this.title = title;
            requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 9);
        }
    }

}
