/*
 * Lets the user pick an exam from free courses grouped into sections by exam category, leaving out
 * courses with no videos. onViewCreated sets up the list, then either shows the courses the
 * ViewModel already holds or requests them. onResume requests them again on every resume. Answers
 * arrive in setFreeCourses, which groups them and installs a SectionRecyclerViewAdapter, or in
 * noData, which hides the list and title and shows the empty layout.
 */
package com.tornevo.core.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.tornevo.core.adapter.SectionRecyclerViewAdapter;
import com.tornevo.core.databinding.FragmentFreeCourseBottomBinding;
import com.tornevo.core.listener.FreeCoursesListener;
import com.tornevo.core.model.FreeClassModel;
import com.tornevo.core.model.SectionModel;
import com.tornevo.core.model.YoutubeClassExamListModel;
import com.tornevo.core.model.YoutubeClassStudyModel;
import com.tornevo.core.utils.AppUtil;
import com.tornevo.core.viewmodel.FreeCoursesViewModel;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import timber.log.Timber;

public class FreeCourseBottomFragment extends CustomFragment implements FreeCoursesListener {
    private FreeCoursesViewModel viewModel;
    private FragmentFreeCourseBottomBinding binding;
    public static final String TAG = "FreeCourseBottomFragment";

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentFreeCourseBottomBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        binding.title.setText("Select Exam");

        LinearLayoutManager manager = new LinearLayoutManager(context);
        viewModel = new ViewModelProvider(this).get(FreeCoursesViewModel.class);
        binding.list.setHasFixedSize(true);
        binding.list.setLayoutManager(manager);

        // When the ViewModel already holds courses they are shown immediately; otherwise a request
        // is made and the result comes back to setFreeCourses.
        if (AppUtil.isNullOrEmpty(viewModel.getCachedFreeCourses())) {
            viewModel.getFreeCourses(this);
        } else {
            setFreeCourses(viewModel.getCachedFreeCourses());
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Since onResume follows onViewCreated, an empty cache leads to two requests on first
        // display. Returning to the screen always fetches again.
        viewModel.getFreeCourses(this);
    }

    @Override
    public void setStudyData(List<? extends YoutubeClassStudyModel> listData) {

    }

    @Override
    public void setFreeCourses(List<? extends YoutubeClassExamListModel> listData) {
        if (!AppUtil.isNullOrEmpty(listData)) {
            // LinkedHashMap keeps categories in the order their first course appears, so sections
            // follow the input order.
            Map<String, ArrayList<YoutubeClassExamListModel>> resultMap = new LinkedHashMap<>();
            ArrayList<SectionModel> sectionModels = new ArrayList<>();
            ArrayList<String> examTitles = new ArrayList<>();

            for (int i = 0; i < listData.size(); i++) {
                // Only a totalvideos value equal to "0" (case-insensitively) is excluded. For
                // example, courses x(category A, "3") and y(category A, "0") yield section A
                // containing x alone.
                if (!listData.get(i).getTotalvideos().equalsIgnoreCase("0")) {
                    if (!resultMap.containsKey(listData.get(i).getExam_category())) {
                        resultMap.put(listData.get(i).getExam_category(), new ArrayList<>());
                    }
                    Objects.requireNonNull(resultMap.get(listData.get(i).getExam_category())).add(listData.get(i));
                }
                // examTitles collects distinct exam names among courses that have videos. It is
                // used only to decide whether anything can be shown.
                if (!listData.get(i).getTotalvideos().equalsIgnoreCase("0") && !examTitles.contains(listData.get(i).getExam_name())) {
                    examTitles.add(listData.get(i).getExam_name());
                }
            }
            Timber.e("Exam Title Size : %s", examTitles.size());
            // Each category becomes one SectionModel holding its courses, in map order.
            for (Map.Entry<String, ArrayList<YoutubeClassExamListModel>> map : resultMap.entrySet()) {
                sectionModels.add(new SectionModel(map.getKey(), map.getValue()));
            }
            SectionRecyclerViewAdapter adapter = new SectionRecyclerViewAdapter(context, sectionModels);
            binding.list.setAdapter(adapter);
            // If every course reports "0" videos, resultMap and examTitles are both empty, and
            // noData hides the just-set empty adapter.
            if (examTitles.isEmpty()) {
                noData();
            } else {
                binding.list.setVisibility(View.VISIBLE);
                binding.title.setVisibility(View.VISIBLE);
                binding.noItemsLayout.setVisibility(View.GONE);
            }
        } else noData();
    }

    @Override
    public void noData() {
        // The list, its title and the empty layout are toggled together, so exactly one of the
        // list or the empty message is visible.
        binding.list.setVisibility(View.GONE);
        binding.title.setVisibility(View.GONE);
        binding.noItemsLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void setLiveAndUpcomingData(List<? extends FreeClassModel> list) {

    }
}
