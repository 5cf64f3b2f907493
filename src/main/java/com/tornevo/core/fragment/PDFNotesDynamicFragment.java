/*
 * Shows a paged list of PDF notes for one category. The first page is asked for at offset 0 in
 * onCreateView; each later page is asked for when the list is scrolled to its end, with the
 * adapter's item count as the offset. The view model answers through setNotes, which appends the
 * page, clears isLoading and marks the last page once an empty page arrives, and through loading,
 * which toggles the progress bar. Swipe-to-refresh clears the adapter and starts again from offset
 * 0.
 */
package com.tornevo.core.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.R;
import com.tornevo.core.adapter.PDFNotesDynamicListAdapter;
import com.tornevo.core.adapter.StudyMaterialUCSingleCategoryAdapter;
import com.tornevo.core.databinding.FragmentPdfNotesDynamicBinding;
import com.tornevo.core.listener.PDFNotesDynamicListListener;
import com.tornevo.core.model.PDFNotesDynamicListDataModel;
import com.tornevo.core.model.StudyModel;
import com.tornevo.core.utils.AppUtil;
import com.tornevo.core.viewmodel.PDFNotesDynamicViewModel;

import java.util.List;

public class PDFNotesDynamicFragment extends CustomFragment implements PDFNotesDynamicListListener {
    private String category="";
    private FragmentPdfNotesDynamicBinding binding;
    private PDFNotesDynamicViewModel viewModel;
    private PDFNotesDynamicListAdapter adapter;
    private StudyMaterialUCSingleCategoryAdapter adapter2;
    private LinearLayoutManager linearLayoutManager;
    /**
     * isLoading blocks new page requests while one is pending; isLastPage stops them after an
     * empty page.
     */
    private boolean isLoading = false;
    private boolean isLastPage = false;

    public PDFNotesDynamicFragment() { }

    public PDFNotesDynamicFragment(@NonNull String category) {
        this.category = category;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = FragmentPdfNotesDynamicBinding.inflate(inflater, container, false);

        viewModel = new ViewModelProvider(this).get(PDFNotesDynamicViewModel.class);

        linearLayoutManager = new LinearLayoutManager(getLifecycleActivity());
        binding.recyclerView.setHasFixedSize(true);
        binding.recyclerView.setLayoutManager(linearLayoutManager);
        viewModel.getPDFNotesDynamicList(this, category,0);
        adapter = new PDFNotesDynamicListAdapter(getLifecycleActivity());
        binding.recyclerView.setAdapter(adapter);

        binding.swipeRefresh.setOnRefreshListener(()->{
            // Refresh resets isLastPage so paging can run again, and restarts at offset 0 because
            // the adapter is now empty.
            adapter.clearData();
            isLastPage = false;
            viewModel.getPDFNotesDynamicList(this, category, 0);
        });

        binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {

                super.onScrollStateChanged(recyclerView, newState);

            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // This check runs on every scroll event, so a new page is requested only when no
                // request is in flight and the end of the list has not been reached.
                if (!isLoading && !isLastPage && isLastItem(linearLayoutManager))
                    addData();
            }
        });
        return binding.getRoot();
    }

    /**
     * True when the visible rows reach the last item: with 10 rows visible, the first at position
     * 40 and 50 items, 10 + 40 >= 50. findFirstVisibleItemPosition returns -1 when nothing is
     * shown, which the second check turns into false.
     */
    public boolean isLastItem(LinearLayoutManager linearLayoutManager){
        int total = linearLayoutManager.getChildCount();
        int difference = linearLayoutManager.getItemCount();
        int current_page = linearLayoutManager.findFirstVisibleItemPosition();
        return (total + current_page >= difference) && (current_page >= 0);
    }

    private void addData() {
        isLoading = true;
        // The offset is the number of items already shown, so 20 loaded items ask for the page
        // starting at 20.
        viewModel.getPDFNotesDynamicList(this, category, adapter.getItemCount());
    }

    @Override
    public void setLayoutForNoResult(String text) {
        // Hides the list and shows the no-data layout; setNotes and setUniqueCategories undo this
        // when data arrives.
        super.setLayoutForNoResult(text);
        binding.noDataLayout.setVisibility(View.VISIBLE);
        binding.recyclerView.setVisibility(View.GONE);
    }

    @Override
    public void setNotes(List<PDFNotesDynamicListDataModel> modelList) {
        if(binding.swipeRefresh.isRefreshing()) binding.swipeRefresh.setRefreshing(false);
        isLoading = false;
        // A null or empty page marks the end, so no further pages are requested until a refresh.
        if (AppUtil.isNullOrEmpty(modelList)) isLastPage = true;
        // The no-data layout is shown only when nothing has been loaded at all; an empty later
        // page leaves the existing items visible.
        if(adapter.getItemCount() == 0 && AppUtil.isNullOrEmpty(modelList)) {
            setLayoutForNoResult(getString(R.string.no_data_available));
        } else {
            binding.noDataLayout.setVisibility(View.GONE);
            binding.recyclerView.setVisibility(View.VISIBLE);
            adapter.addData(modelList);
        }
    }

    @Override
    public void setUniqueCategories(List<StudyModel> modelList) {
        if(binding.swipeRefresh.isRefreshing()) binding.swipeRefresh.setRefreshing(false);
        if(adapter2.getItemCount() == 0 && AppUtil.isNullOrEmpty(modelList)) {
            setLayoutForNoResult(getString(R.string.no_data_available));
        } else {
            binding.noDataLayout.setVisibility(View.GONE);
            binding.recyclerView.setVisibility(View.VISIBLE);
            adapter2.addData(modelList);
        }
    }

    @Override
    public void loading(boolean value) {
        binding.progressBar.setVisibility(value ? View.VISIBLE : View.GONE);
        // Turning the progress off also clears isLoading, so a request that ends without calling
        // setNotes does not block further paging.
        if (!value) isLoading = false;
    }
}
