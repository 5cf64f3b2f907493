/*
 * Lists live classes in a paged, swipe-to-refresh list with an optional heading, an empty state
 * and an offline state. The first page is requested at offset 0 in onViewCreated. Scrolling near
 * the end calls addData, which asks the NavigationLiveClassViewModel for the next page at an
 * offset equal to the size of its current list. addData skips while isLoading is set; addData and
 * pull-to-refresh set that flag, and setLiveVideos clears it. The fragment implements the listener
 * it hands to the view model, receiving pages, the offline state and loading changes through
 * setLiveVideos, setLayoutForNoConnection and loadingData.
 */
package com.tornevo.core.fragment;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.tornevo.core.R;
import com.tornevo.core.adapter.NavigationLiveClassAdapter;
import com.tornevo.core.listener.NavigationLiveClassListener;
import com.tornevo.core.model.NavigationLiveClassDataModel;
import com.tornevo.core.utils.AppUtil;
import com.tornevo.core.viewmodel.NavigationLiveClassViewModel;

import java.util.List;
import java.util.Objects;

import timber.log.Timber;

public class NavigationLiveClassFragment extends CustomFragment implements NavigationLiveClassListener {

    private NavigationLiveClassViewModel liveClassesViewModel;
    private RecyclerView liveClassRecycler;
    private LinearLayout liveClassLayout;
    private NavigationLiveClassAdapter liveClassAdapter;
    private LinearLayout noNetworkLayout;
    private NavigationLiveClassFragment liveClassesFragment;
    private SwipeRefreshLayout liveClassSwipeRefresh;
    private RelativeLayout noLiveClassCourse;
    private ProgressDialog progressDialog;
    /**
     * Grows by each received page size and is reset on refresh; fetch offsets use the view model's
     * list size instead.
     */
    private int startIndex = 0;
    /**
     * Set while a scroll-triggered or refresh fetch is outstanding, so that scrolling does not
     * queue a duplicate request.
     */
    private boolean isLoading = false;
    private LinearLayout layout;
    /**
     * Empty by default; a non-empty value is shown in the title view.
     */
    private String heading = "";
    private TextView title;

    /**
     * Required empty public constructor for fragment recreation; the heading stays empty, so the
     * title view is hidden.
     */
    public NavigationLiveClassFragment() {
    }

    public NavigationLiveClassFragment(String heading) {
        this.heading= heading;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_navigation_live_class, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        liveClassesFragment = this;
        layout = view.findViewById(R.id.layout);
        liveClassRecycler = view.findViewById(R.id.live_class_list);
        liveClassLayout = view.findViewById(R.id.live_class_layout);
        noNetworkLayout = view.findViewById(R.id.no_network_layout);
        title = view.findViewById(R.id.title);
        noLiveClassCourse = view.findViewById(R.id.no_live_class_layout);
        liveClassSwipeRefresh = view.findViewById(R.id.live_class_swipe_refresh);
        // Set up front because isLastItem casts the layout manager to LinearLayoutManager.
        liveClassRecycler.setLayoutManager(new LinearLayoutManager(this.getContext(), LinearLayoutManager.VERTICAL, false));
        liveClassesViewModel = new ViewModelProvider(this).get(NavigationLiveClassViewModel.class);

        if (AppUtil.isNullOrEmpty(heading)) {
            title.setVisibility(View.GONE);
        } else {
            title.setVisibility(View.VISIBLE);
            title.setText(this.heading);
        }

        liveClassesViewModel.fetchNavigationLiveClasses(this, 0);

        liveClassSwipeRefresh.setOnRefreshListener(() -> {
            // Refresh restarts paging at offset 0 and blocks scroll paging until a page arrives.
            startIndex = 0;
            isLoading = true;
            liveClassesViewModel.fetchNavigationLiveClasses(liveClassesFragment, 0);
        });

        liveClassRecycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Checked on every scroll callback; the isLoading guard in addData stops repeated
                // requests while one is pending.
                if (isLastItem(recyclerView)) {
                    addData();
                }
            }
        });
    }

    @Override
    public void setLiveVideos(List<NavigationLiveClassDataModel> navigationLiveClassDataModels) {
        // Cleared before the activity check, so paging can resume even when a result lands after
        // the fragment has detached.
        isLoading = false;
        // A result arriving after the fragment has left its activity leaves the views untouched.
        if (getLifecycleActivity() == null) {
            return;
        }
        noNetworkLayout.setVisibility(View.GONE);
        liveClassSwipeRefresh.setRefreshing(false);
        // Emptiness comes from the view model's flag, not from the page passed in.
        if (liveClassesViewModel.isLiveClassPresent()) {
            liveClassLayout.setVisibility(View.VISIBLE);
            noLiveClassCourse.setVisibility(View.GONE);
            // The adapter is built once for the list shown, the view model's list that each page
            // is added to, so a further page keeps the rows and the scroll position.
            if (liveClassRecycler.getAdapter() == null) {
                liveClassAdapter = new NavigationLiveClassAdapter(navigationLiveClassDataModels, getLifecycleActivity(), false);
                liveClassRecycler.setAdapter(liveClassAdapter);
            }
            // For example, two pages of 10 leave startIndex at 20.
            startIndex += navigationLiveClassDataModels.size();
            liveClassAdapter.notifyDataSetChanged();
        } else {
            noLiveClassCourse.setVisibility(View.VISIBLE);
            liveClassLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void setLayoutForNoConnection() {
        liveClassSwipeRefresh.setRefreshing(false);
        liveClassLayout.setVisibility(View.GONE);
        noNetworkLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void loadingData(boolean value) {
        Timber.e("loadingData : " + value);
        if (value) {
            // Each true call builds a new non-cancellable dialog and replaces the reference, so a
            // false call dismisses only the most recent one.
            progressDialog = new ProgressDialog(getLifecycleActivity());
            progressDialog.setMessage(getLifecycleActivity().getResources().getString(R.string.loading));
            progressDialog.setCancelable(false);
            progressDialog.show();
        } else {
            if (progressDialog != null) {
                progressDialog.dismiss();
            }
        }
    }

    private void addData() {
        if (!isLoading) {
            isLoading = true;
            // The offset equals the number of items already held: with 20 loaded, the request
            // starts at 20.
            liveClassesViewModel.fetchNavigationLiveClasses(liveClassesFragment, liveClassesViewModel.getLiveClassesList().size());
            liveClassAdapter.notifyDataSetChanged();
        }
    }

    // Triggers paging when the third item from the end is fully visible
    private boolean isLastItem(RecyclerView recyclerView) {
        boolean isLastPosition = false;
        if (recyclerView.getAdapter().getItemCount() != 0) {
            int lastPos = ((LinearLayoutManager) Objects.requireNonNull(recyclerView.getLayoutManager())).findLastCompletelyVisibleItemPosition();
            // With 20 items, paging fires only when position 17 is the last fully visible one. -1
            // means nothing is fully visible, and with two or fewer items the target is -1 or
            // lower, so paging never fires.
            isLastPosition = lastPos != -1 && lastPos == recyclerView.getAdapter().getItemCount() - 3;
        }
        return isLastPosition;
    }

}
