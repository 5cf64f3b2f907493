/*
 * Runs one test attempt on a single screen. A paper is loaded from device storage or the server
 * and trimmed to the picked sections. It is then shown one question at a time, while a one-second
 * main-thread tick charges time to the question on screen. Answers, states and times live in the
 * paper's question models: every change is written back to device storage, and pausing or
 * submitting sends the whole paper as JSON to the server. sectionIndex and questionIndex choose
 * the question that every view, timer and action works on, so goTo is the way to move them.
 * Submitting loads up to two solution lists before the result fragment replaces the question
 * panel, and showPanel decides which layout is visible.
 */
package com.tornevo.core.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.tornevo.core.R;
import com.tornevo.core.adapter.TestNavAdapter;
import com.tornevo.core.adapter.TestSeriesOptionAdapter;
import com.tornevo.core.databinding.ActivityTestBinding;
import com.tornevo.core.fragment.ResultFragment;
import com.tornevo.core.fragment.TestTermsFragment;
import com.tornevo.core.listener.TestQuestionListener;
import com.tornevo.core.listener.TestResultListener;
import com.tornevo.core.model.ReportQuestionRequestModel;
import com.tornevo.core.model.StartTestAttemptRequestModel;
import com.tornevo.core.model.StartTestAttemptResponseModel;
import com.tornevo.core.model.StatusResponseModel;
import com.tornevo.core.model.TestAttemptServerResponseModel;
import com.tornevo.core.model.TestOptionModel;
import com.tornevo.core.model.TestPaperModel;
import com.tornevo.core.model.TestQuestionModel;
import com.tornevo.core.model.TestQuestionSolutionModel;
import com.tornevo.core.model.TestSectionModel;
import com.tornevo.core.model.TestTitleModel;
import com.tornevo.core.model.UpdateTestAttemptRequestModel;
import com.tornevo.core.retrofit.RetrofitClient;
import com.tornevo.core.utils.AppUtil;
import com.tornevo.core.utils.LoginManager;
import com.tornevo.core.utils.Tools;
import com.tornevo.core.viewmodel.TestSeriesViewModel;
import com.tornevo.core.viewmodel.TestViewModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import timber.log.Timber;

/**
 * Takes the test selected on the test series screens (TestViewModel), in the mode TestSeriesViewModel
 * holds: 1 a new attempt (terms first), 2 the saved unfinished attempt, 3 the result of the
 * finished one. The paper is answered section by section against the clock; the answers are kept
 * here and on the server, and submitting shows the result with its solutions.
 *
 * Question states: 0 not seen, 1 seen, 2 answered, 3 marked for review. A test whose time lists
 * one value per section ("30+20") is timed section by section, and its sections are taken in
 * order; otherwise the whole time covers every section. Times are counted in seconds against the
 * question on screen, so the time left is the limit less the time the questions consumed.
 */
public class TestActivity extends CustomAppCompatActivity implements TestQuestionListener, TestResultListener {

    /**
     * Prefix of the preference key for the attempt stored on this device; the test id follows it,
     * and loadPaper reads back the same key that saveLocally writes.
     */
    private static final String ATTEMPT_KEY = "TEST_ATTEMPT_";
    /**
     * Fragment tags let later code ask whether the terms or the result are on screen, including
     * after the activity is recreated.
     */
    private static final String TERMS_TAG = "TestTermsFragment";
    private static final String RESULT_TAG = "ResultFragment";

    private ActivityTestBinding binding;
    private TestViewModel testViewModel;
    private TestTitleModel testTitleModel;
    /**
     * 1 new attempt, 2 resume, 3 result; fetchSavedAttempt may turn a 2 into a 1 when the server
     * holds nothing.
     */
    private int testMode;
    private TestPaperModel testPaperModel;
    private List<TestSectionModel> sections = new ArrayList<>();
    /**
     * Index into sections, not into the paper as loaded, since setPaper drops sections before
     * these are used.
     */
    private int sectionIndex;
    private int questionIndex;
    private boolean isTranslated;
    /** The typed-answer question whose answer the answer box holds, while one is shown. */
    private TestQuestionModel typedQuestion;
    /** Seconds allowed per section when timed by section, else one value for the whole test. */
    private long[] timeLimits = new long[0];
    /**
     * True only when the test time lists one value per kept section; it locks the tabs, navigation
     * and the previous button to the current section.
     */
    private boolean sectional;
    /**
     * Set while a tick chain is scheduled; resumeTimer checks it so two chains never run at once.
     */
    private boolean running;
    /**
     * 0 grid, 1 list, as set by the two navigation buttons and passed on to TestNavAdapter.
     */
    private int navViewType = 0;
    /**
     * Bound to the main looper so ticks run on the UI thread, where the views and question models
     * are touched.
     */
    private final Handler ticker = new Handler(Looper.getMainLooper());
    private final Runnable tick = this::onTick;
    /**
     * Kept after the result is first shown, so onBackPressed can rebuild the result fragment
     * without fetching again.
     */
    private List<TestQuestionSolutionModel> solutions = new ArrayList<>();
    private List<TestQuestionSolutionModel> solutions2 = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityTestBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        testViewModel = new ViewModelProvider(this).get(TestViewModel.class);
        testTitleModel = testViewModel.getSelectedTestTitle();
        testMode = new ViewModelProvider(this).get(TestSeriesViewModel.class).getTestMode();
        // After the activity is recreated, a new attempt is resumed from the copy saved on this
        // device rather than fetched again, which would start a fresh attempt on the server.
        if (savedInstanceState != null && testMode == 1) testMode = 2;
        // The mode decides how loadPaper gets the paper, so it has to be settled before that call.
        Timber.e("Test %s mode %s quiz series %s", testTitleModel.getId(), testMode, getIntent().getBooleanExtra("isQuizTestSeries", false));
        binding.testTitle.setText(testTitleModel.getTitle());
        setListeners();
        loadPaper();
    }

    private void setListeners() {
        // Plain next and previous leave the answer box to goTo, which saves a typed answer itself.
        binding.next.setOnClickListener(v -> moveToQuestion(1));
        binding.previous.setOnClickListener(v -> moveToQuestion(-1));
        binding.saveAndNext.setOnClickListener(v -> {
            saveTypedAnswer();
            moveToQuestion(1);
        });
        binding.markAndNext.setOnClickListener(v -> {
            saveTypedAnswer();
            // Marking overrides the answered state; saveTypedAnswer and updateOptionState keep 3
            // once it is set.
            getOriginalTestQuestion().setState(3);
            moveToQuestion(1);
        });
        binding.clearResponse.setOnClickListener(v -> clearResponse());
        binding.translate.setOnClickListener(v -> {
            isTranslated = !isTranslated;
            showCurrentQuestion();
        });
        binding.testSubmitBtn.setOnClickListener(v -> showEndDialog());
        binding.centerSubmitTest.setOnClickListener(v -> showEndDialog());
        binding.testSubmitSection.setOnClickListener(v -> confirmSectionSubmit());
        binding.centerSubmitSection.setOnClickListener(v -> confirmSectionSubmit());
        binding.testPauseImage.setOnClickListener(v -> pauseTest());
        binding.testReport.setOnClickListener(v -> reportQuestion());
        binding.testNoInternetRetry.setOnClickListener(v -> loadPaper());
        // Toggles the panel: when the list is hidden it opens, otherwise it closes.
        binding.testNavImage.setOnClickListener(v -> showNavigation(binding.testNavRecyclerView.getVisibility() != View.VISIBLE));
        binding.testShade.setOnClickListener(v -> showNavigation(false));
        binding.testNavGridView.setOnClickListener(v -> {
            navViewType = 0;
            updateNavigation();
        });
        binding.testNavListView.setOnClickListener(v -> {
            navViewType = 1;
            updateNavigation();
        });
        binding.testNavRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.testOptionList.setLayoutManager(new LinearLayoutManager(this));
        binding.testTabs.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                int position = tab.getPosition();
                // goTo selects the tab after setting sectionIndex, so a tab change made by code
                // arrives here already matching and returns at once.
                if (position == sectionIndex || sections.isEmpty()) return;
                if (sectional) {
                    Toast.makeText(TestActivity.this, getString(R.string.section_locked), Toast.LENGTH_SHORT).show();
                    // Snaps the tab back to the current section; with sectionIndex unchanged that
                    // call returns here at once.
                    selectTab(sectionIndex);
                } else {
                    goTo(position, 0);
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
    }

    /* Loading */

    /**
     * A new attempt reads the paper from the test's question link and shows the terms; a saved
     * attempt comes from this device or, failing that, from the server.
     */
    private void loadPaper() {
        if (testMode != 1) {
            // Gson yields null for the empty default, so a test with nothing stored falls through
            // to the network.
            TestPaperModel saved = new Gson().fromJson(AppUtil.getAppPreferences(this).getString(ATTEMPT_KEY + testTitleModel.getId(), ""), TestPaperModel.class);
            // Resuming takes any stored copy, while the result mode takes it only when it is
            // already completed.
            if (saved != null && (testMode == 2 || saved.isCompleted())) {
                setPaper(saved);
                return;
            }
        }
        // Checked only after the stored copy, so a saved attempt can be resumed offline.
        if (!AppUtil.isNetworkAvailable(this)) {
            setLayoutForNoConnection();
            return;
        }
        showPanel(Panel.LOADING);
        if (testMode == 1) {
            fetchNewPaper();
        } else {
            fetchSavedAttempt();
        }
    }

    private void fetchNewPaper() {
        RetrofitClient.getInstance().getApi().getTestPaper(testTitleModel.getTestQuestionUrl()).enqueue(new Callback<TestPaperModel>() {
            @Override
            public void onResponse(Call<TestPaperModel> call, Response<TestPaperModel> response) {
                Timber.e("getTestPaper Code :%s", response.code());
                if (response.isSuccessful() && response.body() != null && !AppUtil.isNullOrEmpty(response.body().getTestSectionModelArrayList())) {
                    // The server is told the attempt began only once a usable paper has arrived.
                    startAttempt();
                    setPaper(response.body());
                    // Stored at once so a recreated activity, switched to mode 2, finds this paper
                    // instead of fetching another.
                    saveLocally();
                } else {
                    setLayoutForNoResult(getString(R.string.no_data_available));
                }
            }

            @Override
            public void onFailure(Call<TestPaperModel> call, Throwable t) {
                Timber.e(t, "getTestPaper");
                setLayoutForNoConnection();
            }
        });
    }

    /** Tells the server the attempt has begun; the test goes on whatever it answers. */
    private void startAttempt() {
        RetrofitClient.getInstance().getApi().startTestAttempt(new StartTestAttemptRequestModel(LoginManager.getInstance().getUserId(), testTitleModel.getId()))
                .enqueue(new Callback<StartTestAttemptResponseModel>() {
                    @Override
                    public void onResponse(Call<StartTestAttemptResponseModel> call, Response<StartTestAttemptResponseModel> response) {
                        Timber.e("startTestAttempt Code :%s", response.code());
                    }

                    @Override
                    public void onFailure(Call<StartTestAttemptResponseModel> call, Throwable t) {
                        Timber.e(t, "startTestAttempt");
                    }
                });
    }

    private void fetchSavedAttempt() {
        RetrofitClient.getInstance().getApi().getTestAttemptUrl(testTitleModel.getId(), LoginManager.getInstance().getUserId()).enqueue(new Callback<TestAttemptServerResponseModel>() {
            @Override
            public void onResponse(Call<TestAttemptServerResponseModel> call, Response<TestAttemptServerResponseModel> response) {
                Timber.e("getTestAttemptUrl Code :%s", response.code());
                TestAttemptServerResponseModel body = response.body();
                TestPaperModel saved = body == null || AppUtil.isNullOrEmpty(body.getResponse()) ? null : new Gson().fromJson(body.getResponse(), TestPaperModel.class);
                // The checks run in order: an expired login, then a result that cannot be shown,
                // then a failed request, then an empty attempt, then a completed one.
                if (response.code() == 401) {
                    logout();
                } else if ((saved == null || AppUtil.isNullOrEmpty(saved.getTestSectionModelArrayList())) && testMode == 3) {
                    setLayoutForNoResult(getString(R.string.show_result_error));
                } else if (!response.isSuccessful()) {
                    setLayoutForNoConnection();
                } else if (saved == null || AppUtil.isNullOrEmpty(saved.getTestSectionModelArrayList())) {
                    // Nothing was saved: the test starts afresh.
                    testMode = 1;
                    fetchNewPaper();
                } else if (saved.isCompleted()) {
                    testPaperModel = saved;
                    sections = saved.getTestSectionModelArrayList();
                    fetchSolutions(body);
                } else {
                    setPaper(saved);
                }
            }

            @Override
            public void onFailure(Call<TestAttemptServerResponseModel> call, Throwable t) {
                Timber.e(t, "getTestAttemptUrl");
                setLayoutForNoConnection();
            }
        });
    }

    /** The paper as taken: only the sections picked on the section screen, when there are any. */
    private void setPaper(TestPaperModel paper) {
        testPaperModel = paper;
        sections = paper.getTestSectionModelArrayList();
        List<String> sectionIds = getIntent().getStringArrayListExtra("sectionIds");
        List<String> times = splitTimes(testTitleModel.getTime());
        // Example: the time "30+20" with two sections gives sectional; "45", or "30+20" with three
        // sections, gives one limit for the whole test.
        sectional = times.size() > 1 && times.size() == sections.size();
        long total = 0;
        // The sum is taken before any section is dropped, so a whole-test limit still covers every
        // listed time.
        for (String time : times) total += minutesToSeconds(time);
        List<Long> limits = new ArrayList<>();
        // Walks backwards so removing a section leaves the unvisited indices and their
        // times.get(i) aligned. Example: "30+20+10" with the middle section not picked adds 600
        // and then 1800 at the front, giving [1800, 600].
        for (int i = sections.size() - 1; i >= 0; i--) {
            // A completed paper keeps all its sections whatever was picked; any section without
            // questions is always dropped.
            if (sectionIds != null && !paper.isCompleted() && !sectionIds.contains(sections.get(i).getSectionId())
                    || AppUtil.isNullOrEmpty(sections.get(i).getTestQuestionModelArrayList())) {
                sections.remove(i);
            } else if (sectional) {
                limits.add(0, minutesToSeconds(times.get(i)));
            }
        }
        timeLimits = new long[sectional ? limits.size() : 1];
        // A whole-test time of 0, from a missing or unreadable value, leaves the test untimed.
        for (int i = 0; i < timeLimits.length; i++) timeLimits[i] = sectional ? limits.get(i) : total;
        if (paper.isCompleted()) {
            fetchResult();
            return;
        }
        // With no question left, getOriginalTestQuestion would fail, so the test stops here.
        if (sections.isEmpty()) {
            setLayoutForNoResult(getString(R.string.no_data_available));
            return;
        }
        sectionIndex = 0;
        questionIndex = 0;
        binding.testTabs.removeAllTabs();
        for (TestSectionModel section : sections) binding.testTabs.addTab(binding.testTabs.newTab().setText(section.getSectionTitle()));
        if (sectional) {
            // A resumed attempt goes on in the first section that still has time.
            while (isTimed() && sectionIndex < sections.size() - 1 && getRemainingTime() <= 0) sectionIndex++;
        }
        // The terms fragment survives recreation, so it is shown again rather than added a second
        // time.
        if (getSupportFragmentManager().findFragmentByTag(TERMS_TAG) != null) {
            showPanel(Panel.FRAGMENT);
        } else if (testMode == 1) {
            // The test starts only when the terms call killFragment.
            getSupportFragmentManager().beginTransaction().replace(binding.testFragmentContainer.getId(), new TestTermsFragment(), TERMS_TAG).commitAllowingStateLoss();
            showPanel(Panel.FRAGMENT);
        } else {
            startTest();
        }
    }

    private static List<String> splitTimes(String time) {
        List<String> times = new ArrayList<>();
        if (time == null) return times;
        // Splits on plus or comma and drops blank parts. Example: " 30 + 20 ," gives ["30", "20"].
        for (String part : time.split("[+,]")) {
            if (!part.trim().isEmpty()) times.add(part.trim());
        }
        return times;
    }

    private static long minutesToSeconds(String minutes) {
        try {
            // Minutes may be fractional; "1.5" gives 90 seconds, while unreadable text gives 0 and
            // so adds no time.
            return Math.round(Double.parseDouble(minutes) * 60);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** The terms were accepted: they close and the test begins. */
    public void killFragment() {
        Fragment terms = getSupportFragmentManager().findFragmentByTag(TERMS_TAG);
        // Removed synchronously so isTestRunning, which looks for this tag, already sees the test
        // as running on the next pause or resume.
        if (terms != null) getSupportFragmentManager().beginTransaction().remove(terms).commitNowAllowingStateLoss();
        startTest();
    }

    private void startTest() {
        // Returns while there is no question to show, since goTo needs one.
        if (sections.isEmpty()) return;
        showPanel(Panel.QUESTION);
        // Resumes at the indices setPaper left, which may be a later section for a sectional
        // attempt.
        goTo(sectionIndex, questionIndex);
        resumeTimer();
    }

    /* Questions */

    @Override
    public TestQuestionModel getOriginalTestQuestion() {
        // Throws if the indices are out of range; every caller depends on goTo keeping them valid.
        return sections.get(sectionIndex).getTestQuestionModelArrayList().get(questionIndex);
    }

    private TestQuestionModel getTranslatedQuestion() {
        List<TestQuestionModel> translations = sections.get(sectionIndex).getTranslationQuestionModelArrayList();
        // A translation is matched by position, and is missing when its list is absent or too
        // short.
        return translations != null && translations.size() > questionIndex ? translations.get(questionIndex) : null;
    }

    private void goTo(int section, int question) {
        // Runs before the indices move, so the text in the box is stored on the question it was
        // typed for.
        saveTypedAnswer();
        sectionIndex = section;
        questionIndex = question;
        TestQuestionModel current = getOriginalTestQuestion();
        // Reaching a question marks it seen; answered or marked states are left as they are.
        if (current.getState() == 0) current.setState(1);
        // sectionIndex is already updated, so the tab listener treats this change as no move.
        selectTab(section);
        showCurrentQuestion();
        restartQuestionTimer();
    }

    private void showCurrentQuestion() {
        TestQuestionModel translated = getTranslatedQuestion();
        // Drops back to the original for questions without a translation, so the toggle doesn't
        // stick to a missing one.
        if (translated == null) isTranslated = false;
        setView(isTranslated ? translated : getOriginalTestQuestion());
    }

    /**
     * Shows the question's text and images from the given model (the original or its translation)
     * and the options of the original, which hold the answer.
     */
    @Override
    public void setView(TestQuestionModel testQuestionModel) {
        // Stores the box's text before typedQuestion is reset below, so redrawing the same
        // question keeps an unsaved answer.
        saveTypedAnswer();
        TestQuestionModel original = getOriginalTestQuestion();
        TestQuestionModel translated = getTranslatedQuestion();
        binding.testQuestionNo.setText(String.format(Locale.getDefault(), "%s %d", getString(R.string.question), questionIndex + 1));
        // Marks always come from the original, whatever language is shown.
        binding.testPositiveMarks.setText(String.format("+%s", original.getPositiveMarks()));
        binding.testNegativeMarks.setText(String.format("-%s", original.getNegativeMarks()));
        binding.testQuestion.setText(testQuestionModel.getQuestion());
        showImage(binding.testImage1, testQuestionModel.getImageLink1());
        showImage(binding.testImage2, testQuestionModel.getImageLink2());
        showImage(binding.testImage3, testQuestionModel.getImageLink3());
        binding.translate.setVisibility(translated == null ? View.GONE : View.VISIBLE);
        binding.markedForReview.setVisibility(original.getState() == 3 ? View.VISIBLE : View.GONE);
        typedQuestion = null;
        if (isTypedAnswer(original)) {
            typedQuestion = original;
            binding.testOptionList.setVisibility(View.GONE);
            binding.etAnswer.setVisibility(View.VISIBLE);
            // The single option's value is the answer itself; a null value shows as an empty box.
            String typed = original.getTestOptionModelArrayList().get(0).getOptionVal();
            binding.etAnswer.setText(typed == null ? "" : typed);
        } else {
            binding.etAnswer.setVisibility(View.GONE);
            binding.testOptionList.setVisibility(View.VISIBLE);
            // The translated options are used only when they cover every original option;
            // otherwise the originals are shown.
            List<TestOptionModel> translatedOptions = translated != null && translated.getTestOptionModelArrayList() != null
                    && translated.getTestOptionModelArrayList().size() >= original.getTestOptionModelArrayList().size()
                    ? translated.getTestOptionModelArrayList() : original.getTestOptionModelArrayList();
            // The flag is true only when the translation is on screen and its own options are
            // used.
            binding.testOptionList.setAdapter(new TestSeriesOptionAdapter(original.getTestOptionModelArrayList(), translatedOptions,
                    testQuestionModel != original && translatedOptions != original.getTestOptionModelArrayList(), this, original));
        }
        // On the last question of a section both centre buttons may show; each method then decides
        // by section and mode.
        boolean lastOfSection = questionIndex == sections.get(sectionIndex).getTestQuestionModelArrayList().size() - 1;
        setCenterSectionSubmitVisibility(lastOfSection);
        setCenterTestSubmitVisibility(lastOfSection);
        // Previous is hidden on the first question of the test, and on the first question of each
        // section when sections are timed, since going back is not allowed then.
        binding.previous.setVisibility(sectionIndex == 0 && questionIndex == 0 || sectional && questionIndex == 0 ? View.INVISIBLE : View.VISIBLE);
        updateNavigation();
    }

    private void showImage(ImageView view, String link) {
        // A link of "0" counts as no image, like an empty one.
        if (AppUtil.isNullOrEmpty(link) || "0".equals(link)) {
            view.setVisibility(View.GONE);
        } else {
            view.setVisibility(View.VISIBLE);
            Tools.displayImageOriginal(this, view, link);
        }
    }

    /** A question with a single option is answered by typing; that option holds the answer. */
    private static boolean isTypedAnswer(TestQuestionModel question) {
        // Questions with no option list are not typed, and go to the option list instead.
        return question.getTestOptionModelArrayList() != null && question.getTestOptionModelArrayList().size() == 1;
    }

    private void saveTypedAnswer() {
        TestQuestionModel question = typedQuestion;
        if (question == null) return;
        String typed = binding.etAnswer.getText().toString().trim();
        TestOptionModel option = question.getTestOptionModelArrayList().get(0);
        // An unchanged answer returns early, so moving around doesn't change the state or hit the
        // limit check.
        if (typed.equals(option.getOptionVal() == null ? "" : option.getOptionVal())) return;
        // A new non-empty answer over the limit is refused and the stored one kept; clearing is
        // always allowed.
        if (!typed.isEmpty() && checkMaxQuestionCount(question.getQuestionNumber())) return;
        option.setOptionVal(typed);
        // Typed answers count through the selected flag, like options, for isAnswered and the
        // limit.
        option.setSelected(!typed.isEmpty());
        if (question.getState() != 3) question.setState(typed.isEmpty() ? 1 : 2);
    }

    private void clearResponse() {
        TestQuestionModel question = getOriginalTestQuestion();
        for (TestOptionModel option : question.getTestOptionModelArrayList()) {
            option.setSelected(false);
            // The value is cleared before the box, so the save run by showCurrentQuestion finds
            // them equal and changes nothing.
            if (isTypedAnswer(question)) option.setOptionVal("");
        }
        binding.etAnswer.setText("");
        // Clearing also drops the mark for review.
        question.setState(1);
        showCurrentQuestion();
    }

    /** One question on (+1) or back (-1); past the end of a section to the next or previous one. */
    private void moveToQuestion(int step) {
        int size = sections.get(sectionIndex).getTestQuestionModelArrayList().size();
        int target = questionIndex + step;
        // Example: on question 4 of a 5-question section (index 4), +1 gives 5 and goes to the
        // next section.
        if (target >= size) {
            moveToNextSection();
        } else if (target < 0) {
            moveToPreviousSection();
        } else {
            goTo(sectionIndex, target);
        }
    }

    @Override
    public void moveToNextSection() {
        if (sectionIndex >= sections.size() - 1) {
            // The last question of the test: the next step is to submit it.
            saveTypedAnswer();
            showCurrentQuestion();
            setCenterTestSubmitVisibility(true);
            return;
        }
        goTo(sectionIndex + 1, 0);
        // timeUp paused the clock; this starts it for the new section's limit, and the running
        // flag makes it a no-op if it was never stopped.
        if (sectional) resumeTimer();
    }

    /** Sections timed one by one can't be gone back to. */
    @Override
    public void moveToPreviousSection() {
        if (sectional || sectionIndex == 0) return;
        // Lands on the previous section's last question, as a step back should.
        goTo(sectionIndex - 1, sections.get(sectionIndex - 1).getTestQuestionModelArrayList().size() - 1);
    }

    private void selectTab(int position) {
        TabLayout.Tab tab = binding.testTabs.getTabAt(position);
        // Selecting only when needed keeps the tab listener from firing for a tab already shown.
        if (tab != null && !tab.isSelected()) tab.select();
    }

    /**
     * Called by the option list before it flips the option: the question is answered when any of
     * its options stays selected, and stays marked for review when it was.
     */
    public void updateOptionState(TestQuestionModel testQuestionModel, int optionNumber, boolean isSelected) {
        // For question type "1" only the option being flipped counts; for others any other option
        // still selected keeps it answered. Example: with two options selected, unselecting one
        // leaves state 2.
        boolean anySelected = isSelected;
        if (!"1".equals(testQuestionModel.getQuestionType())) {
            for (TestOptionModel option : testQuestionModel.getTestOptionModelArrayList()) {
                if (option.getOptionNumber() != optionNumber && option.isSelected()) anySelected = true;
            }
        }
        if (testQuestionModel.getState() != 3) testQuestionModel.setState(anySelected ? 2 : 1);
        binding.markedForReview.setVisibility(testQuestionModel.getState() == 3 ? View.VISIBLE : View.GONE);
        // Each choice is stored at once, so an ended process loses no answer.
        saveLocally();
    }

    /**
     * A test may let only some of its questions be answered (its "questions" count, when lower
     * than the paper's): past that count a further question can't be answered.
     */
    public boolean checkMaxQuestionCount(int questionNumber) {
        // Example: a limit of 20 on a 25-question paper with 20 answered refuses a 21st, but still
        // lets an answered question be changed.
        int max = count(testTitleModel.getQuestions());
        int total = 0;
        int answered = 0;
        boolean thisAnswered = false;
        for (TestSectionModel section : sections) {
            for (TestQuestionModel question : section.getTestQuestionModelArrayList()) {
                total++;
                if (isAnswered(question)) {
                    answered++;
                    // Questions are matched by number across all sections.
                    if (question.getQuestionNumber() == questionNumber) thisAnswered = true;
                }
            }
        }
        // A limit of 0, an unreadable one, or one not below the paper's total sets no limit.
        if (max <= 0 || max >= total || thisAnswered || answered < max) return false;
        Toast.makeText(this, getString(R.string.max_questions_reached, max), Toast.LENGTH_SHORT).show();
        return true;
    }

    private static boolean isAnswered(TestQuestionModel question) {
        for (TestOptionModel option : question.getTestOptionModelArrayList()) {
            if (option.isSelected()) return true;
        }
        return false;
    }

    private static int count(String value) {
        try {
            // Blank or unreadable counts give 0, which means no limit above.
            return value == null ? 0 : Integer.parseInt(value.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /* Navigation panel */

    /** A question picked in the navigation panel (number is 1-based in its section). */
    public void navClick(String sectionId, String questionId, int number) {
        for (int s = 0; s < sections.size(); s++) {
            // Sections are matched by id, so the adapter's data need not share indices with this
            // list.
            if (!sections.get(s).getSectionId().equals(sectionId)) continue;
            if (sectional && s != sectionIndex) {
                Toast.makeText(this, getString(R.string.section_locked), Toast.LENGTH_SHORT).show();
                return;
            }
            List<TestQuestionModel> questions = sections.get(s).getTestQuestionModelArrayList();
            // The question's position by id wins; the number is used only when no id matches, and
            // for duplicate ids the last match is taken.
            int index = number - 1;
            for (int q = 0; q < questions.size(); q++) {
                if (questions.get(q).getQuestionId().equals(questionId)) index = q;
            }
            showNavigation(false);
            goTo(s, index);
            return;
        }
    }

    private void showNavigation(boolean show) {
        showPanel(show ? Panel.NAVIGATION : Panel.QUESTION);
        // Closing redraws the question so its views reflect any state the panel showed.
        if (show) updateNavigation();
        else showCurrentQuestion();
    }

    private void updateNavigation() {
        List<Integer> progress = new ArrayList<>();
        for (TestSectionModel section : sections) {
            int answered = 0;
            for (TestQuestionModel question : section.getTestQuestionModelArrayList()) {
                // Marked questions count as done here, so the bar includes them.
                if (question.getState() >= 2) answered++;
            }
            int size = section.getTestQuestionModelArrayList().size();
            // Whole percent, rounded down: 3 of 8 answered gives 37; an empty section gives 0.
            progress.add(size == 0 ? 0 : answered * 100 / size);
        }
        // A fresh adapter each time carries the new states, progress and view type.
        binding.testNavRecyclerView.setAdapter(new TestNavAdapter(sections, this, navViewType, progress));
    }

    /* Time */

    private void resumeTimer() {
        // Never runs for a finished paper or before one is loaded, so submitting stops the clock
        // for good.
        if (running || testPaperModel == null || testPaperModel.isCompleted()) return;
        running = true;
        // Shows the times at once rather than a second later.
        updateTimers();
        ticker.postDelayed(tick, 1000);
    }

    private void pauseTimer() {
        running = false;
        // Drops the pending tick; the running flag covers one that is already dispatched.
        ticker.removeCallbacks(tick);
    }

    /** Every second the question on screen consumes a second of the test's time. */
    private void onTick() {
        if (!running) return;
        TestQuestionModel question = getOriginalTestQuestion();
        // Time is kept per question and is summed on demand, so the saved paper holds all the
        // clock state.
        question.setTimeConsumed(question.getTimeConsumed() + 1);
        updateTimers();
        // An untimed test never ends here, and its chain goes on until paused.
        if (isTimed() && getRemainingTime() <= 0) {
            timeUp();
        } else {
            ticker.postDelayed(tick, 1000);
        }
    }

    private void timeUp() {
        pauseTimer();
        // Only a sectional test with a later section moves on; otherwise the end of time submits
        // the test.
        if (sectional && sectionIndex < sections.size() - 1) {
            Toast.makeText(this, getString(R.string.section_time_up), Toast.LENGTH_SHORT).show();
            moveToNextSection();
        } else {
            Toast.makeText(this, getString(R.string.test_end_text), Toast.LENGTH_SHORT).show();
            submitTest();
        }
    }

    /** Seconds left: of the current section when timed by section, else of the test. */
    @Override
    public int getRemainingTime() {
        long used = 0;
        for (int s = 0; s < sections.size(); s++) {
            // When timed by section, only the current section's questions are charged against its
            // limit.
            if (sectional && s != sectionIndex) continue;
            for (TestQuestionModel question : sections.get(s).getTestQuestionModelArrayList()) used += question.getTimeConsumed();
        }
        long limit = timeLimits.length == 0 ? 0 : timeLimits[sectional ? sectionIndex : 0];
        // Example: a section limit of 600 with 650 seconds used gives 0 rather than a negative
        // value.
        return (int) Math.max(0, limit - used);
    }

    /** A test without a time has no limit: its timer counts the time taken instead. */
    private boolean isTimed() {
        // True when any limit is above zero; before a paper is set the array is empty and the test
        // counts as untimed.
        for (long limit : timeLimits) if (limit > 0) return true;
        return false;
    }

    /** The question timer shows the time spent on the question on screen, over all visits. */
    @Override
    public void restartQuestionTimer() {
        // Nothing is reset: the question timer is cumulative, so a redraw is enough.
        updateTimers();
    }

    private void updateTimers() {
        long taken = 0;
        for (TestSectionModel section : sections) {
            for (TestQuestionModel question : section.getTestQuestionModelArrayList()) taken += question.getTimeConsumed();
        }
        // Timed tests count down the remaining time; untimed ones count up the total taken.
        binding.testTimer.setText(formatTime(isTimed() ? getRemainingTime() : taken));
        binding.testQuestionTimer.setText(formatTime(getOriginalTestQuestion().getTimeConsumed()));
    }

    private static String formatTime(long seconds) {
        // Example: 3725 seconds gives 01:02:05; hours are not capped at 24.
        return String.format(Locale.getDefault(), "%02d:%02d:%02d", seconds / 3600, seconds % 3600 / 60, seconds % 60);
    }

    /* Submitting */

    /** The centre button submits the section when a section ends and is not the last one. */
    @Override
    public void setCenterSectionSubmitVisibility(boolean isCenterTimer) {
        boolean lastSection = sectionIndex == sections.size() - 1;
        // The centre button needs the end of a section; the top one shows for any non-last
        // section.
        binding.centerSubmitSection.setVisibility(isCenterTimer && sectional && !lastSection ? View.VISIBLE : View.GONE);
        binding.testSubmitSection.setVisibility(sectional && !lastSection ? View.VISIBLE : View.GONE);
    }

    /** The test is submitted once its last section is reached; the centre button shows at its end. */
    @Override
    public void setCenterTestSubmitVisibility(boolean isCenterTimer) {
        // Sectional tests can be submitted only from the last section; others can be submitted at
        // any time.
        boolean canSubmit = !sectional || sectionIndex == sections.size() - 1;
        binding.centerSubmitTest.setVisibility(isCenterTimer && canSubmit ? View.VISIBLE : View.GONE);
        binding.testSubmitBtn.setVisibility(canSubmit ? View.VISIBLE : View.GONE);
    }

    private void confirmSectionSubmit() {
        new AlertDialog.Builder(this)
                .setMessage(R.string.submit_section_confirm)
                .setPositiveButton(android.R.string.ok, (d, w) -> moveToNextSection())
                .setNegativeButton(android.R.string.cancel, null)
                .show();
    }

    /** Asks before submitting, with how many questions are answered, marked and left. */
    @Override
    public void showEndDialog() {
        saveTypedAnswer();
        int answered = 0;
        int marked = 0;
        int left = 0;
        for (TestSectionModel section : sections) {
            for (TestQuestionModel question : section.getTestQuestionModelArrayList()) {
                // Marked questions count as marked even when answered; state 0 and 1 both count as
                // left.
                if (question.getState() == 3) marked++;
                else if (question.getState() == 2) answered++;
                else left++;
            }
        }
        new AlertDialog.Builder(this)
                .setTitle(R.string.submit_test_confirm)
                .setMessage(getString(R.string.test_summary, answered, marked, left))
                .setPositiveButton(R.string.submit, (d, w) -> submitTest())
                .setNegativeButton(android.R.string.cancel, null)
                .show();
    }

    /** Ends the attempt on the server and then shows the result, when the test shows one. */
    private void submitTest() {
        pauseTimer();
        saveTypedAnswer();
        // Marked completed and stored before the request, so a failed submission can be retried
        // and reopening shows the result.
        testPaperModel.setCompleted(true);
        saveLocally();
        // Offline, the retry dialog shows at once instead of a failing request.
        if (!AppUtil.isNetworkAvailable(this)) {
            errorGeneratingReport();
            return;
        }
        showDialog();
        RetrofitClient.getInstance().getApi().endTestAttempt(updateRequest()).enqueue(new Callback<TestAttemptServerResponseModel>() {
            @Override
            public void onResponse(Call<TestAttemptServerResponseModel> call, Response<TestAttemptServerResponseModel> response) {
                Timber.e("endTestAttempt Code :%s", response.code());
                dismissDialog();
                if (response.code() == 401) {
                    logout();
                } else if (response.isSuccessful() && response.body() != null && response.body().getStatus() == 200) {
                    // Only a showResult of "1" leads to the solutions; otherwise the screen closes
                    // with a notice.
                    if ("1".equals(testTitleModel.getShowResult())) {
                        fetchSolutions(response.body());
                    } else {
                        Toast.makeText(TestActivity.this, getString(R.string.test_submitted), Toast.LENGTH_SHORT).show();
                        close();
                    }
                } else {
                    errorGeneratingReport();
                }
            }

            @Override
            public void onFailure(Call<TestAttemptServerResponseModel> call, Throwable t) {
                Timber.e(t, "endTestAttempt");
                dismissDialog();
                errorGeneratingReport();
            }
        });
    }

    private UpdateTestAttemptRequestModel updateRequest() {
        // The whole paper goes as JSON: sections, answers, states and times.
        return new UpdateTestAttemptRequestModel(LoginManager.getInstance().getUserId(), testTitleModel.getId(), new Gson().toJson(testPaperModel));
    }

    /** A finished attempt: its solutions are read from the server first. */
    private void fetchResult() {
        if (!AppUtil.isNetworkAvailable(this)) {
            setLayoutForNoConnection();
            return;
        }
        showPanel(Panel.LOADING);
        RetrofitClient.getInstance().getApi().getTestAttemptUrl(testTitleModel.getId(), LoginManager.getInstance().getUserId()).enqueue(new Callback<TestAttemptServerResponseModel>() {
            @Override
            public void onResponse(Call<TestAttemptServerResponseModel> call, Response<TestAttemptServerResponseModel> response) {
                Timber.e("getTestAttemptUrl Code :%s", response.code());
                // Any response, even an error or an empty body, goes to the result; only the
                // solutions may be missing.
                fetchSolutions(response.body());
            }

            @Override
            public void onFailure(Call<TestAttemptServerResponseModel> call, Throwable t) {
                Timber.e(t, "getTestAttemptUrl");
                fetchSolutions(null);
            }
        });
    }

    /** The solutions, and those of the translation, from the links the server gave; then the result. */
    private void fetchSolutions(TestAttemptServerResponseModel attempt) {
        showPanel(Panel.LOADING);
        String url = attempt == null ? null : attempt.getSolutionUrl();
        String url2 = attempt == null ? null : attempt.getSolutionUrl2();
        // The two lists load one after the other; the result shows only after the second callback.
        fetchSolutionList(url, list -> {
            solutions = list;
            fetchSolutionList(url2, list2 -> {
                solutions2 = list2;
                moveToResultFragment(testPaperModel, solutions, solutions2);
            });
        });
    }

    /**
     * Lets fetchSolutionList hand back a list whether it came from the network or is empty.
     */
    private interface SolutionsCallback {
        void accept(List<TestQuestionSolutionModel> list);
    }

    /** An empty list when there is no link or it can't be read: the result shows without them. */
    private void fetchSolutionList(String url, SolutionsCallback callback) {
        if (AppUtil.isNullOrEmpty(url)) {
            callback.accept(new ArrayList<>());
            return;
        }
        RetrofitClient.getInstance().getApi().getTestQuestionsSolution(url).enqueue(new Callback<List<TestQuestionSolutionModel>>() {
            @Override
            public void onResponse(Call<List<TestQuestionSolutionModel>> call, Response<List<TestQuestionSolutionModel>> response) {
                Timber.e("getTestQuestionsSolution Code :%s", response.code());
                // An unsuccessful or empty response gives an empty list instead of stopping the
                // chain.
                callback.accept(response.isSuccessful() && response.body() != null ? response.body() : new ArrayList<>());
            }

            @Override
            public void onFailure(Call<List<TestQuestionSolutionModel>> call, Throwable t) {
                Timber.e(t, "getTestQuestionsSolution");
                callback.accept(new ArrayList<>());
            }
        });
    }

    @Override
    public void moveToResultFragment(TestPaperModel testPaperModel, List<TestQuestionSolutionModel> testQuestionSolutionModelList, List<TestQuestionSolutionModel> testQuestionSolutionModelList2) {
        // Network callbacks can arrive after the screen closes; no fragment is added then.
        if (isFinishing()) return;
        getSupportFragmentManager().beginTransaction()
                .replace(binding.testFragmentContainer.getId(), new ResultFragment(testPaperModel, testQuestionSolutionModelList, testQuestionSolutionModelList2), RESULT_TAG)
                .commitAllowingStateLoss();
        showPanel(Panel.FRAGMENT);
    }

    /** The answers are kept on the device; the submission can be tried again. */
    @Override
    public void errorGeneratingReport() {
        new AlertDialog.Builder(this)
                .setMessage(R.string.error_generating_report)
                .setCancelable(false)
                .setPositiveButton(R.string.retry, (d, w) -> submitTest())
                .setNegativeButton(R.string.close, (d, w) -> close())
                .show();
    }

    @Override
    public void showDialog() {
        showPleaseWaitDialog();
    }

    @Override
    public void dismissDialog() {
        dismissPleaseWaitDialog();
    }

    /** Leaves the test; one opened from a link goes back to the app's start. */
    @Override
    public void close() {
        if (getIntent().getBooleanExtra("isdeeplink", false)) {
            // Clears the back stack above the main screen, so leaving a linked test doesn't return
            // to the link's caller.
            startActivity(new Intent(this, MainActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
        }
        finish();
    }

    public String getTestTitle() {
        return testTitleModel.getTitle();
    }

    /* Saving, pausing, reporting */

    private void saveLocally() {
        if (testPaperModel == null) return;
        // apply writes in the background; the in-memory paper stays the source until then.
        AppUtil.getAppPreferences(this).edit().putString(ATTEMPT_KEY + testTitleModel.getId(), new Gson().toJson(testPaperModel)).apply();
    }

    /** The attempt so far goes to the server, so it can be resumed later. */
    private void saveToServer() {
        // Offline, nothing is sent; the stored copy on this device is all that is kept.
        if (!AppUtil.isNetworkAvailable(this)) return;
        RetrofitClient.getInstance().getApi().updateTestAttempt(updateRequest()).enqueue(new Callback<StatusResponseModel>() {
            @Override
            public void onResponse(Call<StatusResponseModel> call, Response<StatusResponseModel> response) {
                Timber.e("updateTestAttempt Code :%s", response.code());
            }

            @Override
            public void onFailure(Call<StatusResponseModel> call, Throwable t) {
                Timber.e(t, "updateTestAttempt");
            }
        });
    }

    private boolean isTestRunning() {
        return testPaperModel != null && !testPaperModel.isCompleted() && !sections.isEmpty()
                && getSupportFragmentManager().findFragmentByTag(TERMS_TAG) == null;
    }

    /** Pausing keeps the attempt to resume it later. */
    private void pauseTest() {
        new AlertDialog.Builder(this)
                .setMessage(R.string.pause_test_confirm)
                .setPositiveButton(android.R.string.ok, (d, w) -> {
                    pauseTimer();
                    // Stores the box first, so pausing on a typed question keeps its answer in
                    // both copies.
                    saveTypedAnswer();
                    saveLocally();
                    saveToServer();
                    close();
                })
                .setNegativeButton(android.R.string.cancel, null)
                .show();
    }

    private void reportQuestion() {
        EditText reason = new EditText(this);
        // The report names the question on screen when submit is pressed.
        reason.setHint(R.string.report_reason_hint);
        new AlertDialog.Builder(this)
                .setTitle(R.string.report_question)
                .setView(reason)
                .setPositiveButton(R.string.submit, (d, w) -> sendReport(reason.getText().toString().trim()))
                .setNegativeButton(android.R.string.cancel, null)
                .show();
    }

    private void sendReport(String reason) {
        // An empty reason or no connection shows a notice and sends nothing.
        if (reason.isEmpty() || !AppUtil.isNetworkAvailable(this)) {
            Toast.makeText(this, getString(reason.isEmpty() ? R.string.report_reason_hint : R.string.no_internet_connection), Toast.LENGTH_SHORT).show();
            return;
        }
        RetrofitClient.getInstance().getApi().reportQuestion(new ReportQuestionRequestModel(LoginManager.getInstance().getUserId(),
                testTitleModel.getId(), getOriginalTestQuestion().getQuestionId(), reason)).enqueue(new Callback<StatusResponseModel>() {
            @Override
            public void onResponse(Call<StatusResponseModel> call, Response<StatusResponseModel> response) {
                Timber.e("reportQuestion Code :%s", response.code());
                Toast.makeText(TestActivity.this, getString(response.isSuccessful() ? R.string.report_sent : R.string.no_response_from_server), Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onFailure(Call<StatusResponseModel> call, Throwable t) {
                Toast.makeText(TestActivity.this, getString(R.string.server_not_responding), Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Only a running test is paused and stored; the terms, result and loading states are left
        // as they are.
        if (isTestRunning()) {
            pauseTimer();
            saveTypedAnswer();
            saveLocally();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Not resumed while a full-screen fragment covers the question.
        if (isTestRunning() && binding.testFragmentContainer.getVisibility() != View.VISIBLE) resumeTimer();
    }

    @Override
    protected void onDestroy() {
        // Stops pending ticks so none runs against a destroyed screen.
        pauseTimer();
        super.onDestroy();
    }

    /**
     * Back closes the navigation panel or a full solution; during the test it asks to pause; the
     * terms and the result leave the screen.
     */
    @Override
    public void onBackPressed() {
        // The navigation panel closes first, unless a fragment covers it.
        if (binding.testNavRecyclerView.getVisibility() == View.VISIBLE && binding.testFragmentContainer.getVisibility() != View.VISIBLE) {
            showNavigation(false);
        } else if (getSupportFragmentManager().findFragmentByTag("FullSolutionFragment") != null) {
            // Pops the solution page along with everything added after it.
            getSupportFragmentManager().popBackStackImmediate("FullSolutionFragment", androidx.fragment.app.FragmentManager.POP_BACK_STACK_INCLUSIVE);
            // The solution pages replace each other in the container, so the result may have to
            // come back.
            if (getSupportFragmentManager().findFragmentByTag(RESULT_TAG) == null) moveToResultFragment(testPaperModel, solutions, solutions2);
        } else if (isTestRunning()) {
            pauseTest();
        } else {
            close();
        }
    }

    /* Layouts */

    private enum Panel {QUESTION, NAVIGATION, FRAGMENT, LOADING, NO_CONNECTION}

    @Override
    public void setLayoutForNoConnection() {
        // The wait dialog may still be open from a submission, so it is closed with any failure
        // layout.
        dismissPleaseWaitDialog();
        showPanel(Panel.NO_CONNECTION);
    }

    @Override
    public void setLayoutForNoResult(String message) {
        super.setLayoutForNoResult(message);
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
        // After the message, the retry layout shows; its button calls loadPaper again.
        setLayoutForNoConnection();
    }

    /**
     * Shows one state of the screen: the question with its controls, the navigation panel, a
     * fragment (terms, result) over the whole screen, loading, or the retry after a failed load.
     */
    private void showPanel(Panel panel) {
        // The siblings of the fragment container are the test's layouts; each panel shows or hides
        // them all together.
        ViewGroup content = (ViewGroup) binding.testFragmentContainer.getParent();
        boolean test = panel == Panel.QUESTION || panel == Panel.NAVIGATION;
        // The non-test panels hide every sibling, then reveal only their own view.
        for (int i = 0; i < content.getChildCount(); i++) content.getChildAt(i).setVisibility(test ? View.VISIBLE : View.GONE);
        View[] navigation = {binding.testActivityNav, binding.testNavRecyclerView, binding.testNavTabs, binding.testNavGridView,
                binding.testNavListView, binding.testNavView1, binding.testShade, binding.navigationLayout};
        View[] question = {binding.testQuestion, binding.testOptionList, binding.etAnswer, binding.testImage1, binding.testImage2,
                binding.testImage3, binding.testQuestionNo, binding.testQuestionTimer, binding.testPositiveMarks, binding.testNegativeMarks,
                binding.markedForReview, binding.clearResponse, binding.saveAndNext, binding.markAndNext, binding.next, binding.previous,
                binding.translate, binding.testReport, binding.centerSubmitSection, binding.centerSubmitTest, binding.testSubmitSection};
        if (test) {
            // One group is hidden before the other is revealed, since both may share parents that
            // reveal must show.
            setVisibility(panel == Panel.NAVIGATION ? question : navigation, View.GONE);
            if (panel == Panel.NAVIGATION) reveal(navigation);
            else reveal(question);
            // The full-screen layouts are hidden so they don't cover the question or navigation.
            setVisibility(new View[]{binding.testFragmentContainer, binding.testProgressLayout, binding.testNoConnectionLayout, binding.testNoInternetRetry}, View.GONE);
        } else if (panel == Panel.FRAGMENT) {
            reveal(binding.testFragmentContainer);
        } else if (panel == Panel.LOADING) {
            reveal(binding.testProgressLayout, binding.testProgress);
        } else {
            reveal(binding.testNoConnectionLayout, binding.testNoInternetRetry);
        }
    }

    private static void setVisibility(View[] views, int visibility) {
        for (View view : views) view.setVisibility(visibility);
    }

    /** Shows the views and every view they sit in, up to the screen's root. */
    private void reveal(View... views) {
        for (View view : views) {
            View current = view;
            // Stops at the root so the walk stays within this screen's own views.
            while (current != null && current != binding.getRoot()) {
                current.setVisibility(View.VISIBLE);
                ViewParent parent = current.getParent();
                current = parent instanceof View ? (View) parent : null;
            }
        }
    }
}
