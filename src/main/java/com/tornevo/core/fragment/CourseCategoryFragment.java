/*
 * Lists course categories and opens a category's courses inside this fragment's own container. It
 * asks the course view model to fetch categories with itself as the callback, builds the list from
 * the view model's cache at once, and rebuilds it from the cache whenever setCategories is called.
 * The context saved in onAttach is cleared in onDetach, and a null context marks a detached
 * fragment.
 */
package com.tornevo.core.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.R;
import com.tornevo.core.adapter.CourseCategoryAdapter;
import com.tornevo.core.listener.HomeListener;
import com.tornevo.core.model.CourseCategoryItem;
import com.tornevo.core.viewmodel.CourseViewModel;

import java.util.List;

public class CourseCategoryFragment extends CustomFragment implements CourseCategoryAdapter.CourseCategoryListener, HomeListener {

    private CourseCategoryFragment courseCategoryFragment;
    private RecyclerView categoriesRV;
    private CourseViewModel courseViewModel;
    /**
     * Held only between onAttach and onDetach; setCategories uses its null value to ignore
     * callbacks that arrive after detach.
     */
    private Context context;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    public CourseCategoryFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.course_category_fragment, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        courseCategoryFragment = this;
        categoriesRV = view.findViewById(R.id.course_category_rv);
        courseViewModel = new ViewModelProvider(this).get(CourseViewModel.class);
        // The adapter below shows what is already cached at once; the fetched categories are
        // cached and shown when they arrive (setCategories).
        courseViewModel.fetchCategories(this);
        setupAdapter();

    }

    private void setupAdapter() {
        // Reads the cache on each call, so a rebuild shows whatever the fetch has stored by then.
        CourseCategoryAdapter adapter = new CourseCategoryAdapter(context, courseViewModel.getCourseCategoriesFromCache(), this);

        categoriesRV.setLayoutManager(new LinearLayoutManager(context));
        categoriesRV.setHasFixedSize(true);
        categoriesRV.setAdapter(adapter);
    }

    @Override
    public void setCategories(List<CourseCategoryItem> fragmentList) {
        if (context != null) setupAdapter();
    }

    @Override
    public void hideDialog() {
    }

    @Override
    public void setSlider() {
    }

    @Override
    public void onItemClicked(String category) {
        CategoryCourseFragment fragment = new CategoryCourseFragment(category);
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        transaction.addToBackStack("COURSE_CATEGORY");
        transaction.replace(R.id.layout, fragment, "COURSE_CATEGORY");
        transaction.commitAllowingStateLoss();
    }

    @Override
    public void onDetach() {
        context = null;
        super.onDetach();
    }
}
