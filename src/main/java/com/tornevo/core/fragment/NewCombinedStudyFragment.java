/*
 * Builds a tabbed study screen whose tabs are chosen by name from which content sources the view
 * models report as non-empty, and maps each name to a page fragment. onViewCreated sets up the
 * view models and fills the fragments list, then builds a PagerAdapter that reads that same list
 * for page count, titles and page creation. The list must therefore be complete before the adapter
 * is attached. The fragment also reads the cached product list from shared preferences and, when
 * online, starts a fetch that rewrites that cache for later reads.
 */
package com.tornevo.core.fragment;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager.widget.ViewPager;

import com.tornevo.core.R;
import com.tornevo.core.databinding.NewCombinedFragmentLayoutBinding;
import com.tornevo.core.model.ProductDataItem;
import com.tornevo.core.model.ProductResponse;
import com.tornevo.core.retrofit.Api;
import com.tornevo.core.retrofit.RetrofitClient;
import com.tornevo.core.utils.AppUtil;
import com.tornevo.core.viewmodel.StoreViewModel;
import com.tornevo.core.viewmodel.StudyMaterialViewModel;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import timber.log.Timber;

public class NewCombinedStudyFragment extends CustomFragment {

    /**
     * Tab names in display order; the index here equals the pager position, and getFragment maps
     * each name to a page.
     */
    public ArrayList<String> fragments;
    private TabLayout tabLayout;
    private ViewPager viewPager;
    private PagerAdapter mAdapter;
    private SharedPreferences sharedpreferences;
    private SharedPreferences.Editor editor;
    private Type type;
    private Api api;
    private Activity activity;
    private StoreViewModel storeViewModel;
    private StudyMaterialViewModel studyMaterialViewModel;
    private NewCombinedFragmentLayoutBinding binding;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = NewCombinedFragmentLayoutBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        activity = getLifecycleActivity();
        tabLayout = view.findViewById(R.id.study_tabs);
        viewPager = view.findViewById(R.id.study_tabs_viewPager);
        // The editor is kept so the asynchronous fetch callback can write the product cache.
        sharedpreferences = AppUtil.getAppPreferences(getLifecycleActivity());
        editor = sharedpreferences.edit();
        api = RetrofitClient.getInstance().getApi();
        fragments = new ArrayList<>();
        studyMaterialViewModel = new ViewModelProvider(this).get(StudyMaterialViewModel.class);
        storeViewModel = new ViewModelProvider(this).get(StoreViewModel.class);
        // Must run before the adapter is created, since getCount and getPageTitle read this list.
        populateFragmentList();
        // The heading is fixed to the books string, whichever tabs end up present.
        binding.title.setText(getResources().getString(R.string.books));
        // Reads the cache before fetchProducts writes it, so it sees data from an earlier fetch.
        getProducts();
        fetchProducts();
        mAdapter = new PagerAdapter(getChildFragmentManager());
        viewPager.setAdapter(mAdapter);
        // For example, four tabs keep three off-screen pages, so every page stays alive; one or
        // zero tabs give a limit of 1.
        int offscreenPages = mAdapter.getCount() > 1 ? mAdapter.getCount() - 1 : 1;
        viewPager.setOffscreenPageLimit(offscreenPages);
        tabLayout.setupWithViewPager(viewPager);
        viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));
        tabLayout.addOnTabSelectedListener(new TabLayout.ViewPagerOnTabSelectedListener(viewPager));
    }

    public void getProducts() {
        type = new TypeToken<List<ProductDataItem>>() {
        }.getType();
        // A missing key yields null JSON, which Gson parses to null, so the check below also
        // covers the first launch.
        List<ProductDataItem> productResponse = new Gson().fromJson(sharedpreferences.getString("STORE_LIST_DATA", null), type);
        // Only logs when a cached list exists; the parsed list is not kept.
        if (productResponse != null)
            Timber.e("true");
    }

    public void fetchProducts() {
        if (AppUtil.isNetworkAvailable(getLifecycleActivity())) {
            api
                    .getProducts()
                    .enqueue(new Callback<ProductResponse>() {
                        @Override
                        public void onResponse(@NonNull Call<ProductResponse> call, @NonNull Response<ProductResponse> response) {
                            // A successful body replaces the cached JSON under the same key;
                            // commit writes synchronously.
                            if (response.isSuccessful() && response.body() != null) {
                                editor.putString("STORE_LIST_DATA", new Gson().toJson(response.body().getData()));
                                editor.commit();
                            } else if (401 == response.code()) {
                                Toast.makeText(activity, activity.getResources().getString(R.string.session_timeout), Toast.LENGTH_SHORT).show();
                                logout();
                            }
                        }

                        @Override
                        public void onFailure(@NonNull Call<ProductResponse> call, @NonNull Throwable t) {

                        }
                    });
        } else {
            // When offline, only a toast is shown and no request is made, so the cache stays as it
            // was.
            Toast.makeText(getLifecycleActivity(), getLifecycleActivity().getResources().getString(R.string.no_internet_connection), Toast.LENGTH_SHORT).show();
        }
    }

    private void checkSingleFragment() {
        binding.title.setText("Links");
        binding.title.setText("Books");
        binding.title.setText("E-Books");
    }

    private void populateFragmentList() {
        try {
            // Normal path: all five names are added, then those with empty sources are removed.
            addAllFragments();
            eliminateRemaining();
        } catch (Exception e) {
            e.printStackTrace();
            fragments.clear();
            if (!isWebStoreEmpty()) {
                fragments.add("Links");
            }
            if (!isStoreEmpty()) {
                fragments.add("Books");
            }
            if (!isEBooksEmpty()) {
                fragments.add("E-Books");
            }
        }
    }

    /**
     * Each check logs the view model's answer and then queries it again for the return value.
     */
    private boolean isStudyMaterialEmpty() {
        Timber.e(studyMaterialViewModel.isStudyMaterialEmpty() + "");
        return studyMaterialViewModel.isStudyMaterialEmpty();
    }

    private boolean isEBooksEmpty() {
        Timber.e(studyMaterialViewModel.isEBooksEmpty() + "");
        return studyMaterialViewModel.isEBooksEmpty();
    }

    private boolean isNotesEmpty() {
        Timber.e(studyMaterialViewModel.isNotesEmpty() + "");
        return studyMaterialViewModel.isNotesEmpty();
    }

    private boolean isStoreEmpty() {
        Timber.e(storeViewModel.isStoreEmpty() + "");
        return storeViewModel.isStoreEmpty();
    }

    private boolean isWebStoreEmpty() {
        Timber.e(studyMaterialViewModel.isWebStoreEmpty() + "");
        return studyMaterialViewModel.isWebStoreEmpty();
    }

    /**
     * Removal is by value, so a name that is not present is ignored.
     */
    private void eliminateRemaining() {
        if (isWebStoreEmpty()) {
            fragments.remove("Links");
        }
        if (isStoreEmpty()) {
            fragments.remove("Books");
        }
        if (isNotesEmpty()) {
            fragments.remove("Notes");
        }
        if (isEBooksEmpty()) {
            fragments.remove("E-Books");
        }
        if (isStudyMaterialEmpty()) {
            fragments.remove("Syllabus");
        }
        while (fragments.size() > 5 - emptyCount()) {
            fragments.remove(5);
        }
    }

    /**
     * Counts only the Links, Books and E-Books sources; empty Notes or Syllabus sources do not
     * count.
     */
    private int emptyCount() {
        int count = 0;
        if (isWebStoreEmpty()) count++;
        if (isStoreEmpty()) count++;
        if (isEBooksEmpty()) count++;
        return count;
    }

    /**
     * Fixed default tab order before filtering.
     */
    private void addAllFragments() {
        fragments.add("Links");
        fragments.add("Books");
        fragments.add("Notes");
        fragments.add("E-Books");
        fragments.add("Syllabus");
    }

    private Fragment getFragment(int position) {
        String fragment = fragments.get(position);
        // Names are compared ignoring case; any name not matched, including E-Books, gets an
        // EBookFragment.
        if (fragment.equalsIgnoreCase("Notes")) {
            return new ClassNotesFragment();
        } else if (fragment.equalsIgnoreCase("Syllabus")) {
            return new SyllabusFragment();
        } else if (fragment.equalsIgnoreCase("Links")) {
            return new ExternalBookFragment();
        } else if (fragment.equalsIgnoreCase("Books")) {
            return new StoreFragment();
        } else {
            return new EBookFragment();
        }
    }

    /**
     * An inner class, so count, titles and pages always read the outer fragments list as it
     * currently is.
     */
    private class PagerAdapter extends FragmentPagerAdapter {

        PagerAdapter(FragmentManager fragmentManager) {
            // Only the page on screen is resumed; the other pages stop at STARTED.
            super(fragmentManager, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        }

        @Override
        public Fragment getItem(int pos) {
            // A new fragment is built only when FragmentPagerAdapter finds none already in the
            // child fragment manager for this position.
            return getFragment(pos);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return fragments.get(position);
        }

    }

}
