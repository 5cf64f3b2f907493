/*
 * Shows the job notifications of one category as a list that loads further pages as the user
 * scrolls. newInstance stores the category both in the arguments and in a field, and onViewCreated
 * reads it back before building the adapter and requesting the first page at offset 0. When the
 * list reaches its last item, addData appends a null placeholder row and asks for the next page.
 * setJobNotifications removes that placeholder, appends the new rows and switches between the list
 * and a "no jobs" layout. The isLoading flag links these steps so only one page request is in
 * flight at a time.
 */
package com.tornevo.core.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.R;
import com.tornevo.core.adapter.JobsNotificationAdapter;
import com.tornevo.core.databinding.FragmentJobNotificationBinding;
import com.tornevo.core.listener.JobNotificationListener;
import com.tornevo.core.model.JobNotification;
import com.tornevo.core.utils.AppUtil;
import com.tornevo.core.viewmodel.JobNotificationViewModel;

import java.util.List;

public class JobNotificationFragment extends CustomFragment implements JobNotificationListener {

    private int category;
    private FragmentJobNotificationBinding binding;
    private JobNotificationViewModel viewModel;
    private JobsNotificationAdapter adapter;
    /**
     * True from the moment addData asks for a page until setJobNotifications handles the reply.
     * While it is true, scroll events do not start another request.
     */
    private boolean isLoading = false;

    public static JobNotificationFragment newInstance(int category) {
        JobNotificationFragment fragment = new JobNotificationFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("category", category);
        fragment.setArguments(bundle);
        // The field is also set directly, but after the fragment is recreated only the arguments
        // survive. onViewCreated therefore reads the category from the bundle and uses this field
        // value only as the fallback.
        fragment.category = category;
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentJobNotificationBinding.inflate(inflater);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        viewModel = new ViewModelProvider(this).get(JobNotificationViewModel.class);
        if (getArguments() != null) {
            category = getArguments().getInt("category", category);
        }
        adapter = new JobsNotificationAdapter(category, getLifecycleActivity());
        binding.jobsRecycler.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.jobsRecycler.setAdapter(adapter);
        initScrollingListener();
        // First page: offset 0, with this fragment as the listener that receives the results.
        viewModel.getJobNotification(category, 0,this);
    }

    void initScrollingListener() {
        binding.jobsRecycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // onScrolled fires many times during one fling. The isLoading check keeps repeated
                // calls at the bottom from queuing duplicate page requests.
                if(AppUtil.isLastItem(binding.jobsRecycler) && !isLoading) {
                    addData();
                }
            }
        });
    }

    private void addData() {
        // The null row acts as a loading placeholder, so it is counted by getItemCount. For
        // example, with 20 real rows the count becomes 21 and the request offset is 21 - 1 = 20,
        // which is the number of real rows already shown.
        adapter.addNullItem();
        isLoading = true;
        viewModel.getJobNotification(category, adapter.getItemCount() - 1,this);
    }

    @Override
    public void setJobNotifications(List<? extends JobNotification> jobNotifications) {
        // If the fragment is no longer attached to an activity, only the loading flag is cleared
        // and the views are left alone.
        if (getLifecycleActivity() == null) {
            isLoading = false;
            return;
        }
        // The empty state is shown only when this reply is empty and the adapter holds nothing.
        // During paging the placeholder keeps the count at one or more, so an empty later page
        // leaves the existing list visible.
        handleLayouts(AppUtil.isNullOrEmpty(jobNotifications) && adapter.getItemCount() == 0);
        // The placeholder is removed before appending, so new rows follow the real rows rather
        // than the loading row.
        if(isLoading) {
            adapter.removeNullItem();
            isLoading = false;
        }
        // Raw cast so the wildcard-typed list can be passed to the adapter's append method.
        adapter.appendData((List) jobNotifications);
    }

    @Override
    public void handleLayouts(boolean isTrue) {
        // isTrue means "no data": the list is hidden and the no-data layout with the "no jobs"
        // text is shown, and the opposite when it is false.
        binding.jobsRecycler.setVisibility(isTrue ? View.GONE : View.VISIBLE);
        binding.noDataLayout.getRoot().setVisibility(isTrue ? View.VISIBLE : View.GONE);
        binding.noDataLayout.noDataText.setText(getLifecycleActivity().getResources().getString(R.string.no_jobs));
    }
}
