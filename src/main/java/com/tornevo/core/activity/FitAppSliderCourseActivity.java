package com.tornevo.core.activity;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.google.gson.Gson;
import com.tornevo.core.fragment.InstructorFragment;
import com.tornevo.core.model.InstructorDataItem;
import com.tornevo.core.utils.AppUtil;

/**
 * The host InstructorAdapter names besides MainActivity and CourseActivity: a tapped instructor is
 * saved and their screen shown over this one. Nothing in the app opens it, so it is not in the
 * manifest: the fit app's screens that list instructors (FitAppHomeFragment,
 * FitAppCourseDetailFragment) are hosted by MainActivity or CourseActivity, whose branches come
 * first.
 */
public class FitAppSliderCourseActivity extends CustomAppCompatActivity {

    /** Saved for the instructor screen, which reads it through CourseViewModel. */
    public void setSelectedInstructor(InstructorDataItem instructor) {
        // Stored as JSON under "SELECTED_INSTRUCTOR". apply() writes in the background, and the
        // in-memory preferences change at once.
        AppUtil.getAppPreferences(this).edit().putString("SELECTED_INSTRUCTOR", new Gson().toJson(instructor)).apply();
    }

    public void moveToInstructorDetailsFragment(String teacherId) {
        Bundle bundle = new Bundle();
        bundle.putString("Teacher_ID", teacherId);
        Fragment fragment = new InstructorFragment();
        fragment.setArguments(bundle);
        // Covers the whole content view. Back pops the transaction and returns to this screen.
        getSupportFragmentManager().beginTransaction().replace(android.R.id.content, fragment).addToBackStack(null).commit();
    }
}
