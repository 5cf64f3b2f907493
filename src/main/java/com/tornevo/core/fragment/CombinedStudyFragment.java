/*
 * Builds a tabbed study screen whose tabs depend on which study-material and store lists are
 * non-empty, and keeps a JSON copy of the product list in app preferences. onViewCreated wires the
 * views and view models, fills the fragments title list, reads the cached product JSON, starts a
 * network fetch that overwrites that cache, and only then attaches the pager adapter. The
 * adapter's count, titles and pages all come from the fragments list, so the list must be complete
 * before the adapter is set. Tabs appear in the order Links, Books, E-Books, each only when its
 * source reports data.
 */
package com.tornevo.core.fragment;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager.widget.ViewPager;

import com.tornevo.core.R;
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

import javax.net.ssl.HttpsURLConnection;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import timber.log.Timber;

public class CombinedStudyFragment extends CustomFragment {

    private CombinedStudyFragment combinedStudyFragment;

    private TabLayout tabLayout;
    private ViewPager viewPager;
    private PagerAdapter mAdapter;
    /**
     * Tab titles in display order; getFragment and the adapter map positions to pages through
     * these strings, so a title added here needs a matching branch in getFragment.
     */
    public ArrayList<String> fragments;
    private StudyMaterialViewModel studyMaterialViewModel;
    private StoreViewModel storeViewModel;
    private Activity activity;
    private SharedPreferences sharedpreferences;
    /**
     * One editor is created here and reused by the network callback to write the product cache.
     */
    private SharedPreferences.Editor editor;
    private Api api;
    private Type type;

    public CombinedStudyFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_study, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        combinedStudyFragment = this;
        activity = getLifecycleActivity();
        tabLayout = view.findViewById(R.id.study_tabs);
        viewPager = view.findViewById(R.id.study_tabs_viewPager);
        sharedpreferences = AppUtil.getAppPreferences(getLifecycleActivity());
        editor = sharedpreferences.edit();

        api = RetrofitClient.getInstance().getApi();

        fragments = new ArrayList<>();
        studyMaterialViewModel = new ViewModelProvider(this).get(StudyMaterialViewModel.class);
        storeViewModel = new ViewModelProvider(this).get(StoreViewModel.class);

        // Must run before the adapter is created below, because the ViewPager reads getCount from
        // this list as soon as it gets its adapter.
        populateFragmentList();

        // Reads the cache left by an earlier fetch; the fetch started on the next line is
        // asynchronous, so its result is only seen on a later visit.
        getProducts();

        fetchProducts();

        mAdapter = new PagerAdapter(getChildFragmentManager());
        viewPager.setAdapter(mAdapter);
        // Keeps every page except the current one alive: with 3 tabs the limit is 2, and with 0 or
        // 1 tab the formula gives 1.
        int offsetPage = mAdapter.getCount() > 1 ? mAdapter.getCount() - 1 : 1;
        viewPager.setOffscreenPageLimit(offsetPage);
        tabLayout.setupWithViewPager(viewPager);
        viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));
        tabLayout.addOnTabSelectedListener(new TabLayout.ViewPagerOnTabSelectedListener(viewPager));
    }

    /**
     * Deserialises the cached STORE_LIST_DATA JSON into a product list; a missing key gives a null
     * string, which Gson turns into a null list, so the log line only runs when a cache exists.
     */
    public void getProducts(){
        type = new TypeToken<List<ProductDataItem>>(){}.getType();
        List<ProductDataItem> listProductData = new Gson().fromJson(sharedpreferences.getString("STORE_LIST_DATA", null), type);
        if (listProductData != null){
            Timber.e("true");
        }
    }

    /**
     * Offline, no request is made and only a toast is shown. On success the product data is
     * serialised back to JSON under the same key getProducts reads, and commit writes it
     * synchronously.
     */
    public void fetchProducts() {
        if (AppUtil.isNetworkAvailable(getLifecycleActivity())) {
            api.getProducts().enqueue(new Callback<ProductResponse>() {
                @Override
                public void onResponse(Call<ProductResponse> call, Response<ProductResponse> response) {
                    if (response.isSuccessful() && response.body() != null) {
                        editor.putString("STORE_LIST_DATA", new Gson().toJson(response.body().getData()));
                        editor.commit();
                    } else if (HttpsURLConnection.HTTP_UNAUTHORIZED == response.code()) {
                        // A 401 response is treated as an expired session: the user sees a toast
                        // and is logged out. The activity captured in onViewCreated supplies the
                        // context here rather than the fragment itself.
                        Toast.makeText(activity, activity.getResources().getString(R.string.session_timeout), Toast.LENGTH_SHORT).show();
                        logout();
                    }
                }

                @Override
                public void onFailure(Call<ProductResponse> call, Throwable t) {

                }
            });
        } else {
            Toast.makeText(getLifecycleActivity(), getLifecycleActivity().getResources().getString(R.string.no_internet_connection), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Each check goes through a view model, and a title is added only when its source reports
     * non-empty, so with all three empty the pager gets no pages.
     */
    private void populateFragmentList() {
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

    private boolean isStudyMaterialEmpty() {
        Timber.e(String.valueOf(studyMaterialViewModel.isStudyMaterialEmpty()));
        return studyMaterialViewModel.isStudyMaterialEmpty();
    }

    private boolean isEBooksEmpty() {
        Timber.e(String.valueOf(studyMaterialViewModel.isEBooksEmpty()));
        return studyMaterialViewModel.isEBooksEmpty();
    }

    private boolean isNotesEmpty() {
        Timber.e(String.valueOf(studyMaterialViewModel.isNotesEmpty()));
        return studyMaterialViewModel.isNotesEmpty();
    }

    private boolean isStoreEmpty() {
        Timber.e(String.valueOf(storeViewModel.isStoreEmpty()));
        return storeViewModel.isStoreEmpty();
    }

    private boolean isWebStoreEmpty() {
        Timber.e(String.valueOf(studyMaterialViewModel.isWebStoreEmpty()));
        return studyMaterialViewModel.isWebStoreEmpty();
    }

    /**
     * Titles are matched case-insensitively; any title without its own branch, such as E-Books,
     * falls through to EBookFragment. A new instance is built each time the adapter asks for a
     * position.
     */
    private Fragment getFragment(int position) {
        String title = fragments.get(position);
        if (title.equalsIgnoreCase("Notes")) return new ClassNotesFragment();
        else if (title.equalsIgnoreCase("Syllabus")) return new SyllabusFragment();
        else if (title.equalsIgnoreCase("Links")) return new ExternalBookFragment();
        else if (title.equalsIgnoreCase("Books")) return new StoreFragment();
        else return new EBookFragment();
    }

    private class PagerAdapter extends FragmentPagerAdapter {

        PagerAdapter(FragmentManager fm) {
            // With this behaviour only the visible page reaches RESUMED; pages kept alive by the
            // offscreen limit stop at STARTED.
            super(fm, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        }

        @Override
        public Fragment getItem(int position) {
            return getFragment(position);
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
