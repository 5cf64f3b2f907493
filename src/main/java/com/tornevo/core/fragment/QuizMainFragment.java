/*
 * Runs one timed quiz screen. Questions are fetched through the main view model, then shown one at
 * a time by the live view model, whose current-question LiveData redraws the screen. Option taps
 * highlight a choice and, a second later, submit a 1-based option number, with 0 meaning skipped.
 * An optional countdown keeps the remaining milliseconds in a field so a recreated fragment
 * resumes from it. When the quiz completes, the responses are saved and the result callback swaps
 * this screen for an overview fragment.
 */
package com.tornevo.core.fragment;

import android.app.AlertDialog;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.tornevo.core.R;
import com.tornevo.core.adapter.QuizNavAdapter;
import com.tornevo.core.databinding.FragmentQuizBinding;
import com.tornevo.core.listener.QuizMainListener;
import com.tornevo.core.model.QuizQuestionResponseModel;
import com.tornevo.core.model.QuizQuestionsModel;
import com.tornevo.core.model.QuizSolutionModel;
import com.tornevo.core.model.QuizTitleModel;
import com.tornevo.core.utils.AppUtil;
import com.tornevo.core.utils.FragmentHelper;
import com.tornevo.core.viewmodel.QuizLiveViewModel;
import com.tornevo.core.viewmodel.QuizMainViewModel;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import timber.log.Timber;

/**
 * Also acts as its own QuizMainListener, so the view model and navigation adapter call back into
 * these same methods.
 */
public class QuizMainFragment extends CustomFragment implements QuizMainListener {
    public static final String TAG = "QuizFragment";
    private FragmentQuizBinding binding;
    private List<QuizQuestionsModel> completeQuizQuestions;
    private CountDownTimer countDownTimer;
    private QuizQuestionsModel currentQuizQuestion;
    private Drawable defaultDrawable;
    /**
     * Set when an option is tapped and cleared by each redraw, so only the first tap on a question
     * counts.
     */
    boolean isAnswered;
    private QuizLiveViewModel liveViewModel;
    private QuizMainViewModel mainViewModel;
    private QuizMainListener quizMainListener;
    private QuizNavAdapter quizNavAdapter;
    /**
     * Scratch values filled per option inside the refreshQuestionUI loop, not state kept between
     * calls.
     */
    private String optionText = "";
    private String optionImage = "";
    private final List<TextView> options = new ArrayList<>();
    private final List<LinearLayout> optionsButton = new ArrayList<>();
    private final List<ImageView> optionsImage = new ArrayList<>();
    /**
     * Used only to delay submitting a tapped answer.
     */
    private final Handler handler = new Handler();
    /**
     * Index into completeQuizQuestions, recomputed by setQuizNavigation from the current
     * question's id and read by the next and previous buttons.
     */
    private int currentPosition = 0;
    private int quizId;
    private String quizTopic;
    private int fragmentHolder;
    private boolean fromVideo;
    private boolean showSolution;
    /**
     * Remaining countdown in milliseconds; zero or less means the quiz has no timer.
     */
    private long timerLength;
    private QuizTitleModel quizTitleModel;


    /**
     * A fragment recreated by the system through this constructor has no fields set; onViewCreated
     * restores them from the saved bundle.
     */
    public QuizMainFragment(){

    }
    public QuizMainFragment(QuizTitleModel quizTitleModel, int content, boolean fromVideo) {
        Timber.e(quizTitleModel.toString());
        // The id and time arrive as strings and are parsed here, so non-numeric values throw.
        this.quizId = Integer.parseInt(quizTitleModel.getId());
        this.quizTopic = quizTitleModel.getExam();
        this.fragmentHolder = content;
        this.fromVideo = fromVideo;
        // Solutions are shown only when the flag is exactly "1"; null or any other value turns
        // them off.
        if(quizTitleModel.getShowSolutions() != null) this.showSolution = quizTitleModel.getShowSolutions().equals("1");
        else this.showSolution = false;
        // Time is in seconds: a time of "90" gives 90000 ms.
        this.timerLength = Integer.parseInt(quizTitleModel.getTime()) * 1000L;
        this.quizTitleModel = quizTitleModel;
    }

    public String getTitle() {
        return this.quizTopic;
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // The whole title model is saved so onViewCreated can derive the id, topic and solution
        // flag from it again.
        outState.putSerializable("quizTitleModel", quizTitleModel);
        outState.putInt("fragmentHolder", fragmentHolder);
        outState.putBoolean("fromVideo", fromVideo);
        // the time left, which a rebuilt fragment counts down from
        outState.putLong("timerLength", timerLength);
    }


    @Override
    @NonNull
    public View onCreateView(
            @NonNull LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        binding = FragmentQuizBinding.inflate(inflater);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Restoring from the bundle lets the no-argument constructor path work, and it replaces a
        // fresh timerLength with the time left at save.
        if (savedInstanceState != null) {
            quizTitleModel = (QuizTitleModel) savedInstanceState.getSerializable("quizTitleModel");
            quizId = Integer.parseInt(quizTitleModel.getId());
            quizTopic = quizTitleModel.getExam();
            fragmentHolder = savedInstanceState.getInt("fragmentHolder");
            fromVideo = savedInstanceState.getBoolean("fromVideo");
            showSolution = "1".equals(quizTitleModel.getShowSolutions());
            timerLength = savedInstanceState.getLong("timerLength");
        }

        quizMainListener = this;

        liveViewModel = new ViewModelProvider(this).get(QuizLiveViewModel.class);
        mainViewModel = new ViewModelProvider(this).get(QuizMainViewModel.class);

        // The order matters: initUI fills the option lists that setOnClickListeners loops over,
        // and the observers are attached before data is requested.
        liveViewModel.init();
        initUI();
        observeQuestionChange();
        observeQuizComplete();
        observeQuizData();
        setOnClickListeners();
        Timber.e("timerLength : %s", timerLength);
        if(timerLength>0){
            binding.time.setVisibility(View.VISIBLE);
            // Ticks once per second; each tick writes the time left back into timerLength so a
            // save mid-quiz keeps it.
            countDownTimer = new CountDownTimer(timerLength, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    timerLength = millisUntilFinished;
                    updateTimer();
                }

                @Override
                public void onFinish() {
                    // At expiry the end dialog is the only path left, and it submits the quiz.
                    timerLength = 0;
                    if (countDownTimer != null) {
                        countDownTimer.cancel();
                    }
                    showEndDialog();
                }
            }.start();
        }else {
            binding.time.setVisibility(View.GONE);
        }


        binding.skip.setPaintFlags(binding.skip.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        binding.removeAttempt.setPaintFlags(binding.removeAttempt.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);

        // These controls start hidden; next is set to INVISIBLE again whenever setQuizNavigation
        // runs.
        binding.submit.setVisibility(View.GONE);
        binding.next.setVisibility(View.GONE);
        binding.previous.setVisibility(View.GONE);
        binding.listQuestionNavigation.setVisibility(View.GONE);
    }

    /**
     * The three lists are filled in the same order, so index i refers to option i+1 in every list.
     */
    private void initUI() {
        options.add(binding.option1);
        options.add(binding.option2);
        options.add(binding.option3);
        options.add(binding.option4);
        options.add(binding.option5);

        optionsButton.add(binding.optionButton1);
        optionsButton.add(binding.optionButton2);
        optionsButton.add(binding.optionButton3);
        optionsButton.add(binding.optionButton4);
        optionsButton.add(binding.optionButton5);

        optionsImage.add(binding.optionImage1);
        optionsImage.add(binding.optionImage2);
        optionsImage.add(binding.optionImage3);
        optionsImage.add(binding.optionImage4);
        optionsImage.add(binding.optionImage5);

        defaultDrawable = ContextCompat.getDrawable(getContext(), R.drawable.options_button_selector);

        binding.loadingBar.setVisibility(View.VISIBLE);
        binding.scrollView.setVisibility(View.GONE);
        // The question area stays hidden behind the loading bar until setQuizQuestions shows it.
        showAllViews(false);
    }

    /**
     * The dialog cannot be cancelled, so its button, which submits the quiz, is the only way out.
     * Nothing happens if the fragment has no activity.
     */
    public void showEndDialog() {
        if(getLifecycleActivity() != null) {
            final Dialog dialog = new Dialog(getLifecycleActivity());
            dialog.setCancelable(false);
            dialog.setContentView(R.layout.end_test_dialog);
            TextView endTestText = dialog.findViewById(R.id.endTestText);
            endTestText.setText(getResources().getString(R.string.test_end_text));

            Button submitQuizBtn = dialog.findViewById(R.id.test_view_result_btn);
            submitQuizBtn.setText(getResources().getString(R.string.view_result));
            submitQuizBtn.setOnClickListener(v -> {
                dialog.dismiss();
                liveViewModel.submitQuiz();
            });
            dialog.show();
        }
    }

    private void updateTimer(){
        // For example, 3725000 ms gives 1 hour, 2 minutes and 5 seconds, shown as "01:02:05".
        // 65000 ms gives "01:05", because the hours field is dropped below one hour.
        long hours = timerLength / (60*60*1000);
        long minutes = ((timerLength / (60 * 1000))%60) ;
        long seconds = ((timerLength / 1000)%60);

        if(hours > 0){
            binding.time.setText(String.format(Locale.getDefault(),"%02d:%02d:%02d",hours,minutes,seconds));
        }else{
            binding.time.setText(String.format(Locale.getDefault(),"%02d:%02d",minutes,seconds));
        }

    }

    /**
     * errorMessage is a string resource id for the question. Yes submits the quiz and No only
     * closes the dialog.
     */
    public void callSubmit(int errorMessage) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getLifecycleActivity());
        builder.setMessage(getLifecycleActivity().getResources().getString(errorMessage));

        builder.setPositiveButton("Yes", (arg0, arg1) -> liveViewModel.submitQuiz());

        builder.setNegativeButton("No", (arg0, arg1) -> arg0.dismiss());

        AlertDialog alertDialog = builder.create();
        alertDialog.show();
    }

    void setOnClickListeners() {
        for (int i = 0; i < optionsButton.size(); i++) {
            // Each option's button, image and text all report the same 1-based number, so any part
            // of an option counts as choosing it.
            int finalI = i + 1;
            optionsButton.get(i).setOnClickListener(view -> checkAnswer(finalI));
        }
        for (int i = 0; i < optionsImage.size(); i++) {
            int finalI = i + 1;
            optionsImage.get(i).setOnClickListener(view -> checkAnswer(finalI));
        }
        for (int i = 0; i < options.size(); i++) {
            int finalI = i + 1;
            options.get(i).setOnClickListener(view -> checkAnswer(finalI));
        }

        // Skip submits option 0, the same value the progress count and highlighting treat as
        // unanswered.
        binding.skip.setOnClickListener(view -> liveViewModel.submitResponse(0, completeQuizQuestions));
        binding.next.setOnClickListener(view -> setCurrentQuestion(completeQuizQuestions.get(currentPosition+1), currentPosition+1));
        binding.previous.setOnClickListener(view -> setCurrentQuestion(completeQuizQuestions.get(currentPosition-1), currentPosition-1));
        // After the attempt is removed, setQuizNavigation runs first to rebuild the navigation
        // list and position from the updated answers, then the question is redrawn without a
        // highlight.
        binding.removeAttempt.setOnClickListener(view -> {
            liveViewModel.removeAttempt(currentQuizQuestion);
            setQuizNavigation(completeQuizQuestions);
            binding.explanation.setVisibility(View.GONE);
            refreshQuestionUI(currentQuizQuestion);
        });
        binding.submit.setOnClickListener(view -> callSubmit(R.string.are_you_sure_you_want_to_submit_the_quiz));
        // The explanation button reveals the solution text once and hides itself.
        binding.explanation.setOnClickListener(view -> {
            binding.solutionLayout.setVisibility(View.VISIBLE);
            binding.explanation.setVisibility(View.GONE);
        });
    }

    void observeQuestionChange() {
        // Every question change hides the solution again before redrawing, so one question's
        // solution never carries over to the next.
        liveViewModel.getCurrentQuestion().observe(
                getViewLifecycleOwner(), quizQuestionsModel -> {
                    currentQuizQuestion = quizQuestionsModel;
                    binding.solutionLayout.setVisibility(View.GONE);
                    refreshQuestionUI(quizQuestionsModel);
                });
    }

    void observeQuizData() {
        // Passes the fragment as listener, so the fetched list comes back through
        // setQuizQuestions.
        mainViewModel.getQuizQuestions(liveViewModel.startIndex, this.quizId, this);
    }

    void observeQuizComplete() {
        liveViewModel.isQuizComplete().observe(
                getViewLifecycleOwner(), isComplete -> {
                    // On completion the progress bar is filled to its maximum, then the responses
                    // are sent to be saved.
                    if (isComplete) {
                        binding.quizProgress.setProgress(completeQuizQuestions.size());
                        binding.loadingBar.setEnabled(true);
                        observeResponseSubmit();
                    }
                });
    }

    void observeResponseSubmit() {
        binding.loadingBar.setEnabled(true);
        // The result returns through responseSaved.
        mainViewModel.saveResponse(quizId, liveViewModel.getResponseJson(), this);
    }

    @Override
    public void refreshQuestionUI(QuizQuestionsModel quizQuestionsModel) {
        // Redrawing a question re-enables answering it, even one answered before.
        isAnswered = false;

        binding.questionText.setText(quizQuestionsModel.getQuestion());
        binding.solution.setText(Html.fromHtml(quizQuestionsModel.getSolutionText()));
        int answerCount = 0;
        // Progress counts only responses whose option is not "0", so skipped questions do not
        // advance it. For example, saved options "2", "0" and "4" give a progress of 2.
        for(QuizQuestionResponseModel response : liveViewModel.getAnswers()){
            if(!"0".equals(response.getOption())) answerCount++;
        }
        binding.quizProgress.setProgress(answerCount);

        for (int i = 0; i < options.size(); i++) {
            options.get(i).setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
            options.get(i).setClickable(true);
            resetOptionButtons(i);

            switch (i) {
                case 0:
                    optionText = quizQuestionsModel.getOption1();
                    optionImage = quizQuestionsModel.getOptionImage1();
                    break;
                case 1:
                    optionText = quizQuestionsModel.getOption2();
                    optionImage = quizQuestionsModel.getOptionImage2();
                    break;
                case 2:
                    optionText = quizQuestionsModel.getOption3();
                    optionImage = quizQuestionsModel.getOptionImage3();
                    break;
                case 3:
                    optionText = quizQuestionsModel.getOption4();
                    optionImage = quizQuestionsModel.getOptionImage4();
                    break;
                case 4:
                    optionText = quizQuestionsModel.getOption5();
                    optionImage = quizQuestionsModel.getOptionImage5();
                    break;
            }
            // Text and image are handled separately: the image view is shown only when an image
            // URL exists, and the whole option button is hidden when the text is null or empty,
            // even if an image exists.
            options.get(i).setText(Html.fromHtml(optionText));

            Glide.with(getLifecycleActivity()).load(optionImage).diskCacheStrategy(DiskCacheStrategy.ALL).into(optionsImage.get(i));

            if (!AppUtil.isNullOrEmpty(optionImage)) {
                optionsImage.get(i).setVisibility(View.VISIBLE);
                Glide.with(getLifecycleActivity()).load(optionImage).diskCacheStrategy(DiskCacheStrategy.ALL).into(optionsImage.get(i));
            } else {
                optionsImage.get(i).setVisibility(View.GONE);
            }

            if (!AppUtil.isNullOrEmpty(optionText)) {
                optionsButton.get(i).setVisibility(View.VISIBLE);
            } else {
                optionsButton.get(i).setVisibility(View.GONE);
            }
        }

        // setQuizNavigation must run before the question number is set, because it recomputes
        // currentPosition for this question.
        setQuizNavigation(this.completeQuizQuestions);
        // The label ends with " / "; the total count sits in the separate totalQuestion view.
        binding.questionNumber.setText(getLifecycleActivity().getResources().getString(R.string.question) + " " + (currentPosition + 1) + " / ");

        if (!AppUtil.isNullOrEmpty(quizQuestionsModel.getQuestionImage())) {
            binding.questionImage.setVisibility(View.VISIBLE);
            Glide.with(getLifecycleActivity()).load(quizQuestionsModel.getQuestionImage()).diskCacheStrategy(DiskCacheStrategy.ALL).into(binding.questionImage);
        } else binding.questionImage.setVisibility(View.GONE);
    }

    /**
     * Compares Drawable references, not contents. Resetting also restores the dark blue text that
     * highlightWrongAnswer turns white.
     */
    public void resetOptionButtons(int buttonNumber){
        if(optionsButton.get(buttonNumber).getBackground() != defaultDrawable)
        {
            optionsButton.get(buttonNumber).setBackgroundResource(R.drawable.options_button_selector);
            options.get(buttonNumber).setTextColor(ContextCompat.getColor(getContext(), R.color.dark_blue));
        }
    }

    @Override
    public void setCurrentQuestion(QuizQuestionsModel quizQuestionsModel, int currentPosition) {
        liveViewModel.setCurrentQuestion(quizQuestionsModel, currentPosition);
    }

    /**
     * Takes a 0-based index, unlike the 1-based option numbers passed to checkAnswer and
     * highlight.
     */
    void highlightWrongAnswer(int index) {
        optionsButton.get(index).setBackgroundResource(R.drawable.red_button_normal);
        options.get(index).setTextColor(Color.WHITE);
    }

    void highlightCorrectAnswer(int index) {
        optionsButton.get(index).setBackgroundResource(R.drawable.green_button_normal);
    }

    void highlightSelectedAnswer(int index) {
        optionsButton.get(index).setBackgroundResource(R.drawable.selected_button);
    }

    /**
     * Covers the question, progress, title and option text views, but not the option buttons or
     * images, whose visibility refreshQuestionUI sets.
     */
    private void showAllViews(boolean decision) {
        int visibility = decision ? View.VISIBLE : View.GONE;
        binding.quizProgress.setVisibility(visibility);
        binding.quizTitle.setVisibility(visibility);
        binding.questionImage.setVisibility(visibility);
        for (TextView option : options) {
            option.setVisibility(visibility);
        }
        binding.questionText.setVisibility(visibility);
        binding.questionNumber.setVisibility(visibility);
        binding.totalQuestion.setVisibility(visibility);
    }

    private void checkAnswer(int i) {
        if (isAnswered) return;
        isAnswered = true;
        highlight(i);
        // The one-second delay leaves the highlight visible before the response is submitted and
        // the next question replaces it.
        handler.postDelayed(() -> liveViewModel.submitResponse(i, completeQuizQuestions), 1000);
    }

    /**
     * i is a 1-based option number. All buttons are reset first so a previous highlight does not
     * remain.
     */
    @Override
    public void highlight(int i) {
        for (int j = 0; j < options.size(); j++) {
            resetOptionButtons(j);
        }
        // The stored answer is a 1-based option number in a string. For example, with answer "3",
        // a tap on option 2 with solutions on turns index 2 green and index 1 red. With solutions
        // off, only index 1 gets the selected style.
        int correctAnswer = Integer.parseInt(currentQuizQuestion.getAnswer());
        if(showSolution) {
            highlightCorrectAnswer(correctAnswer - 1);
            if (i != correctAnswer) highlightWrongAnswer(i-1);
        } else {
            highlightSelectedAnswer(i-1);
        }
    }

    /**
     * Finds the current question's index by id; if the id is not in the list, the position stays
     * 0.
     */
    public void setQuizNavigation(List<QuizQuestionsModel> quizQuestionsModelList){
        currentPosition = 0;
        for(int i = 0; i < quizQuestionsModelList.size(); i++){
            if(currentQuizQuestion.getId().equals(quizQuestionsModelList.get(i).getId())) currentPosition = i;
        }

        binding.removeAttempt.setVisibility(View.GONE);
        binding.explanation.setVisibility(View.GONE);
        binding.skip.setVisibility(View.VISIBLE);

        // Any stored response for this question, including a skip, makes the remove-attempt button
        // visible and hides skip. The first matching response ends the search.
        for(QuizQuestionResponseModel responseModel : liveViewModel.getAnswers()){
            if(responseModel.getQid().equals(currentQuizQuestion.getId())){
                binding.removeAttempt.setVisibility(View.VISIBLE);
                // A saved option of "0" marks a skipped question; it would reach highlight as 0
                // and index -1, so only answered questions are highlighted.
                if(!"0".equals(responseModel.getOption())) highlight(Integer.parseInt(responseModel.getOption()));
                // The explanation button needs both a stored response and a show-explanation flag
                // of exactly "1".
                if("1".equals(quizTitleModel.getShowExplanation())) binding.explanation.setVisibility(View.VISIBLE);
                binding.skip.setVisibility(View.GONE);
                break;
            }
        }

        binding.next.setVisibility(View.INVISIBLE);

        // The adapter is rebuilt on every call, so it always gets the latest answers and current
        // question.
        quizNavAdapter = new QuizNavAdapter(getLifecycleActivity(), this.quizMainListener, quizQuestionsModelList, liveViewModel.getAnswers(), currentQuizQuestion);
        binding.listQuestionNavigation.setLayoutManager(new LinearLayoutManager(getLifecycleActivity(), LinearLayoutManager.HORIZONTAL, false));
        binding.listQuestionNavigation.setAdapter(quizNavAdapter);
        // For example, at position 5 the list scrolls to item 2. Positions up to 3 leave the
        // scroll unchanged.
        if(this.currentPosition > 3) binding.listQuestionNavigation.scrollToPosition(currentPosition-3);
        quizNavAdapter.notifyDataSetChanged();
    }

    /**
     * The wildcard list is cast and stored as the quiz's full question list. The next, previous
     * and skip actions and the result screen all read it.
     */
    @Override
    public void setQuizQuestions(List<? extends QuizQuestionsModel> list) {

        binding.loadingBar.setVisibility(View.GONE);
        binding.scrollView.setVisibility(View.VISIBLE);

        this.completeQuizQuestions = (List<QuizQuestionsModel>) list;
        // The view model's question index is reset to -1 before loadNextQuestion is called on the
        // new list.
        liveViewModel.currentQuestion = -1;

        binding.totalQuestion.setText("" + list.size());

        binding.quizProgress.setProgress(0);
        // The progress maximum is the number of questions, matching the answered count set in
        // refreshQuestionUI.
        binding.quizProgress.setMax(list.size());

        binding.quizTitle.setText(this.quizTopic);

        liveViewModel.loadNextQuestion((List) list);
        showAllViews(true);
    }

    @Override
    public void responseSaved(QuizSolutionModel quizSolutionModel) {
        binding.loadingBar.setEnabled(false);
        if (!AppUtil.isNull(quizSolutionModel)) {
            // Pop Previous Quiz Fragment from Backstack
            FragmentHelper.popBackStack(getContext());

            // The solution is processed before attemptResponses is handed to the overview
            // fragment, and the question list is stored as JSON under CURRENT_QUIZ_DATA first, so
            // solutions can be viewed later.
            liveViewModel.processSolutionResponse(quizSolutionModel);
            // Saving List of Questions to view solution.
            sharedPreferences.edit().putString("CURRENT_QUIZ_DATA", new Gson().toJson(completeQuizQuestions)).apply();
            FragmentHelper.addFragment(getContext(),
                    this.fragmentHolder,
                    new QuizOverviewFragment(quizTitleModel, completeQuizQuestions.size(), this.fromVideo, fragmentHolder, liveViewModel.attemptResponses),
                    "QuizOverviewFragment");
        }
    }
}
