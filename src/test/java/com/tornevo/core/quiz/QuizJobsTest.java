/*
 * Drives DailyQuizActivity through quizzes served by the server started in setUp. startQuiz builds
 * the activity into the static controller quiz, finds the Latest list nested inside a QuizCategory
 * fragment, waits for its three quizzes and taps Attempt on the one with the given title. Tests
 * then tap option views and poll with TestSeriesJobsTest.await, checking question text through
 * shown. Both tests recreate the activity through quiz to check that state survives a
 * configuration change, so startQuiz must run first in each test. The second test also advances
 * the main looper far enough to use up the quiz clock.
 */
package com.tornevo.core.quiz;

import static com.tornevo.core.test.TestSeriesJobsTest.await;
import static com.tornevo.core.test.TestSeriesJobsTest.item;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.R;
import com.tornevo.core.ScreenText;
import com.tornevo.core.TestApp;
import com.tornevo.core.activity.DailyQuizActivity;
import com.tornevo.core.fragment.QuizCategory;
import com.tornevo.core.fragment.QuizListFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.time.Duration;
import java.util.concurrent.TimeUnit;

/**
 * The quiz job through the app's screens, with the back-end stand-in running: the quiz list, an
 * attempt, and its result with the quiz's top scorers.
 */
@RunWith(RobolectricTestRunner.class)
public class QuizJobsTest {

    @Before
    public void setUp() throws Exception {
        TestApp.start();
    }

    @Test
    public void attemptingAQuizShowsItsResultAndTopScorers() throws Exception {
        DailyQuizActivity activity = startQuiz("Daily GK Quiz: 10 June");

        // Right, wrong, skipped.
        assertTrue(await(() -> shown(activity, R.id.question_text, "Which planet is known as the Red Planet?")));
        // The first question is answered right, the second wrong and the third skipped, in line
        // with the 1/3 score read later.
        activity.findViewById(R.id.option_2).performClick();
        assertTrue(await(() -> shown(activity, R.id.question_text, "Who wrote 'Gitanjali'?")));
        TextView number = activity.findViewById(R.id.question_number_holder).findViewById(R.id.question_number);
        // The label must read exactly this text, trailing space included.
        assertEquals("Question 2 / ", number.getText().toString());
        activity.findViewById(R.id.option_1).performClick();
        assertTrue(await(() -> shown(activity, R.id.question_text, "The currency of Japan is")));
        activity.findViewById(R.id.skip).performClick();

        assertTrue(await(() -> activity.findViewById(R.id.score) != null && activity.findViewById(R.id.score).isShown()));
        // One right answer out of the three questions reached gives 1/3.
        assertEquals("1/3", ((TextView) activity.findViewById(R.id.score)).getText().toString());

        activity.findViewById(R.id.top_scorer).performClick();
        assertTrue(await(() -> activity.findViewById(R.id.top_scorers) != null && activity.findViewById(R.id.top_scorers).isShown()));
        RecyclerView scorers = activity.findViewById(R.id.top_scorers);
        // The seeded results are 3, 2 and 1 marks; one right and one wrong answer make 0.
        assertEquals(4, scorers.getAdapter().getItemCount());
        // The first row holds the highest seeded result of 3 marks, so rows run from highest to
        // lowest score.
        assertEquals("Rohit Sharma", ((TextView) item(scorers, 0).findViewById(R.id.name)).getText().toString());
        // The user's result, at 0 the lowest of the four, sits last at index 3.
        View mine = item(scorers, 3);
        assertEquals("Asha Verma", ((TextView) mine.findViewById(R.id.name)).getText().toString());
        assertEquals("0", ((TextView) mine.findViewById(R.id.score)).getText().toString());

        // Turned once the result's popup has come, the screen keeps the top scorers.
        assertTrue(await(() -> ShadowDialog.getShownDialogs().stream()
                .anyMatch(d -> ScreenText.find(d.getWindow().getDecorView(), "Join the CGL batch") != null)));
        // Lets pending work run for 1.5 seconds before the rebuild.
        TestApp.settle(Duration.ofMillis(1500));
        // quiz is the controller stored by startQuiz; recreate rebuilds its activity, and turned
        // is the new instance.
        DailyQuizActivity turned = quiz.recreate().get();
        // The scorer count must still be 4 after the rebuild.
        assertTrue(await(() -> turned.findViewById(R.id.top_scorers) != null && turned.findViewById(R.id.top_scorers).isShown()
                && ((RecyclerView) turned.findViewById(R.id.top_scorers)).getAdapter().getItemCount() == 4));
    }

    /** A quiz that runs out of time is submitted with the answers given so far. */
    @Test
    public void aQuizWhoseTimeRunsOutIsSubmittedAsItStands() throws Exception {
        // first is used only until the rebuild below; after that, every lookup goes through
        // activity.
        DailyQuizActivity first = startQuiz("Polity Quiz");
        assertTrue(await(() -> shown(first, R.id.question_text, "How many fundamental duties are in the Constitution?")));
        // turned once the quiz lists have come, the quiz shows its own questions again, against its clock
        TestApp.settle(Duration.ofMillis(1500));
        DailyQuizActivity activity = quiz.recreate().get();
        assertTrue(await(() -> shown(activity, R.id.question_text, "How many fundamental duties are in the Constitution?")));
        // The timer view must still be shown after the rebuild.
        assertTrue(activity.findViewById(R.id.time).isShown());
        activity.findViewById(R.id.option_2).performClick();
        assertTrue(await(() -> shown(activity, R.id.question_text, "The President of India is elected by")));

        // Advances 240 seconds of looper time and runs the callbacks due in that span immediately,
        // with no real wait.
        ShadowLooper.idleMainLooper(240, TimeUnit.SECONDS);
        // The latest dialog is expected to be the time-up dialog, which carries a view-result
        // button.
        Dialog timeUp = ShadowDialog.getLatestDialog();
        assertTrue(timeUp.isShowing());
        timeUp.findViewById(R.id.test_view_result_btn).performClick();
        assertTrue(await(() -> activity.findViewById(R.id.score) != null && activity.findViewById(R.id.score).isShown()));
        // With one answer given before the clock ran out and two questions reached, the score
        // reads 1/2.
        assertEquals("1/2", ((TextView) activity.findViewById(R.id.score)).getText().toString());
    }

    /**
     * Set by startQuiz so that tests can recreate the quiz activity later. Each call to startQuiz
     * overwrites it.
     */
    private static ActivityController<DailyQuizActivity> quiz;

    /** Opens the daily quizzes and starts the quiz of that title from the latest ones. */
    private static DailyQuizActivity startQuiz(String title) throws InterruptedException {
        quiz = Robolectric.buildActivity(DailyQuizActivity.class).setup().visible();
        DailyQuizActivity activity = quiz.get();
        // latest must have both the fragment and its view, because the list is taken from that
        // view.
        assertTrue(await(() -> latest(activity) != null && latest(activity).getView() != null));
        RecyclerView quizzes = latest(activity).getView().findViewById(R.id.quiz_list_recycler);
        // Exactly three quizzes must be listed, and the loop below searches only positions 0 to 2.
        assertTrue(await(() -> quizzes.getAdapter().getItemCount() == 3));
        for (int i = 0; i < 3; i++) {
            View row = item(quizzes, i);
            // contentEquals compares with the CharSequence as shown, without building a String.
            if (title.contentEquals(((TextView) row.findViewById(R.id.quiz_title)).getText())) {
                row.findViewById(R.id.quiz_attempt).performClick();
                return activity;
            }
        }
        // Reached only when none of the three rows carries the title.
        throw new AssertionError("No quiz " + title);
    }

    /**
     * False while the view is missing, hidden or showing other text. The cast assumes the id names
     * a TextView.
     */
    private static boolean shown(DailyQuizActivity activity, int id, String text) {
        View view = activity.findViewById(id);
        return view != null && view.isShown() && text.contentEquals(((TextView) view).getText());
    }

    /**
     * Searches two levels: first the top-level QuizCategory fragments, then their children for the
     * list whose exam argument is Latest. Returns null until both levels exist.
     */
    private static Fragment latest(DailyQuizActivity activity) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (!(f instanceof QuizCategory)) continue;
            for (Fragment c : f.getChildFragmentManager().getFragments()) {
                // requireArguments throws if a QuizListFragment was created without arguments.
                if (c instanceof QuizListFragment && "Latest".equals(c.requireArguments().getString("exam"))) return c;
            }
        }
        return null;
    }
}
