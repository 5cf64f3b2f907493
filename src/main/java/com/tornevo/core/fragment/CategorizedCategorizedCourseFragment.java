/*
 * Lists course categories and opens the courses of the one the user taps. On view creation it asks
 * CourseViewModel for the categorized course list, passing itself as the listener. When the view
 * model calls setupAdapter, the list is not passed in; it is read as JSON from the app's shared
 * preferences under "ALL_CATEGORIZED_COURSE_LIST" and bound to the RecyclerView. A tap replaces
 * the R.id.layout container with a CategoryCourseFragment2 for that category, kept on the back
 * stack.
 */
package com.tornevo.core.fragment;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.R;
import com.tornevo.core.adapter.CategorizedCourseAdapter;
import com.tornevo.core.listener.CategorizedCourseListener;
import com.tornevo.core.model.CourseCategoryItem;
import com.tornevo.core.utils.AppUtil;
import com.tornevo.core.viewmodel.CourseViewModel;
import com.google.common.reflect.TypeToken;
import com.google.gson.Gson;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class CategorizedCategorizedCourseFragment extends CustomFragment implements CategorizedCourseAdapter.CategorizedCourseListener,CategorizedCourseListener {
    private CourseViewModel courseViewModel;
    private RecyclerView categoriesRV;
    private Context context;
    private List<String> categories = new ArrayList<>();

    /**
     * Obtained in onViewCreated, and read by setupAdapter for the stored category list.
     */
    private SharedPreferences sharedPreferences;
    private SharedPreferences.Editor editor;

    private CategorizedCategorizedCourseFragment fragment;


    private List<CourseCategoryItem> namesList=new ArrayList<>();

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public void onDetach() {
        this.context = null;
        super.onDetach();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.categorized_course_fragment, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        this.fragment = this;
        categoriesRV = view.findViewById(R.id.course_category_rv);
        // The context comes from onAttach, so this must run while the fragment is attached.
        sharedPreferences = AppUtil.getAppPreferences(context);
        editor = sharedPreferences.edit();
        this.courseViewModel = new ViewModelProvider(this).get(CourseViewModel.class);
        // Loading is started here, and the result comes back through the setupAdapter callback.
        courseViewModel.fetchCategorizedCourseList(this);
    }

    @Override
    public void setupAdapter() {
        // The anonymous TypeToken subclass keeps the generic type List<CourseCategoryItem>, so
        // Gson builds CourseCategoryItem elements for the list.
        Type listType = new TypeToken<List<CourseCategoryItem>>() {}.getType();

        namesList= new ArrayList<>();
        // The key is read with "" as its default when absent, and the parsed list replaces
        // namesList.
        namesList = new Gson().fromJson(sharedPreferences.getString("ALL_CATEGORIZED_COURSE_LIST", ""), listType);
        // A list that AppUtil.isNullOrEmpty flags is swapped for a new empty ArrayList, so the
        // adapter is always given a non-null list.
        if (AppUtil.isNullOrEmpty(namesList)) {
            namesList = new ArrayList<>();
        }
        categories.clear();
        CategorizedCourseAdapter adapter = new CategorizedCourseAdapter(this.context, namesList, this);
        categoriesRV.setLayoutManager(new LinearLayoutManager(context));
        categoriesRV.setHasFixedSize(true);
        categoriesRV.setAdapter(adapter);
    }

    @Override
    public void onItemClicked(String category) {
        // The category is passed straight into the new fragment's constructor.
        CategoryCourseFragment2 newFragment = new CategoryCourseFragment2(category);
        FragmentManager fragmentManager = getFragmentManager();
        // Throws NullPointerException if the fragment has no FragmentManager, before any
        // transaction is built.
        Objects.requireNonNull(fragmentManager);
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.addToBackStack("COURSE_CATEGORY2");
        // The replacement targets R.id.layout rather than fragment_container, and both the
        // back-stack entry and the fragment tag are "COURSE_CATEGORY2".
        transaction.replace(R.id.layout, newFragment, "COURSE_CATEGORY2");
        transaction.commitAllowingStateLoss();
    }
}
