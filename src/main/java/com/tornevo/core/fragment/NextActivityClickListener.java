/*
 * Forwards a click on a course item to the fragment's host activity, passing the course id, the
 * test series id and the fixed string "0" to that activity's nextActivity. The host's type is
 * checked at click time, and a host of any other type makes the click do nothing.
 */
package com.tornevo.core.fragment;

import android.view.View;

import com.tornevo.core.activity.MainActivity;
import com.tornevo.core.activity.UpTeacherDetailsActivity;
import com.tornevo.core.model.TeacherPaidCourseModel;

class NextActivityClickListener implements View.OnClickListener {
    final UpCourseDetailFragment fragment;
    final TeacherPaidCourseModel courseModel;

    NextActivityClickListener(final UpCourseDetailFragment fragment, final TeacherPaidCourseModel courseModel) {
        this.fragment = fragment;
        this.courseModel = courseModel;
    }

    @Override
    public void onClick(View v) {
        // The fragment sets teacherDetailsActivity or courseActivity in onCreateView from its
        // isTeacher flag, so the host type found here must match that flag or the chosen field is
        // still null.
        if(fragment.getLifecycleActivity() instanceof UpTeacherDetailsActivity)
            fragment.teacherDetailsActivity.nextActivity(
                    courseModel.getId(),
                    (courseModel.getTestSeriesId()),
                    "0"
            );
        else if(fragment.getLifecycleActivity() instanceof MainActivity)
            fragment.courseActivity.nextActivity(
                    courseModel.getId(),
                    (courseModel.getTestSeriesId()),
                    "0"
            );
    }
}
