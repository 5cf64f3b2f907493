/*
 * Lists one teacher's Google Drive courses in a pull-to-refresh RecyclerView. It asks
 * CourseViewModel for the data and passes itself as the GoogleDriveCourseListListener; the view
 * model answers through setGoogleDriveCourses, setLayoutForNoConnection or stopRefreshing, which
 * switch between the list, an empty-state layout and a no-network layout. A fetch is issued in
 * onCreateView, on each pull-to-refresh and in every onResume, so the list reloads whenever the
 * page resumes. The teacher id survives recreation through the saved-state bundle under "id".
 */
package com.tornevo.core.fragment;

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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.tornevo.core.R;
import com.tornevo.core.activity.TeacherDetailsActivity;
import com.tornevo.core.adapter.GoogleDriveCourseAdapter;
import com.tornevo.core.listener.GoogleDriveCourseListListener;
import com.tornevo.core.model.GoogleDriveCourseModel;
import com.tornevo.core.viewmodel.CourseViewModel;

import java.util.List;

public class TeacherGDCoursesFragment extends CustomFragment implements GoogleDriveCourseListListener {

    public static final String TAG = "AllCourseFragment";
    private LinearLayout teacherLayout;

    private TeacherGDCoursesFragment allCourseFragment;
    private GoogleDriveCourseListListener listListener;
    private GoogleDriveCourseAdapter courseAdapter;
    private CourseViewModel courseViewModel;

    private SwipeRefreshLayout courseSwipeRefresh;

    private RecyclerView courseList;
    private LinearLayout mainLayout, noNetworkLayout, noItemLayout;
    private String id;

    public TeacherGDCoursesFragment() {
    }

    public TeacherGDCoursesFragment(String id) {
        this.id = id;
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("id", id);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            // The default argument keeps the constructor value when the bundle has no "id" entry.
            id = savedInstanceState.getString("id", id);
        }
        View view = inflater.inflate(R.layout.fragment_teacher_course, container, false);

        // These self references are passed on to the view model as listener and to the adapter as
        // the fragment.
        allCourseFragment = this;
        listListener = this;

        courseSwipeRefresh = view.findViewById(R.id.swipe_layout);

        mainLayout = view.findViewById(R.id.main_layout);
        // Only the teacher section of this layout is used; main_layout stays hidden.
        mainLayout.setVisibility(View.GONE);

        teacherLayout = (LinearLayout) view.findViewById(R.id.teacher_layout);
        teacherLayout.setVisibility(View.VISIBLE);
        noItemLayout = view.findViewById(R.id.no_course_layout);

        // Scoped to this fragment, so each instance of this page has its own CourseViewModel and
        // its own course list.
        courseViewModel = new ViewModelProvider(this).get(CourseViewModel.class);
        courseViewModel.fetchAllGDCoursesbyTeacherId(listListener,id);

        courseList = view.findViewById(R.id.course_list);

        noNetworkLayout = view.findViewById(R.id.no_network_layout);

        // Draws the list the view model already holds right away, without waiting for the fetch
        // above; the value must not be null, because setGoogleDriveCourses calls isEmpty on it.
        setGoogleDriveCourses(courseViewModel.getAllTeacherGDCourse());

        // A pull-to-refresh repeats the same fetch; whichever callback answers turns the spinner
        // off.
        courseSwipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                courseViewModel.fetchAllGDCoursesbyTeacherId(listListener,id);
            }
        });

        return view;
    }

    @Override
    public void onResume() {
        super.onResume();

        courseViewModel.fetchAllGDCoursesbyTeacherId(listListener,id);
    }

    @Override
    public void setSelectedGoogleDriveCourse(GoogleDriveCourseModel courseModel) {
        courseViewModel.setSelectedGDCourse(courseModel);
    }

    @Override
    public void setGoogleDriveCourses(List<GoogleDriveCourseModel> courseModelList) {
        // The spinner stops on every result, including an empty one.
        courseSwipeRefresh.setRefreshing(false);

        // An empty result returns early and leaves the no-network layout as it was.
        if(courseModelList.isEmpty()) {
            courseList.setVisibility(View.GONE);
            noItemLayout.setVisibility(View.VISIBLE);
            return;
        }

        courseList.setVisibility(View.VISIBLE);
        noNetworkLayout.setVisibility(View.GONE);
        noItemLayout.setVisibility(View.GONE);

        // A new adapter is built for each result; the cast requires the host activity to be a
        // TeacherDetailsActivity, or a ClassCastException is thrown.
        courseAdapter = new GoogleDriveCourseAdapter((TeacherDetailsActivity) getLifecycleActivity(), allCourseFragment, courseModelList, false, true);

        courseList.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        courseList.setAdapter(courseAdapter);
        courseAdapter.notifyDataSetChanged();
    }

    @Override
    public void setLayoutForNoConnection() {
        // The empty-state layout is left unchanged here; only the list is swapped for the
        // no-network message.
        courseSwipeRefresh.setRefreshing(false);
        courseList.setVisibility(View.GONE);
        noNetworkLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void stopRefreshing() {
        // Checked because this callback can arrive before onCreateView has found the layout.
        if(courseSwipeRefresh != null)
            courseSwipeRefresh.setRefreshing(false);
    }
}
