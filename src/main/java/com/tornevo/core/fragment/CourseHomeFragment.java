/*
 * Shows a course home screen with a list of featured courses above a three-column grid of exam
 * categories, and shares courses either as a generated link or as plain text. onViewCreated binds
 * the views and the fragment-scoped CourseViewModel, reads the liveBatch and liveBatch2 flags from
 * the arguments, and starts a course fetch with this fragment as the listener. It then renders
 * whatever courses and categories the view model already holds. Category taps go to
 * courseFragment. A share that still needs storage permission stores its arguments in fields and
 * finishes in onRequestPermissionsResult under request code 9.
 */
package com.tornevo.core.fragment;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.R;
import com.tornevo.core.activity.ExampurStyleCourseActivity;
import com.tornevo.core.activity.MainActivity;
import com.tornevo.core.adapter.CourseHomeAdapter;
import com.tornevo.core.adapter.ExampurStyleCourseAdapter;
import com.tornevo.core.listener.CourseListListener;
import com.tornevo.core.listener.DynamicLinkListener;
import com.tornevo.core.model.CourseCategoryItem;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.DemoRequestResponseDataModel;
import com.tornevo.core.utils.AppUtil;
import com.tornevo.core.viewmodel.CourseViewModel;
import com.tornevo.core.viewmodel.DynamicLinksViewModel;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class CourseHomeFragment extends CustomFragment implements CourseListListener, CourseHomeAdapter.CourseCategoryListener, DynamicLinkListener {
    
    public static final String TAG = "CourseHomeFragment";
    
    private Context context;
    
    private CourseHomeAdapter courseHomeAdapter;
    private CourseViewModel courseViewModel;
    
    private RecyclerView featuredVideoRecycler;
    private RecyclerView examCategoryRecycler;
    private TextView featured;
    private TextView examCategory;
    
    /**
     * Self-reference that setCourses passes twice to the adapter. It is assigned in onViewCreated
     * before fetchAllCourses and setCourses run, so the adapter never receives null from this
     * field.
     */
    private CourseHomeFragment courseHomeFragment;
    
    private ExampurStyleCourseAdapter courseAdapter;
    
    private SharedPreferences sharedPreferences;
    
    private LinearLayout noNetworkLayout;
    private boolean isLiveBatch, isLiveBatch2;

    /**
     * Passed to the featured-course adapter. onViewCreated resets it to an empty list, and nothing
     * in this class adds to it.
     */
    private List<String> demoCourseIds = new ArrayList<>();
    private List<CourseCategoryItem> categories = new ArrayList<> ();
    private List<CourseCategoryItem> namesList = new ArrayList<>();
    private Type type;
    private DynamicLinksViewModel dynamicLinksViewModel;
    /**
     * Arguments of a share that is waiting for permission. A null title means a link share is
     * pending; a non-null title means a plain-text share is pending.
     */
    private String title, id, name, linkType;
    private List<DemoRequestResponseDataModel> demoCourses;
    private ExampurStyleCourseFragment courseFragment;

    /**
     * Leaves courseFragment null; onItemClicked then falls back to the parent fragment when it is
     * an ExampurStyleCourseFragment.
     */
    public CourseHomeFragment(){
    }
    
    /**
     * Sets the target for category taps up front, so onItemClicked never has to look it up from
     * the parent fragment.
     */
    public CourseHomeFragment(ExampurStyleCourseFragment courseFragment){
        this.courseFragment = courseFragment;
    }
    
    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Kept for the adapters and preferences and cleared in onDetach, so it is only valid while
        // the fragment is attached.
        this.context = context;
    }
    
    @Override
    public void onDetach() {
        super.onDetach();
        this.context = null;
    }
    
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.course_home_fragment_layout, container, false);
    }
    
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Init(view);
        // Bundle.getBoolean returns false for a missing key. When both flags are false, the grid
        // shows every category.
        isLiveBatch = getArguments().getBoolean("liveBatch");
        isLiveBatch2 = getArguments().getBoolean("liveBatch2");
        courseHomeFragment = this;
        dynamicLinksViewModel = new ViewModelProvider(this).get(DynamicLinksViewModel.class);
        demoCourseIds = new ArrayList<>();
        demoCourses = new ArrayList<>();
        // Results of this fetch come back through the CourseListListener callbacks on this
        // fragment.
        courseViewModel.fetchAllCourses(this);
        courseViewModel.fetchCategories();
        // Renders the courses already held by the view model, so the list appears without waiting
        // for the fetch.
        setCourses(courseViewModel.getAllCourse());
        // Reads only the cached categories; the result of fetchCategories is not waited for here.
        setExamCategories();
    }


    /**
     * Builds the category grid from the cached categories. It drops "For All" and "My Courses"
     * (case-insensitive), then narrows the rest by the flags, with isLiveBatch checked before
     * isLiveBatch2.
     */
    private void setExamCategories() {
        // Cleared first so that a repeated call does not append duplicate categories.
        this.categories.clear();
        namesList = courseViewModel.getCourseCategoriesFromCache();
        for (CourseCategoryItem namesList : namesList) {
            if (!namesList.getExamCategory().equalsIgnoreCase("For All") && !namesList.getExamCategory().equalsIgnoreCase("My Courses")) {
                this.categories.add(namesList);
            }
        }
        if (isLiveBatch) {
            courseHomeAdapter = new CourseHomeAdapter(context, filterCategory(this.categories, "Live Batch"), this);
        } else if (isLiveBatch2) {
            courseHomeAdapter = new CourseHomeAdapter(context, filterCategory(this.categories, "Recorded"), this);
        } else {
            courseHomeAdapter = new CourseHomeAdapter(context, this.categories, this);
        }
        examCategoryRecycler.setLayoutManager(new GridLayoutManager(requireContext(), 3));
        examCategoryRecycler.setAdapter(courseHomeAdapter);
    }
    
    /**
     * Returns a new list of items whose exam category contains value, ignoring case; the input
     * list is not changed. For example, with value "Recorded", "Recorded Lectures" is kept and
     * "Live Batch" is dropped.
     */
    private List<CourseCategoryItem> filterCategory(List<CourseCategoryItem> categories, String value) {
        List<CourseCategoryItem> arrayList = new ArrayList<>();
        for (CourseCategoryItem item : categories) {
            if (item.getExamCategory().toUpperCase().contains(value.toUpperCase())) {
                arrayList.add(item);
            }
        }
        return arrayList;
    }


    /**
     * Must run before anything touches courseViewModel or the views. It reads the context stored
     * in onAttach.
     */
    private void Init(@NonNull View view) {
        
        featuredVideoRecycler = view.findViewById(R.id.featuredVideosRecycler);
        examCategoryRecycler = view.findViewById(R.id.examCategoryRecycler);
        featured = view.findViewById(R.id.featuredVideosText);
        examCategory = view.findViewById(R.id.examCategoryText);
        featuredVideoRecycler.setNestedScrollingEnabled(false);
        examCategoryRecycler.setNestedScrollingEnabled(false);
        noNetworkLayout = view.findViewById(R.id.no_network_layout);
        
        courseViewModel = new ViewModelProvider(this).get(CourseViewModel.class);
        sharedPreferences = AppUtil.getAppPreferences(context);
    }
    
    /**
     * Keeps only courses whose isFeatured value is exactly "1". Writing "1".equals tolerates a
     * null flag, so for flags "1", "0" and null only the first course is kept.
     */
    private List<CourseModel> filterNewCourses(List<CourseModel> courseModelList) {
        List<CourseModel> coursesList = new ArrayList<>();
        for(CourseModel item : courseModelList) {
            if("1".equals(item.getIsFeatured())) coursesList.add(item);
        }
        return coursesList;
    }
    
    private boolean isNewCourseEmpty(List<CourseModel> courseModelList) {
        return filterNewCourses(courseModelList).isEmpty();
    }
    
    @Override
    public void setSelectedCourse(CourseModel courseModel) {
        courseViewModel.setSelectedCourse(courseModel);
    }
    
    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void setCourses(List<CourseModel> courseModelList) {
        
        // With no featured courses, the heading and list are hidden and the method returns.
        // noNetworkLayout and any earlier adapter are left as they were.
        if(isNewCourseEmpty(courseModelList)) {
            
            featured.setVisibility(View.GONE);
            featuredVideoRecycler.setVisibility(View.GONE);
            
            return;
        }
        
        featured.setVisibility(View.VISIBLE);
        featuredVideoRecycler.setVisibility(View.VISIBLE);
        noNetworkLayout.setVisibility(View.GONE);
        
        // The host activity must be the course activity type it is cast to, or this throws
        // ClassCastException. Each call builds a new adapter over a freshly filtered list.
        courseAdapter = new ExampurStyleCourseAdapter((ExampurStyleCourseActivity) getLifecycleActivity(), courseHomeFragment, courseHomeFragment, filterNewCourses(courseModelList), true, demoCourseIds);
        featuredVideoRecycler.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        featuredVideoRecycler.setAdapter(courseAdapter);
        courseAdapter.notifyDataSetChanged();
        
    }
    
    @Override
    public void setLayoutForNoConnection() {
        featuredVideoRecycler.setVisibility(View.GONE);
        examCategoryRecycler.setVisibility(View.GONE);
        noNetworkLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void onItemClicked(String categoryName) {
        // The parent lookup happens on the first tap and is then kept. With neither a constructor
        // argument nor a matching parent, the tap is ignored.
        if (courseFragment == null && getParentFragment() instanceof ExampurStyleCourseFragment) {
            courseFragment = (ExampurStyleCourseFragment) getParentFragment();
        }
        if (courseFragment != null) {
            courseFragment.switchToCategory(categoryName);
        }
    }
    @Override
    public void setCourseSubs(List<CourseModel> courseModelList) {
    }

    @Override
    public void generateDynamicLink(String id, String name, String type, Bitmap thumbnail) {
        // The link share (and, before Android 10, the text share) waits on WRITE_EXTERNAL_STORAGE.
        // While it is missing, the arguments are kept for onRequestPermissionsResult, and the
        // thumbnail is dropped.
        if(ContextCompat.checkSelfPermission(getContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            dynamicLinksViewModel.generateDynamicLink(id, name, type, thumbnail);
        } else {
            this.title = null;
            this.id = id;
            this.name = name;
            this.linkType = type;
            // Request code 9 is shared with shareWithoutLink; the stored fields decide which share
            // runs once permission is granted.
            requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 9);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        if(requestCode == 9) {
            // An interrupted permission request delivers an empty result array
            if(grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {

                // A non-null title means the pending action was shareWithoutLink, so a plain text
                // share is sent. The text share also runs when any link field is null, and then
                // title may print as "null". A link request clears title; the link fields are never
                // cleared, so a later request can reuse earlier values.
                if(title != null || id == null || name == null || linkType == null) {
                    // Wraps the title in quotes between the course_get and course_get_from
                    // strings, followed by the download_app string on a new line.
                    String message = getLifecycleActivity().getResources().getString(R.string.course_get) + " \"" + title + "\" " + getLifecycleActivity().getResources().getString(R.string.course_get_from, "Acme Study Hub") + "\n" + getLifecycleActivity().getResources().getString(R.string.download_app);
                    AppUtil.share(getLifecycleActivity(), message);
                } else
                    dynamicLinksViewModel.generateDynamicLink(id, name, linkType, null);
            }
            else Toast.makeText(getContext(), getLifecycleActivity().getResources().getString(R.string.storage_premisison_req), Toast.LENGTH_SHORT).show();
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public void shareWithoutLink(String title) {
        // On Android 10 and later, the text share runs at once without checking storage
        // permission.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q || ContextCompat.checkSelfPermission(getContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            String message = getLifecycleActivity().getResources().getString(R.string.course_get) + " \"" + title + "\" " + getLifecycleActivity().getResources().getString(R.string.course_get_from, "Acme Study Hub") + "\n" + getLifecycleActivity().getResources().getString(R.string.download_app);
            AppUtil.share(getLifecycleActivity(), message);
        } else {
            // Storing the non-null title makes onRequestPermissionsResult choose the text share.
            this.title = title;
            requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 9);
        }
    }

    @Override
    public void hideDialog() {
        // Has an effect only when the host is MainActivity; otherwise nothing happens.
        if(getLifecycleActivity() instanceof MainActivity) {
            ((MainActivity) getLifecycleActivity()).dismissPleaseWaitDialog();
        }
    }
}
