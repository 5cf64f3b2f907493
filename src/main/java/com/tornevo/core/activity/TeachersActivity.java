/*
 * Shows the teachers in a two-column grid and opens the courses of the teacher the user picks.
 * onCreate first fills the grid from DashboardViewModel.getAllInstructors, then calls
 * getInstructors with this activity as listener. That call reports back through setInstructors or
 * setLayoutForNoResult.
 */
package com.tornevo.core.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;

import com.tornevo.core.R;
import com.tornevo.core.adapter.TeacherAdapter;
import com.tornevo.core.databinding.ActivityTeachersBinding;
import com.tornevo.core.listener.TeacherListener;
import com.tornevo.core.model.InstructorDataItem;
import com.tornevo.core.viewmodel.DashboardViewModel;

import java.util.List;

/**
 * The app's teachers, the saved list first and then the fetched one; a tap opens the teacher's
 * courses in TeacherDetailsActivity.
 */
public class TeachersActivity extends CustomAppCompatActivity implements TeacherListener {

    private ActivityTeachersBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityTeachersBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setTitle(getString(R.string.teachers));
        binding.teacherRecycler.setLayoutManager(new GridLayoutManager(this, 2));
        DashboardViewModel dashboardViewModel = new ViewModelProvider(this).get(DashboardViewModel.class);
        // The saved list is shown at once, so the grid is not empty while the fetch runs.
        setInstructors(dashboardViewModel.getAllInstructors());
        dashboardViewModel.getInstructors(this);
    }

    @Override
    public void setInstructors(List<InstructorDataItem> instructorDataItemList) {
        // Each call sets a new adapter, so the fetched list replaces the saved one instead of
        // being added to it.
        binding.teacherRecycler.setAdapter(new TeacherAdapter(this, instructorDataItemList, true));
    }

    @Override
    public void setLayoutForNoResult(String message) {
        super.setLayoutForNoResult(message);
        // After the base handling, the same message is also shown as a toast.
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    /** Opens the courses of the teacher with this id. */
    public void openTeacherDetailsActivity(String id) {
        Intent intent = new Intent(this, TeacherDetailsActivity.class);
        // TeacherDetailsActivity hands this "id" extra to its first fragment.
        intent.putExtra("id", id);
        startActivity(intent);
    }
}
