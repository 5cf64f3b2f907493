/*
 * Shows the top scorers of one quiz under the quiz's exam name. It keeps both the quiz and the
 * list through recreation by saving the quiz as a Serializable and the list as Gson JSON in the
 * instance state. The two-argument constructor supplies them on first creation, and onCreateView
 * restores them before the view is built.
 */
package com.tornevo.core.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.tornevo.core.adapter.TopScorerAdapter;
import com.tornevo.core.databinding.FragmentQuizTopScorerBinding;
import com.tornevo.core.model.QuizTitleModel;
import com.tornevo.core.model.TopScorerItem;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.List;

public class QuizTopScorerFragment extends Fragment {

    public static final String TAG = "QuizTopScorerFragment";

    private FragmentQuizTopScorerBinding binding;
    private TopScorerAdapter topScorerAdapter;
    private QuizTitleModel quizTitleModel;
    private List<TopScorerItem> topScorerItemList;

    /**
     * The no-argument constructor is for recreation: the quiz and its list come back from the
     * saved state.
     */
    public QuizTopScorerFragment(){}

    public QuizTopScorerFragment(QuizTitleModel quizTitleModel, List<TopScorerItem> topScorerItemList){
        this.quizTitleModel = quizTitleModel;
        this.topScorerItemList = topScorerItemList;
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // putSerializable needs QuizTitleModel to be Serializable; the list is stored as JSON
        // instead, and a null list is written as the JSON text null.
        outState.putSerializable("quizTitleModel", quizTitleModel);
        outState.putString("topScorerItemList", new Gson().toJson(topScorerItemList));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Restoring here, before onViewCreated, matters because onViewCreated reads quizTitleModel
        // for the heading and passes the list to the adapter.
        if (savedInstanceState != null) {
            quizTitleModel = (QuizTitleModel) savedInstanceState.getSerializable("quizTitleModel");
            // The TypeToken carries the element type, so Gson rebuilds TopScorerItem objects
            // rather than generic maps.
            topScorerItemList = new Gson().fromJson(savedInstanceState.getString("topScorerItemList"), new TypeToken<List<TopScorerItem>>() {}.getType());
        }
        binding = FragmentQuizTopScorerBinding.inflate(inflater , container , false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        binding.quizHeading.setText(quizTitleModel.getExam());

        topScorerAdapter = new TopScorerAdapter(getContext() , topScorerItemList);
        binding.topScorers.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.topScorers.setItemAnimator(new DefaultItemAnimator());
        binding.topScorers.setAdapter(topScorerAdapter);
    }


}
