/*
 * Shows a vertical list of courses for one teacher or one query, optionally headed "Courses By
 * <name>:". The id, param and name are passed to the constructor and decide, in onCreateView and
 * again on each swipe refresh, which CourseViewModel fetch runs. The view model answers through
 * this fragment's listener methods: setCourses or setPaidCourses fill the list, and
 * setLayoutForNoConnection shows the offline layout. Each result builds a new adapter that calls
 * back into this fragment, and item selections are handed back to the view model.
 */
package com.tornevo.core.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.tornevo.core.R;
import com.tornevo.core.activity.MainActivity;
import com.tornevo.core.activity.UpTeacherDetailsActivity;
import com.tornevo.core.adapter.CourseAdapter;
import com.tornevo.core.adapter.UpTeacherCourseAdapter;
import com.tornevo.core.listener.CourseListListener;
import com.tornevo.core.listener.TeacherCourseListListener;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.TeacherPaidCourseModel;
import com.tornevo.core.viewmodel.CourseViewModel;

import java.util.List;

public class AllUpCourseFragment extends CustomFragment implements CourseListListener, TeacherCourseListListener {

    public static final String TAG = "AllCourseFragment";
    private String id, param, name;
    private TextView titleTv;
    private RecyclerView courseList;
    private CourseAdapter courseAdapter;
    private SwipeRefreshLayout courseSwipeRefresh;
    private UpTeacherCourseAdapter teacherCourseAdapter;
    private LinearLayout noNetworkLayout, noItemLayout;
    private CourseViewModel courseViewModel;
    /**
     * Holds this fragment once onCreateView has run, and is handed to each adapter as its
     * listener.
     */
    private AllUpCourseFragment allCourseFragment;

    public AllUpCourseFragment() {

    }

    /**
     * The values stay only in these fields. With the empty constructor all three stay null, so the
     * header stays as the layout sets it and no fetch starts.
     */
    public AllUpCourseFragment(String id, String param, String name) {
        this.id = id;
        this.param = param;
        this.name = name;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_all_up_course, container, false);
        allCourseFragment = this;

        courseList = view.findViewById(R.id.course_list);
        noNetworkLayout = view.findViewById(R.id.no_network_layout);
        noItemLayout = view.findViewById(R.id.no_item_layout);
        courseList = view.findViewById(R.id.course_list);
        courseSwipeRefresh = view.findViewById(R.id.course_swipe_refresh);
        this.courseViewModel = new ViewModelProvider(this).get(CourseViewModel.class);
        titleTv = view.findViewById(R.id.header);
        // A null name leaves the header as inflated. Any non-null name, even an empty one, gives a
        // header such as "Courses By :".
        if(name != null){
            titleTv.setText(String.format("Courses By %s:", name));
            titleTv.setVisibility(View.VISIBLE);
        }
        // The fetch is chosen from id and param. For example, id "7" with a null param fetches by
        // teacher id, and id "7" with param "math" fetches by param. Id "7" with param "" matches
        // neither branch, and neither does a null id, so nothing is fetched.
        if(id != null && param == null){
            courseViewModel.fetchAllCoursesByTeacherId(this, id);
        }else if(id != null && param != null && !param.isEmpty()){
            courseViewModel.fetchAllCoursesByParam(this, param);
        }
        // A refresh repeats the same choice as the first load, so it reloads the same kind of
        // list.
        courseSwipeRefresh.setOnRefreshListener(() -> {
            if(id != null && param == null){
                courseViewModel.fetchAllCoursesByTeacherId(this, id);
            }else if(id != null && param != null && !param.isEmpty()){
                courseViewModel.fetchAllCoursesByParam(this, param);
            }
        });
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Every call replaces the adapter and the layout manager rather than updating the old ones.
     * Unlike setPaidCourses, an empty list is still shown as an empty visible list.
     */
    @Override
    public void setCourses(List<CourseModel> courseModelList) {
        this.courseList.setVisibility(View.VISIBLE);
        noNetworkLayout.setVisibility(View.GONE);
        this.courseSwipeRefresh.setRefreshing(false);
        // The adapter is given the host activity plus this fragment as its CourseListListener, so
        // item taps come back through setSelectedCourse.
        courseAdapter = new CourseAdapter(getLifecycleActivity(), allCourseFragment, courseModelList, false,true);
        courseList.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        courseList.setAdapter(courseAdapter);
        courseAdapter.notifyDataSetChanged();
    }

    @Override
    public void setLayoutForNoConnection() {
        courseSwipeRefresh.setRefreshing(false);
        courseList.setVisibility(View.GONE);
        noNetworkLayout.setVisibility(View.VISIBLE);
    }

    /**
     * This does nothing unless the host is a MainActivity, because only that activity's
     * please-wait dialog is dismissed here.
     */
    @Override
    public void hideDialog() {
        if(this.getLifecycleActivity() instanceof MainActivity) {
            ((MainActivity) this.getLifecycleActivity()).dismissPleaseWaitDialog();
        }
    }

    /**
     * Subscription lists are ignored here because the method has no body.
     */
    @Override
    public void setCourseSubs(List<CourseModel> courseSubsList) {

    }

    @Override
    public void setSelectedCourse(CourseModel course) {
        courseViewModel.setSelectedCourse(course);
    }

    /**
     * The refresh spinner is stopped first so it ends on both the empty and the filled path.
     */
    @Override
    public void setPaidCourses(List<TeacherPaidCourseModel> courseModelList) {
        this.courseSwipeRefresh.setRefreshing(false);
        // An empty result hides the header and the list and shows the no-item layout instead.
        if(courseModelList.isEmpty()){
            titleTv.setVisibility(View.GONE);
            courseList.setVisibility(View.GONE);
            noItemLayout.setVisibility(View.VISIBLE);
        }else {
            this.courseList.setVisibility(View.VISIBLE);
            noNetworkLayout.setVisibility(View.GONE);
            // The host activity must be an UpTeacherDetailsActivity here, since it is cast and
            // passed to the adapter along with this fragment as the TeacherCourseListListener.
            teacherCourseAdapter = new UpTeacherCourseAdapter(getLifecycleActivity(), allCourseFragment, courseModelList, false, true, (UpTeacherDetailsActivity) getLifecycleActivity());
            courseList.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
            courseList.setAdapter(teacherCourseAdapter);
            teacherCourseAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void setSelectedPaidCourse(TeacherPaidCourseModel course) {
        courseViewModel.setSelectedTeacherCourse(course);
    }
}
