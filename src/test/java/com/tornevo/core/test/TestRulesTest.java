/*
 * Builds test papers as Gson JSON and stores them in the app's preferences as the selected title,
 * the mode and the saved attempt. It then opens the test screen to check scoring and per-section
 * timing. open writes those three entries before building the activity, so they are in place when
 * the screen starts. The title, paper, section, question, option and typed helpers build the JSON
 * the screen parses. Question numbers come from one static counter shared by every paper built.
 * The last test instead uses a seeded user and the server's test 3.
 */
package com.tornevo.core.test;

import static com.tornevo.core.test.TestSeriesJobsTest.await;
import static com.tornevo.core.test.TestSeriesJobsTest.item;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.tornevo.core.R;
import com.tornevo.core.TestApp;
import com.tornevo.core.activity.NewTestTitleActivity;
import com.tornevo.core.activity.TestActivity;
import com.tornevo.core.activity.TestSectionActivity;
import com.tornevo.core.utils.AppUtil;
import com.tornevo.core.utils.LoginManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;

/**
 * The rules a test rests on: how a finished paper is scored, how sections timed one by one end,
 * and taking a finished test again. The attempts of tests 91 and 92 are kept on this device only.
 */
@RunWith(RobolectricTestRunner.class)
public class TestRulesTest {

    @Before
    public void setUp() throws Exception {
        // Each test starts the test app and its server fresh.
        TestApp.start();
    }

    @Test
    public void resultScoresPartialTypedWrongAndLeftOutAnswers() throws Exception {
        // Every question is worth +2 or -0.5, so the notes add up to 1 - 0.5 + 2 - 0.5 + 0 = 2.0
        // out of the title's 10 marks.
        JsonObject paper = paper(true, section("1", "Mixed",
                question("1,3", option("a", true), option("b", false), option("c", false)),  // half the key: +1
                question("1,3", option("a", true), option("b", true), option("c", false)),   // outside the key: -0.5
                question("1", typed("[[22/34]]", "34")),                                     // one of those allowed: +2
                question("1", typed("12", "13")),                                            // typed wrong: -0.5
                question("2", option("a", false), option("b", false))));                     // left out: 0
        // partialMarking "1" lets the first question earn half; the paper is already completed, so
        // the result views are awaited.
        TestActivity test = open(title("91", "20", "1"), 3, paper);

        assertTrue(await(() -> test.findViewById(R.id.your_score) != null));
        assertEquals("2.0/10", text(test, R.id.your_score));
        // Correct counts the partial and the matching typed answer, incorrect the two penalised
        // ones, and unattempted the one left out.
        assertEquals("2", text(test, R.id.correct_count));
        assertEquals("2", text(test, R.id.incorrect_count));
        assertEquals("1", text(test, R.id.un_attempt_count));
    }

    @Test
    public void sectionsTimedOneByOneEndInTurnAndTheLastEndsTheTest() throws Exception {
        JsonObject paper = paper(false, section("1", "First", question("1", option("a", false), option("b", false))),
                section("2", "Second", question("2", option("a", false), option("b", false))));
        // Time "1+1" gives each section its own minute, matching the 00:01:00 timer shown for
        // each; partialMarking "0" here.
        TestActivity test = open(title("92", "1+1", "0"), 2, paper);
        TabLayout tabs = test.findViewById(R.id.test_tabs);
        assertTrue(await(() -> tabs.getTabCount() == 2));

        // Selecting the second tab while the first runs is refused: the selection stays on tab 0
        // with the section_locked toast.
        tabs.getTabAt(1).select();
        assertEquals(0, tabs.getSelectedTabPosition());
        assertEquals(test.getString(R.string.section_locked), ShadowToast.getTextOfLatestToast());
        assertEquals("00:01:00", text(test, R.id.test_timer));

        // Advancing the main looper by 60 seconds runs out the first section, moving to the second
        // and resetting the timer to a minute.
        ShadowLooper.idleMainLooper(60, TimeUnit.SECONDS);
        assertEquals(test.getString(R.string.section_time_up), ShadowToast.getTextOfLatestToast());
        assertEquals(1, tabs.getSelectedTabPosition());
        assertEquals("00:01:00", text(test, R.id.test_timer));

        // The last section's time ends the test: it is submitted, which the server refuses for a
        // test it never started, so the answers stay on the device.
        ShadowLooper.idleMainLooper(60, TimeUnit.SECONDS);
        assertEquals(test.getString(R.string.test_end_text), ShadowToast.getTextOfLatestToast());
        assertTrue(await(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog));
        assertEquals(test.getString(R.string.error_generating_report),
                ((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString());
        // The attempt saved under TEST_ATTEMPT_92 must be marked completed, so the answers are
        // kept on the device after the server refused them.
        assertTrue(AppUtil.getAppPreferences(test).getString("TEST_ATTEMPT_92", "").contains("\"completed\":true"));
    }

    /** Neha (user 2 in the seed) has finished the free practice set's test and takes it again. */
    @Test
    public void aFinishedTestCanBeTakenAgain() throws Exception {
        // USER_ID is switched to "2" in the login preferences before the screen starts, so it
        // lists that user's attempts; commit writes synchronously.
        RuntimeEnvironment.getApplication().getSharedPreferences(LoginManager.PREFERENCES, Context.MODE_PRIVATE).edit()
                .putString("USER_ID", "2").commit();
        NewTestTitleActivity activity = Robolectric.buildActivity(NewTestTitleActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), NewTestTitleActivity.class).putExtra("testid", "3")).setup().visible().get();
        // Waits for the list to exist and hold exactly one row.
        assertTrue(await(() -> activity.findViewById(R.id.test_title_list) != null
                && ((RecyclerView) activity.findViewById(R.id.test_title_list)).getChildCount() == 1));
        View row = item(activity.findViewById(R.id.test_title_list), 0);
        // A finished test's row offers view results and shows its reattempt button.
        assertEquals(activity.getString(R.string.view_results), ((TextView) row.findViewById(R.id.attempt_text)).getText().toString());
        assertTrue(row.findViewById(R.id.reattempt).isShown());

        row.findViewById(R.id.reattempt).performClick();
        // A one-element array lets the lambda keep the intent it finds.
        Intent[] next = new Intent[1];
        assertTrue(await(() -> (next[0] = shadowOf(activity).getNextStartedActivity()) != null));
        assertEquals(TestSectionActivity.class.getName(), next[0].getComponent().getClassName());
    }

    /** Saves the test as chosen, in the given mode, with its attempt on this device, and opens it. */
    private static TestActivity open(JsonObject title, int mode, JsonObject paper) {
        // commit writes synchronously before the activity is built; the attempt key is
        // "TEST_ATTEMPT_" plus the title's id, the same key the timing test reads back.
        AppUtil.getAppPreferences(RuntimeEnvironment.getApplication()).edit()
                .putString("SELECTED_TEST_TITLE", title.toString())
                .putInt("TEST_MODE", mode)
                .putString("TEST_ATTEMPT_" + title.get("id").getAsString(), paper.toString())
                .commit();
        return Robolectric.buildActivity(TestActivity.class).setup().visible().get();
    }

    /**
     * Only id, time and partialMarking vary; marks are fixed at "10" and result, rank and
     * solutions are all "1".
     */
    private static JsonObject title(String id, String time, String partialMarking) {
        JsonObject t = new JsonObject();
        t.addProperty("id", id);
        t.addProperty("title", "Practice " + id);
        t.addProperty("time", time);
        t.addProperty("marks", "10");
        t.addProperty("partialMarking", partialMarking);
        t.addProperty("showResult", "1");
        t.addProperty("showRank", "1");
        t.addProperty("showSolutions", "1");
        return t;
    }

    private static JsonObject paper(boolean completed, JsonObject... sections) {
        JsonObject p = new JsonObject();
        p.addProperty("marks", "10");
        // completed is stored as a JSON boolean, unlike the string fields around it.
        p.addProperty("completed", completed);
        JsonArray list = new JsonArray();
        for (JsonObject s : sections) list.add(s);
        p.add("testSectionModelArrayList", list);
        return p;
    }

    /**
     * Static and never reset, so question ids and numbers keep counting up across every paper
     * built in the run rather than restarting at 1 for each paper.
     */
    private static int questions;

    private static JsonObject section(String id, String title, JsonObject... questionList) {
        JsonObject s = new JsonObject();
        s.addProperty("sectionId", id);
        s.addProperty("sectionTitle", title);
        JsonArray list = new JsonArray();
        for (JsonObject q : questionList) list.add(q);
        s.add("testQuestionModelArrayList", list);
        // Each section also carries an empty translation list beside its questions.
        s.add("translationQuestionModelArrayList", new JsonArray());
        return s;
    }

    /** A question worth +2, -0.5 with the answer key given (1-based option numbers). */
    private static JsonObject question(String key, JsonObject... options) {
        // Incremented first, so the first question built gets id and number 1.
        questions++;
        JsonObject q = new JsonObject();
        q.addProperty("questionId", String.valueOf(questions));
        q.addProperty("questionNumber", questions);
        q.addProperty("questionType", "MCQ");
        q.addProperty("question", "Question " + questions);
        q.addProperty("answer", key);
        q.addProperty("positiveMarks", "2");
        q.addProperty("negativeMarks", "0.5");
        JsonArray list = new JsonArray();
        for (int i = 0; i < options.length; i++) {
            // Option numbers are set here, 1-based, so a key like "1,3" names the first and third
            // options.
            options[i].addProperty("optionNumber", i + 1);
            list.add(options[i]);
        }
        q.add("testOptionModelArrayList", list);
        q.addProperty("state", 0);
        return q;
    }

    private static JsonObject option(String text, boolean selected) {
        JsonObject o = new JsonObject();
        o.addProperty("option", text);
        o.addProperty("optionImage", "");
        o.addProperty("optionVal", "");
        // selected marks the option as chosen in the saved attempt; optionImage and optionVal
        // start empty.
        o.addProperty("selected", selected);
        return o;
    }

    /** The one option of a typed answer: what is expected, and what was typed. */
    private static JsonObject typed(String expected, String given) {
        // A typed answer is one selected option whose text is the expected answer and whose
        // optionVal is what was typed, e.g. expected "[[22/34]]" with "34" typed.
        JsonObject o = option(expected, true);
        o.addProperty("optionVal", given);
        return o;
    }

    private static String text(TestActivity test, int id) {
        // The id must name a TextView, or the cast fails.
        return ((TextView) test.findViewById(id)).getText().toString();
    }
}
