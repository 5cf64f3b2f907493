/*
 * Shows a list of free courses fetched through CourseViewModel and lets the user share a course.
 * The fragment passes itself to the view model as a CourseListListener, and the callbacks switch
 * between the list, an empty-state layout and a no-network layout; swipe-to-refresh repeats the
 * fetch. Sharing needs WRITE_EXTERNAL_STORAGE: when it is missing, the pending action's details
 * are stored in fields and permission is requested with code 9. onRequestPermissionsResult then
 * replays either a plain text share or dynamic-link generation, depending on which fields are set.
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
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.tornevo.core.R;
import com.tornevo.core.activity.MainActivity;
import com.tornevo.core.adapter.SearchCourseItemAdapter;
import com.tornevo.core.listener.CourseListListener;
import com.tornevo.core.listener.DynamicLinkListener;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.utils.AppUtil;
import com.tornevo.core.viewmodel.CourseViewModel;
import com.tornevo.core.viewmodel.DynamicLinksViewModel;

import java.util.List;

public class CourseFreePaidFragment extends CustomFragment implements CourseListListener, DynamicLinkListener {

    public static final String TAG = "MyCourseFragment";

    private int classNumber = -1;
    private RecyclerView courseList;
    private CourseViewModel courseViewModel;
    /**
     * Holds this fragment and serves as the listener passed to every fetch, including the
     * swipe-refresh one.
     */
    private CourseFreePaidFragment myCourseFragment;
    private SwipeRefreshLayout courseSwipeRefresh;
    private SearchCourseItemAdapter courseAdapter;
    private LinearLayout noCourseLayout;
    private LinearLayout noNetworkLayout;
    private TextView browseCourse;
    private DynamicLinkListener dynamicLinkListener;
    private CourseFragment courseFragment;
    private TextView titleTv;

    private DynamicLinksViewModel dynamicLinksViewModel;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created in onCreate, so it exists before any share callback can run from the list.
        dynamicLinksViewModel = new ViewModelProvider(this).get(DynamicLinksViewModel.class);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_course_free_paid, container, false);
        myCourseFragment = this;
        dynamicLinkListener = this;
        courseList = rootView.findViewById(R.id.course_list);
        noNetworkLayout = rootView.findViewById(R.id.no_network_layout);
        courseSwipeRefresh = rootView.findViewById(R.id.course_swipe_refresh);
        noCourseLayout = rootView.findViewById(R.id.no_course_layout);
        browseCourse = rootView.findViewById(R.id.browse_course);
        titleTv =rootView.findViewById(R.id.title);

        courseViewModel = new ViewModelProvider(this).get(CourseViewModel.class);
        // Starts loading as soon as the view is built; setCourses or setLayoutForNoConnection
        // below then settles the visible state.
        courseViewModel.fetchFreeCourseList(myCourseFragment);

        courseSwipeRefresh.setOnRefreshListener(() -> courseViewModel.fetchFreeCourseList(myCourseFragment));

        titleTv.setText(getLifecycleActivity().getResources().getString(R.string.free_courses));

        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Expects a non-null list; a non-empty list gets a new adapter and layout manager on every
     * call, and an empty one shows the no-course layout.
     */
    @Override
    public void setCourses(List<CourseModel> courseModelList) {
        noNetworkLayout.setVisibility(View.GONE);
        courseSwipeRefresh.setRefreshing(false);
        if (courseModelList.size() > 0) {
            courseList.setVisibility(View.VISIBLE);
            noCourseLayout.setVisibility(View.GONE);
            courseAdapter = new SearchCourseItemAdapter(getLifecycleActivity(), courseModelList);
            courseList.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
            courseList.setAdapter(courseAdapter);
            courseAdapter.notifyDataSetChanged();
        } else {
            noCourseLayout.setVisibility(View.VISIBLE);
            courseList.setVisibility(View.GONE);
        }
    }

    @Override
    public void setCourseSubs(List<CourseModel> courseSubsList) {

    }

    @Override
    public void setLayoutForNoConnection() {
        courseSwipeRefresh.setRefreshing(false);
        courseList.setVisibility(View.GONE);
        noCourseLayout.setVisibility(View.GONE);
        noNetworkLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void setSelectedCourse(CourseModel courseModel) {
        courseViewModel.setSelectedCourse(courseModel);
    }

    @Override
    public void generateDynamicLink(String id, String name, String type, Bitmap thumbnail) {
        // With the permission granted, the link is generated at once; otherwise the arguments are
        // stored for replay after the permission result.
        if (ContextCompat.checkSelfPermission(getContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE)
                == PackageManager.PERMISSION_GRANTED) {
            dynamicLinksViewModel.generateDynamicLink(id, name, type, thumbnail);
        } else {
            // Title is cleared so that the permission result takes the link branch rather than the
            // text-share branch; the thumbnail is not kept, so the replayed link uses null.
            this.title = null;
            this.id = id;
            this.name = name;
            this.linkType = type;
            requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 9);
        }
    }

    /**
     * Pending dynamic-link arguments, kept between generateDynamicLink and the permission result.
     */
    private String id;
    private String name;
    private String linkType;

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        switch (requestCode) {
            case 9:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    // A non-null title means shareWithoutLink is waiting; a missing link field
                    // also falls back to the text share, which then uses whatever title holds.
                    if (title != null || id == null || name == null || linkType == null) {
                        String string = getLifecycleActivity().getResources().getString(R.string.course_get) +" \"" + title + "\" " + getLifecycleActivity().getResources().getString(R.string.course_get_from, "Bright Study Academy") + "\n" + getLifecycleActivity().getResources().getString(R.string.download_app);
                        AppUtil.share(getLifecycleActivity(), string);
                    } else {
                        // Replays the stored link request without its thumbnail.
                        dynamicLinksViewModel.generateDynamicLink(id, name, linkType, null);
                    }
                } else {
                    Toast.makeText(getContext(), getLifecycleActivity().getResources().getString(R.string.storage_premisison_req), Toast.LENGTH_SHORT).show();
                }
                break;
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public void shareWithoutLink(String courseTitle) {
        // From API 29 (Q) onward, the text is shared without checking storage permission; earlier
        // versions need it granted first.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q || ContextCompat.checkSelfPermission(getContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE)
                == PackageManager.PERMISSION_GRANTED) {
            String string = getLifecycleActivity().getResources().getString(R.string.course_get) +" \"" + courseTitle + "\" " + getLifecycleActivity().getResources().getString(R.string.course_get_from, "Bright Study Academy") + "\n" + getLifecycleActivity().getResources().getString(R.string.download_app);
            AppUtil.share(getLifecycleActivity(), string);
        } else {
            // Stores the title for the permission result; because title is non-null, that replay
            // takes the text-share branch even if link fields are still set.
            this.title = courseTitle;
            requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 9);
        }
    }

    private String title;

    @Override
    public void hideDialog() {
        // The please-wait dialog is dismissed only when the host activity is MainActivity; other
        // hosts are left as they are.
        if (getLifecycleActivity() instanceof MainActivity) {
            ((MainActivity) getLifecycleActivity()).dismissPleaseWaitDialog();
        }
    }
}
