/*
 * Shows the full solution to a quiz question. onViewCreated finds the question, option, solution
 * and video views in the inflated layout, then calls setUI, which fills them from the quiz model.
 * The stored answer and selected option are numeric strings that getOptionText turns into option
 * text. The wrong-option row appears only when the two strings differ. Question, option and
 * solution text are shown, option and solution text as HTML, and the solution video reference is
 * loaded into an image view through Glide.
 */
package com.tornevo.core.fragment;

import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tornevo.core.R;
import com.tornevo.core.model.QuizQuestionsModel;
import com.tornevo.core.model.TestQuestionModel;
import com.tornevo.core.model.TestQuestionSolutionModel;
import com.bumptech.glide.Glide;

public class FullSolutionFragment extends CustomFragment {

    public static final String TAG = "FullSolutionFragment";
    private TextView question, solution;
    private QuizQuestionsModel questionsModel;
    TestQuestionModel testQuestionModel;
    TestQuestionSolutionModel solutionModel;
    TextView correctOption,wrongOption;
    RelativeLayout videoSolution;
    ImageView videoSolution_Image;

    public FullSolutionFragment(TestQuestionModel questionModel,TestQuestionSolutionModel solutionModel) {
        this.testQuestionModel=questionModel;
        this.solutionModel=solutionModel;
    }
    /**
     * Supplies the quiz model that setUI reads for every field it shows.
     */
    public FullSolutionFragment(QuizQuestionsModel questionsModel) {
        this.questionsModel = questionsModel;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_full_solution, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        question = view.findViewById(R.id.question_text);
        solution = view.findViewById(R.id.solution_text);
        correctOption=view.findViewById(R.id.correct_option);
        wrongOption=view.findViewById(R.id.wrong_option);
        videoSolution=view.findViewById(R.id.youtube_button);
        videoSolution_Image=view.findViewById(R.id.video_image);
        // Runs only after the view fields above are assigned, since setUI writes to most of them
        // straight away.
        setUI();
    }

    void setUI() {
        question.setText(questionsModel.getQuestion());
        // Compares the raw strings. If answer and selection are both "2", the wrong row is hidden.
        // With answer "2" and selection "3", option 3 is shown as wrong and option 2 as correct.
        if (questionsModel.getAnswer().equals(questionsModel.getSelectedOption())) {
            wrongOption.setVisibility(View.GONE);
        } else {
            wrongOption.setVisibility(View.VISIBLE);
           // Integer.parseInt throws NumberFormatException on a non-numeric selection. A number
           // outside 1 to 4, such as 0, shows "Un-attempted" in the wrong row.
           wrongOption.setText(Html.fromHtml(getOptionText(Integer.parseInt(questionsModel.getSelectedOption()))));

        }
        correctOption.setText(Html.fromHtml(getOptionText(Integer.parseInt(questionsModel.getAnswer()))));
        solution.setText(Html.fromHtml(questionsModel.getSolutionText()));
        Glide.with(getContext()).load(questionsModel.getSolutionVideo()).into(videoSolution_Image);
    }
    /**
     * Maps a 1-based option number to that option's text. Any other value falls back to the
     * "Un-attempted" label.
     */
    private String getOptionText(int option) {
        switch (option) {
            case 1:
                return questionsModel.getOption1();
            case 2:
                return questionsModel.getOption2();
            case 3:
                return questionsModel.getOption3();
            case 4:
                return questionsModel.getOption4();
            default:
                return "Un-attempted";
        }
    }

}
