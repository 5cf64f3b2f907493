/*
 * Shows one exam's quiz titles in a RecyclerView, or the latest-quiz feed when the exam name is
 * "latest". The exam name comes from the field or from the "exam" argument. onViewCreated requests
 * the first page at offset 0, and the view model sends the results back through setQuizTitles or
 * setLatestQuiz. Scrolling to the end calls addData, which adds a placeholder row and requests the
 * next offset. The callback removes that placeholder and appends the new items.
 */
package com.tornevo.core.fragment;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.R;
import com.tornevo.core.adapter.QuizListAdapter;
import com.tornevo.core.databinding.FragmentQuizListBinding;
import com.tornevo.core.listener.QuizListListener;
import com.tornevo.core.model.QuizExam;
import com.tornevo.core.model.QuizTitleModel;
import com.tornevo.core.model.QuizTitlesResponseModel;
import com.tornevo.core.utils.AppUtil;
import com.tornevo.core.viewmodel.QuizMainViewModel;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

public class QuizListFragment extends CustomFragment implements QuizListListener {
    /**
     * -1 means no container was supplied, so onViewCreated falls back to
     * R.id.dq_fragment_container.
     */
    private int containerId = -1;
    /**
     * True from the time a placeholder row is added until the matching callback arrives; it blocks
     * further page requests while the user keeps scrolling.
     */
    private boolean isLoading = false;
    private QuizMainViewModel viewModel;
    private String exam;
    private FragmentQuizListBinding binding;
    private Activity activity;
    private QuizListFragment quizListFragment;
    private QuizListAdapter adapter;

    public QuizListFragment()
    {

    }

    public QuizListFragment(String exam, QuizMainViewModel viewModel, int containerId){
        this.exam = exam;
        this.viewModel = viewModel;
        this.containerId = containerId;
    }

    /**
     * The exam is put both in the arguments and in the field. A fragment recreated by the system
     * through the no-argument constructor loses the field, and onViewCreated then reads it back
     * from "exam".
     */
    public static QuizListFragment newInstance(String exam, QuizTitlesResponseModel quizTitleModels) {
        QuizListFragment fragment = new QuizListFragment();
        Bundle args = new Bundle();
        args.putString("exam", exam);
        args.putSerializable("serialize", quizTitleModels);
        fragment.setArguments(args);
        fragment.exam = exam;
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentQuizListBinding.inflate(inflater);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        activity = getLifecycleActivity();
        quizListFragment = this;
        viewModel = new ViewModelProvider(this).get(QuizMainViewModel.class);
        // The container id is handed to QuizListAdapter, which receives it along with the activity
        // and this fragment.
        adapter = new QuizListAdapter(activity, quizListFragment, containerId != -1 ? containerId : R.id.dq_fragment_container);
        binding.quizListRecycler.setLayoutManager(new LinearLayoutManager(activity));
        binding.quizListRecycler.setAdapter(adapter);
        if(exam == null && getArguments() != null) exam = getArguments().getString("exam");

        if(exam != null){
            // Offset 0 requests the first page; a null exam requests nothing and leaves the list
            // empty.
            if(exam.equalsIgnoreCase("latest")) viewModel.getLatestQuiz(0, this);
            else viewModel.getQuizTitles(0, exam, this);
        }

        binding.quizListRecycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Without the isLoading check, every scroll event at the bottom would add another
                // placeholder and send another request.
                if(AppUtil.isLastItem(binding.quizListRecycler) && !isLoading){
                    addData();
                }
            }
        });
    }

    private void addData() {
        // The placeholder is added before the offset is computed, so one is subtracted. With 20
        // items, the count becomes 21 and the request uses offset 20.
        adapter.addNullItem();
        isLoading = true;
        if(exam.equalsIgnoreCase("Latest")) viewModel.getLatestQuiz(adapter.getItemCount() - 1, quizListFragment);
        else viewModel.getQuizTitles(adapter.getItemCount() - 1, exam, quizListFragment);
    }

    private List<QuizTitleModel> filterList(List<QuizTitleModel> quizzes) {
        List<QuizTitleModel> filteredList = new ArrayList<>();
        for(QuizTitleModel quiz : quizzes){
            if(AppUtil.isFuture(quiz.getDateTimeStart()) && !quiz.getDateTimeEnd().equals(quiz.getDateTimeStart())) continue;
            filteredList.add(quiz);
        }
        return filteredList;
    }

    @Override
    public void setQuizExams(List<? extends QuizExam> exams) {

    }

    @Override
    public void setQuizTitles(List<? extends QuizTitleModel> examTitles) {
        // The no-data layout shows only when the response is empty and the adapter holds nothing.
        // During paging the placeholder keeps the count at least 1, so an empty later page leaves
        // the list visible.
        handleLayouts(AppUtil.isNullOrEmpty(examTitles) && adapter.getItemCount() == 0);
        if(isLoading){
            adapter.removeNullItem();
            isLoading = false;
        }
        // The raw cast lets the wildcard-typed list be passed to appendData.
        adapter.appendData((List) examTitles);
    }

    @Override
    public void setLatestQuiz(List<? extends QuizTitleModel> examTitles) {
        handleLayouts(AppUtil.isNullOrEmpty(examTitles) && adapter.getItemCount() == 0);
        if(isLoading){
            adapter.removeNullItem();
            isLoading = false;
        }
        // Identical handling to setQuizTitles, applied to the latest-quiz feed.
        adapter.appendData((List) examTitles);
    }

    @Override
    public void setCurrentQuizModel(QuizTitleModel quizTitleModel) {
        SharedPreferences.Editor editor = sharedPreferences.edit();
        Gson gson = new Gson();
        // Stores the quiz as JSON under CURRENT_QUIZ_MODEL in the inherited preferences; apply
        // writes the change asynchronously.
        editor.putString("CURRENT_QUIZ_MODEL", gson.toJson(quizTitleModel)).apply();
    }

    @Override
    public void insertLead(QuizTitleModel quizTitleModel) {
        // The quiz id must be a numeric string, because Integer.parseInt throws
        // NumberFormatException otherwise.
        insertLead("Attempted", 5, Integer.parseInt(quizTitleModel.getId()));
    }

    @Override
    public void handleLayouts(boolean isEmpty) {
        binding.quizListRecycler.setVisibility(isEmpty ? View.GONE : View.VISIBLE);
        binding.noDataLayout.getRoot().setVisibility(isEmpty ? View.VISIBLE : View.GONE);
        // The no-data text is set on every call, whether or not the list is empty.
        binding.noDataLayout.noDataText.setText(this.getLifecycleActivity().getResources().getString(R.string.no_quiz_available));
    }
}
