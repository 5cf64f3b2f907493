/*
 * Shows the signed-in user's courses as a vertical list, with separate views for the swipe-refresh
 * spinner, an empty state and a no-network state. CourseViewModel does the fetching and reports
 * back through the CourseListListener callbacks setCourses and setLayoutForNoConnection. A
 * classNumber of -1 means no class filter: the full list is fetched and also re-read from the view
 * model on resume, while any other value fetches that class only. Share requests go through
 * DynamicLinksViewModel, and when storage permission is missing the arguments are stored in fields
 * until onRequestPermissionsResult, request code 9, resumes them.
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
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.tornevo.core.R;
import com.tornevo.core.activity.MainActivity;
import com.tornevo.core.adapter.ExampurStyleMyCourseAdapter;
import com.tornevo.core.adapter.SearchCourseItemAdapter;
import com.tornevo.core.listener.CourseListListener;
import com.tornevo.core.listener.DynamicLinkListener;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.MyCourseModel;
import com.tornevo.core.utils.AppUtil;
import com.tornevo.core.viewmodel.CourseViewModel;
import com.tornevo.core.viewmodel.DynamicLinksViewModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import timber.log.Timber;

public class MyCourseFragment extends CustomFragment implements CourseListListener, DynamicLinkListener {

    public static final String TAG = "MyCourseFragment";

    private RecyclerView courseList;
    private CourseViewModel courseViewModel;
    private LinearLayout noNetworkLayout;
    private SwipeRefreshLayout courseSwipeRefresh;
    private LinearLayout noCourseLayout;
    private TextView browseCourse;
    private DynamicLinksViewModel dynamicLinksViewModel;

    private SearchCourseItemAdapter courseAdapter;
    private ExampurStyleMyCourseAdapter exampurAdapter;
    private MyCourseFragment myCourseFragment;
    private DynamicLinkListener dynamicLinkListener;

    private String id;
    private String name;
    private String linkType;
    private String title;

    /**
     * -1 is the sentinel for "all courses"; any other value switches fetching to
     * fetchMyCoursesByClass.
     */
    private int classNumber = -1;
    private CourseFragment courseFragment;

    public MyCourseFragment() { }

    public MyCourseFragment(int classNumber){
        this.classNumber = classNumber;
    }

    /**
     * Built without a parent reference, the browse button resolves one lazily from
     * getParentFragment on first click.
     */
    public MyCourseFragment(CourseFragment courseFragment){
        this.courseFragment = courseFragment;
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Only classNumber survives recreation, and onCreateView reads it back, so a recreated
        // fragment built with the no-arg constructor keeps its class filter.
        outState.putInt("classNumber", classNumber);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Scoped to this fragment rather than the activity, so link generation state is not shared
        // with other screens.
        dynamicLinksViewModel = new ViewModelProvider(this).get(DynamicLinksViewModel.class);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_my_course, container, false);
        this.myCourseFragment = this;
        // Restoring here, before the fetch branch below, ensures the recreated fragment queries
        // the same class as before.
        if (savedInstanceState != null) {
            classNumber = savedInstanceState.getInt("classNumber", classNumber);
        }
        this.dynamicLinkListener = this;

        courseList = view.findViewById(R.id.course_list);
        noNetworkLayout = view.findViewById(R.id.no_network_layout);
        courseSwipeRefresh = view.findViewById(R.id.course_swipe_refresh);
        noCourseLayout = view.findViewById(R.id.no_course_layout);
        browseCourse = view.findViewById(R.id.browse_course);

        courseViewModel = new ViewModelProvider(this).get(CourseViewModel.class);

        browseCourse.setOnClickListener(v -> {
            // If the fragment was not built with a CourseFragment and its parent is not one, the
            // click does nothing.
            if (courseFragment == null && getParentFragment() instanceof CourseFragment)
                courseFragment = (CourseFragment) getParentFragment();
            if (courseFragment != null) courseFragment.switchToAllCourses();
        });

        Timber.e("Hi");
        if(classNumber != -1) {
            Timber.e("MyCourseFragment: Class Number. %s", classNumber);
            courseViewModel.fetchMyCoursesByClass(classNumber, myCourseFragment);
            courseSwipeRefresh.setOnRefreshListener(() -> courseViewModel.fetchMyCoursesByClass(classNumber, myCourseFragment));
        }
        else {
            // The fetch result arrives later through setCourses, so the list is also drawn right
            // away from whatever the view model already holds.
            courseViewModel.fetchMyCourses(myCourseFragment);
            setCourses(courseViewModel.getMyCourse());
            courseSwipeRefresh.setOnRefreshListener(() -> courseViewModel.fetchMyCourses(myCourseFragment));
        }

        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        Timber.e("MyCourseFragment");
        // Only the unfiltered mode redraws from the view model here; the class-filtered mode
        // relies solely on its fetch callback.
        if(classNumber == -1)
            setCourses(courseViewModel.getMyCourse());
    }

    @Override
    public void setCourses(List<CourseModel> courseModelList) {
        // The list must not be null, since size() is called on it. Each call builds a fresh
        // adapter and layout manager rather than updating the old one.
        noNetworkLayout.setVisibility(View.GONE);
        courseSwipeRefresh.setRefreshing(false);
            if(courseModelList.size() > 0) {
                courseList.setVisibility(View.VISIBLE);
                noCourseLayout.setVisibility(View.GONE);
                courseAdapter = new SearchCourseItemAdapter(getLifecycleActivity(), courseModelList);
                courseList.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
                courseList.setAdapter(courseAdapter);
                courseAdapter.notifyDataSetChanged();
            }
            else {
                noCourseLayout.setVisibility(View.VISIBLE);
                courseList.setVisibility(View.GONE);
            }
    }

    @Override
    public void setLayoutForNoConnection() {
        // Both the list and the empty-course view are hidden so that only the no-network layout
        // shows, and the spinner is stopped so a failed pull-to-refresh does not hang.
        courseSwipeRefresh.setRefreshing(false);
        courseList.setVisibility(View.GONE);
        noCourseLayout.setVisibility(View.GONE);
        noNetworkLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void setSelectedCourse(CourseModel course) {
        courseViewModel.setSelectedCourse(course);
    }

    @Override
    public void setCourseSubs(List<CourseModel> courseSubsList) {

    }

    /**
     * Groups courses by exam category. The inner lists keep input order, but the groups come out
     * in HashMap order, not input order. For categories A, B, A the result is two models: A with
     * the first and third course, B with the second. An empty input gives an empty list.
     */
    public List<MyCourseModel> getCollectionFromList(List<CourseModel> courseModels) {
        HashMap<String,ArrayList<CourseModel>> courses=new HashMap<>();
        List<MyCourseModel> mycourseList=new ArrayList<MyCourseModel>();
        for (int i=0;i<courseModels.size();i++) {
            if (!courses.containsKey(courseModels.get(i).getExamCategory())){
                courses.put(courseModels.get(i).getExamCategory(),new ArrayList<>());
                }
                courses.get(courseModels.get(i).getExamCategory()).add(courseModels.get(i));
            }
        for (Map.Entry<String,ArrayList<CourseModel>> entry : courses.entrySet()){
            mycourseList.add(new MyCourseModel(entry.getKey(),entry.getValue()));
        }
        return mycourseList;
    }

    @Override
    public void generateDynamicLink(String id, String name, String linkType, Bitmap bitmap) {
        // With permission held, the link is built at once with the bitmap. Otherwise only id, name
        // and linkType are kept, so after the grant the link is generated with a null bitmap.
        if (ContextCompat.checkSelfPermission(getContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            dynamicLinksViewModel.generateDynamicLink(id, name, linkType, bitmap);
        } else {
            // title is cleared so that onRequestPermissionsResult recognises a pending link rather
            // than a plain share.
            this.id = id; this.name = name; this.linkType = linkType; this.title = null;
            requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 9);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        if (requestCode == 9) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // A null title with all three link fields set means generateDynamicLink made the
                // request; any other state is treated as a pending shareWithoutLink and uses the
                // stored title.
                if (this.title == null && this.id != null && this.name != null && this.linkType != null) {
                        dynamicLinksViewModel.generateDynamicLink(this.id, this.name, this.linkType, null);
                }
                else {
                    String msg2 = getLifecycleActivity().getResources().getString(R.string.course_get) + " \"" + this.title + "\" " + getLifecycleActivity().getResources().getString(R.string.course_get_from, "Sample Study Center") + "\n" + getLifecycleActivity().getResources().getString(R.string.download_app);

                    AppUtil.share(getLifecycleActivity(), msg2);
                }

            } else {
                Toast.makeText(getContext(), getLifecycleActivity().getResources().getString(R.string.storage_premisison_req), Toast.LENGTH_SHORT).show();
            }
        }
        // The superclass is called for every request code, including 9.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public void shareWithoutLink(String title) {
        // The plain share runs at once on Android 10+ or if permission is held; otherwise the title
        // is stored and the message is built after the grant.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q || ContextCompat.checkSelfPermission(getContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            String msg2 = getLifecycleActivity().getResources().getString(R.string.course_get) + " \"" + title + "\" " + getLifecycleActivity().getResources().getString(R.string.course_get_from, "Sample Study Center") + "\n" + getLifecycleActivity().getResources().getString(R.string.download_app);
            AppUtil.share(getLifecycleActivity(), msg2);
        } else {
            // A non-null title sends onRequestPermissionsResult down the plain-share branch after
            // a grant.
            this.title = title;
            requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 9);
        }
    }

    @Override
    public void hideDialog() {
        // Outside MainActivity there is no dialog to dismiss, so the call is a no-op.
        if (getLifecycleActivity() instanceof MainActivity) {
            ((MainActivity) getLifecycleActivity()).dismissPleaseWaitDialog();
        }
    }
}
