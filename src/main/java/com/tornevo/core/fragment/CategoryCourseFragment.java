/*
 * Shows one category's courses in a pull-to-refresh list and handles sharing from that list. It
 * asks the CourseViewModel to fetch either subscription courses or all courses, based on the
 * course_subscription argument. It passes itself as the CourseListListener, so results come back
 * through setCourses or setCourseSubs, and each call rebuilds the adapter. Sharing goes through
 * generateDynamicLink or shareWithoutLink. When storage permission is missing, the pending request
 * is kept in the title, id, name and linkType fields and finished in onRequestPermissionsResult
 * under request code 9.
 */
package com.tornevo.core.fragment;

import android.Manifest;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.R;
import com.tornevo.core.activity.CategorizedCourseActivity;
import com.tornevo.core.activity.ExampurStyleCourseActivity;
import com.tornevo.core.activity.MainActivity;
import com.tornevo.core.adapter.CourseAdapter;
import com.tornevo.core.adapter.CourseAdapter2;
import com.tornevo.core.adapter.ExampurStyleCourseAdapter;
import com.tornevo.core.databinding.FragmentAllCourseBinding;
import com.tornevo.core.listener.CourseListListener;
import com.tornevo.core.listener.DynamicLinkListener;
import com.tornevo.core.model.CourseCategoryItem;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.utils.AppUtil;
import com.tornevo.core.viewmodel.CourseViewModel;
import com.tornevo.core.viewmodel.DynamicLinksViewModel;

import java.util.ArrayList;
import java.util.List;

public class CategoryCourseFragment extends CustomFragment implements CourseListListener, DynamicLinkListener {
    public static final String TAG = "CategoryCourseFragment";
    private FragmentAllCourseBinding binding;
    private DynamicLinksViewModel dynamicLinksViewModel;
    /**
     * Holds this same instance once onViewCreated runs, and is passed to the view model and the
     * adapters as their fragment argument.
     */
    private CategoryCourseFragment categoryCourseFragment;
    private CourseViewModel courseViewModel;
    /**
     * Reset to an empty list in onViewCreated and handed to ExampurStyleCourseAdapter; nothing in
     * this fragment adds to it.
     */
    private List<String> demoCourseIds = new ArrayList<>();
    /**
     * Category name used to filter the view model's course lists, and the only field written to
     * the saved instance state.
     */
    private String category;
    private CourseCategoryItem categoryItem;
    /**
     * Read from the course_subscription argument in onViewCreated; when true, the fetch, the
     * initial fill, pull-to-refresh and onResume all use subscription courses and CourseAdapter.
     */
    private boolean courseSubscription = false;
    /**
     * Pending share request kept while storage permission is asked for: a set title means a
     * plain-text share, otherwise id, name and linkType describe a dynamic link.
     */
    private String title, id, name, linkType;

    public CategoryCourseFragment() {
    }

    /**
     * When the system recreates the fragment it uses the empty constructor, so category comes back
     * only from the saved state read in onCreateView; categoryItem is not saved.
     */
    public CategoryCourseFragment(String category) {
        this.category = category;
    }
    public CategoryCourseFragment(CourseCategoryItem categoryItem) {
        this.categoryItem = categoryItem;
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("category", category);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.binding = FragmentAllCourseBinding.inflate(inflater);
        if (savedInstanceState != null) {
            // The saved value wins, and the constructor value is kept when the key is absent.
            category = savedInstanceState.getString("category", category);
        }
        return this.binding.getRoot();
    }

    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        try {
            // getArguments() is null when the fragment was built through a constructor with no
            // bundle; the catch then leaves courseSubscription false.
            this.courseSubscription = getArguments().getBoolean("course_subscription", false);
        }catch (Exception e){
            e.printStackTrace();
        }
        this.categoryCourseFragment = this;
        this.courseViewModel = new ViewModelProvider(this).get(CourseViewModel.class);
        this.dynamicLinksViewModel = new ViewModelProvider(this).get(DynamicLinksViewModel.class);
        this.sharedPreferences = AppUtil.getAppPreferences(getLifecycleActivity());
        this.demoCourseIds = new ArrayList<>();
        // The fetch reports back later through setCourses or setCourseSubs on this listener, while
        // the block below fills the list at once from what the view model already holds for the
        // category.
        if (courseSubscription) {
            this.courseViewModel.fetchSubscriptionCourses(this.categoryCourseFragment);
        }else{
            this.courseViewModel.fetchAllCourses(this.categoryCourseFragment);
        }

        if (courseSubscription){
            this.setCourseSubs(this.courseViewModel.getSubcriptionCategoryCourses(this.category));
            // Pull-to-refresh re-reads the view model's cached category list and does not start a
            // new fetch.
            this.binding.courseSwipeRefresh.setOnRefreshListener(() -> this.setCourseSubs(this.courseViewModel.getSubcriptionCategoryCourses(this.category)));
        } else {
            this.setCourses(this.courseViewModel.getCategoryCourses(this.category));
            this.binding.courseSwipeRefresh.setOnRefreshListener(() -> this.setCourses(this.courseViewModel.getCategoryCourses(this.category)));
        }

    }

    private void refreshFitAppCategoryCourses(){
        // Fills the list from the view model's courses for categoryItem instead of the category
        // name.
        this.setCourses(this.courseViewModel.getFitAppCategoryCourses(this.categoryItem));
    }

    @Override
    public void onResume() {
        super.onResume();
        // On resume the list shows the view model's whole course list, or whole subscription list,
        // replacing the category list set in onViewCreated.
        if (courseSubscription){
            this.setCourseSubs(this.courseViewModel.getSubscriptionCourses());
        } else {
            this.setCourses(this.courseViewModel.getAllCourse());
        }
    }

    @Override
    public void setCourses(List<CourseModel> courseModelList) {
        // Stops the refresh spinner whether the result came from a fetch callback or from a
        // pull-to-refresh.
        this.binding.courseSwipeRefresh.setRefreshing(false);
        try {
            this.binding.courseList.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
            // If the host activity is not an ExampurStyleCourseActivity, this cast throws
            // ClassCastException and the catch block builds a CourseAdapter2 for a
            // CategorizedCourseActivity host instead.
            ExampurStyleCourseAdapter adapter = new ExampurStyleCourseAdapter((ExampurStyleCourseActivity) getLifecycleActivity(),
                    this.categoryCourseFragment, courseModelList, this.category, this,
                    this.demoCourseIds);
            this.binding.courseList.setAdapter(adapter);
            adapter.notifyDataSetChanged();
        } catch (Exception e) {
            CourseAdapter2 adapter = new CourseAdapter2((CategorizedCourseActivity) getLifecycleActivity(),
                    categoryCourseFragment,
                    this, courseModelList, false,
                    this.category, false);
            this.binding.courseList.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
            this.binding.courseList.setAdapter(adapter);
            adapter.notifyDataSetChanged();
            e.printStackTrace();
        }
    }

    @Override
    public void setCourseSubs(List<CourseModel> courseSubsList) {
        this.binding.courseSwipeRefresh.setRefreshing(false);
        this.binding.courseList.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        // Subscription lists use CourseAdapter, which also receives the courseSubscription flag.
        CourseAdapter adapter = new CourseAdapter(getLifecycleActivity(), this.categoryCourseFragment,
                courseSubsList, this.category, this, this.courseSubscription);
        this.binding.courseList.setAdapter(adapter);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void generateDynamicLink(String id, String name, String type, Bitmap thumbnail) {
        // With permission granted, the link is made at once with the thumbnail. Otherwise the
        // request is stored without the thumbnail, and title is cleared so
        // onRequestPermissionsResult takes the link path.
        if (ContextCompat.checkSelfPermission(getContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            dynamicLinksViewModel.generateDynamicLink(id, name, type, thumbnail);
        }else {
            this.title = null;
            this.id = id;
            this.name = name;
            this.linkType = type;
            // Request code 9 is shared with shareWithoutLink; the stored fields tell
            // onRequestPermissionsResult which action to finish.
            requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 9);
        }
    }

    @Override
    public void setLayoutForNoConnection() {
        this.binding.courseSwipeRefresh.setRefreshing(false);
        // Hides the course list and shows the no-network layout in its place.
        this.binding.courseList.setVisibility(View.GONE);
        this.binding.noNetworkLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideDialog() {
        // Only a MainActivity host has a please-wait dialog to dismiss; other hosts are left
        // unchanged.
        if (getLifecycleActivity() instanceof MainActivity) {
            ((MainActivity)getLifecycleActivity()).dismissPleaseWaitDialog();
        }
    }

    @Override
    public void setSelectedCourse(CourseModel course) {
        this.courseViewModel.setSelectedCourse(course);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        if (requestCode == 9) {
            // An empty grantResults array, as on a cancelled request, is treated as a denial.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // A stored title means the request came from shareWithoutLink, and a missing id,
                // name or type also falls back to the text share. Example: after
                // shareWithoutLink("Algebra"), title is "Algebra" and the text share runs; after
                // generateDynamicLink, title is null and, with all three fields set, the link path
                // runs.
                if (this.title != null || this.id == null || this.name == null || this.linkType == null) {
                    String str = getLifecycleActivity().getResources().getString(R.string.course_get) + " \"" + this.title + "\" " +
                            getLifecycleActivity().getResources().getString(R.string.course_get_from, "Acme Study Centre") + "\n" + getLifecycleActivity().getResources().getString(R.string.download_app);
                    AppUtil.share(getLifecycleActivity(), str);
                } else {
                    // The thumbnail is not kept across the permission request, so the link is
                    // generated with null.
                    this.dynamicLinksViewModel.generateDynamicLink(this.id, this.name, this.linkType, null);
                }
            } else {
                Toast.makeText(getContext(), getLifecycleActivity().getResources().getString(R.string.storage_premisison_req), Toast.LENGTH_SHORT).show();
            }
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public void shareWithoutLink(String title) {
        // From API 29 (Q) on, the storage permission is not checked and the share runs directly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q || ContextCompat.checkSelfPermission(getContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            // The message puts the course title in quotes between two string resources, followed
            // by a download line.
            String str = getLifecycleActivity().getResources().getString(R.string.course_get) + " \"" + title + "\" " +
                    getLifecycleActivity().getResources().getString(R.string.course_get_from, "Acme Study Centre") + "\n" + getLifecycleActivity().getResources().getString(R.string.download_app);
            AppUtil.share(getLifecycleActivity(), str);
        } else {
            this.title = title;
            requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 9);
        }
    }
}
