/*
 * Shows solved quiz questions as a RecyclerView list, with one row for each QuizQuestionsModel in
 * the list given to the constructor. Each bind fills a view-binding row with four parts: the
 * numbered question and its optional image, the text and image of the option named by the answer
 * field, an optional solution header, text and image, and a button that opens
 * SimpleExoPlayerActivity for the solution video. Every optional part is either shown or set to
 * GONE on each bind, so a recycled row never keeps an image or text from a previous question.
 */
package com.tornevo.core.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.activity.SimpleExoPlayerActivity;
import com.tornevo.core.databinding.ItemQuizSolutionBinding;
import com.tornevo.core.model.QuizQuestionsModel;
import com.tornevo.core.model.SimpleExoPlayerBundle;
import com.tornevo.core.utils.AppUtil;
import com.tornevo.core.utils.Tools;

import java.util.List;

public class QuizSolutionAdapter extends RecyclerView.Adapter<QuizSolutionAdapter.SolutionVM> {

    /**
     * The context loads images and starts the video activity. The list is kept by reference, as
     * passed in.
     */
    Context context;
    List<QuizQuestionsModel> list;

    public QuizSolutionAdapter(Context context, List<QuizQuestionsModel> list) {
        this.context = context;
        this.list = list;
    }

    @NonNull
    @Override
    public SolutionVM onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        return new SolutionVM(ItemQuizSolutionBinding.inflate(inflater, parent, false));
    }

    @Override
    public void onBindViewHolder(SolutionVM holder, int position) {
        QuizQuestionsModel model = list.get(position);

        // Questions are numbered from one, so position 0 shows as "1) " followed by the question
        // text.
        holder.binding.question.setText(String.format("%s) %s", position + 1, model.getQuestion()));
        if (!AppUtil.isNullOrEmpty(model.getQuestionImage())) {
            holder.binding.questionImage.setVisibility(View.VISIBLE);
            Tools.displayImageOriginal(context, holder.binding.questionImage, model.getQuestionImage());
        } else {
            holder.binding.questionImage.setVisibility(View.GONE);
        }

        String option;
        String optionImage;
        // The answer must not be null, because a switch on a null String throws
        // NullPointerException. Values "1" to "5" pick that option's text and image. Any other
        // value falls to empty strings, which leaves the answer blank and hides its image.
        switch (model.getAnswer()) {
            case "1":
                option = model.getOption1();
                optionImage = model.getOptionImage1();
                break;
            case "2":
                option = model.getOption2();
                optionImage = model.getOptionImage2();
                break;
            case "3":
                option = model.getOption3();
                optionImage = model.getOptionImage3();
                break;
            case "4":
                option = model.getOption4();
                optionImage = model.getOptionImage4();
                break;
            case "5":
                option = model.getOption5();
                optionImage = model.getOptionImage5();
                break;
            default:
                option = "";
                optionImage = "";
                break;
        }
        // The chosen option text is trimmed before it is parsed as HTML, so the matching getter
        // must not return null.
        holder.binding.answer.setText(Html.fromHtml(option.trim()));
        if(!AppUtil.isNullOrEmpty(optionImage)){
            holder.binding.answerImage.setVisibility(View.VISIBLE);
            Tools.displayImageOriginal(context, holder.binding.answerImage, optionImage);
        }else{
            holder.binding.answerImage.setVisibility(View.GONE);
        }

        // validateLink returns true when there is no usable link, so the button shows only for a
        // non-empty link other than "0".
        holder.binding.videoSolution.setVisibility(validateLink(model.getSolutionVideo()) ? View.GONE : View.VISIBLE);
        // The tap wraps getSolutionVideo in a SimpleExoPlayerBundle and passes it under the
        // "model" extra.
        holder.binding.videoSolution.setOnClickListener(view -> context.startActivity(new Intent(context, SimpleExoPlayerActivity.class).putExtra("model", new SimpleExoPlayerBundle(model.getSolutionVideo(),""))));

        // Both strings are trimmed before the empty check, so text that is only whitespace counts
        // as empty and hides its view. Neither getter may return null.
        String solutionText = model.getSolutionText().trim();
        String solutionHeader = model.getSolutionHeading().trim();

        if (!AppUtil.isNullOrEmpty(solutionHeader)) {
            holder.binding.solutionHeader.setVisibility(View.VISIBLE);
            holder.binding.solutionHeader.setText(Html.fromHtml(solutionHeader));
        } else {
            holder.binding.solutionHeader.setVisibility(View.GONE);
        }

        if (!AppUtil.isNullOrEmpty(solutionText)) {
            holder.binding.solutionText.setVisibility(View.VISIBLE);
            holder.binding.solutionText.setText(Html.fromHtml(solutionText));
        } else {
            holder.binding.solutionText.setVisibility(View.GONE);
        }

        if (!AppUtil.isNullOrEmpty(model.getSolutionImage())) {
            holder.binding.solutionImage.setVisibility(View.VISIBLE);
            Tools.displayImageOriginal(context, holder.binding.solutionImage, model.getSolutionImage());
        } else {
            holder.binding.solutionImage.setVisibility(View.GONE);
        }
    }
    // True when there is no usable video link (empty or "0")
    private boolean validateLink(String s){
        return AppUtil.isNullOrEmpty(s) || s.equalsIgnoreCase("0");
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Keeps the inflated binding so that onBindViewHolder can reach each child view directly.
     */
    public class SolutionVM extends RecyclerView.ViewHolder {

        ItemQuizSolutionBinding binding;

        public SolutionVM(ItemQuizSolutionBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
