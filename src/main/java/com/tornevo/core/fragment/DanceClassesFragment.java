/*
 * Shows a paged, pull-to-refresh list of dance live classes for one class name taken from the
 * fragment arguments. onViewCreated either shows the view model's cached list for that name or
 * asks the view model for the first page, passing itself as the listener. Results come back
 * through setLiveVideos, setLayoutForNoConnection and loadingData. Scrolling near the end calls
 * addData, which asks for the next page at an offset equal to the cached list's size;
 * requestedIndex stops the same offset being requested twice, and a refresh resets both counters
 * and fetches again from offset zero.
 */
package com.tornevo.core.fragment;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.R;
import com.tornevo.core.adapter.DanceClassAdapter;
import com.tornevo.core.databinding.FragmentDanceClassesBinding;
import com.tornevo.core.listener.NavigationLiveClassListener;
import com.tornevo.core.model.NavigationLiveClassDataModel;
import com.tornevo.core.viewmodel.NavigationLiveClassViewModel;

import java.util.List;
import java.util.Objects;

public class DanceClassesFragment extends CustomFragment implements NavigationLiveClassListener {
    private FragmentDanceClassesBinding binding;
    private NavigationLiveClassViewModel liveClassesViewModel;
    private DanceClassAdapter danceClassAdapter;
    private DanceClassesFragment danceClassesFragment;
    private ProgressDialog progressDialog;
    private String className;
    /**
     * Running total of the items handed to setLiveVideos since the last refresh; the refresh
     * handler resets it to 0.
     */
    private int startIndex = 0;
    /**
     * Offset of the last page addData asked for. The starting value of -1 means no page has been
     * asked for yet, so a real offset of 0 is never mistaken for a repeat.
     */
    private int requestedIndex = -1;

    public DanceClassesFragment() {
    }

    /**
     * Whatever is stored here is replaced in onViewCreated by the "className" argument.
     */
    public DanceClassesFragment(String className) {
        this.className = className;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.binding = FragmentDanceClassesBinding.inflate(getLayoutInflater());
        return this.binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View v, Bundle savedInstanceState) {
        super.onViewCreated(v, savedInstanceState);
        danceClassesFragment = this;
        // The fragment must be created with an arguments bundle holding "className". A null bundle
        // or a missing key makes this line or the trim below throw.
        className = getArguments().getString("className");
        binding.recycler.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        liveClassesViewModel = new ViewModelProvider(this).get(NavigationLiveClassViewModel.class);
        // The heading shows the trimmed name as passed in, before the rename below. The heading
        // keeps the full label while the view model is keyed by the shorter name.
        binding.mainTitle.setText(className.trim());
        // The match ignores case but not spaces, so "learn with unique method" becomes "Unique
        // Method", while the same text with a trailing space is left unchanged.
        if (className.equalsIgnoreCase("Learn With Unique Method")) {
            className = "Unique Method";
        }
        // A non-empty cached list for this name is shown straight away with no request; only an
        // empty cache triggers a fetch from offset 0.
        if (liveClassesViewModel.getDanceClassesList(className).isEmpty()) {
            liveClassesViewModel.fetchDanceLiveClasses(this, 0, className);
        } else {
            setLiveVideos(liveClassesViewModel.getDanceClassesList(className));
        }

        binding.swipeRefresh.setOnRefreshListener(() -> {
            startIndex = 0;
            requestedIndex = -1;
            liveClassesViewModel.fetchDanceLiveClasses(this, 0, className);
        });

        binding.recycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // onScrolled fires many times during one scroll, so addData is called repeatedly;
                // its offset check turns the repeats into no-ops.
                if (isLastItem(recyclerView)) {
                    addData();
                }
            }
        });
    }

    @Override
    public void setLiveVideos(List<NavigationLiveClassDataModel> navigationLiveClassDataModels) {
        // Drops callbacks that arrive after the fragment has left its activity, before any view is
        // touched.
        if (getLifecycleActivity() == null) return;
        binding.noNetworkLayout.setVisibility(View.GONE);
        binding.swipeRefresh.setRefreshing(false);
        // Which layout is shown depends on the view model's isDanceClassPresent for this name, not
        // on whether the list passed in is empty.
        if (liveClassesViewModel.isDanceClassPresent(className)) {
            binding.liveClassLayout.setVisibility(View.VISIBLE);
            binding.noLiveClassLayout.setVisibility(View.GONE);
            danceClassAdapter = new DanceClassAdapter(navigationLiveClassDataModels, getLifecycleActivity(), danceClassesFragment);
            startIndex = startIndex + navigationLiveClassDataModels.size();
            // A new adapter is built on every call, and replacing it would jump the list to the
            // top. The layout manager's state is saved before the swap and restored after it, so
            // the user keeps their place when a page is appended.
            Parcelable scrollState = binding.recycler.getLayoutManager().onSaveInstanceState();
            binding.recycler.setAdapter(danceClassAdapter);
            binding.recycler.getLayoutManager().onRestoreInstanceState(scrollState);
            danceClassAdapter.notifyDataSetChanged();
        } else {
            binding.noLiveClassLayout.setVisibility(View.VISIBLE);
            binding.liveClassLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void setLayoutForNoConnection() {
        binding.swipeRefresh.setRefreshing(false);
        binding.liveClassLayout.setVisibility(View.GONE);
        binding.noNetworkLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void loadingData(boolean value) {
        // Any dialog still open is dismissed before a new one is created, so two true calls in a
        // row don't leave an earlier dialog on screen.
        if (value) {
            if (progressDialog != null) {
                progressDialog.dismiss();
            }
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
        // The offset is the number of rows already cached. For example, with 20 rows the next
        // request starts at 20. If that page adds nothing, the size stays 20 and equals
        // requestedIndex, so further scrolling sends no repeat request.
        int offset = liveClassesViewModel.getDanceClassesList(className).size();
        if (offset == requestedIndex) {
            return;
        }
        requestedIndex = offset;
        liveClassesViewModel.fetchDanceLiveClasses(danceClassesFragment, offset, className);
        danceClassAdapter.notifyDataSetChanged();
    }

    /**
     * Fires when the last fully visible row is third from the end or later; with 20 items that is
     * position 17 onward. An empty list or no fully visible row gives false.
     */
    private boolean isLastItem(@NonNull RecyclerView recyclerView) {
        if (recyclerView.getAdapter().getItemCount() == 0) {
            return false;
        }
        // The cast depends on the LinearLayoutManager installed in onViewCreated.
        LinearLayoutManager manager = Objects.requireNonNull((LinearLayoutManager) recyclerView.getLayoutManager());
        int position = manager.findLastCompletelyVisibleItemPosition();
        return position != -1 && position >= recyclerView.getAdapter().getItemCount() - 3;
    }
}
