/*
 * Shows a swipe-to-refresh list of courses in one of three modes, chosen once in onCreateView: the
 * courses of one class when classNumber is not -1, subscription plans when the course_subscription
 * argument is true, or all courses otherwise. The plain and subscription modes first draw whatever
 * list CourseViewModel already holds, and then every mode asks the view model to fetch again with
 * this fragment as the CourseListListener. Results come back through setCourses, setCourseSubs or
 * setLayoutForNoConnection, which switch between the list, the no-course layout and the no-network
 * layout. Share requests from adapter rows arrive through DynamicLinkListener. When storage
 * permission is missing, the request's details wait in fields until onRequestPermissionsResult.
 */
package com.tornevo.core.fragment;

import android.Manifest;
import android.app.ProgressDialog;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.tornevo.core.R;
import com.tornevo.core.activity.ExampurStyleCourseActivity;
import com.tornevo.core.activity.MainActivity;
import com.tornevo.core.adapter.CourseAdapter;
import com.tornevo.core.adapter.ExampurStyleCourseAdapter;
import com.tornevo.core.listener.CourseListListener;
import com.tornevo.core.listener.DynamicLinkListener;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.DemoRequestResponseDataModel;
import com.tornevo.core.utils.AppUtil;
import com.tornevo.core.viewmodel.CourseViewModel;
import com.tornevo.core.viewmodel.DynamicLinksViewModel;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

public class AllCourseFragment extends CustomFragment implements CourseListListener, DynamicLinkListener {
    private AllCourseFragment allCourseFragment;
    private CourseViewModel courseViewModel;
    private RecyclerView courseList;
    private SwipeRefreshLayout courseSwipeRefresh;
    private CourseAdapter courseAdapter;
    private ExampurStyleCourseAdapter courseAdapter2;
    private LinearLayout noNetworkLayout;
    private LinearLayout noCourseLayout;
    public static final String TAG = "AllCourseFragment";
    private List<DemoRequestResponseDataModel> demoCourses;
    private List<String> demoCourseIds = new ArrayList<>();
    private DynamicLinksViewModel dynamicLinksViewModel;
    /**
     * Details of a share request that is waiting for the permission prompt. A null title marks a
     * pending dynamic link, and a non-null title marks a plain text share.
     */
    private String id,  name, linkType, title;
    /**
     * -1 means no class filter. Any other value selects the class mode in onCreateView.
     */
    private int classNumber = -1;
    private boolean coursePlans;

    private boolean isLiveBatch = false;
    /**
     * Text that filterCourseList looks for in each course's exam category. When it is null or
     * empty, filterCourseList sets it to "Live Batch".
     */
    private String liveBatchKey;
    private ProgressDialog progressDialog;
    private Type type;
    private SharedPreferences sharedPreferences;

    public AllCourseFragment() {
        // necessary
    }

    /**
     * This constructor is the only way a class number gets in. onSaveInstanceState keeps the
     * number, because the framework recreates fragments through the no-argument constructor, which
     * would leave it at -1.
     */
    public AllCourseFragment(int classNumber) {
        this.classNumber = classNumber;
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("classNumber", classNumber);
    }


    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_all_course, container, false);
        allCourseFragment = this;
        if (savedInstanceState != null) {
            // The saved value wins over the constructor value. It falls back to the current field
            // when the key is absent.
            classNumber = savedInstanceState.getInt("classNumber", classNumber);
        }
        noNetworkLayout = view.findViewById(R.id.no_network_layout);
        noCourseLayout = view.findViewById(R.id.no_course_layout);
        courseList = view.findViewById(R.id.course_list);
        courseSwipeRefresh = view.findViewById(R.id.course_swipe_refresh);
        courseViewModel = new ViewModelProvider(this).get(CourseViewModel.class);
        dynamicLinksViewModel = new ViewModelProvider(this).get(DynamicLinksViewModel.class);
        sharedPreferences = AppUtil.getAppPreferences(getContext());
        try{
         // With no arguments bundle, getArguments() returns null and the first call throws, which
         // is caught here. The fields keep their defaults: isLiveBatch false, liveBatchKey null,
         // coursePlans false. That selects the all-courses mode unless a class number was given.
         isLiveBatch = getArguments().getBoolean("filter", false);
         liveBatchKey = getArguments().getString("liveBatchKey", "");
         coursePlans = getArguments().getBoolean("course_subscription", false);
        } catch (Exception e) {
            e.printStackTrace();
        }

        demoCourses = new ArrayList<>();
        demoCourses = new ArrayList<>();
        if (classNumber != -1){
            Timber.e("AllCourseFragment: Class Number. %s", classNumber);
            // Only the class branch shows a blocking dialog, because it has no cached list to draw
            // first. setCourses or setLayoutForNoConnection closes it whichever way the fetch ends.
            showDialog();
            courseViewModel.fetchAllCoursesByClass(classNumber, this);
            // Pull-to-refresh repeats the same fetch without showing the dialog again. The result
            // still comes through setCourses, which clears the refresh spinner.
            courseSwipeRefresh.setOnRefreshListener(() -> courseViewModel.fetchAllCoursesByClass(classNumber, allCourseFragment));
        } else if (coursePlans) {
            setCourseSubs(courseViewModel.getSubscriptionCourses());
            courseViewModel.fetchSubscriptionCourses(this);
            courseSwipeRefresh.setOnRefreshListener(() -> courseViewModel.fetchSubscriptionCourses(allCourseFragment));
        } else {
            // Draws the cached list at once, so the screen is filled before the network fetch
            // below answers through this listener.
            setCourses(courseViewModel.getAllCourse());
            courseViewModel.fetchAllCourses(this);
            courseSwipeRefresh.setOnRefreshListener(() -> courseViewModel.fetchAllCourses(allCourseFragment));
        }
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Redraws from the view model's cache when the fragment returns. The class mode is left
        // alone because it has no cached list and only changes when its fetch calls back.
        if (coursePlans) {
            setCourseSubs(courseViewModel.getSubscriptionCourses());
        } else if(classNumber == -1){
            setCourses(courseViewModel.getAllCourse());
        }
    }

    @Override
    public void setCourses(List<CourseModel> courseModelList) {
        courseSwipeRefresh.setRefreshing(false);
        // Only the course lists pass through the live-batch filter; setCourseSubs shows its list
        // unfiltered. If the filter removes every course, the list is treated as empty and the
        // no-course layout shows.
        if (courseModelList != null) courseModelList = filterCourseList(courseModelList, isLiveBatch);
        if (courseModelList != null && !courseModelList.isEmpty()) {
            courseList.setVisibility(View.VISIBLE);
            noNetworkLayout.setVisibility(View.GONE);
            noCourseLayout.setVisibility(View.GONE);
            courseList.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
            // The host activity must be an ExampurStyleCourseActivity, or this cast throws
            // ClassCastException. A new adapter is built on every call, including each refresh and
            // each onResume.
            courseAdapter2 = new ExampurStyleCourseAdapter((ExampurStyleCourseActivity) getLifecycleActivity(), allCourseFragment, this, courseModelList, true, demoCourseIds);
            courseList.setAdapter(courseAdapter2);
            courseAdapter2.notifyDataSetChanged();
            dismissDialog();
        } else {
            courseList.setVisibility(View.GONE);
            noNetworkLayout.setVisibility(View.GONE);
            noCourseLayout.setVisibility(View.VISIBLE);
            dismissDialog();
        }
    }

    @Override
    public void setCourseSubs(List<CourseModel> courseSubsList) {
        courseSwipeRefresh.setRefreshing(false);
        if (courseSubsList != null && !courseSubsList.isEmpty()) {
            courseList.setVisibility(View.VISIBLE);
            noNetworkLayout.setVisibility(View.GONE);
            noCourseLayout.setVisibility(View.GONE);
            courseList.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
            // CourseAdapter receives coursePlans, so the same adapter can draw its rows as
            // subscription plans.
            courseAdapter = new CourseAdapter(getLifecycleActivity(), allCourseFragment, courseSubsList, true, this, coursePlans);
            courseList.setAdapter(courseAdapter);
            courseAdapter.notifyDataSetChanged();
            dismissDialog();
        } else {
            courseList.setVisibility(View.GONE);
            noNetworkLayout.setVisibility(View.GONE);
            noCourseLayout.setVisibility(View.VISIBLE);
            dismissDialog();
        }
    }


    /**
     * Builds a new list and leaves the input unchanged. The match ignores case because both sides
     * are upper-cased. For example, with the default key a course whose exam category is "SSC live
     * batch" is kept when isLiveBatch is true and dropped when it is false. A course with a null
     * exam category throws NullPointerException.
     */
    private List<CourseModel> filterCourseList(List<CourseModel> courseModelList, boolean isLiveBatch){
        List<CourseModel> localList = new ArrayList<>();
        if(AppUtil.isNullOrEmpty(liveBatchKey)){
            liveBatchKey = "Live Batch";
        }
        if (isLiveBatch){
            for (CourseModel course : courseModelList){
                if(course.getExamCategory().toUpperCase().contains(liveBatchKey.toUpperCase()))
                    localList.add(course);
            }
        }else {
            for (CourseModel course : courseModelList){
                if(!course.getExamCategory().toUpperCase().contains(liveBatchKey.toUpperCase()) || liveBatchKey.isEmpty())
                    localList.add(course);
            }
        }
        // Logs the size of the input list, not the filtered result.
        Timber.e("filterCourseList : %s", courseModelList.size());
        return  localList;
    }

    @Override
    public void setLayoutForNoConnection() {
        courseSwipeRefresh.setRefreshing(false);
        courseList.setVisibility(View.GONE);
        noNetworkLayout.setVisibility(View.VISIBLE);
        // Closes the class-mode dialog when the fetch fails, just as setCourses does when it
        // succeeds.
        dismissDialog();
    }

    @Override
    public void setSelectedCourse(CourseModel courseModel) {
        courseViewModel.setSelectedCourse(courseModel);
    }

    @Override
    public void generateDynamicLink(String id, String name, String type, Bitmap thumbnail) {
        // With storage permission already granted, the link is made at once. Otherwise the
        // arguments are stored and the request finishes in onRequestPermissionsResult. The
        // thumbnail is not stored, so a delayed link is made without it.
        if (ContextCompat.checkSelfPermission(getContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            dynamicLinksViewModel.generateDynamicLink(id, name, type, thumbnail);
        } else {
            // Clearing title makes onRequestPermissionsResult take the link branch, not the plain
            // share branch.
            this.title = null;
            this.id = id;
            this.name = name;
            this.linkType = type;
            // Request code 9 is shared with shareWithoutLink. The stored fields, not the code,
            // tell the two requests apart.
            requestPermissions(new String[] { Manifest.permission.WRITE_EXTERNAL_STORAGE }, 9);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode == 9) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // Resumes a delayed link only when all three of its details were stored. Any other
                // state falls through to a text share built from title.
                if (title == null && id != null && name != null && linkType != null) {
                    dynamicLinksViewModel.generateDynamicLink(id, name, linkType, null);
                } else {
                    String shareText = getLifecycleActivity().getResources().getString(R.string.course_get) + " \"" + title + "\" " +getLifecycleActivity().getResources().getString(R.string.course_get_from, "Sample Learning Hub")+"\n  Download the Sample Learning Hub app now: https://play.google.com/store/apps/details?id=com.example.learninghub";
                    AppUtil.share(getLifecycleActivity(), shareText);
                }
            } else {
                // On denial the pending request is dropped and only a toast is shown. The stored
                // fields stay until the next request overwrites them.
                Toast.makeText(getContext(), getLifecycleActivity().getResources().getString(R.string.storage_premisison_req), Toast.LENGTH_SHORT).show();
            }
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public void shareWithoutLink(String title) {
        // From Android Q on, the permission is not checked at all and the text is shared straight
        // away. Older versions need the permission granted first.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q || ContextCompat.checkSelfPermission(getContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            String shareText = getLifecycleActivity().getResources().getString(R.string.course_get) + " \"" + title + "\" " +getLifecycleActivity().getResources().getString(R.string.course_get_from, "Sample Learning Hub")+"\n  Download the Sample Learning Hub app now: https://play.google.com/store/apps/details?id=com.example.learninghub";
            AppUtil.share(getLifecycleActivity(), shareText);
        } else {
            // Only title is stored. A non-null title sends onRequestPermissionsResult down the
            // text-share branch.
            this.title = title;
            requestPermissions(new String[] { Manifest.permission.WRITE_EXTERNAL_STORAGE }, 9);
        }
    }

    @Override
    public void hideDialog() {
        // Acts only when the host is MainActivity, and closes that activity's wait dialog. This
        // fragment's own progressDialog is closed by dismissDialog.
        if (getLifecycleActivity() instanceof MainActivity) {
            ((MainActivity) getLifecycleActivity()).dismissPleaseWaitDialog();
        }
    }

    public void showDialog() {
        // A new dialog replaces the field each time. Because it cannot be cancelled, it stays open
        // until setCourses, setCourseSubs or setLayoutForNoConnection calls dismissDialog.
        progressDialog = new ProgressDialog(getContext());
        progressDialog.setMessage(getResources().getString(R.string.loading));
        progressDialog.setCancelable(false);
        progressDialog.show();
    }

    public void dismissDialog() {
        // Safe to call when no dialog was ever shown, which is the case in the non-class modes.
        if (progressDialog != null && progressDialog.isShowing())
            progressDialog.dismiss();
    }
}
