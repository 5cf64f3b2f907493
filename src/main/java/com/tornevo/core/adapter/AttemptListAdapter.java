/*
 * Shows a RecyclerView of quiz questions that all share one answer outcome. Each row has the
 * question id, the question rendered in a MathView and a button that opens the full solution. The
 * button adds a FullSolutionFragment for that row's question into the container whose id was
 * passed in as fragmentHolder.
 */
package com.tornevo.core.adapter;

import android.content.Context;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.R;
import com.tornevo.core.fragment.FullSolutionFragment;
import com.tornevo.core.model.AttemptType;
import com.tornevo.core.model.QuizQuestionsModel;
import com.tornevo.core.utils.FragmentHelper;

import io.github.kexanie.library.MathView;

import java.util.ArrayList;
import java.util.List;

public class AttemptListAdapter extends RecyclerView.Adapter<AttemptListAdapter.AttemptHolder>{

    private Context mContext;
    private AttemptType type;
    private List<QuizQuestionsModel> quizAttemptList;
    /**
     * Id of the container view that receives the solution fragment.
     */
    private int fragmentHolder;

    public AttemptListAdapter(Context mContext, List<QuizQuestionsModel> quizAttemptList, AttemptType type, int fragmentHolder) {
        this.mContext = mContext;
        // Copied at construction and never replaced, so later edits to the caller's list do not
        // change the rows.
        this.quizAttemptList = new ArrayList<>(quizAttemptList);
        this.type = type;
        this.fragmentHolder = fragmentHolder;
    }

    @Override
    public AttemptHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.quiz_attempt_list_content, parent, false);
        AttemptHolder holder = new AttemptHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(AttemptHolder holder, int position) {
        QuizQuestionsModel model = quizAttemptList.get(position);
        holder.solution.setText(model.getQuestion());
        holder.question_number.setText(model.getId());
    }

    @Override
    public int getItemCount() {
        return quizAttemptList != null? quizAttemptList.size() : 0;
    }

    public class AttemptHolder extends RecyclerView.ViewHolder{

        public TextView question_number;
        public MathView solution;
        public Button full_solution;

        public AttemptHolder(View itemView) {
            super(itemView);
            question_number = (TextView) itemView.findViewById(R.id.attempt_question_number);
            solution = (MathView) itemView.findViewById(R.id.question_solution);
            full_solution = (Button) itemView.findViewById(R.id.full_solution);

            // The tint is set once per holder rather than on every bind, which holds because type
            // is fixed for the adapter's whole life. It needs API 21.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                switch (type) {
                    case correct:
                        question_number.setBackgroundTintList(ContextCompat.getColorStateList(mContext, R.color.green_500));
                        break;

                    case wrong:
                        question_number.setBackgroundTintList(ContextCompat.getColorStateList(mContext, R.color.red_500));
                        break;

                    case unattempted:
                        question_number.setBackgroundTintList(ContextCompat.getColorStateList(mContext, R.color.grey_40));
                        break;
                }
            }

            full_solution.setOnClickListener(view -> {
                // Ignores taps while the row has no adapter position, for example during a removal
                // animation.
                if (getAdapterPosition() == RecyclerView.NO_POSITION) return;
                // Each tap builds a new fragment from the tapped row's model and adds it under the
                // tag FullSolutionFragment.
                FragmentHelper.addFragment(mContext, fragmentHolder, new FullSolutionFragment(quizAttemptList.get(getAdapterPosition())), "FullSolutionFragment");
            });
        }

    }
}
