/*
 * Shows a list of quiz questions in a vertical RecyclerView and passes the attempt type and the
 * fragmentHolder value on to AttemptListAdapter unchanged.
 */
package com.tornevo.core.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.R;
import com.tornevo.core.adapter.AttemptListAdapter;
import com.tornevo.core.model.AttemptType;
import com.tornevo.core.model.QuizQuestionsModel;

import java.util.ArrayList;
import java.util.List;

public class QuizAttemptFragment extends CustomFragment {

    private AttemptType attemptType;
    private List<QuizQuestionsModel> questionslList;
    private int fragmentHolder;
    private RecyclerView recyclerView;

    /** The system recreates the fragment through this constructor, with no questions. */
    public QuizAttemptFragment() {
        this.questionslList = new ArrayList<>();
    }

    /**
     * Values given here live only in fields, not in the arguments bundle, so if the system
     * recreates the fragment, attemptType is null and fragmentHolder is 0.
     */
    public QuizAttemptFragment(AttemptType attemptType, List<QuizQuestionsModel> questionslList, int fragmentHolder) {
        this.attemptType = attemptType;
        this.questionslList = questionslList;
        this.fragmentHolder = fragmentHolder;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_quiz_attempt , container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        recyclerView = view.findViewById(R.id.quiz_attempt_recycler);
        // A new adapter is built each time the view is created, from whatever the fields hold at
        // that point.
        AttemptListAdapter adapter = new AttemptListAdapter(getContext(), questionslList, attemptType, fragmentHolder);
        // LinearLayoutManager defaults to a vertical list.
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
    }

}
