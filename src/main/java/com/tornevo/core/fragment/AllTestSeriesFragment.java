/*
 * Lists all test series in a swipe-to-refresh RecyclerView backed by TestSeriesViewModel.
 * onCreateView fetches only when the view model's cache is empty, then draws whatever the cache
 * holds. Fetch results come back through the TestSeriesFragmentListener callbacks setTestSeries or
 * setLayoutForNoConnection, and onResume redraws from the cache each time the fragment returns.
 * setTestSeries keeps only the series that have at least one test or PDF before handing them to
 * TestSeriesAdapter. Link and share requests use a storage-permission flow that keeps the
 * request's details in fields until onRequestPermissionsResult.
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
import android.widget.TextView;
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

public class AllTestSeriesFragment extends CustomFragment implements TestSeriesFragmentListener, DynamicLinkListener {
    private RecyclerView testSeriesList;
    private LinearLayout noNetworkLayout;
    private LinearLayout noTestSeriesLayout;
    private TextView noTestSeriesMessage;
    private SwipeRefreshLayout testSeriesSwipeRefresh;
    private TestSeriesViewModel testSeriesViewModel;
    private TestSeriesAdapter testSeriesAdapter;
    private AllTestSeriesFragment testSeriesFragment;
    public static final String TAG = "AllTestSeriesFragment";
    private DynamicLinksViewModel dynamicLinksViewModel;
    /**
     * Details of a share request waiting for the permission prompt. A null title marks a pending
     * dynamic link, and a non-null title marks a plain text share.
     */
    private String id,  name, linkType, title;

    public AllTestSeriesFragment() {
        // necessary
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Timber.e("onCreateView");
        View view = inflater.inflate(R.layout.fragment_test_series, container, false);
        testSeriesFragment = this;
        testSeriesList = view.findViewById(R.id.test_series_list);
        noNetworkLayout = view.findViewById(R.id.no_network_layout);
        noTestSeriesLayout = view.findViewById(R.id.no_test_series_layout);
        noTestSeriesMessage = view.findViewById(R.id.no_test_series_message);
        testSeriesSwipeRefresh = view.findViewById(R.id.test_series_swipe_refresh);
        testSeriesViewModel = new ViewModelProvider(this).get(TestSeriesViewModel.class);
        // Fetches only when nothing is cached, so recreating the view does not call the network
        // again. Pull-to-refresh below always fetches.
        if (testSeriesViewModel.getAllTestSeries().isEmpty())
            testSeriesViewModel.fetchAllTestSeries(testSeriesFragment);
        // Draws the cache right away. If the cache is still empty, the no-test-series layout shows
        // until the fetch calls setTestSeries again.
        setTestSeries(testSeriesViewModel.getAllTestSeries());
        dynamicLinksViewModel = new ViewModelProvider(this).get(DynamicLinksViewModel.class);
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
        // Resets the hide-solution flag before storing the selection, so a choice made from this
        // list never carries over a hidden-solution state from earlier.
        testSeriesViewModel.setHideSolution(false);
        testSeriesViewModel.setSelectedTestSeries(testSeriesModel);
    }

    @Override
    public void setQuizTestSeries(List<QuizTestSeriesDataModel> quizTestSeriesDataModels) {

    }

    @Override
    public void setSelectedTestSeries(QuizTestSeriesDataModel testSeriesModel) {

    }

    @Override
    public void setTestSeries(List<TestSeriesModel> testSeriesModelList) {
        Timber.e("setTestSeries");
        // The list must not be null, or size() throws. An empty list, and only an empty list, goes
        // to the no-test-series layout.
        if(testSeriesModelList.size() == 0) {
            setNoTestSeriesLayout();
        } else {
            testSeriesList.setVisibility(View.VISIBLE);
            noNetworkLayout.setVisibility(View.GONE);
            noTestSeriesLayout.setVisibility(View.GONE);
            testSeriesSwipeRefresh.setRefreshing(false);
            List<TestSeriesModel> list = new ArrayList<>();
            // Adds each series' test and PDF counts and keeps it only when the sum is above zero.
            // For example, "3" tests and a null PDF count gives 3 and the series is kept; "0" and
            // "0" gives 0 and it is dropped. If every series is dropped, the list view still
            // shows, but with no rows.
            for(TestSeriesModel model : testSeriesModelList) {
                int i = 0;
                if(model.getTotalTestTitle()!=null){
                    // The counts must be numeric strings, or parseInt throws NumberFormatException
                    // and the whole redraw fails.
                    i+=Integer.parseInt(model.getTotalTestTitle());
                }
                if(model.getTotaltestpdf()!=null){
                    i+=Integer.parseInt(model.getTotaltestpdf());
                }
               if(i>0) list.add(model);
            }
            // The host activity must implement TestSeriesListener, or this cast throws
            // ClassCastException.
            testSeriesAdapter = new TestSeriesAdapter(getLifecycleActivity(), (TestSeriesListener) getLifecycleActivity(), testSeriesFragment, this, list);
            testSeriesList.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
            testSeriesList.setAdapter(testSeriesAdapter);
            testSeriesAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void setLayoutForNoConnection() {
        Timber.e("setLayoutForNoConnection");
        testSeriesSwipeRefresh.setRefreshing(false);
        testSeriesList.setVisibility(View.GONE);
        noTestSeriesLayout.setVisibility(View.GONE);
        noNetworkLayout.setVisibility(View.VISIBLE);
    }

    public void setNoTestSeriesLayout() {
        testSeriesSwipeRefresh.setRefreshing(false);
        noTestSeriesLayout.setVisibility(View.VISIBLE);
        testSeriesList.setVisibility(View.GONE);
        noNetworkLayout.setVisibility(View.GONE);
    }

    @Override
    public void setMyTest() {
        // Clears the view model's my-test-series flag, which marks the selection as coming from
        // the full list.
        testSeriesViewModel.setMyTestSeries(false);
    }

    @Override
    public void onResume() {
        super.onResume();
        Timber.e("onResume");
        // Redraws from the cache each time the fragment returns, and also right after onCreateView
        // on first display, so the cached list is drawn twice at startup.
        setTestSeries(testSeriesViewModel.getAllTestSeries());
    }

    @Override
    public void generateDynamicLink(String id, String name, String type, Bitmap thumbnail) {
        // With storage permission granted, the link is made at once. Otherwise the arguments are
        // stored and request code 9 is asked for. The thumbnail is not stored, so a delayed link
        // is made without it.
        if (ContextCompat.checkSelfPermission(getContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            dynamicLinksViewModel.generateDynamicLink(id, name, type, thumbnail);
        } else {
            this.title = null;
            this.id = id;
            this.name = name;
            this.linkType = type;
            requestPermissions(new String[] { Manifest.permission.WRITE_EXTERNAL_STORAGE }, 9);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode == 9) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // Resumes a delayed link only when all three of its details were stored. Otherwise
                // the request is treated as a text share of title.
                if (title == null && id != null && name != null && linkType != null) {
                    dynamicLinksViewModel.generateDynamicLink(id, name, linkType, null);
                } else {
                    // Builds the share text from three string resources: the course_get prefix,
                    // the quoted title, and the course_get_from line with its download line. The
                    // text goes to the share sheet through the fragment's context.
                    String shareText = getLifecycleActivity().getResources().getString(R.string.course_get) + " \"" + title + "\" " +getLifecycleActivity().getResources().getString(R.string.course_get_from, "Sample Learning Hub")+"\n"+getLifecycleActivity().getResources().getString(R.string.download_app);
                    AppUtil.share(getContext(), shareText);
                }
            } else {
                Toast.makeText(getContext(), getLifecycleActivity().getResources().getString(R.string.storage_premisison_req), Toast.LENGTH_SHORT).show();
            }
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public void shareWithoutLink(String title) {
        // From Android Q on, the permission is not checked and the text is shared straight away.
        // On older versions without permission, only title is stored and the share finishes in
        // onRequestPermissionsResult.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q || ContextCompat.checkSelfPermission(getContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            String shareText = getLifecycleActivity().getResources().getString(R.string.course_get) + " \"" + title + "\" " +getLifecycleActivity().getResources().getString(R.string.course_get_from, "Sample Learning Hub")+"\n"+getLifecycleActivity().getResources().getString(R.string.download_app);
            AppUtil.share(getContext(), shareText);
        } else {
            this.title = title;
            requestPermissions(new String[] { Manifest.permission.WRITE_EXTERNAL_STORAGE }, 9);
        }
    }
}
