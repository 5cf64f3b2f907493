package com.tornevo.core.activity;

import android.app.Activity;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.google.gson.Gson;
import com.tornevo.core.fragment.ClassCourseFragment;
import com.tornevo.core.fragment.CourseFragment;
import com.tornevo.core.fragment.CourseFreePaidFragment;
import com.tornevo.core.fragment.InstructorFragment;
import com.tornevo.core.model.InstructorDataItem;
import com.tornevo.core.model.PurchaseType;
import com.tornevo.core.utils.AppUtil;

/**
 * The course list opened from home: the courses of a class ("class" extra), the free courses
 * ("is_paid_free_course") or the course tabs, whose All Courses page takes the "filter" and
 * "liveBatchKey" extras. Besides the course actions it handles combos and instructors.
 */
public class CourseActivity extends ExampurStyleCourseActivity {

    @Override
    protected Fragment createFragment() {
        // -1 means no class was given. A class wins over the free-course flag, and that flag wins
        // over the course tabs.
        int classNumber = getIntent().getIntExtra("class", -1);
        if (classNumber != -1) return new ClassCourseFragment(classNumber);
        if (getIntent().getBooleanExtra("is_paid_free_course", false)) return new CourseFreePaidFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean("filter", getIntent().getBooleanExtra("filter", false));
        // Null when the extra is absent. The fragment receives it as it is.
        bundle.putString("liveBatchKey", getIntent().getStringExtra("liveBatchKey"));
        Fragment fragment = new CourseFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /** Payment sheet of a combo, paid as a course item. */
    public void showBottomPaymentDialog(int itemId, String price, Activity activity, int isStudyMaterialSelected, int isBookSelected) {
        // Combos have no item title here, so an empty string is sent.
        showBottomPaymentDialog(itemId, PurchaseType.Course.getKey(), "", price, activity, isStudyMaterialSelected, isBookSelected);
    }

    /** Saved for the instructor screen, which reads it through CourseViewModel. */
    public void setSelectedInstructor(InstructorDataItem instructor) {
        // Gson writes a null instructor as the text "null", which then stands in the preferences.
        AppUtil.getAppPreferences(this).edit().putString("SELECTED_INSTRUCTOR", new Gson().toJson(instructor)).apply();
    }

    public void moveToInstructorDetailsFragment(String teacherId) {
        Bundle bundle = new Bundle();
        // The key must match the one InstructorFragment reads.
        bundle.putString("Teacher_ID", teacherId);
        Fragment fragment = new InstructorFragment();
        fragment.setArguments(bundle);
        moveToNextFragment(fragment);
    }
}
