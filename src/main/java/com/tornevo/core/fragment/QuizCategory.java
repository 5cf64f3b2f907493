/*
 * Shows a tabbed pager of quiz lists, with one tab for the latest quizzes followed by one tab per
 * exam that the view model returns. onViewCreated links the tabs to the pager and asks the view
 * model for exams, passing this fragment as the listener. The exams arrive through setQuizExams,
 * which builds the pager adapter and records each child page in fragmentList. onDestroy later
 * detaches each recorded page. The other listener callbacks are left empty here.
 */
package com.tornevo.core.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;

import com.tornevo.core.R;
import com.tornevo.core.adapter.CustomPagerAdapter;
import com.tornevo.core.databinding.FragmentQuizCategoryBinding;
import com.tornevo.core.listener.QuizListListener;
import com.tornevo.core.model.QuizExam;
import com.tornevo.core.model.QuizTitleModel;
import com.tornevo.core.utils.AppUtil;
import com.tornevo.core.viewmodel.QuizMainViewModel;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

public class QuizCategory extends CustomFragment implements QuizListListener{

    private FragmentQuizCategoryBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentQuizCategoryBinding.inflate(inflater);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        QuizMainViewModel viewModel = new ViewModelProvider(this).get(QuizMainViewModel.class);
        binding.quizHeading.setText("Quiz Series");
        // Linking the tabs before the adapter exists means the tab titles are taken from whichever
        // adapter setQuizExams later installs.
        binding.quizTabs.setupWithViewPager(binding.quizPager);
        viewModel.getQuizExams(this);
    }

    @Override
    public void setQuizExams(List<? extends QuizExam> exams) {
        // An exam list that is null or empty switches to the shared no-data layout, and no adapter
        // is built.
        handleLayouts(AppUtil.isNullOrEmpty(exams));
        if(!AppUtil.isNullOrEmpty(exams)) {
            CustomPagerAdapter adapter = new CustomPagerAdapter(getChildFragmentManager());
            // The "Latest" tab is always first; QuizListFragment treats that exam name, in any
            // case, as a request for the latest-quiz feed.
            QuizListFragment quizListFragment = QuizListFragment.newInstance("Latest", null);
            adapter.addFragment(quizListFragment, "Latest");
            fragmentList.add(quizListFragment);
            for (QuizExam exam : exams) {
                // Exams whose name contains "current", in any case, get no tab; for example, SSC,
                // Current Affairs and Banking give the tabs Latest, SSC and Banking.
                if(exam.getExam().toLowerCase().contains("current")) continue;
                QuizListFragment listFragment = QuizListFragment.newInstance(exam.getExam(), null);
                Timber.e(exam.getExam());
                adapter.addFragment(listFragment, exam.getExam());
                fragmentList.add(listFragment);
            }
            // Setting the limit to the page count keeps every page alive; with three tabs the
            // limit is 3, so swiping never destroys a page.
            binding.quizPager.setOffscreenPageLimit(adapter.getCount());
            binding.quizPager.setAdapter(adapter);
        }
    }

    @Override
    public void setLatestQuiz(List<? extends QuizTitleModel> examTitles) {

    }

    @Override
    public void setQuizTitles(List<? extends QuizTitleModel> examTitles) {

    }

    @Override
    public void setCurrentQuizModel(QuizTitleModel quizTitleModel) {

    }

    @Override
    public void insertLead(QuizTitleModel quizTitleModel) {

    }

    @Override
    public void handleLayouts(boolean isEmpty) {
        binding.mainLayout.setVisibility(isEmpty ? View.GONE : View.VISIBLE);
        binding.noDataLayout.getRoot().setVisibility(isEmpty ? View.VISIBLE : View.GONE);
        binding.noDataLayout.noDataText.setText(this.getLifecycleActivity().getResources().getString(R.string.no_quiz_available));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Each page is detached in its own transaction, and commitAllowingStateLoss lets the
        // commit proceed after the state may already have been saved.
        for(Fragment fragment: fragmentList){
            FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
            transaction.detach(fragment);
            transaction.commitAllowingStateLoss();
        }
    }

    /**
     * Holds every page added to the adapter so that onDestroy can detach them.
     */
    private final List<Fragment> fragmentList = new ArrayList<>();
}
