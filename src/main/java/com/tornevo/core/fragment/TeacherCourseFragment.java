/*
 * Fetches the paid courses for the stored teacher id through CourseViewModel, which answers with
 * setPaidCourses or setLayoutForNoConnection. A fetch runs in onCreateView, on each swipe refresh
 * and on each onResume. When the adapter picks a course, setSelectedPaidCourse stores it in the
 * view model.
 */
package com.tornevo.core.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.tornevo.core.R;
import com.tornevo.core.activity.TeacherDetailsActivity;
import com.tornevo.core.adapter.TeacherCourseAdapter;
import com.tornevo.core.listener.TeacherCourseListListener;
import com.tornevo.core.model.TeacherPaidCourseModel;
import com.tornevo.core.viewmodel.CourseViewModel;

import java.util.List;

/**
 * Lists the paid courses of one teacher. The teacher id comes through the constructor and is kept
 * in the saved state, so a recreated fragment fetches the same teacher's courses.
 */
public class TeacherCourseFragment extends CustomFragment implements TeacherCourseListListener {

    public static final String TAG = "TeacherCourseFragment";

    private LinearLayout noNetworkLayout;
    private LinearLayout teacherLayout, noItemLayout;
    private LinearLayout mainLayout;
    private TeacherCourseListListener listListener;
    private CourseViewModel courseViewModel;
    private RecyclerView courseList;
    /**
     * Self-reference under this name, passed to the adapter as its listener.
     */
    private TeacherCourseFragment TeacherCourseFragment;
    private TeacherCourseAdapter courseAdapter;
    private SwipeRefreshLayout courseSwipeRefresh;

    /**
     * Null when the no-arg constructor is used and no saved state holds an id.
     */
    private String id;
    
    public TeacherCourseFragment() {}
    
    public TeacherCourseFragment(String id) {
        this.id = id;
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // The "id" key here must match the key read back in onCreateView.
        outState.putString("id", id);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            // The constructor's id is the default, so it is kept if the key is missing.
            id = savedInstanceState.getString("id", id);
        }
        View view = inflater.inflate(R.layout.fragment_teacher_course, container, false);
        this.TeacherCourseFragment = this;
        this.listListener = this;
        courseSwipeRefresh = view.findViewById(R.id.swipe_layout);
        mainLayout = view.findViewById(R.id.main_layout);
        // The generic main layout is hidden and the teacher layout is shown instead.
        mainLayout.setVisibility(View.GONE);
        teacherLayout = view.findViewById(R.id.teacher_layout);
        teacherLayout.setVisibility(View.VISIBLE);
        noItemLayout = view.findViewById(R.id.no_course_layout);
        this.courseViewModel = new ViewModelProvider(this).get(CourseViewModel.class);
        this.courseViewModel.fetchAllCoursesByTeacherId(this.listListener,id);
        courseList = view.findViewById(R.id.course_list);
        noNetworkLayout = view.findViewById(R.id.no_network_layout);
        // Draws whatever list the view model already holds, without waiting for the fetch above.
        // An empty list shows the no-course layout.
        setPaidCourses(courseViewModel.getAllTeacherPaidCourse());
        courseSwipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                courseViewModel.fetchAllCoursesByTeacherId(listListener,id);
            }
        });
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on the first showing too, so opening the screen fetches twice: once in onCreateView
        // and once here.
        courseViewModel.fetchAllCoursesByTeacherId(listListener,id);
    }

    @Override
    public void setPaidCourses(List<TeacherPaidCourseModel> courseModel) {
        // Stops the swipe spinner in both branches, whether or not any courses came back.
        courseSwipeRefresh.setRefreshing(false);
        // The empty branch leaves the no-network layout as it was.
        if(courseModel.isEmpty()){
            courseList.setVisibility(View.GONE);
            noItemLayout.setVisibility(View.VISIBLE);
        }else {
            courseList.setVisibility(View.VISIBLE);
            noNetworkLayout.setVisibility(View.GONE);
            noItemLayout.setVisibility(View.GONE);
            // A new adapter and layout manager are created on every result, and the host is cast
            // to TeacherDetailsActivity.
            this.courseAdapter = new TeacherCourseAdapter(getLifecycleActivity(), this.TeacherCourseFragment, courseModel, false, true, (TeacherDetailsActivity) getLifecycleActivity());
            courseList.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
            courseList.setAdapter(courseAdapter);
            courseAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void setLayoutForNoConnection() {
        // Hides the list and shows the no-network layout, leaving the no-course layout unchanged.
        courseSwipeRefresh.setRefreshing(false);
        courseList.setVisibility(View.GONE);
        noNetworkLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void setSelectedPaidCourse(TeacherPaidCourseModel courseModel) {
        // Only stores the choice in this fragment's view model.
        this.courseViewModel.setSelectedTeacherCourse(courseModel);
    }
}
