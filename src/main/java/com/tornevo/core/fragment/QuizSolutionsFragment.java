/*
 * Shows quiz questions with their solutions in a vertical RecyclerView, built from the list handed
 * to the constructor.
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
import com.tornevo.core.adapter.QuizSolutionAdapter;
import com.tornevo.core.model.QuizQuestionsModel;

import java.util.ArrayList;
import java.util.List;

public class QuizSolutionsFragment extends CustomFragment {

    public static final String TAG = "QuizSolutionsFragment";

    private RecyclerView solutionsRecycler;
    private QuizSolutionAdapter mAdapter;
    private List<QuizQuestionsModel> data;

    /**
     * The no-argument constructor starts with an empty list, so a fragment recreated by the system
     * shows no entries.
     */
    public QuizSolutionsFragment() {
        this.data = new ArrayList<>();
    }

    public QuizSolutionsFragment(List<QuizQuestionsModel> data) {
        // A null list becomes an empty one so the adapter never gets null; a non-null list is kept
        // as passed, not copied.
        this.data = data != null ? data : new ArrayList<>();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_quiz_solutions, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        solutionsRecycler = view.findViewById(R.id.solutions_recycler);
        // The adapter is built from the host activity and the list held since construction.
        mAdapter = new QuizSolutionAdapter(getLifecycleActivity() , data);
        solutionsRecycler.setLayoutManager(new LinearLayoutManager(getLifecycleActivity()));
        // setHasFixedSize lets RecyclerView skip re-measuring itself when items change, since the
        // item count does not affect its bounds.
        solutionsRecycler.setHasFixedSize(true);
        solutionsRecycler.setAdapter(mAdapter);
    }
}
