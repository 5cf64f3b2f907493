/*
 * Lists the subcategories of the category passed in the arguments. onViewCreated sets up the list
 * and calls fetchSubCategories. Every outcome, whether offline, a failed reply or a success, ends
 * in setSubCategories, except a 401, which logs out instead. The adapter gets this fragment as its
 * BookListener, so a tap comes back to onSubCategoryClick, which opens StoreFragment.
 * onDestroyView clears binding, and the network callbacks test it first.
 */
package com.tornevo.core.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.tornevo.core.R;
import com.tornevo.core.adapter.SubCategoryBookAdapter;
import com.tornevo.core.databinding.SubcategoryBookFragmentBinding;
import com.tornevo.core.listener.BookListener;
import com.tornevo.core.model.CategorizedBookDataModel;
import com.tornevo.core.model.SubCategoryDataModel;
import com.tornevo.core.model.SubCategoryResponseModel;
import com.tornevo.core.retrofit.RetrofitClient;
import com.tornevo.core.utils.AppUtil;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import timber.log.Timber;

/**
 * The subcategories of the book category in the "category" argument; tapping one opens the store
 * with that category's and subcategory's books.
 */
public class SubCategoryBookFragment extends CustomFragment implements BookListener {

    private SubcategoryBookFragmentBinding binding;
    /**
     * Null when there are no arguments. It is passed unchanged to the request and on to
     * StoreFragment.
     */
    private String category;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = SubcategoryBookFragmentBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // getString gives null when the key is missing.
        category = getArguments() == null ? null : getArguments().getString("category");
        binding.subCategorizedBookRecycler.setLayoutManager(new LinearLayoutManager(getContext()));
        // Tells RecyclerView that the list's own size does not change with the adapter's contents.
        binding.subCategorizedBookRecycler.setHasFixedSize(true);
        fetchSubCategories();
    }

    private void fetchSubCategories() {
        // Offline goes straight to the empty state without a request.
        if (!AppUtil.isNetworkAvailable(requireContext())) {
            setSubCategories(null);
            return;
        }
        RetrofitClient.getInstance().getApi().getSubCategoryBook(category).enqueue(new Callback<SubCategoryResponseModel>() {
            @Override
            public void onResponse(@NonNull Call<SubCategoryResponseModel> call, @NonNull Response<SubCategoryResponseModel> response) {
                Timber.e("getSubCategoryBook Code :%s", response.code());
                // The view may have been destroyed while the request ran. Without this check,
                // setSubCategories would dereference a null binding.
                if (binding == null) return;
                // A 401 logs out and leaves the list as it was, without the empty layout.
                if (response.code() == 401) {
                    logout();
                } else {
                    // A non-success code or an empty body is treated like a failure and passes
                    // null.
                    setSubCategories(response.isSuccessful() && response.body() != null ? response.body().getData() : null);
                }
            }

            @Override
            public void onFailure(@NonNull Call<SubCategoryResponseModel> call, @NonNull Throwable t) {
                Timber.e(t, "getSubCategoryBook");
                // Same guard as in onResponse, for a failure after the view is gone.
                if (binding != null) setSubCategories(null);
            }
        });
    }

    @Override
    public void setSubCategories(List<SubCategoryDataModel> subCategories) {
        // The failure paths pass null, so this check is what sends them to the no-item layout.
        if (AppUtil.isNullOrEmpty(subCategories)) {
            binding.noItemLayout.setVisibility(View.VISIBLE);
            binding.subCategorizedBookRecycler.setVisibility(View.GONE);
        } else {
            binding.noItemLayout.setVisibility(View.GONE);
            binding.subCategorizedBookRecycler.setVisibility(View.VISIBLE);
            // A new adapter is made on each call. Passing this as the listener routes taps back to
            // onSubCategoryClick.
            binding.subCategorizedBookRecycler.setAdapter(new SubCategoryBookAdapter(subCategories, this));
        }
    }

    @Override
    public void onSubCategoryClick(String subCategory) {
        StoreFragment fragment = new StoreFragment();
        Bundle bundle = new Bundle();
        bundle.putString("category", category);
        bundle.putString("subCategory", subCategory);
        fragment.setArguments(bundle);
        // The parent manager's fragment_container swaps this screen for the store, and back
        // returns here through the "Store" back-stack entry. commitAllowingStateLoss lets the
        // commit go through after the state has been saved, but the change may be lost if the
        // activity is recreated.
        getParentFragmentManager().beginTransaction().addToBackStack("Store").replace(R.id.fragment_container, fragment).commitAllowingStateLoss();
    }

    @Override
    public void setCategories(List<CategorizedBookDataModel> categories) {
        // This screen lists one category's subcategories only.
    }

    @Override
    public void onCategoryClick(String id) {
        // This screen lists one category's subcategories only.
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops the view references. The pending network callbacks see null and stop.
        binding = null;
    }
}
