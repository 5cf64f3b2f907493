/*
 * Builds the result screen for a finished test or quiz as tabbed pages in a ViewPager. For a test
 * paper, PrepareTestData walks every section and question, sorts each question into correct, wrong
 * or unattempted lists keyed by section title, and fills an OverviewEntity with counts, times and
 * score. SetPager then hands those maps to list fragments, and those fragments call back into
 * OnFullSolutionClick to open a full solution page. A quiz result follows a simpler path through
 * ProcessSolutionResponse. A shared preference flag chooses whether solutions are shown from the
 * primary or the translated solution list.
 */
package com.tornevo.core.fragment;

import android.content.SharedPreferences;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager.widget.ViewPager;

import com.tornevo.core.R;
import com.tornevo.core.activity.TestActivity;
import com.tornevo.core.adapter.CustomPagerAdapter;
import com.tornevo.core.listener.ResultListener;
import com.tornevo.core.model.AttemptType;
import com.tornevo.core.model.OverviewEntity;
import com.tornevo.core.model.QuizQuestionsModel;
import com.tornevo.core.model.QuizSolutionModel;
import com.tornevo.core.model.SectionOverviewEntity;
import com.tornevo.core.model.TestOptionModel;
import com.tornevo.core.model.TestPaperModel;
import com.tornevo.core.model.TestQuestionModel;
import com.tornevo.core.model.TestQuestionSolutionModel;
import com.tornevo.core.model.TestSectionModel;
import com.tornevo.core.model.TestTitleModel;
import com.tornevo.core.utils.AppUtil;
import com.tornevo.core.utils.FragmentHelper;
import com.tornevo.core.viewmodel.TestSeriesViewModel;
import com.tornevo.core.viewmodel.TestViewModel;
import com.google.android.material.tabs.TabLayout;
import com.google.common.collect.Iterables;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;

import timber.log.Timber;

public class ResultFragment extends CustomFragment implements ResultListener {
    private TestActivity testActivity;
    public static final String TAG = "ResultFragment";
    private ViewPager pager;
    private TextView result_title;
    private ImageView changeLanguage;
    private TabLayout tabLayout;
    /**
     * Static, so every instance shares it, and the no-argument constructor leaves whatever value
     * was set last.
     */
    public static String quizName;
    /**
     * Only the quiz constructor seeds the unattempted, correct and wrong buckets, so
     * ProcessSolutionResponse relies on that constructor having run.
     */
    private LinkedHashMap<AttemptType, List<QuizQuestionsModel>> attemptResponses = new LinkedHashMap<>();
    private OverviewEntity entity = new OverviewEntity();
    Fragment overview;
    Fragment correct;
    Fragment incorrect;
    Fragment unattempted;
    private TestViewModel testViewModel;
    private TestSeriesViewModel testSeriesViewModel;
    /**
     * Per-section question lists keyed by section title in section order; the Secondary maps hold
     * the translated question at the same index whenever solutionsList2 is non-empty.
     */
    private LinkedHashMap<String, List<TestQuestionModel>> correctAnswers = new LinkedHashMap<>();
    private LinkedHashMap<String, List<TestQuestionModel>> wrongAnswer = new LinkedHashMap<>();
    private LinkedHashMap<String, List<TestQuestionModel>> unattemptedAnswer = new LinkedHashMap<>();
    private LinkedHashMap<String, List<TestQuestionModel>> correctAnswersSecondary = new LinkedHashMap<>();
    private LinkedHashMap<String, List<TestQuestionModel>> wrongAnswerSecondary = new LinkedHashMap<>();
    private LinkedHashMap<String, List<TestQuestionModel>> unattemptedAnswerSecondary = new LinkedHashMap<>();
    /**
     * Question count per section title, passed to each list fragment alongside the answer maps.
     */
    private LinkedHashMap<String, Integer> totalQuestion = new LinkedHashMap<>();
    private TestPaperModel testPaperModel;
    private ArrayList<TestQuestionSolutionModel> solutionsList;
    private ArrayList<TestQuestionSolutionModel> solutionsList2;
    private List<TestQuestionModel> currentQuestionList = new ArrayList<>();
    private int currentPosition = 0;
    private int quizId;
    private QuizSolutionModel solutionResponseModel;
    private int fragmentHolder;
    private SharedPreferences sharedpreferences;
    private SharedPreferences.Editor editor;

    Fragment topScorers = null;

    private int totalQuestions = 0;
    private int totalTranslatedQuestions = 0;

    /**
     * Quiz path: with no testPaperModel, SetPager takes the ProcessSolutionResponse branch.
     */
    public ResultFragment(int quizId, String quizName, QuizSolutionModel solutionResponseModel, int fragmentHolder) {
        this.quizId = quizId;
        ResultFragment.quizName = quizName;
        this.solutionResponseModel = solutionResponseModel;
        attemptResponses.put(AttemptType.unattempted, new ArrayList<>());
        attemptResponses.put(AttemptType.correct, new ArrayList<>());
        attemptResponses.put(AttemptType.wrong, new ArrayList<>());
        this.fragmentHolder = fragmentHolder;
    }

    public ResultFragment() {
    }

    /**
     * Test-paper path; both solution lists are copied into new ArrayLists, so the callers' lists
     * are not shared.
     */
    public ResultFragment(TestPaperModel testPaperModel, List<TestQuestionSolutionModel> solutionsList, List<TestQuestionSolutionModel> solutionsList2) {
        this.testPaperModel = testPaperModel;
        this.solutionsList = new ArrayList<>(solutionsList);
        this.solutionsList2 = new ArrayList<>(solutionsList2);
    }

    /**
     * Only the test-paper fields are written as JSON strings; onCreateView reads them back under
     * the same keys.
     */
    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        Gson gson = new Gson();
        outState.putString("testPaperModel", gson.toJson(testPaperModel));
        outState.putString("solutionsList", gson.toJson(solutionsList));
        outState.putString("solutionsList2", gson.toJson(solutionsList2));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // State is restored before anything reads testPaperModel, because onViewCreated builds the
        // pages from these fields.
        if (savedInstanceState != null) {
            Gson gson = new Gson();
            Type type = new TypeToken<ArrayList<TestQuestionSolutionModel>>() {}.getType();
            testPaperModel = gson.fromJson(savedInstanceState.getString("testPaperModel"), TestPaperModel.class);
            solutionsList = gson.fromJson(savedInstanceState.getString("solutionsList"), type);
            solutionsList2 = gson.fromJson(savedInstanceState.getString("solutionsList2"), type);
        }
        View view = inflater.inflate(R.layout.fragment_result, container, false);
        // The host must be a TestActivity; the preference reader and editor set here are needed
        // later by the language button and by getChangeSolutionLanguage.
        testActivity = (TestActivity) getLifecycleActivity();
        sharedpreferences = AppUtil.getAppPreferences(getLifecycleActivity());
        editor = sharedpreferences.edit();
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        changeLanguage = view.findViewById(R.id.change_language);

        // Both view models are scoped to this fragment; SetPager reads the hide-solution flag and
        // the selected test title from them.
        testSeriesViewModel = new ViewModelProvider(this).get(TestSeriesViewModel.class);
        testViewModel = new ViewModelProvider(this).get(TestViewModel.class);

        result_title = view.findViewById(R.id.result_heading);
        pager = view.findViewById(R.id.result_pager);
        tabLayout = view.findViewById(R.id.result_tabs);
        tabLayout.setupWithViewPager(pager);

        // The heading is the results string, with " : " and the quiz name appended only when a
        // name is set.
        result_title.setText(getLifecycleActivity().getResources()
                .getString(R.string.results_) + (quizName == null? "" : (" : " + quizName)));

        // SetPager has to run after changeLanguage is looked up, because PrepareTestData sets that
        // button's visibility.
        SetPager();

        // Each tap flips the stored flag and commits it at once, so the next
        // getChangeSolutionLanguage call sees the new value.
        changeLanguage.setOnClickListener(v -> {
            Toast.makeText(testActivity, testActivity.getResources()
                    .getString(R.string.solution_language_switch), Toast.LENGTH_SHORT).show();

            boolean getChangeSolutionLanguage = sharedpreferences.getBoolean("CHANGE_SOLUTION_LANGUAGE",false);
            editor.putBoolean("CHANGE_SOLUTION_LANGUAGE", !getChangeSolutionLanguage);
            editor.commit();

            // The list fragments are reset only when they exist; each setAdapter call is made
            // after the commit above.
            if (correct != null) {
                ((TestAttemptListFragment) correct).setAdapter();
            }
            if (incorrect != null) {
                ((TestAttemptListFragment) incorrect).setAdapter();
            }
            if (unattempted != null) {
                ((TestAttemptListFragment) unattempted).setAdapter();
            }
        });
    }

    /**
     * Tabs are added in a fixed order: overview first, then the three answer lists when allowed,
     * and top scorers always last.
     */
    private void SetPager() {
        if (testPaperModel != null) {
            PrepareTestData();

            overview = new TestOverViewFragment(entity);

            correct = new TestAttemptListFragment(correctAnswers, correctAnswersSecondary, AttemptType.correct, this::OnFullSolutionClick, totalQuestion);
            incorrect = new TestAttemptListFragment(wrongAnswer, wrongAnswerSecondary, AttemptType.wrong, this::OnFullSolutionClick, totalQuestion);
            unattempted = new TestAttemptListFragment(unattemptedAnswer, unattemptedAnswerSecondary, AttemptType.unattempted, this::OnFullSolutionClick, totalQuestion);

        } else {
            ProcessSolutionResponse();
            correct = new QuizAttemptFragment(AttemptType.correct, attemptResponses.get(AttemptType.correct), fragmentHolder);
            incorrect = new QuizAttemptFragment(AttemptType.wrong, attemptResponses.get(AttemptType.wrong), fragmentHolder);
            unattempted = new QuizAttemptFragment(AttemptType.unattempted, attemptResponses.get(AttemptType.unattempted), fragmentHolder);
        }

        CustomPagerAdapter customPagerAdapter = new CustomPagerAdapter(getChildFragmentManager());
        customPagerAdapter.addFragment(overview, getLifecycleActivity().getResources().getString(R.string.overview));

        // Stays 1 unless all three answer tabs are added; with them there are five pages, and a
        // limit of 4 keeps every page on either side of the current one.
        int offSetPag = 1;

        // The answer tabs need solutions not hidden by the series view model, a test paper, and at
        // least one section; otherwise the tab strip is hidden.
        if (!testSeriesViewModel.getHideSolution() && testPaperModel != null && !AppUtil.isNullOrEmpty(testPaperModel.getTestSectionModelArrayList())) {
            tabLayout.setVisibility(View.VISIBLE);
            try {
                TestTitleModel testTitleModel = testViewModel.getSelectedTestTitle();
                // The selected test title's show-solutions value must be exactly "1"; null or any
                // other value leaves only the overview and top scorers tabs.
                if ((testTitleModel.getShowSolutions() != null) && (testTitleModel.getShowSolutions().equals("1"))) {
                    customPagerAdapter.addFragment(correct, getLifecycleActivity().getResources().getString(R.string.correct_));
                    customPagerAdapter.addFragment(incorrect, getLifecycleActivity().getResources().getString(R.string.incorrect_));
                    customPagerAdapter.addFragment(unattempted, getLifecycleActivity().getResources().getString(R.string.unattempted_));
                    offSetPag = 4;
                }
            } catch (Resources.NotFoundException e) {
                e.printStackTrace();
            }
            pager.setOffscreenPageLimit(offSetPag);
        } else {
            tabLayout.setVisibility(View.GONE);
        }
        // Top scorers are fetched for the selected test title's id on both the test and quiz
        // paths.
        topScorers = new TestTopScorersFragment(testViewModel.getSelectedTestTitle().getId());
        customPagerAdapter.addFragment(topScorers, getLifecycleActivity().getResources().getString(R.string.top_scorers));
        pager.setAdapter(customPagerAdapter);
    }


    /**
     * Resets every counter and clears the per-section overview list first, so running it again
     * starts from zero.
     */
    void PrepareTestData() {
        totalQuestions = 0;
        totalTranslatedQuestions = 0;

        entity.totalTimeConsumed = 0;
        entity.correctAnswerTimeConsumed = 0;
        entity.wrongAnswerTimeConsumed = 0;
        entity.unAttemptedAnswerTimeConsumed = 0;
        entity.correct = 0;
        entity.incorrect = 0;
        entity.unattempted = 0;
        entity.sectionOverviewEntityArrayList.clear();

        List<TestQuestionModel> currentSectionQuestionsList = new ArrayList<>();

        double score = 0;
        // Total marks must parse as an integer; a value such as "50.5" throws
        // NumberFormatException here.
        entity.total = Integer.parseInt(testPaperModel.getMarks());

        if (!AppUtil.isNullOrEmpty(testPaperModel.getTestSectionModelArrayList())) {
            for (TestSectionModel section : testPaperModel.getTestSectionModelArrayList()) {
                // Sections sharing a title share one key, so a later section replaces the earlier
                // section's lists with fresh empty ones.
                correctAnswers.put(section.getSectionTitle(), new ArrayList<>());
                wrongAnswer.put(section.getSectionTitle(), new ArrayList<>());
                unattemptedAnswer.put(section.getSectionTitle(), new ArrayList<>());

                correctAnswersSecondary.put(section.getSectionTitle(), new ArrayList<>());
                wrongAnswerSecondary.put(section.getSectionTitle(), new ArrayList<>());
                unattemptedAnswerSecondary.put(section.getSectionTitle(), new ArrayList<>());

                totalQuestion.put(section.getSectionTitle(), section.getTestQuestionModelArrayList().size());

                SectionOverviewEntity sectionOverviewEntity = new SectionOverviewEntity();
                sectionOverviewEntity.sectionName = section.getSectionTitle();

                totalQuestions += section.getTestQuestionModelArrayList().size();
                // These running totals decide at the end whether the language switch is shown.
                totalTranslatedQuestions += section.getTranslationQuestionModelArrayList().size();

                for (int i = 0; i < section.getTestQuestionModelArrayList().size(); i++) {
                    TestQuestionModel currentQuestion = section.getTestQuestionModelArrayList().get(i);
                    TestQuestionModel translationQuestion = null;

                    // A translation is taken only when one exists at the same index and translated
                    // solutions were supplied; otherwise it stays null, and a null is still added
                    // to the Secondary list so the indexes stay aligned.
                    if (!section.getTranslationQuestionModelArrayList().isEmpty())
                        if (solutionsList2.size() > 0)
                            if (section.getTranslationQuestionModelArrayList().size() > i)
                                translationQuestion = section.getTranslationQuestionModelArrayList().get(i);

                    // Answers are 1-based option positions separated by commas, e.g. "1,3" means
                    // the first and third options.
                    String[] questionAnswer = currentQuestion.getAnswer().split(",");
                    // Section total adds each question's positive marks cut to an int, so "2.5"
                    // adds 2.
                    sectionOverviewEntity.total += (int) Double.parseDouble(currentQuestion.getPositiveMarks());
                    List<Integer> userOption = new ArrayList<>();

                    /* TYPED ANSWER PROCESS */
                    if (currentQuestion.getTestOptionModelArrayList().size() == 1 &&
                            !AppUtil.isNullOrEmpty(currentQuestion.getTestOptionModelArrayList().get(0).getOptionVal())) {
                        // Typed-answer questions have a single option whose value holds the typed
                        // text; an exact match with the option text keeps that option selected, so
                        // it counts as position 1.
                        if (!currentQuestion.getTestOptionModelArrayList().get(0).getOptionVal().trim().equals(currentQuestion.getTestOptionModelArrayList().get(0).getOption())) {
                            boolean optionFlag = false;

                            //  [[22/34/36]]  ---- multiple on next line
                            if (currentQuestion.getTestOptionModelArrayList().get(0).getOption().startsWith("[[") && currentQuestion.getTestOptionModelArrayList().get(0).getOption().endsWith("]]")) {
                                // Option text "[[22/34/36]]" is split into 22, 34 and 36, and a
                                // typed "34" matches one of them.
                                String[] options = currentQuestion.getTestOptionModelArrayList().get(0).getOption().substring(2, currentQuestion.getTestOptionModelArrayList().get(0).getOption().length() - 2).split("/");
                                for (int iAns = 0; iAns < options.length; iAns++)
                                    if (currentQuestion.getTestOptionModelArrayList().get(0).getOptionVal().trim().equals(options[iAns]))
                                        optionFlag = true;
                                // The brackets are stripped in place on the shared model; with
                                // more than one alternative the text becomes "Any of the following
                                // :" followed by "22/34/36".
                                currentQuestion.getTestOptionModelArrayList().get(0).setOption((options.length > 1 ? "Any of the following :\n\n" : "") + currentQuestion.getTestOptionModelArrayList().get(0).getOption().substring(2, currentQuestion.getTestOptionModelArrayList().get(0).getOption().length() - 2));
                            }

                            // With no match, the original option is deselected and a new option
                            // built from the typed text is appended, so the first option no longer
                            // counts as chosen.
                            if (!optionFlag) {
                                TestOptionModel newTestOptionModel = new TestOptionModel(2, "<p>" + currentQuestion.getTestOptionModelArrayList().get(0).getOptionVal().trim() + "</p>", "", true);
                                currentQuestion.getTestOptionModelArrayList().get(0).setSelected(false);
                                currentQuestion.getTestOptionModelArrayList().add(newTestOptionModel);
                            }
                        }
                    }

                    boolean isAttempted = false;
                    // Selected options are recorded as 1-based positions to match the answer
                    // string, e.g. the first option selected gives [1].
                    for (int optionInd = 0; optionInd < currentQuestion.getTestOptionModelArrayList().size(); optionInd++) {
                        if (currentQuestion.getTestOptionModelArrayList().get(optionInd).isSelected()) {
                            userOption.add(optionInd + 1);
                            isAttempted = true;
                        }
                    }

                    boolean correctAnswer = false;
                    int totalRightAnswers = 0;

                    // Without partial marking, every selected position must be in the answer and
                    // the counts must match; answer "1,3" with selection [1,3] is correct, [1] is
                    // not.
                    if (userOption.size() == questionAnswer.length) {
                        correctAnswer = true;
                        for (String anAnswer : questionAnswer) {
                            if (!userOption.contains(Integer.parseInt(anAnswer))) {
                                correctAnswer = false;
                            }
                        }
                    }

                    // Partial marking overrides the check above when anything is selected: one
                    // selected position outside the answer makes it wrong, and otherwise
                    // totalRightAnswers counts the selected positions.
                    if ("1".equals(testViewModel.getSelectedTestTitle().getPartialMarking()) && userOption.size() > 0) {
                        correctAnswer = true;

                        for (int userSelectedOption : userOption) {
                            if (Arrays.stream(questionAnswer).noneMatch(String.valueOf(userSelectedOption)::equals)) {
                                correctAnswer = false;
                            } else {
                                totalRightAnswers += 1;
                            }
                        }
                    }

                    // Wrong means attempted and not correct, and costs the negative marks;
                    // unattempted means nothing selected and leaves the score unchanged.
                    if (!correctAnswer) {
                        if (isAttempted) {
                            score = score - Double.parseDouble(currentQuestion.getNegativeMarks());
                            entity.incorrect++;
                            sectionOverviewEntity.incorrect++;

                            entity.wrongAnswerTimeConsumed += currentQuestion.getTimeConsumed();
                            sectionOverviewEntity.wrongAnswerTimeConsumed += currentQuestion.getTimeConsumed();

                            wrongAnswer.get(section.getSectionTitle()).add(currentQuestion);

                            // Secondary lists are filled only when translated solutions exist,
                            // keeping them index-aligned with the primary list.
                            if (solutionsList2.size() > 0)
                                wrongAnswerSecondary.get(section.getSectionTitle()).add(translationQuestion);
                        } else {
                            entity.unattempted++;
                            sectionOverviewEntity.unattempted++;

                            entity.unAttemptedAnswerTimeConsumed += currentQuestion.getTimeConsumed();
                            sectionOverviewEntity.unAttemptedAnswerTimeConsumed += currentQuestion.getTimeConsumed();

                            unattemptedAnswer.get(section.getSectionTitle()).add(currentQuestion);

                            if (solutionsList2.size() > 0)
                                unattemptedAnswerSecondary.get(section.getSectionTitle()).add(translationQuestion);
                        }
                    } else {
                        // Partial credit is the share of answers chosen times positive marks:
                        // answer "1,3,4", selection [1,3] and 4 marks adds 2/3 × 4, about 2.67.
                        if("1".equals(testViewModel.getSelectedTestTitle().getPartialMarking()))
                            score = score + (((float) totalRightAnswers / questionAnswer.length) * Double.parseDouble(currentQuestion.getPositiveMarks()));
                        else
                            score = score + Double.parseDouble(currentQuestion.getPositiveMarks());

                        entity.correctAnswerTimeConsumed += currentQuestion.getTimeConsumed();
                        entity.correct++;

                        sectionOverviewEntity.correctAnswerTimeConsumed += currentQuestion.getTimeConsumed();
                        sectionOverviewEntity.correct++;
                        correctAnswers.get(section.getSectionTitle()).add(currentQuestion);

                        if (solutionsList2.size() > 0)
                            correctAnswersSecondary.get(section.getSectionTitle()).add(translationQuestion);
                    }

                    // The running score is truncated after every question, so rounding is applied
                    // as it accumulates, not once at the end.
                    score = AppUtil.truncate(score);

                    Timber.e(currentQuestion.getQuestionId() + " -- type - " + currentQuestion.getQuestionType() + " -- selected : " + userOption.toString() + " --- answers : " + Arrays.toString(questionAnswer) + " --- isCorrectAnswer : " + correctAnswer + " ---- totalRightAnswers : " + totalRightAnswers + " -- score : " + score);

                    entity.totalTimeConsumed += currentQuestion.getTimeConsumed();
                    sectionOverviewEntity.totalTimeConsumed += currentQuestion.getTimeConsumed();
                }
                entity.sectionOverviewEntityArrayList.add(sectionOverviewEntity);
            }
        }
        entity.score = score;

        // The language switch is shown only when every section has as many translated questions as
        // questions and there is at least one question.
        if ((totalQuestions == totalTranslatedQuestions) && totalQuestions > 0)
            changeLanguage.setVisibility(View.VISIBLE);
        else
            changeLanguage.setVisibility(View.GONE);
    }

    /**
     * A selected option of "0" is unattempted; otherwise the answer and selection strings are
     * compared, e.g. answer "3" and selection "3" is correct.
     */
    private void ProcessSolutionResponse() {
        try {
            for (QuizQuestionsModel questionsModel : solutionResponseModel.getQuestions()) {
                if (Integer.parseInt(questionsModel.getSelectedOption()) == 0) {
                    attemptResponses.get(AttemptType.unattempted).add(questionsModel);
                } else if (questionsModel.getAnswer().equals(questionsModel.getSelectedOption())) {
                    attemptResponses.get(AttemptType.correct).add(questionsModel);
                } else {
                    attemptResponses.get(AttemptType.wrong).add(questionsModel);
                }
            }
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
    }

    /**
     * Called by the list fragments with the tapped question, its list and its index; the list and
     * index are stored on this fragment.
     */
    @Override
    public void OnFullSolutionClick(TestQuestionModel questionModel, List<TestQuestionModel> questionModels, int currentPosition) {
        currentQuestionList = questionModels;
        this.currentPosition = currentPosition;

        TestQuestionSolutionModel solution;

        TestFullSolutionFragment fullSolutionFragment;
        // Translated solutions are used only when the flag is on and solutionsList2 has entries;
        // otherwise the primary list is used.
        ArrayList<TestQuestionSolutionModel> activeSolutions = getChangeSolutionLanguage() && !solutionsList2.isEmpty() ? solutionsList2 : solutionsList;
        // The solution is matched by equal id and question id; if none matches, null is passed on.
        solution = Iterables.tryFind(activeSolutions, it -> it.getId().equals(questionModel.getQuestionId())).orNull();
        // The full solution page goes into the activity's test fragment container, with the whole
        // active solution list for paging.
        FragmentHelper.addFragment(getContext(), R.id.test_fragment_container, fullSolutionFragment = new TestFullSolutionFragment(questionModel, solution, questionModels, this.currentPosition, activeSolutions), "FullSolutionFragment");
    }

    /**
     * Reads the flag the language button toggles; it defaults to false, which selects the primary
     * solutions.
     */
    public boolean getChangeSolutionLanguage() {
        return sharedpreferences.getBoolean("CHANGE_SOLUTION_LANGUAGE",false);
    }
}
