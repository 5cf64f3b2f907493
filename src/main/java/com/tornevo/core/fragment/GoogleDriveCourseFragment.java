/*
 * Lists Google Drive course categories from a JSON string cached in app preferences and opens a
 * category's course list when one is tapped. On view creation it registers a preference listener,
 * starts a fetch through CourseViewModel and builds the list from the current cache. While the
 * view exists, any change to the "ALL_GD_CATEGORIES_LIST" key rebuilds the list, and onDestroyView
 * removes the listener.
 */
package com.tornevo.core.fragment;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.R;
import com.tornevo.core.adapter.CourseCategoryAdapter;
import com.tornevo.core.model.CourseCategoryItem;
import com.tornevo.core.utils.AppUtil;
import com.tornevo.core.viewmodel.CourseViewModel;
import com.google.common.reflect.TypeToken;
import com.google.gson.Gson;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class GoogleDriveCourseFragment extends CustomFragment implements CourseCategoryAdapter.CourseCategoryListener {
    private List<String> categories = new ArrayList<>();
    private RecyclerView categoriesRV;
    private Context context;
    private CourseViewModel courseViewModel;
    private List<CourseCategoryItem> namesList = new ArrayList<>();
    /**
     * Held in a final field so the same instance is registered and unregistered; SharedPreferences
     * keeps no strong reference to its listeners.
     */
    private final SharedPreferences.OnSharedPreferenceChangeListener categoriesListener =
            new SharedPreferences.OnSharedPreferenceChangeListener() {
                @Override
                public void onSharedPreferenceChanged(SharedPreferences prefs, String key) {
                    // The null check skips changes that arrive after onDestroyView has cleared the
                    // list view.
                    if ("ALL_GD_CATEGORIES_LIST".equals(key) && categoriesRV != null) {
                        setupAdapter();
                    }
                }
            };

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {


        return inflater.inflate(R.layout.course_category_fragment, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        categoriesRV = view.findViewById(R.id.course_category_rv);
        courseViewModel = new ViewModelProvider(this).get(CourseViewModel.class);

        // Starts a fetch; setupAdapter reads whatever is already cached, and the list is rebuilt
        // when the fetch updates the cached categories.
        AppUtil.getAppPreferences(getContext()).registerOnSharedPreferenceChangeListener(categoriesListener);
        courseViewModel.fetchGDCategories();

        setupAdapter();
    }

    /**
     * Builds a new adapter from the cache on every call. An absent key yields "", which Gson
     * parses to null, so the list falls back to empty.
     */
    private void setupAdapter(){
        Type type = new TypeToken<List<CourseCategoryItem>>() {
        }.getType();
        namesList = new ArrayList<>();
        String category_list = AppUtil.getAppPreferences(getContext()).getString("ALL_GD_CATEGORIES_LIST", "");
        namesList = new Gson().fromJson(category_list, type);
        if (namesList == null) {
            namesList = new ArrayList<>();
        }
        categories.clear();
        CourseCategoryAdapter adapter = new CourseCategoryAdapter(context, namesList, this);
        categoriesRV.setLayoutManager(new LinearLayoutManager(context));
        categoriesRV.setHasFixedSize(true);
        categoriesRV.setAdapter(adapter);
    }

    @Override
    public void onItemClicked(String categoryName) {
        // Replaces the content of R.id.layout and adds the change to the back stack, so Back
        // returns to this list. Committing with state loss allowed lets it proceed after the state
        // has been saved.
        GoogleDriveCategoryCourseFragment googleDriveCategoryCourseFragment = new GoogleDriveCategoryCourseFragment(categoryName);
        FragmentManager fm = requireFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        ft.addToBackStack("GOOGLE_DRIVE_COURSE_CATEGORY");
        ft.replace(R.id.layout, googleDriveCategoryCourseFragment, "GOOGLE_DRIVE_COURSE_CATEGORY");
        ft.commitAllowingStateLoss();
    }


    @Override
    public void onDestroyView() {
        AppUtil.getAppPreferences(getContext()).unregisterOnSharedPreferenceChangeListener(categoriesListener);
        // Cleared so the preference listener cannot touch a view that no longer exists.
        categoriesRV = null;
        super.onDestroyView();
    }

    @Override
    public void onDetach() {
        context = null;
        super.onDetach();
    }
}
