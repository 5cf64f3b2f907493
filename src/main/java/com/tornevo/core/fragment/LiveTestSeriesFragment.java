/*
 * Shows the live test series in a RecyclerView and lets the user share a series, either as a
 * generated dynamic link or as plain text. The list comes from TestSeriesViewModel, with this
 * fragment passed as the listener. The view model is asked to fetch on first creation when its
 * cached list is empty, and again on every pull-to-refresh. setTestSeries renders a list and
 * setLayoutForNoConnection swaps in the offline layout. When storage permission is missing, either
 * share path parks its request in fields and asks for permission under request code 9, and
 * onRequestPermissionsResult then replays the parked request.
 */
package com.tornevo.core.fragment;

import android.Manifest;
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
import androidx.core.content.PermissionChecker;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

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

public class LiveTestSeriesFragment extends CustomFragment implements TestSeriesFragmentListener, DynamicLinkListener {

    @BindView(R.id.no_network_layout)
    LinearLayout noNetworkLayout;

    @BindView(R.id.test_series_list)
    RecyclerView testSeriesList;

    @BindView(R.id.test_series_swipe_refresh)
    SwipeRefreshLayout testSeriesSwipeRefresh;

    private TestSeriesAdapter testSeriesAdapter;
    private TestSeriesViewModel testSeriesViewModel;
    /**
     * Always this same fragment; it is handed to the view model and the adapter wherever a
     * TestSeriesFragmentListener is needed.
     */
    private TestSeriesFragmentListener testSeriesFragment;

    private DynamicLinksViewModel dynamicLinksViewModel;

    /**
     * Hold the share request while storage permission is pending, so onRequestPermissionsResult
     * can finish it; title is set only by shareWithoutLink and cleared by generateDynamicLink.
     */
    private String title, id, name, linkType;

    public LiveTestSeriesFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_live_test_series, container, false);
        // Fills the three @BindView fields from the inflated view; every method that touches those
        // fields relies on this having run first.
        ButterKnife.bind(this, view);

        testSeriesFragment = this;
        testSeriesViewModel = new ViewModelProvider(this).get(TestSeriesViewModel.class);
        dynamicLinksViewModel = new ViewModelProvider(this).get(DynamicLinksViewModel.class);

        // Fetches only when the view model holds no series, so a view recreated while the
        // fragment-scoped view model survives reuses the cached list.
        if (testSeriesViewModel.getLiveTestSeries().isEmpty())
            testSeriesViewModel.fetchLiveTestSeries(testSeriesFragment);

        // Renders the cached list at once; on a first load that list is empty, so an empty list
        // shows until results arrive.
        setTestSeries(testSeriesViewModel.getLiveTestSeries());

        // A pull always refetches, even with data cached; setTestSeries or
        // setLayoutForNoConnection stops the spinner again.
        testSeriesSwipeRefresh.setOnRefreshListener(() -> testSeriesViewModel.fetchLiveTestSeries(testSeriesFragment));

        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void setSelectedTestSeries(TestSeriesModel testSeriesModel) {
        testSeriesViewModel.setSelectedTestSeries(testSeriesModel);
        // Choosing a live series also resets the hide-solution flag to false in the view model.
        testSeriesViewModel.setHideSolution(false);
    }

    @Override
    public void setQuizTestSeries(List<QuizTestSeriesDataModel> quizTestSeriesDataModels) {

    }

    @Override
    public void setSelectedTestSeries(QuizTestSeriesDataModel testSeriesModel) {

    }

    @Override
    public void setTestSeries(List<TestSeriesModel> testSeriesModelList) {
        // Every render undoes the offline layout and stops the spinner, even when the filtered
        // list turns out empty.
        testSeriesList.setVisibility(View.VISIBLE);
        noNetworkLayout.setVisibility(View.GONE);
        testSeriesSwipeRefresh.setRefreshing(false);

        // Only series that contain at least one test or PDF are shown
        List<TestSeriesModel> liveTestSeries = new ArrayList<>();
        // Both counts arrive as strings and a null count adds nothing. For example, totalTestTitle
        // "3" with a null totaltestpdf gives 3, so the series is kept; "0" and "0" give 0, so it
        // is dropped. A non-numeric count makes Integer.parseInt throw NumberFormatException.
        for (TestSeriesModel model : testSeriesModelList) {
            int total = 0;
            if (model.getTotalTestTitle() != null)
                total += Integer.parseInt(model.getTotalTestTitle());
            if (model.getTotaltestpdf() != null)
                total += Integer.parseInt(model.getTotaltestpdf());
            if (total > 0) liveTestSeries.add(model);
        }

        Timber.e("Size : %s", liveTestSeries.size());

        // A new adapter is built on each render. The host activity must implement
        // TestSeriesListener or the cast throws ClassCastException. This fragment fills two
        // listener parameters.
        testSeriesAdapter = new TestSeriesAdapter(getLifecycleActivity(), (TestSeriesListener) getLifecycleActivity(), testSeriesFragment, this, liveTestSeries);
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
        // Redraws from the cached list on every resume, rebuilding the adapter even when nothing
        // changed.
        setTestSeries(testSeriesViewModel.getLiveTestSeries());
    }

    @Override
    public void generateDynamicLink(final String id, final String name, final String type, Bitmap thumbnail) {
        // With permission already granted, the link is generated at once, thumbnail included.
        if (ContextCompat.checkSelfPermission(getContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE) == PermissionChecker.PERMISSION_GRANTED) {
            dynamicLinksViewModel.generateDynamicLink(id, name, type, thumbnail);
        } else {
            // Clearing title routes the later permission result to link generation. The thumbnail
            // is not parked, so a link made after the grant gets null.
            this.title = null;
            this.id = id;
            this.name = name;
            linkType = type;
            // Both share paths use request code 9, so the callback tells them apart only by which
            // fields are set.
            requestPermissions(
                    new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                    9
            );
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode == 9) {
            if (grantResults.length > 0 && grantResults[0] == PermissionChecker.PERMISSION_GRANTED) {
                // A parked title, or any missing link field, selects the plain-text share;
                // otherwise the parked link request runs. For example, after
                // shareWithoutLink("Algebra") title is non-null, so text is shared even if an
                // earlier link request left id, name and linkType set.
                if (title != null || id == null || name == null || linkType == null) {
                    // Same message as shareWithoutLink: course_get, the quoted title,
                    // course_get_from formatted with a fixed academy name, then download_app on a
                    // new line.
                    String share_msg = getLifecycleActivity().getResources().getString(R.string.course_get) + " \"" + title + "\" " + getLifecycleActivity().getResources().getString(R.string.course_get_from, "Example Academy") + "\n" + getLifecycleActivity().getResources().getString(R.string.download_app);
                    AppUtil.share(getLifecycleActivity(), share_msg);
                } else
                    dynamicLinksViewModel.generateDynamicLink(id, name, linkType, null);
            } else {
                // On denial only a toast appears; the parked fields stay until a later share
                // request overwrites them.
                Toast.makeText(getContext(), getLifecycleActivity().getResources().getString(R.string.storage_premisison_req), Toast.LENGTH_SHORT).show();
            }
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public void shareWithoutLink(String title) {
        // From Android Q (API 29) on, the text share skips the permission check;
        // generateDynamicLink checks it on every version.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q || ContextCompat.checkSelfPermission(getContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE) == PermissionChecker.PERMISSION_GRANTED) {
            String share_msg = getLifecycleActivity().getResources().getString(R.string.course_get) + " \"" + title + "\" " + getLifecycleActivity().getResources().getString(R.string.course_get_from, "Example Academy") + "\n" + getLifecycleActivity().getResources().getString(R.string.download_app);
            AppUtil.share(getLifecycleActivity(), share_msg);
        } else {
            // Kept only for the permission-result callback; a later link request clears it.
            this.title = title;
            requestPermissions(
                    new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                    9
            );
        }
    }
}
