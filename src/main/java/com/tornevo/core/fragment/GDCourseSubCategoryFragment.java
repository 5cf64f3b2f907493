/*
 * Lists the Google Drive courses of one category, filtered by a sub-category, with both read from
 * the fragment arguments. onViewCreated binds the views and gets the CourseViewModel scoped to the
 * host activity, so the fragment shares it with the activity. observe then subscribes to that
 * category's list for the lifetime of the view. Each non-null list installs a new adapter, which
 * reports back through the listener methods. A lost connection swaps the list for the no-network
 * layout, and a picked course is stored in the shared ViewModel.
 */
package com.tornevo.core.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.R;
import com.tornevo.core.activity.GoogleDriveCourseActivity;
import com.tornevo.core.adapter.GoogleDriveCourseAdapter;
import com.tornevo.core.listener.GoogleDriveCourseListListener;
import com.tornevo.core.model.CourseCategoryItem;
import com.tornevo.core.model.GoogleDriveCourseModel;
import com.tornevo.core.viewmodel.CourseViewModel;

import java.util.ArrayList;
import java.util.List;

public class GDCourseSubCategoryFragment extends CustomFragment implements GoogleDriveCourseListListener {

    private List<String> categories;
    private List<CourseCategoryItem> namesList;
    private RecyclerView categoriesRV;
    private CourseViewModel courseViewModel;
    private LinearLayout noNetworkLayout;
    private Context context;
    private String cat;

    /**
     * Starts with empty lists and an empty category, so these fields are non-null before the
     * arguments are read.
     */
    public GDCourseSubCategoryFragment() {
        categories = new ArrayList<>();
        namesList = new ArrayList<>();
        cat="";
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Held only between attach and detach, because onDetach clears it.
        this.context = context;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.course_sub_category_fragment, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        categoriesRV = view.findViewById(R.id.recycler);
        courseViewModel = new ViewModelProvider(requireActivity()).get(CourseViewModel.class);
        noNetworkLayout = view.findViewById(R.id.no_network_layout);
        observe();
    }

    private void observe() {
        // getArguments() must be non-null here. "category" chooses which list the ViewModel loads,
        // and "sub_category" is only passed on to the adapter as its filter.
        String subCat = getArguments().getString("sub_category");
        cat=getArguments().getString("category");
        // Observing with the view's lifecycle owner stops updates once the view is destroyed. Null
        // results are ignored and leave the current list in place.
        courseViewModel.getGDSubCategorizedList(cat).observe(getViewLifecycleOwner(), res -> {
            if (res != null)
                onSuccessGettingSubCategories(res, subCat);
        });
    }

    private void onSuccessGettingSubCategories(List<GoogleDriveCourseModel> courses, String category) {
        categoriesRV.setVisibility(View.VISIBLE);
        noNetworkLayout.setVisibility(View.GONE);
        GoogleDriveCourseAdapter categoryRVAdapter;
        // The host activity must be a GoogleDriveCourseActivity, or this cast throws
        // ClassCastException. A sub-category of "All" in any letter case, such as "all", is passed
        // as an empty string.
        categoryRVAdapter=new GoogleDriveCourseAdapter((GoogleDriveCourseActivity) getLifecycleActivity(),this,courses,false,cat,false,category.equalsIgnoreCase("All") ? "":category);

        // A new layout manager and adapter are set on every emission, replacing the previous ones.
        categoriesRV.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        categoriesRV.setAdapter(categoryRVAdapter);
    }

    @Override
    public void setLayoutForNoConnection() {
        categoriesRV.setVisibility(View.GONE);
        noNetworkLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void setGoogleDriveCourses(List<GoogleDriveCourseModel> googleDriveCourseModels) {

    }

    @Override
    public void setSelectedGoogleDriveCourse(GoogleDriveCourseModel courseModel) {
        // Stores the chosen course in the activity-scoped ViewModel, where other observers of it
        // can read it.
        courseViewModel.setSelectedGDCourse(courseModel);
    }

    @Override
    public void onDetach() {
        context = null;
        super.onDetach();
    }

    @Override
    public void stopRefreshing() {

    }
}
