/*
 * Fills a two-column grid of exams from FreeCoursesViewModel. A non-empty cached list shows at
 * once, then getFreeCourses starts with this screen as FreeCoursesListener. setFreeCourses later
 * replaces the grid with the fetched list, or noData shows the empty layout. The study and live
 * callbacks do nothing on this screen.
 */
package com.tornevo.core.activity;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;

import com.tornevo.core.R;
import com.tornevo.core.adapter.HorizontalFreeCourseAdapter;
import com.tornevo.core.databinding.ActivityFreeClass2Binding;
import com.tornevo.core.listener.FreeCoursesListener;
import com.tornevo.core.model.FreeClassModel;
import com.tornevo.core.model.YoutubeClassExamListModel;
import com.tornevo.core.model.YoutubeClassStudyModel;
import com.tornevo.core.viewmodel.FreeCoursesViewModel;

import java.util.ArrayList;
import java.util.List;

/**
 * The exams with free YouTube classes, the saved list first and then the fetched one; a tap opens
 * the exam's classes in FreeCourseActivity.
 */
public class YoutubeClassActivity2 extends CustomAppCompatActivity implements FreeCoursesListener {

    private ActivityFreeClass2Binding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityFreeClass2Binding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setTitle(getString(R.string.free_courses));
        binding.youtubeclasstv.setText(getString(R.string.free_courses));
        binding.recycleExamlist.setLayoutManager(new GridLayoutManager(this, 2));
        FreeCoursesViewModel viewModel = new ViewModelProvider(this).get(FreeCoursesViewModel.class);
        List<YoutubeClassExamListModel> cached = viewModel.getCachedFreeCourses();
        // An empty cache is skipped so the no-items layout does not flash before the fetch
        // answers.
        if (!cached.isEmpty()) setFreeCourses(cached);
        viewModel.getFreeCourses(this);
    }

    @Override
    public void setFreeCourses(List<? extends YoutubeClassExamListModel> list) {
        // An empty list is treated like noData.
        if (list.isEmpty()) {
            noData();
            return;
        }
        binding.noItemsLayout.setVisibility(View.GONE);
        binding.recycleExamlist.setVisibility(View.VISIBLE);
        // Copied into an ArrayList of the base type, since the list passed in may be of a subtype;
        // a new adapter replaces any earlier one.
        binding.recycleExamlist.setAdapter(new HorizontalFreeCourseAdapter(new ArrayList<>(list)));
    }

    @Override
    public void noData() {
        // Hides the grid so an earlier list does not show behind the empty message.
        binding.recycleExamlist.setVisibility(View.GONE);
        binding.noItemsLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void setStudyData(List<? extends YoutubeClassStudyModel> listData) {
    }

    @Override
    public void setLiveAndUpcomingData(List<? extends FreeClassModel> list) {
    }
}
