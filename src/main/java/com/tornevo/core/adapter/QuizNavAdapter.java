/*
 * Draws the numbered navigation buttons for a quiz's questions. Each question is matched to its
 * response by qid, and a missing response or option "0" counts as unattempted. The current
 * question, matched by id against the model given at construction, gets the current-variant
 * drawable and bold text. If the current question is answered, its chosen option is also passed to
 * highlight. Tapping a number calls setCurrentQuestion, and updateList redraws every row from the
 * lists the adapter holds.
 */
package com.tornevo.core.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.R;
import com.tornevo.core.databinding.ElementQuizNavBinding;
import com.tornevo.core.listener.QuizMainListener;
import com.tornevo.core.model.QuizQuestionResponseModel;
import com.tornevo.core.model.QuizQuestionsModel;

import java.util.List;

import timber.log.Timber;

public class QuizNavAdapter extends RecyclerView.Adapter<QuizNavAdapter.SingleItemRowHolder> {
    private List<QuizQuestionsModel> quizQuestionsModelList;
    private Activity activity;
    private QuizMainListener quizMainListener;
    private List<QuizQuestionResponseModel> quizQuestionResponseModelList;
    /**
     * Set only in the constructor. Every row is compared to it by id to find the current question.
     */
    private QuizQuestionsModel currentQuizQuestionModel;

    public QuizNavAdapter(Activity activity, QuizMainListener quizMainListener, List<QuizQuestionsModel> quizQuestionsModelList, List<QuizQuestionResponseModel> quizQuestionResponseModelList, QuizQuestionsModel currentQuizQuestionModel) {
        this.quizQuestionsModelList = quizQuestionsModelList;
        this.activity = activity;
        this.quizMainListener = quizMainListener;
        this.quizQuestionResponseModelList = quizQuestionResponseModelList;
        this.currentQuizQuestionModel = currentQuizQuestionModel;
    }

    @Override
    public SingleItemRowHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(activity);
        ElementQuizNavBinding binding = ElementQuizNavBinding.inflate(layoutInflater, parent, false);
        return new SingleItemRowHolder(binding);
    }

    @SuppressLint("ResourceType")
    @Override
    public void onBindViewHolder(final SingleItemRowHolder holder, final int position) {
        QuizQuestionsModel singleItem = quizQuestionsModelList.get(position);

        QuizQuestionResponseModel quizQuestionResponseModel = null;
        // The loop does not break, so if several responses share a qid the last one wins.
        for (QuizQuestionResponseModel quizQuestionResponseModel1 : quizQuestionResponseModelList) {
            if (singleItem.getId().equals(quizQuestionResponseModel1.getQid())) {
                Timber.e("Attempt : " + quizQuestionResponseModel1.toString());
                quizQuestionResponseModel = quizQuestionResponseModel1;
            }
        }
        // The label is the 1-based position. For example, row 0 shows 1.
        holder.binding.questionNumber.setText(String.valueOf(position + 1));
        // An option of "0" is treated the same as having no response.
        if (quizQuestionResponseModel == null || "0".equals(quizQuestionResponseModel.getOption())) {
            holder.binding.questionNumber.setBackgroundResource(currentQuizQuestionModel.getId().equals(singleItem.getId()) ? R.drawable.unattempted_current_drawable : R.drawable.unattempted_drawable);
            // The current question's text is black and other unattempted numbers are grey.
            holder.binding.questionNumber.setTextColor(Color.parseColor(currentQuizQuestionModel.getId().equals(singleItem.getId()) ? "#000000" : "#818080"));
        } else {
            holder.binding.questionNumber.setBackgroundResource(currentQuizQuestionModel.getId().equals(singleItem.getId()) ? R.drawable.attempted_current_drawable : R.drawable.attempted_drawable);
            holder.binding.questionNumber.setTextColor(Color.WHITE);
            if (currentQuizQuestionModel.getId().equals(singleItem.getId()))
                quizMainListener.highlight(Integer.parseInt(quizQuestionResponseModel.getOption()));
        }
        if (currentQuizQuestionModel.getId().equals(singleItem.getId())) {
            holder.binding.questionNumber.setTypeface(holder.binding.questionNumber.getTypeface(), Typeface.BOLD);
        } else {
            // Passing null resets the typeface, which clears the bold left on a recycled row.
            holder.binding.questionNumber.setTypeface(null);
        }
        // Passes the question and its position, so the listener can switch questions without
        // looking them up.
        holder.binding.layout.setOnClickListener(view -> quizMainListener.setCurrentQuestion(singleItem, position));
    }

    public void updateList() { notifyDataSetChanged(); }

    @Override
    public int getItemCount() {
        return quizQuestionsModelList.size();
    }

    public static class SingleItemRowHolder extends RecyclerView.ViewHolder {
        private ElementQuizNavBinding binding;

        public SingleItemRowHolder(ElementQuizNavBinding itemView) {
            super(itemView.getRoot());
            binding = itemView;
        }

    }
}
