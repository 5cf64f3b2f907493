/*
 * Shows book categories loaded through StoreViewModel, which reports back to this fragment as its
 * BookListener. The fetch starts in onCreateView, and setCategories later fills the RecyclerView
 * or shows the no-item layout. Tapping a category replaces the container with a
 * SubCategoryBookFragment for that category, pushed on the back stack. The sub-category callbacks
 * have no body here.
 */
package com.tornevo.core.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.tornevo.core.R;
import com.tornevo.core.adapter.CategorizedBookAdapter;
import com.tornevo.core.databinding.CategorizedBookFragmentLayoutBinding;
import com.tornevo.core.listener.BookListener;
import com.tornevo.core.model.CategorizedBookDataModel;
import com.tornevo.core.model.SubCategoryDataModel;
import com.tornevo.core.viewmodel.StoreViewModel;

import java.util.List;

public class CategorizedBookFragment extends CustomFragment implements BookListener {

    private Context context;
    private CategorizedBookFragmentLayoutBinding binding;
    private StoreViewModel viewModel;
    private CategorizedBookAdapter adapter;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        this.context = null;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = CategorizedBookFragmentLayoutBinding.inflate(inflater,container,false);
        viewModel = new ViewModelProvider(this).get(StoreViewModel.class);
        // The fetch starts before the view is returned, and its result arrives later through
        // setCategories.
        viewModel.getCategorizedBooks(this);
        return binding.getRoot();
    }

    @Override
    public void setCategories(List<CategorizedBookDataModel> list) {
        // Only null counts as no data. An empty non-null list still hides the no-item layout and
        // shows an empty recycler.
        if(list != null) {
            binding.noItemLayout.setVisibility(View.GONE);
            binding.categorizedBookRecycler.setVisibility(View.VISIBLE);
            adapter = new CategorizedBookAdapter(list, this);
            binding.categorizedBookRecycler.setLayoutManager(new LinearLayoutManager(context));
            binding.categorizedBookRecycler.setHasFixedSize(true);
            binding.categorizedBookRecycler.setAdapter(adapter);
        }else{
            binding.noItemLayout.setVisibility(View.VISIBLE);
            binding.categorizedBookRecycler.setVisibility(View.GONE);
        }
    }

    @Override
    public void onCategoryClick(String categoryName) {
        SubCategoryBookFragment fragment = new SubCategoryBookFragment();
        Bundle bundle = new Bundle();
        // The chosen category reaches the next fragment only through this "category" argument.
        bundle.putString("category", categoryName);
        fragment.setArguments(bundle);
        // The transaction is named "SubCategory" on the back stack, so Back returns to this list.
        // commitAllowingStateLoss lets the commit run even after the state has been saved, at the
        // cost of it possibly not being restored.
        getFragmentManager().beginTransaction().addToBackStack("SubCategory").replace(R.id.fragment_container,fragment).commitAllowingStateLoss();
    }

    @Override
    public void onSubCategoryClick(String subCategory) {

    }

    @Override
    public void setSubCategories(List<SubCategoryDataModel> subCategoryList) {

    }
}
