/*
 * Shows live-class items in a RecyclerView and loads them in pages through a fragment-scoped view
 * model, which reports back through the listener methods setLiveVideos and loadingData. When the
 * view is created, it either requests the first page from offset 0 or redisplays the list the view
 * model already holds. Scrolling near the end asks for more from the current list size. The
 * isLoading flag blocks overlapping requests and is cleared when results arrive; isLastPage stops
 * further requests once a result repeats the previous size.
 */
package com.tornevo.core.fragment;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.R;
import com.tornevo.core.adapter.NavigationLiveClassAdapter;
import com.tornevo.core.listener.NavigationLiveClassListener;
import com.tornevo.core.model.NavigationLiveClassDataModel;
import com.tornevo.core.viewmodel.NavigationLiveClassViewModel;

import java.util.List;
import java.util.Objects;

import timber.log.Timber;

public class HomeVideoFragment extends CustomFragment implements NavigationLiveClassListener {

    private NavigationLiveClassAdapter liveClassAdapter;
    private NavigationLiveClassViewModel liveClassesViewModel;

    private RecyclerView liveClassRecycler;

    private int startIndex = 0;

    private ProgressDialog progressDialog;

    /**
     * Set before each fetch and cleared in setLiveVideos, so scroll events arriving during a
     * request start no second one.
     */
    private boolean isLoading = false;
    private boolean isLastPage = false;
    /**
     * Starts at -1 so the first result never counts as the end, even when empty; sizes 20, 40, 40
     * set isLastPage on the third call.
     */
    private int lastCount = -1;

    /**
     * Holds the same instance as this and is passed as the listener for paged fetches in addData.
     */
    private HomeVideoFragment liveClassesFragment;

    public HomeVideoFragment() {
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_home_video, container, false);
    }

    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        liveClassesFragment = this;
        liveClassRecycler = view.findViewById(R.id.live_class_list);
        liveClassRecycler.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));

        // Scoped to this fragment, so the loaded list outlives view recreation and the else branch
        // below can redisplay it without a new request.
        liveClassesViewModel = new ViewModelProvider(this).get(NavigationLiveClassViewModel.class);

        if (!isLoading && liveClassesViewModel.getLiveClassesList().isEmpty()) {
            isLoading = true;
            liveClassesViewModel.fetchNavigationLiveClasses(this, 0);
        } else {
            setLiveVideos(liveClassesViewModel.getLiveClassesList());
        }

        liveClassRecycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
            public void onScrollStateChanged(final RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            public void onScrolled(final RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // onScrolled fires many times per gesture; addData's flags keep this from starting
                // duplicate fetches.
                if (HomeVideoFragment.this.isLastItem(recyclerView)) {
                    HomeVideoFragment.this.addData();
                }
            }
        });
    }

    @Override
    public void setLiveVideos(List<NavigationLiveClassDataModel> navigationLiveClassDataModels) {
        Timber.e("setLiveVideos : " + navigationLiveClassDataModels.size());
        isLoading = false;
        // A result the size of the last one means the end of the list was reached.
        if (navigationLiveClassDataModels.size() == lastCount) isLastPage = true;
        lastCount = navigationLiveClassDataModels.size();
        // The paging bookkeeping above runs before this check, so end detection stays correct even
        // while the fragment is detached.
        if (getLifecycleActivity() == null) return;
        if (liveClassesViewModel.isLiveClassPresent()) {
            liveClassAdapter = new NavigationLiveClassAdapter(navigationLiveClassDataModels, getLifecycleActivity(), true);
            // Adds the size of each list shown while a live class is present.
            startIndex += navigationLiveClassDataModels.size();

            // The vertical manager set in onViewCreated is replaced here once, and only when a live
            // class is present; later results keep the horizontal manager and its scroll position.
            RecyclerView.LayoutManager current = liveClassRecycler.getLayoutManager();
            if (current instanceof LinearLayoutManager
                    && ((LinearLayoutManager) current).getOrientation() == RecyclerView.HORIZONTAL) {
                // Saving and restoring the manager's state around the adapter swap keeps the
                // horizontal scroll position.
                Parcelable state = current.onSaveInstanceState();
                liveClassRecycler.setAdapter(liveClassAdapter);
                current.onRestoreInstanceState(state);
            } else {
                liveClassRecycler.setLayoutManager(new LinearLayoutManager(getLifecycleActivity(), RecyclerView.HORIZONTAL, false));
                liveClassRecycler.setAdapter(liveClassAdapter);
            }
            liveClassAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void setLayoutForNoConnection() {

    }

    @Override
    public void loadingData(boolean value) {
        Timber.e("loadingData : " + value);
        // Each true call creates and shows a new non-cancelable dialog; false dismisses only the
        // most recent one, if any.
        if (value) {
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
        if (!isLoading && !isLastPage) {
            isLoading = true;
            // The offset is the number of items held so far, so with 20 loaded the next request
            // starts at 20.
            liveClassesViewModel.fetchNavigationLiveClasses(liveClassesFragment, liveClassesViewModel.getLiveClassesList().size());
            liveClassAdapter.notifyDataSetChanged();
        }
    }

    // True when the last fully visible item is the third from the end, to start loading the next page early
    private boolean isLastItem(RecyclerView v) {
        // An empty list reports false, so no fetch is triggered before the first page arrives.
        if (v.getAdapter().getItemCount() == 0) {
            return false;
        }
        LinearLayoutManager m = (LinearLayoutManager) v.getLayoutManager();
        Objects.requireNonNull(m);
        // NO_POSITION is returned when no item is fully visible; with 10 items, position 7 or
        // later triggers loading.
        int pos = m.findLastCompletelyVisibleItemPosition();
        return pos != RecyclerView.NO_POSITION && pos >= v.getAdapter().getItemCount() - 3;
    }

}
