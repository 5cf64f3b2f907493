/*
 * Shows the user's own test series in a swipe-to-refresh list, with an empty state, an offline
 * state and a button that switches the parent screen to all courses. The data lives in a
 * fragment-scoped TestSeriesViewModel. onCreateView fetches only when its list is empty, and
 * setTestSeries redraws from that list on creation, on each resume, and when the fetch reports
 * back to this fragment, which is passed in as the listener. Sharing goes through
 * generateDynamicLink or shareWithoutLink. When storage permission is missing, their arguments are
 * parked in fields, and onRequestPermissionsResult, matched by request code 9, completes whichever
 * share was pending.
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

public class MyTestSeriesFragment extends CustomFragment implements TestSeriesFragmentListener, DynamicLinkListener {

    public static final String TAG = "MyTestSeriesFragment";

    /**
     * Parent whose switchToAllCourses the browse button calls; it may be filled in lazily by the
     * click handler.
     */
    private TestSeriesFragment testSeriesFragment;
    private TestSeriesViewModel testSeriesViewModel;
    private TestSeriesAdapter testSeriesAdapter;
    private RecyclerView testSeriesList;
    private LinearLayout noNetworkLayout;
    private SwipeRefreshLayout testSeriesSwipeRefresh;
    private DynamicLinksViewModel dynamicLinksViewModel;
    private LinearLayout noTestSeriesLayout;
    private TextView browseTestSeries;
    /**
     * Set to this in onCreateView so lambdas and the adapter can pass the fragment as listener
     * without a qualified this.
     */
    private MyTestSeriesFragment myTestSeriesFragment;
    /**
     * id, name and linkType hold a pending dynamic-link request until the permission result
     * arrives; title holds a pending plain-text share instead, and onRequestPermissionsResult
     * picks the branch by which of these are set.
     */
    private String id;
    private String name;
    private String linkType;
    private String title;

    public MyTestSeriesFragment(TestSeriesFragment testSeriesFragment) {
        this.testSeriesFragment = testSeriesFragment;
    }

    /**
     * With this constructor the parent starts null and is looked up from the parent fragment when browse is tapped.
     */
    public MyTestSeriesFragment() {

    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_my_test_series, container, false);
        myTestSeriesFragment = this;
        testSeriesList = view.findViewById(R.id.test_series_list);
        noNetworkLayout = view.findViewById(R.id.no_network_layout);
        noTestSeriesLayout = view.findViewById(R.id.no_test_series_layout);
        browseTestSeries = view.findViewById(R.id.browse_test_series);
        testSeriesSwipeRefresh = view.findViewById(R.id.test_series_swipe_refresh);
        // Scoped to this fragment, so a recreated view reuses the cached list instead of fetching
        // again.
        testSeriesViewModel = new ViewModelProvider(this).get(TestSeriesViewModel.class);
        // Fetches only when nothing is cached; the call right after still renders the current
        // list, which shows the empty layout if the view model reports no series yet.
        if (testSeriesViewModel.getMyTestSeries().isEmpty()) {
            testSeriesViewModel.fetchMyTestSeries(myTestSeriesFragment);
        }
        setTestSeries(testSeriesViewModel.getMyTestSeries());
        dynamicLinksViewModel = new ViewModelProvider(this).get(DynamicLinksViewModel.class);

        // A pull always refetches, even when data is cached; setTestSeries and
        // setLayoutForNoConnection each stop the spinner.
        testSeriesSwipeRefresh.setOnRefreshListener(() -> testSeriesViewModel.fetchMyTestSeries(myTestSeriesFragment));

        browseTestSeries.setOnClickListener(view1 -> {
            // With the no-argument constructor the parent is resolved here, and only if the actual
            // parent fragment is a TestSeriesFragment; otherwise the tap does nothing.
            if (testSeriesFragment == null && getParentFragment() instanceof TestSeriesFragment) {
                testSeriesFragment = (TestSeriesFragment) getParentFragment();
            }
            if (testSeriesFragment != null) {
                testSeriesFragment.switchToAllCourses();
            }
        });

        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void setSelectedTestSeries(QuizTestSeriesDataModel testSeriesModel) {
    }

    @Override
    public void setSelectedTestSeries(TestSeriesModel testSeriesModel) {
        // Clears the hide-solution flag before storing the selection, so a newly chosen series
        // always starts with that flag off.
        testSeriesViewModel.setHideSolution(false);
        testSeriesViewModel.setSelectedTestSeries(testSeriesModel);
    }

    @Override
    public void setMyTest() {
        // Marks the view model as serving the user's own series.
        testSeriesViewModel.setMyTestSeries(true);
    }

    @Override
    public void setQuizTestSeries(List<QuizTestSeriesDataModel> quizTestSeries) {
    }

    @Override
    public void setTestSeries(List<TestSeriesModel> testSeriesModelList) {
        // Clears the offline layout and the spinner first, for both the filled and the empty
        // branch.
        noNetworkLayout.setVisibility(View.GONE);
        testSeriesSwipeRefresh.setRefreshing(false);
        // The branch follows the view model's presence flag, not the size of the passed list, so a
        // filtered result with no rows still shows the list view.
        if (testSeriesViewModel.isMyTestSeriesPresent()) {
            testSeriesList.setVisibility(View.VISIBLE);
            noTestSeriesLayout.setVisibility(View.GONE);
            noNetworkLayout.setVisibility(View.GONE);
            testSeriesSwipeRefresh.setRefreshing(false);
            // Only series that contain at least one test or pdf are shown
            List<TestSeriesModel> list = new ArrayList<>();
            for (TestSeriesModel testSeriesModel : testSeriesModelList) {
                // Counts arrive as strings: "3" tests and a null pdf count give 3 and the series
                // is kept, while "0" and "0" give 0 and it is dropped. A non-numeric count throws
                // NumberFormatException out of this method.
                int totalTest = 0;
                if (testSeriesModel.getTotalTestTitle() != null) {
                    totalTest += Integer.parseInt(testSeriesModel.getTotalTestTitle());
                }
                if (testSeriesModel.getTotaltestpdf() != null) {
                    totalTest += Integer.parseInt(testSeriesModel.getTotaltestpdf());
                }
                if (totalTest > 0) {
                    list.add(testSeriesModel);
                }
            }
            // A new adapter is built on every call; the host activity must implement
            // TestSeriesListener or this cast throws ClassCastException.
            testSeriesAdapter = new TestSeriesAdapter(getLifecycleActivity(), (TestSeriesListener) getLifecycleActivity(), myTestSeriesFragment, this, list);
            testSeriesList.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
            testSeriesList.setAdapter(testSeriesAdapter);
            testSeriesAdapter.notifyDataSetChanged();
        } else {
            noTestSeriesLayout.setVisibility(View.VISIBLE);
            testSeriesList.setVisibility(View.GONE);
        }
    }

    @Override
    public void setLayoutForNoConnection() {
        // Hides both the list and the empty layout so only the network message is visible.
        testSeriesSwipeRefresh.setRefreshing(false);
        testSeriesList.setVisibility(View.GONE);
        noNetworkLayout.setVisibility(View.VISIBLE);
        noTestSeriesLayout.setVisibility(View.GONE);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Redraws from the cached view-model data each time the fragment returns to the
        // foreground, without refetching.
        setTestSeries(testSeriesViewModel.getMyTestSeries());
    }

    @Override
    public void generateDynamicLink(String id, String title, String type, Bitmap bitmap) {
        // Both sharing paths are gated on storage write permission (the text share only before
        // Android 10). When it is missing, the arguments are stored in fields so the permission
        // callback can finish the share.
        if (ContextCompat.checkSelfPermission(this.getContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            dynamicLinksViewModel.generateDynamicLink(id, title, type, bitmap);
        } else {
            // title is nulled so that, when id, name and type are all non-null, the permission
            // callback takes the dynamic-link branch rather than the text share.
            this.title = null;
            this.id = id;
            this.name = title;
            this.linkType = type;
            // 9 is the request code that onRequestPermissionsResult matches.
            requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 9);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        if (requestCode == 9) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // Falls back to the plain-text share when a title is pending or any link argument
                // is missing; only a complete id, name and type with no title goes to link
                // generation.
                if (this.title != null || this.id == null || this.name == null || this.linkType == null) {
                    String body = getLifecycleActivity().getResources().getString(R.string.course_get) + " " + "\"" + this.title + "\" " + getLifecycleActivity().getResources().getString(R.string.course_get_from, "Sample Academy") + "\n"
                            + getLifecycleActivity().getResources().getString(R.string.download_app);
                    AppUtil.share(getLifecycleActivity(), body);
                } else {
                    // The bitmap is not kept across the request, so the link is generated with
                    // null.
                    dynamicLinksViewModel.generateDynamicLink(this.id, this.name, this.linkType, null);
                }
            } else {
                // A denial or an empty result only shows a toast; the stored fields keep their
                // values.
                Toast.makeText(this.getContext(), getLifecycleActivity().getResources().getString(R.string.storage_premisison_req), Toast.LENGTH_SHORT).show();
            }
        }

        // Always forwarded to super, whatever the request code.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public void shareWithoutLink(String title) {
        // From Android 10 (Q) the text share skips the permission check; below that, storage
        // permission must already be granted.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q || ContextCompat.checkSelfPermission(MyTestSeriesFragment.this.getContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            // The body quotes the title between two string resources, followed by a download line
            // on a new line.
            String body = getLifecycleActivity().getResources().getString(R.string.course_get) + " " + "\"" + title + "\" " + getLifecycleActivity().getResources().getString(R.string.course_get_from, "Sample Academy") + "\n"
                    + getLifecycleActivity().getResources().getString(R.string.download_app);
            AppUtil.share(getLifecycleActivity(), body);
        } else {
            // Only title is stored; id, name and linkType keep any earlier values, and the
            // non-null title makes the callback share text.
            this.title = title;
            requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 9);
        }
    }
}
