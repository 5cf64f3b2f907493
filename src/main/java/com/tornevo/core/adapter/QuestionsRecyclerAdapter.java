/*
 * Lists the test questions for one attempt category and tints each number badge by that category.
 * Each row shows either the original or the translated question text, chosen by the fragment's
 * getChangeSolutionLanguage flag. The same flag decides which question and which list go to
 * ResultListener when the solution button is tapped. The translated list is optional, but when it
 * is present it is read at the same position as the original list.
 */
package com.tornevo.core.adapter;

import android.content.Context;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.R;
import com.tornevo.core.fragment.TestAttemptListFragment;
import com.tornevo.core.listener.ResultListener;
import com.tornevo.core.model.AttemptType;
import com.tornevo.core.model.TestQuestionModel;

import io.github.kexanie.library.MathView;

import java.util.List;

import timber.log.Timber;

class QuestionsRecyclerAdapter extends RecyclerView.Adapter<QuestionsRecyclerAdapter.QuestionsViewHolder>
{

    /**
     * Holds the number badge, the MathView that renders the question text and the full-solution
     * button.
     */
    public class QuestionsViewHolder extends RecyclerView.ViewHolder
    {
        TextView qNo;
        MathView qText;
        Button viewFullSol;
        public QuestionsViewHolder(View itemView) {
            super(itemView);
            qNo = (TextView) itemView.findViewById(R.id.attempt_question_number);
            qText = (MathView) itemView.findViewById(R.id.question_solution);
            viewFullSol = (Button) itemView.findViewById(R.id.full_solution);
        }
    }
    private Context context;
    private List<TestQuestionModel> questions;
    /**
     * May be null. When it is non-null it must be aligned with questions and at least as long,
     * because it is indexed by the same position.
     */
    private List<TestQuestionModel> translatedQuestions;
    private AttemptType type;
    private ResultListener listener;
    /**
     * Queried on every bind and every click for the current language choice.
     */
    private TestAttemptListFragment testAttemptListFragment;

    public QuestionsRecyclerAdapter(Context context, TestAttemptListFragment testAttemptListFragment, AttemptType type, ResultListener listener, List<TestQuestionModel> questions, List<TestQuestionModel> translatedQuestions) {
        this.context = context;
        this.type = type;
        this.listener = listener;
        this.testAttemptListFragment = testAttemptListFragment;
        this.questions = questions;
        this.translatedQuestions = translatedQuestions;
    }

    @NonNull
    @Override
    public QuestionsViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new QuestionsViewHolder(LayoutInflater.from(context).inflate(R.layout.quiz_attempt_list_content, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull QuestionsViewHolder holder, int position) {
        TestQuestionModel model = questions.get(position);
        // If translatedQuestions is null, the translated model and its text both stay null and the
        // translated branch shows only the placeholder.
        TestQuestionModel modelQuestTranslate = translatedQuestions != null ? translatedQuestions.get(position) :  null;
        // The placeholder is set first so that a recycled row does not keep an older question when
        // the selected text is null or empty.
        holder.qText.setText(context.getResources().getString(R.string.tap_here_to_view_full_solution));
        String str = model.getQuestion();
        String translatedQuestion = modelQuestTranslate != null ? modelQuestTranslate.getQuestion() : null;
        // The language choice is read at bind time, so rows already on screen change language only
        // when they are bound again.
        if(testAttemptListFragment.getChangeSolutionLanguage()) {
            if(translatedQuestion != null && !translatedQuestion.isEmpty()) {
                holder.qText.setText(modelQuestTranslate.getQuestion());
            }
        } else {
            if(str != null && !str.isEmpty()) {
                holder.qText.setText(model.getQuestion());
            }
        }

        holder.qNo.setText(String.valueOf(model.getQuestionNumber()));
        // setBackgroundTintList needs API 21. On older devices the badge keeps the background from
        // its layout.
        if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.LOLLIPOP)
        {
            // Only these three categories set a tint. Any other value leaves the tint that the row
            // already had.
            switch (type)
            {
                case unattempted:
                    holder.qNo.setBackgroundTintList(ContextCompat.getColorStateList(context, R.color.grey_40));
                    break;
                case correct:
                    holder.qNo.setBackgroundTintList(ContextCompat.getColorStateList(context, R.color.green_500));
                    break;
                case wrong:
                    holder.qNo.setBackgroundTintList(ContextCompat.getColorStateList(context, R.color.red_500));
                    break;
            }
        }

        holder.viewFullSol.setOnClickListener(view -> {
            Timber.e("Test : " + model.toString() + " " + position);
            if(listener != null) {
                // The flag is read again at click time, so the listener gets the variant that
                // matches the current choice, together with the full list it came from and the row
                // position.
                if(testAttemptListFragment.getChangeSolutionLanguage()) {
                    listener.OnFullSolutionClick(modelQuestTranslate, translatedQuestions, position);
                } else {
                    listener.OnFullSolutionClick(model, questions, position);
                }
            }
        });
    }

    /**
     * Returns true when the model is non-null and at least one of its three image links is
     * non-null and non-empty. For example, empty link1 and link2 but a non-empty link3 gives true.
     */
    boolean hasImageQuestion(TestQuestionModel testQuestionModel) {
        return testQuestionModel != null &&
               ((testQuestionModel.getImageLink1() != null && !testQuestionModel.getImageLink1().isEmpty()) ||
                (testQuestionModel.getImageLink2() != null && !testQuestionModel.getImageLink2().isEmpty()) ||
                (testQuestionModel.getImageLink3() != null && !testQuestionModel.getImageLink3().isEmpty()));
    }

    @Override
    public int getItemCount() {
        // A null question list shows no rows.
        return questions != null ? questions.size() : 0;
    }
}
