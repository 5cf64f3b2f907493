/*
 * Shows the result screen after a quiz. The constructor turns the attempt map into a score, which
 * is the size of the correct-answer list, out of the question count. onViewCreated draws that
 * score, wires the buttons and asks QuizMainViewModel for the rank and for pop-ups, passing this
 * fragment as the QuizSolutionListener. Those callbacks drive the shared progress dialog
 * (loading), fill the rank text (setRank), open the top-scorer screen (setQuizTopScorers) or show
 * one random pop-up (setPopups). Solutions and top scorers are added as new fragments into the
 * container id given to the constructor, while the home, retry and test-series buttons leave this
 * screen.
 */
package com.tornevo.core.fragment;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;

import com.tornevo.core.R;
import com.tornevo.core.activity.CourseActivity;
import com.tornevo.core.activity.MainActivity;
import com.tornevo.core.activity.SliderCourseActivity;
import com.tornevo.core.activity.SliderTestSeriesActivity;
import com.tornevo.core.activity.TestSeriesActivity;
import com.tornevo.core.activity.YoutubePlayerActivity;
import com.tornevo.core.databinding.DialogPopUpBinding;
import com.tornevo.core.databinding.FragmentOverViewBinding;
import com.tornevo.core.listener.QuizSolutionListener;
import com.tornevo.core.model.AttemptType;
import com.tornevo.core.model.PopUpModel;
import com.tornevo.core.model.QuizQuestionsModel;
import com.tornevo.core.model.QuizTitleModel;
import com.tornevo.core.model.TopScorerItem;
import com.tornevo.core.utils.AppUtil;
import com.tornevo.core.utils.FragmentHelper;
import com.tornevo.core.viewmodel.QuizLiveViewModel;
import com.tornevo.core.viewmodel.QuizMainViewModel;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;
import java.util.Random;

import timber.log.Timber;

public class QuizOverviewFragment extends CustomFragment implements QuizSolutionListener {

    public static final String TAG = "QuizOverviewFragment";

    /**
     * Both view models are scoped to this fragment rather than to its activity.
     */
    private QuizLiveViewModel liveViewModel;
    private QuizMainViewModel mainViewModel;
    private FragmentOverViewBinding binding;

    private Activity activity;
    /**
     * Holds this same fragment once the view exists; it is passed to the view model as the
     * listener for top-scorer results.
     */
    private QuizOverviewFragment quizOverviewFragment;

    private DialogPopUpBinding popUpBinding;
    private Dialog popUpDialog;

    /**
     * One progress dialog serves both rank calculation and top-scorer loading, and each use
     * overwrites its message.
     */
    private ProgressDialog progressDialog;
    private boolean fromVideo;
    /**
     * Questions grouped by how they were answered; the constructor reads only the correct list,
     * for the score.
     */
    private HashMap<AttemptType, List<QuizQuestionsModel>> attemptResponses;
    /**
     * total and totalQuestion get the same value from the constructor; the score text, rank
     * request and share message all use total.
     */
    private int total;

    private Random random;
    private int quizId;
    private QuizTitleModel quizTitleModel;

    private int mScore;
    private String title;
    /**
     * Layout id into which the solutions and top-scorer screens are added above this one.
     */
    private int fragmentContainer;

    private int totalQuestion;

    public QuizOverviewFragment() {
        // Required empty public constructor for fragment recreation; the score shows as 0/0.
        this.attemptResponses = new HashMap<>();
    }

    /**
     * The attempt map must hold a list under AttemptType.correct and the quiz id must be a decimal
     * integer string, or construction throws; three correct answers out of ten questions give
     * mScore 3 and total 10.
     */
    public QuizOverviewFragment(QuizTitleModel quizTitleModel, int totalQuestion, boolean fromVideo, int container, HashMap<AttemptType, List<QuizQuestionsModel>> attemptResponses) {
        this.quizTitleModel = quizTitleModel;
        this.attemptResponses = attemptResponses;
        this.total = totalQuestion;
        this.mScore = attemptResponses.get(AttemptType.correct).size();
        title = quizTitleModel.getExam();
        this.fromVideo = fromVideo;
        this.quizId = Integer.parseInt(quizTitleModel.getId());
        fragmentContainer = container;
        this.totalQuestion = totalQuestion;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentOverViewBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        activity = getLifecycleActivity();
        quizOverviewFragment = this;
        random = new Random();

        liveViewModel = new ViewModelProvider(this).get(QuizLiveViewModel.class);
        mainViewModel = new ViewModelProvider(this).get(QuizMainViewModel.class);

        // Dialogs are built before the rank request because its loading callback comes back to
        // this fragment and uses progressDialog.
        initDialogs();

        binding.backToHome.setOnClickListener(v -> backToHome());
        binding.attemptAnotherQuiz.setOnClickListener(v -> attemptQuiz());
        binding.testSeriesButton.setOnClickListener(view1 -> onTestSeriesClick());

        setUI();

        // Sends quiz id, user id, score and question count; the answer returns through loading and
        // setRank.
        mainViewModel.getQuizRank(quizId, loginManager.getUserId(), mScore, total, this);
        // The pop-up list returns through setPopups.
        mainViewModel.getPopups(this);
    }

    private void initDialogs() {
        progressDialog = new ProgressDialog(context);

        popUpDialog = new Dialog(context);
        popUpBinding = DialogPopUpBinding.inflate(getLayoutInflater());
        popUpDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // requireNonNull fails at once if the dialog has no window to style.
        Objects.requireNonNull(popUpDialog.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        popUpDialog.setContentView(popUpBinding.getRoot());
    }

    @SuppressLint("SetTextI18n")
    void setUI() {
        // Integer division sets the cut-off: with 10 questions it is 5, so 5 correct counts as a
        // bad score and 6 as good; with 7 questions it is 3.
        int midScore = total / 2;
        if(mScore <= midScore) {
            binding.overviewImage.setImageResource(R.drawable.ic_quiz_complete_icon);
            binding.score.setTextColor(ContextCompat.getColor(context, R.color.red_500));
            binding.review.setText(context.getResources().getString(R.string.bad_score_overview));
        } else {
            binding.overviewImage.setImageResource(R.drawable.good_score);
            binding.score.setTextColor(ContextCompat.getColor(context, R.color.green_400));
            binding.review.setText(context.getResources().getString(R.string.good_score_overview));
        }
        binding.score.setText(mScore + "/" + total);
        binding.accuracyLayout.setVisibility(View.GONE);
        binding.topScorer.setVisibility(View.GONE);
        binding.topScorer.setOnClickListener(this::showTopScorersLoading);

        binding.viewSolutions.setVisibility(View.VISIBLE);
        binding.viewSolutions.setOnClickListener(view -> viewSolutions());
        binding.shareLayout.setOnClickListener(view -> {
            // On older platforms sharing is gated on the storage permission; without it the
            // permission is requested with code 9 and the user must tap share again.
            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q
                    || ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE) ==
                    PackageManager.PERMISSION_GRANTED) {
                // The message joins localized strings with the score, the total and the quiz title
                // taken from the constructor.
                String message =
                        activity.getResources().getString(R.string.hi) + "\n" +
                                activity.getResources().getString(R.string.quiz_share_l) + " " + mScore + "/" + total +
                                " " + activity.getResources().getString(R.string.quiz_share_score) + " \"" + title + "\" " +
                                activity.getResources().getString(R.string.quiz_share_end, "Acme Academy") + "\n" +
                                activity.getResources().getString(R.string.download_app);
                AppUtil.share(activity, message);
            } else {
                ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 9);
            }
        });
        // A null listener still marks the layout clickable, so taps on its empty space are
        // consumed instead of reaching views beneath it in the container.
        binding.mainLayout.setOnClickListener(null);
        binding.yourRank.setVisibility(View.GONE);
        binding.rank.setVisibility(View.GONE);
    }

    /**
     * Shows the shared progress dialog and requests top scorers for this quiz; the list arrives in
     * setQuizTopScorers.
     */
    private void showTopScorersLoading(View view) {
        progressDialog.setMessage("Loading Top Scorers ...");
        progressDialog.show();
        mainViewModel.fetchQuizTopScorers(quizOverviewFragment, quizId);
    }

    void viewSolutions() {
        // Reads the question list saved as JSON under CURRENT_QUIZ_DATA; for the empty default
        // Gson returns null, which leads to the toast.
        String data = sharedPreferences.getString("CURRENT_QUIZ_DATA", "");
        Type type = new TypeToken<List<QuizQuestionsModel>>() {}.getType();
        List<QuizQuestionsModel> questionsModelList = new Gson().fromJson(data, type);
        if(questionsModelList == null || questionsModelList.isEmpty()) {
            Toast.makeText(context, "No solutions available right now", Toast.LENGTH_SHORT).show();
        }
        // The solutions fragment is added even after the toast; QuizSolutionsFragment turns a null
        // list into an empty one, so that screen opens with no entries.
        FragmentHelper.addFragment(context, fragmentContainer, new QuizSolutionsFragment(questionsModelList), QuizSolutionsFragment.TAG);
    }

    void backToHome() {
        // Inside MainActivity the home fragment replaces whatever is in R.id.content; in any other
        // host the activity is closed instead.
        if(activity instanceof MainActivity) {
            FragmentHelper.replaceFragment(context, R.id.content, new HomeFragment(), "HomeFragment");
        } else {
            activity.finish();
        }
    }

    void onTestSeriesClick() {
        // Leaves this screen first, then opens the test series activity.
        backToHome();
        startActivity(new Intent(context, TestSeriesActivity.class));
    }

    void attemptQuiz() {
        // A quiz started from a video closes the whole host activity; otherwise the fragment back
        // stack is popped.
        if(fromVideo) {
            getLifecycleActivity().finish();
        } else {
            FragmentHelper.popBackStack(context);
        }
    }

    /**
     * Rebuilds the quiz saved as JSON under CURRENT_QUIZ_MODEL; with nothing stored the string is
     * null and Gson returns null.
     */
    public QuizTitleModel getQuiz() {
        String json = sharedPreferences.getString("CURRENT_QUIZ_MODEL", null);
        Type type = new TypeToken<QuizTitleModel>() {}.getType();
        return new Gson().fromJson(json, type);
    }

    public void hidePopUpDialog() {
        // The isShowing check makes the repeated calls from onPause, onStop and onDestroy
        // harmless, and dismissing here keeps the dialog from outliving the fragment's window.
        if(popUpDialog != null && popUpDialog.isShowing()) popUpDialog.dismiss();
    }

    @Override
    public void onPause() {
        super.onPause();
        hidePopUpDialog();
    }

    @Override
    public void onStop() {
        super.onStop();
        hidePopUpDialog();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        hidePopUpDialog();
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void setRank(int rank, int total) {
        binding.rank.setText(String.format("%d/%d", rank, total));
    }

    @Override
    public void setQuizTopScorers(List<TopScorerItem> topScorerItemList) {
        Timber.e(topScorerItemList.toString());
        // The top-scorer screen is added above this one in the same container and gets the current
        // quiz for its heading.
        FragmentHelper.addFragment(context, fragmentContainer, new QuizTopScorerFragment(quizTitleModel, topScorerItemList), QuizTopScorerFragment.TAG);
    }

    @Override
    public void loading(boolean isLoading) {
        // true shows the dialog with the rank message; false dismisses it only if it exists and is
        // showing.
        if(isLoading) {
            progressDialog.setMessage("Calculating Rank...");
            progressDialog.show();
        } else {
            if(progressDialog != null && progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
        }
    }

    @Override
    public void setPopups(ArrayList<PopUpModel> popUpModels) {
        // A null or empty list leaves the dialog hidden and its listeners unset.
        if(AppUtil.isNullOrEmpty(popUpModels)) return;
        // nextInt(size) picks an index from 0 to size minus one, so three pop-ups give 0, 1 or 2.
        PopUpModel model = popUpModels.get(random.nextInt(popUpModels.size()));
        // The dialog opens only when both title and image link are non-empty, but the click
        // listeners below are set either way.
        if(!model.getTitle().isEmpty() && !model.getImageLink().isEmpty()) {
            popUpBinding.title.setText(model.getTitle());

            // Without a context the image load is skipped and the dialog still opens with its
            // title.
            if(context != null) {
                Glide
                        .with(context)
                        .load(model.getImageLink())
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .into(popUpBinding.image);
            }
            popUpDialog.show();
        }

        popUpBinding.close.setOnClickListener(v -> popUpDialog.dismiss());
        popUpBinding.layout.setOnClickListener(v -> {
            popUpDialog.dismiss();
            // typeFlag must parse as an integer: 1 opens a course slider, 2 a test-series slider,
            // 3 the video player with the pop-up URL, 4 the course list, and any other number only
            // closes the dialog.
            switch(Integer.parseInt(model.getTypeFlag())) {
                case 1:
                    Intent intent = new Intent(activity, SliderCourseActivity.class);
                    intent.putExtra("type", model.getTypeFlag());
                    intent.putExtra("id", model.getId());
                    intent.putExtra("url", model.getUrl());
                    intent.putExtra("is_notification", false);
                    startActivity(intent);
                    break;
                case 2:
                    Intent intent2 = new Intent(activity, SliderTestSeriesActivity.class);
                    intent2.putExtra("type", model.getTypeFlag());
                    intent2.putExtra("id", model.getId());
                    intent2.putExtra("is_notification", false);
                    startActivity(intent2);
                    break;
                case 3:
                    Intent intent3 = new Intent(activity, YoutubePlayerActivity.class);
                    intent3.putExtra("title", model.getTitle());
                    intent3.putExtra("url", model.getUrl());
                    intent3.putExtra("is_notification", false);
                    intent3.putExtra("is_slider", true);
                    startActivity(intent3);
                    break;
                case 4:
                    startActivity(new Intent(activity, CourseActivity.class));
                    break;
            }
        });
    }

    private int getMarksScored() {
        int marks = 0;
        if (!AppUtil.isNullOrEmpty(attemptResponses.get(AttemptType.correct))) {
            for (QuizQuestionsModel model : attemptResponses.get(AttemptType.correct)) {
                marks += Integer.parseInt(model.getCorrectScore());
            }
        }

        if (!AppUtil.isNullOrEmpty(attemptResponses.get(AttemptType.wrong))) {
            for (QuizQuestionsModel model : attemptResponses.get(AttemptType.wrong)) {
                marks -= Integer.parseInt(model.getCorrectScore());
            }
        }
        return marks;
    }
}
