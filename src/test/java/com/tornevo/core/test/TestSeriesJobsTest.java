/*
 * Drives the test series flows through real screens against the server that setUp gets from
 * TestApp.start. The flows are: listing series, buying through a payment sheet, taking a test up
 * to its score, rank and top scorers, opening an offline series' registration form, and working
 * with subjective papers. Screens are reached by finding nested fragments: tab searches the
 * children of each TestSeriesFragment, while titleFragment and subjectiveList look up the fragment
 * tagged TestTitleFragment. All waiting goes through await, which runs the main looper in small
 * steps with real sleeps in between; item, row and texts then read RecyclerView rows. Started
 * activities are taken from the shadow's intent queue and built by hand.
 */
package com.tornevo.core.test;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.tornevo.core.R;
import com.tornevo.core.ScreenText;
import com.tornevo.core.TestApp;
import com.tornevo.core.activity.MainActivity;
import com.tornevo.core.activity.PdfViewerActivity;
import com.tornevo.core.activity.TestActivity;
import com.tornevo.core.activity.TestSectionActivity;
import com.tornevo.core.activity.TestSeriesActivity;
import com.tornevo.core.activity.TestSubjectiveActivity;
import com.tornevo.core.fragment.AllTestSeriesFragment;
import com.tornevo.core.fragment.LiveTestSeriesFragment;
import com.tornevo.core.fragment.NewTestSubjectiveFragment;
import com.tornevo.core.fragment.NewTestTitleFragment;
import com.tornevo.core.fragment.TestSeriesFragment;
import com.tornevo.core.listener.PaymentListener;
import com.tornevo.core.model.TestSubjectivePostRequestModel;
import com.tornevo.core.retrofit.RetrofitClient;
import com.tornevo.core.model.PurchaseType;
import com.tornevo.core.server.ApiServer;
import com.tornevo.core.viewmodel.PaymentViewModel;
import com.tornevo.core.viewmodel.TestSeriesViewModel;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

/**
 * The test series jobs through the app's screens, with the back-end stand-in running: the series
 * list, a series' tests (locked until bought), and taking a test up to its result.
 */
@RunWith(RobolectricTestRunner.class)
public class TestSeriesJobsTest {

    /**
     * Replaced before each test; used to read stored records and the base URL of served files.
     */
    private ApiServer server;

    @Before
    public void setUp() throws Exception {
        server = TestApp.start();
    }

    @Test
    public void seriesListShowsTheServersSeriesAndAnUnboughtOneStaysLocked() throws Exception {
        TestSeriesActivity activity = Robolectric.buildActivity(TestSeriesActivity.class).setup().visible().get();
        // Waits for the All tab's fragment and its view, but the list itself may still be empty.
        RecyclerView series = allSeriesList(activity);
        // At least two names must be laid out; the adapter may hold more rows than are drawn.
        assertTrue(await(() -> texts(series, R.id.name).size() >= 2));
        // Three series exist in total, but only the first two names are compared.
        assertEquals(3, series.getAdapter().getItemCount());
        assertEquals(List.of("SSC CGL Mock Test Series", "Bank PO Prelims Mocks"), texts(series, R.id.name).subList(0, 2));

        View tests = openSeries(activity, series, "Bank PO Prelims Mocks");
        RecyclerView titles = tests.findViewById(R.id.test_title_list);
        assertTrue(await(() -> tests.findViewById(R.id.mock_test_layout).isShown()));
        // An unbought series lists no titles at all.
        assertEquals(0, titles.getAdapter().getItemCount());

        tests.findViewById(R.id.buy_now).performClick();
        // Buy Now opens a dialog of payment choices, which is the latest dialog until the payment
        // answers.
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertTrue(sheet.isShowing());
        sheet.findViewById(R.id.paytm_layout).performClick();
        // The billing stand-in answers unpaid: the purchase fails and the series stays locked.
        assertTrue(await(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing()));
        // The alert's message view must hold the payment_failed string.
        assertEquals(activity.getString(R.string.payment_failed), text(ShadowDialog.getLatestDialog(), android.R.id.message));
        assertTrue(tests.findViewById(R.id.mock_test_layout).isShown());
        assertEquals(0, titles.getAdapter().getItemCount());
    }

    @Test
    public void aSeriesPaidForOpensAllItsTests() throws Exception {
        // Both series are marked paid before any screen is built, so both checkouts below succeed.
        ApiServer.markPaid("1", PurchaseType.TestSeries.getKey(), 1);
        ApiServer.markPaid("1", PurchaseType.TestSeries.getKey(), 2);
        // Bought first, series 2 has purchase record 1 and series 1 then has 2: each opens all the same.
        TestSeriesActivity first = Robolectric.buildActivity(TestSeriesActivity.class).setup().visible().get();
        RecyclerView all = allSeriesList(first);
        assertTrue(await(() -> texts(all, R.id.name).size() >= 2));
        // openSeries waits for the titles fragment; Buy Now and the payment choice are then tapped
        // right away.
        openSeries(first, all, "Bank PO Prelims Mocks").findViewById(R.id.buy_now).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.paytm_layout).performClick();
        // Polls for exact equality so that the wait lasts until the list has reloaded after
        // payment.
        assertTrue(await(() -> titlesShown(first).equals(List.of("PO Prelims Mock 1"))));

        // A fresh activity, so the second purchase starts from a newly loaded list.
        TestSeriesActivity activity = Robolectric.buildActivity(TestSeriesActivity.class).setup().visible().get();
        RecyclerView series = allSeriesList(activity);
        assertTrue(await(() -> texts(series, R.id.name).size() >= 2));
        View tests = openSeries(activity, series, "SSC CGL Mock Test Series");
        // Waits for at least one title; the equality check below then pins down the exact list.
        assertTrue(await(() -> texts(tests.findViewById(R.id.test_title_list), R.id.name).size() > 0));

        // Before the purchase only the series' free test is listed.
        assertEquals(List.of("CGL Tier 1 Mock 1"), texts(tests.findViewById(R.id.test_title_list), R.id.name));
        tests.findViewById(R.id.buy_now).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.paytm_layout).performClick();
        // Waiting on size 2 lets the list reload; the order is checked once it has settled.
        assertTrue(await(() -> titlesShown(activity).size() == 2));
        assertEquals(List.of("CGL Tier 1 Mock 1", "CGL Tier 1 Mock 2"), titlesShown(activity));
    }

    @Test
    public void takingATestShowsTheScoreRankAndTopScorers() throws Exception {
        TestSeriesActivity activity = Robolectric.buildActivity(TestSeriesActivity.class).setup().visible().get();
        RecyclerView series = allSeriesList(activity);
        assertTrue(await(() -> texts(series, R.id.name).size() >= 2));
        View tests = openSeries(activity, series, "SSC CGL Mock Test Series");
        RecyclerView titles = tests.findViewById(R.id.test_title_list);
        // row scans only laid-out children, so the title must be on screen.
        assertTrue(await(() -> row(titles, "CGL Tier 1 Mock 1") != null));
        row(titles, "CGL Tier 1 Mock 1").findViewById(R.id.attempt).performClick();

        // The Attempt tap only queues an intent, which is then built into a TestSectionActivity by
        // hand.
        Intent next = waitForStarted(activity);
        assertEquals(TestSectionActivity.class.getName(), next.getComponent().getClassName());
        TestSectionActivity sections = Robolectric.buildActivity(TestSectionActivity.class, next).setup().visible().get();
        RecyclerView sectionList = sections.findViewById(R.id.test_section_list);
        // Both section rows must be laid out; each is tapped to select it before next is pressed.
        assertTrue(await(() -> sectionList.getChildCount() == 2));
        for (int i = 0; i < 2; i++) sectionList.getChildAt(i).findViewById(R.id.layout).performClick();
        sections.findViewById(R.id.next).performClick();

        // The controller is kept so that the test screen can be recreated twice.
        ActivityController<TestActivity> screen = Robolectric.buildActivity(TestActivity.class, shadowOf(sections).getNextStartedActivity()).setup().visible();
        TestActivity started = screen.get();
        // The terms screen comes first, and agreeing starts the questions.
        assertTrue(await(() -> started.findViewById(R.id.testTerms_agree_btn) != null && started.findViewById(R.id.testTerms_agree_btn).isShown()));
        started.findViewById(R.id.testTerms_agree_btn).performClick();
        // +2 right, -0.5 wrong, 0 left out: 2 - 0.5 + 0 + 2
        answer(started, 3);
        // Each answer call picks an option and saves, which moves to the next question, so these
        // two calls fill questions 1 and 2.
        answer(started, 2);
        // Turning the screen keeps the answers given; the attempt goes on from its first question.
        TestActivity test = screen.recreate().get();
        // The rebuilt activity starts again at its first question.
        assertTrue(await(() -> test.findViewById(R.id.next).isShown()));
        // Three taps on next move from question 1 to question 4, passing the two answered
        // questions and leaving question 3 unanswered.
        for (int i = 0; i < 3; i++) test.findViewById(R.id.next).performClick();
        answer(test, 2);
        // Submit asks for confirmation, and its positive button sends the attempt.
        test.findViewById(R.id.test_submit_btn).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        // The rank must contain a slash before the result fields are read.
        assertTrue(await(() -> test.findViewById(R.id.your_score) != null && test.findViewById(R.id.rank) != null
                && text(test, R.id.rank).contains("/")));
        // Questions 1 and 4 are right at +2 each, question 2 is wrong at -0.5 and question 3 is
        // left at 0. That makes 4 - 0.5 = 3.5 out of 4 × 2 = 8.
        assertEquals("3.5/8", text(test, R.id.your_score));
        assertEquals("2", text(test, R.id.correct_count));
        assertEquals("1", text(test, R.id.incorrect_count));
        assertEquals("1", text(test, R.id.un_attempt_count));
        // The seeded results of this test are 8, 6, 5.5 and 3.5: three scored higher, five took it.
        assertEquals("4 / 5", text(test, R.id.rank));

        ViewPager pager = test.findViewById(R.id.result_pager);
        // The last page of the result pager holds the top scorers.
        pager.setCurrentItem(pager.getAdapter().getCount() - 1);
        assertTrue(await(() -> test.findViewById(R.id.top_scorers).isShown()));
        RecyclerView scorers = test.findViewById(R.id.top_scorers);
        // The four seeded results plus the user's own make five rows.
        assertEquals(5, scorers.getAdapter().getItemCount());
        assertEquals("Rohit Sharma", ((TextView) item(scorers, 0).findViewById(R.id.name)).getText().toString());
        View mine = item(scorers, 4);
        assertEquals("Asha Verma", ((TextView) mine.findViewById(R.id.name)).getText().toString());
        // The fifth row shows 4 because the seeded 3.5 ties with the user's 3.5, leaving only
        // three scores higher, as in the rank above.
        assertEquals("4", ((TextView) mine.findViewById(R.id.s_no)).getText().toString());
        assertEquals("3.5", ((TextView) mine.findViewById(R.id.score)).getText().toString());
        // A question's full solution, turned: the screen is rebuilt and shows the result again.
        pager.setCurrentItem(1);
        // Each await guards a view that appears only after the previous tap.
        assertTrue(await(() -> test.findViewById(R.id.section_header) != null));
        test.findViewById(R.id.section_header).performClick();
        assertTrue(await(() -> test.findViewById(R.id.full_solution) != null));
        test.findViewById(R.id.full_solution).performClick();
        assertTrue(await(() -> test.findViewById(R.id.solution_text) != null));
        // recreate runs a second time on the same controller, and the new instance must show the
        // same score.
        TestActivity turned = screen.recreate().get();
        assertTrue(await(() -> turned.findViewById(R.id.your_score) != null && "3.5/8".equals(text(turned, R.id.your_score))));
    }

    /** A series taken at a centre: Buy Now shows its registration form in place of the series' page. */
    @Test
    public void anOfflineSeriesShowsItsRegistrationForm() throws Exception {
        // Built only to load the live series. Its ViewModel is read through a provider scoped to
        // this activity.
        TestSeriesActivity first = Robolectric.buildActivity(TestSeriesActivity.class).setup().visible().get();
        // the live series fetched on the first visit give the screen its Live tab
        assertTrue(await(() -> new ViewModelProvider(first).get(TestSeriesViewModel.class).isLiveTestSeriesPresent()));
        // Built after the live series are known, so this second activity starts with the Live tab.
        ActivityController<TestSeriesActivity> screen = Robolectric.buildActivity(TestSeriesActivity.class).setup().visible();
        TestSeriesActivity activity = screen.get();
        // The wait's result is not asserted; the lookup that follows would fail if the tab never
        // came.
        await(() -> tab(activity, LiveTestSeriesFragment.class) != null && tab(activity, LiveTestSeriesFragment.class).getView() != null);
        RecyclerView live = tab(activity, LiveTestSeriesFragment.class).getView().findViewById(R.id.test_series_list);
        assertTrue(await(() -> row(live, "All India Live Mock: CGL") != null));
        View tests = openSeries(activity, live, "All India Live Mock: CGL");
        tests.findViewById(R.id.buy_now).performClick();
        // The form fragment is found by tag and must have a view before its shown state is
        // checked.
        assertTrue(await(() -> activity.getSupportFragmentManager().findFragmentByTag("OfflineTestFormFragment") != null
                && activity.getSupportFragmentManager().findFragmentByTag("OfflineTestFormFragment").getView() != null));
        assertTrue(activity.getSupportFragmentManager().findFragmentByTag("OfflineTestFormFragment").requireView().isShown());
        // The series' own list layout must be hidden while the form is shown.
        assertFalse(tests.findViewById(R.id.swipe_refresh).isShown());
        // Turned, the screen is rebuilt with the form kept.
        TestApp.settle(Duration.ofMillis(1500));
        // The same controller is recreated, and the form fragment must still be in the fragment
        // manager afterwards.
        TestSeriesActivity turned = screen.recreate().get();
        assertTrue(await(() -> turned.getSupportFragmentManager().findFragmentByTag("OfflineTestFormFragment") != null));
    }

    /**
     * From the home screen's Test Series tile, a bought series of subjective tests only lists them
     * all, and a test opens with the server's question paper.
     */
    @Test
    @Config(qualifiers = "w360dp-h1600dp")
    public void aBoughtSeriesOfSubjectiveTestsOpensATestWithItsPaper() throws Exception {
        // openSubjectiveSeries buys the series and waits until both papers are drawn, so texts
        // sees both rows.
        TestSeriesActivity activity = openSubjectiveSeries();
        RecyclerView tests = subjectiveList(activity);
        assertEquals(List.of("Descriptive paper 1: essay", "Descriptive paper 2: letter"), texts(tests, R.id.name));

        row(tests, "Descriptive paper 2: letter").findViewById(R.id.attempt).performClick();
        // ScreenText.follow yields the TestSubjectiveActivity that the tap started.
        TestSubjectiveActivity test = ScreenText.follow(activity, TestSubjectiveActivity.class);
        assertEquals("Descriptive paper 2: letter", text(test, R.id.name));
        // Awaited because the action button may not be shown yet.
        assertTrue(await(() -> test.findViewById(R.id.action) != null && test.findViewById(R.id.action).isShown()));
        test.findViewById(R.id.action).performClick();
        // The tap starts a PDF viewer whose url extra is the server's base URL followed by the
        // paper's path.
        Intent paper = waitForStarted(test);
        assertEquals(PdfViewerActivity.class.getName(), paper.getComponent().getClassName());
        assertEquals(server.baseUrl() + "files/descriptive2.pdf", paper.getStringExtra("url"));
    }

    /** An answer script uploaded on a paper's Upload Answer tab comes back, as posted, from its attempt's link. */
    @Test
    @Config(qualifiers = "w360dp-h1600dp")
    public void anUploadedAnswerScriptComesBackFromItsAttemptsLink() throws Exception {
        TestSeriesActivity activity = openSubjectiveSeries();
        row(subjectiveList(activity), "Descriptive paper 2: letter").findViewById(R.id.attempt).performClick();
        TestSubjectiveActivity test = ScreenText.follow(activity, TestSubjectiveActivity.class);
        ScreenText.tap(ScreenText.await(test, test.getString(R.string.upload_answer)));
        ScreenText.tap(ScreenText.await(test, "Upload file"));
        // The same array is written to a cache file, handed back as the picker's result, and
        // finally compared with the downloaded file.
        byte[] script = "%PDF-1.4 answers of Asha Verma".getBytes(StandardCharsets.US_ASCII);
        File file = new File(test.getCacheDir(), "answers.pdf");
        Files.write(file.toPath(), script);
        // Takes the picker launched for a result by the Upload file tap.
        Intent picker = shadowOf(test).getNextStartedActivityForResult().intent;
        shadowOf(test).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        // The chosen file's name appearing on screen confirms that the picked result was taken.
        ScreenText.await(test, "answers.pdf");
        ScreenText.tap(ScreenText.find(test, "Submit"));

        // The result label appearing marks the point at which the submission has gone through.
        ScreenText.await(test, test.getString(R.string.result));
        ScreenText.tap(ScreenText.find(test, test.getString(R.string.upload_answer)));
        ScreenText.tap(ScreenText.await(test, "View paper"));
        Intent paper = waitForStarted(test);
        assertEquals(PdfViewerActivity.class.getName(), paper.getComponent().getClassName());
        // The url is fetched directly, and its bytes must match the uploaded script exactly.
        try (InputStream in = new URL(paper.getStringExtra("url")).openStream()) {
            assertArrayEquals(script, in.readAllBytes());
        }
    }

    /** A paper the server holds an attempt of shows its result tab once the attempt is known, though the screen opened first. */
    @Test
    @Config(qualifiers = "w360dp-h1600dp")
    public void aPaperWithAnAttemptOnTheServerShowsItsResultTab() throws Exception {
        TestSeriesActivity activity = openSubjectiveSeries();
        // The attempt is posted through the API client directly, before the paper's screen is
        // opened.
        assertTrue(RetrofitClient.getInstance().getApi().postSubjectiveTest(
                new TestSubjectivePostRequestModel("1", "3", "JVBERi0xLjQ=", "")).execute().isSuccessful());
        row(subjectiveList(activity), "Descriptive paper 2: letter").findViewById(R.id.attempt).performClick();
        // opened at once, before the attempt's fetch answers
        TestSubjectiveActivity test = Robolectric.buildActivity(TestSubjectiveActivity.class, shadowOf(activity).getNextStartedActivity()).setup().visible().get();
        // ScreenText.await returns the view with the result label, so a non-null value means that
        // label appeared.
        assertNotNull(ScreenText.await(test, test.getString(R.string.result)));
    }

    /**
     * Buys the series of subjective tests through the app's checkout (its list has no buy button)
     * and opens it from the home screen's Test Series tile.
     */
    private TestSeriesActivity openSubjectiveSeries() throws Exception {
        // Marked paid before checkout so that the purchase started by generateChecksum succeeds.
        ApiServer.markPaid("1", PurchaseType.TestSeries.getKey(), 7);
        // The listener's callbacks do nothing; completion is detected from the server's purchase
        // records instead.
        new PaymentViewModel(RuntimeEnvironment.getApplication()).generateChecksum(null, new PaymentListener() {
            public void showDialog() { }
            public void hideDialog() { }
            public void setPurchaseId(int purchaseId) { }
            public void showTransactionFailedDialog() { }
        }, 149, 7, PurchaseType.TestSeries.getKey(), 0, 0, 0);
        // A purchase record for item 7 proves the checkout reached the server.
        assertTrue(await(() -> server.records("purchase").contains("\"itemid\":\"7\"")));

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().visible().get();
        ScreenText.tap(ScreenText.await(main, "Test Series"));
        TestSeriesActivity activity = ScreenText.follow(main, TestSeriesActivity.class);
        RecyclerView series = allSeriesList(activity);
        assertTrue(await(() -> row(series, "SSC Descriptive Papers") != null));
        // For this series the tagged fragment is a NewTestSubjectiveFragment, not a
        // NewTestTitleFragment, so openSeries and titleFragment would not find it.
        row(series, "SSC Descriptive Papers").findViewById(R.id.layout).performClick();
        assertTrue(await(() -> activity.getSupportFragmentManager().findFragmentByTag("TestTitleFragment") instanceof NewTestSubjectiveFragment));
        // Both papers are laid out before returning, so callers can find their rows at once.
        assertTrue(await(() -> texts(subjectiveList(activity), R.id.name).size() == 2));
        return activity;
    }

    private static RecyclerView subjectiveList(FragmentActivity activity) {
        // requireView throws if the fragment has no view; callers only reach here after the list
        // has been awaited.
        return activity.getSupportFragmentManager().findFragmentByTag("TestTitleFragment").requireView().findViewById(R.id.test_subjective_list);
    }

    /** Picks the option (1-based) of the question on screen and moves on. */
    private static void answer(TestActivity test, int option) throws InterruptedException {
        RecyclerView options = test.findViewById(R.id.test_option_list);
        // Converts the 1-based option to an adapter position; item scrolls that row into view
        // before it is clicked.
        item(options, option - 1).findViewById(R.id.layout).performClick();
        // saveAndNext stores the choice and moves to the next question.
        test.findViewById(R.id.saveAndNext).performClick();
    }

    /** The list's row at the position, scrolled to and drawn. */
    public static View item(RecyclerView list, int position) throws InterruptedException {
        // Scrolls first, because the holder stays null while the position is off screen.
        list.scrollToPosition(position);
        await(() -> list.findViewHolderForAdapterPosition(position) != null);
        // Throws a NullPointerException if the row never bound within await's limit.
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /**
     * Runs the main looper, where Retrofit's answers arrive, a frame at a time so that views are
     * laid out, until the condition holds (10 s at most).
     */
    public static boolean await(BooleanSupplier condition) throws InterruptedException {
        // 200 rounds, each with 16 ms of looper time and a 50 ms real sleep, so at least 10
        // seconds of real waiting.
        for (int i = 0; i < 200; i++) {
            ShadowLooper.idleMainLooper(16, TimeUnit.MILLISECONDS);
            // Checked after every step, so a condition that is already true returns after a single
            // step.
            if (condition.getAsBoolean()) return true;
            // The real sleep gives other threads time to deliver their answers onto the looper.
            Thread.sleep(50);
        }
        // Returns false instead of throwing; callers either assert on it or carry on and fail at a
        // later lookup.
        return false;
    }

    private static RecyclerView allSeriesList(FragmentActivity activity) throws InterruptedException {
        // The wait's result is not checked; the lookup below throws if the tab never got a view.
        await(() -> all(activity) != null && all(activity).getView() != null);
        return all(activity).getView().findViewById(R.id.test_series_list);
    }

    private static Fragment all(FragmentActivity activity) {
        return tab(activity, AllTestSeriesFragment.class);
    }

    /**
     * Returns the first child of the given type under any TestSeriesFragment, or null until one
     * exists.
     */
    private static Fragment tab(FragmentActivity activity, Class<? extends Fragment> type) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof TestSeriesFragment) {
                for (Fragment c : f.getChildFragmentManager().getFragments()) if (type.isInstance(c)) return c;
            }
        }
        return null;
    }

    /** Opens the series' tests and returns their screen. */
    private static View openSeries(FragmentActivity activity, RecyclerView series, String title) throws InterruptedException {
        // Tapping the row's layout brings in the fragment tagged TestTitleFragment.
        row(series, title).findViewById(R.id.layout).performClick();
        // The wait's result is not checked, so getView below may still be null if the fragment
        // never came.
        await(() -> titleFragment(activity) != null && titleFragment(activity).getView() != null);
        return titleFragment(activity).getView();
    }

    private static Fragment titleFragment(FragmentActivity activity) {
        Fragment f = activity.getSupportFragmentManager().findFragmentByTag("TestTitleFragment");
        // Any other fragment under the tag, such as the subjective list, counts as absent.
        return f instanceof NewTestTitleFragment ? f : null;
    }

    private static List<String> titlesShown(FragmentActivity activity) {
        Fragment f = titleFragment(activity);
        // Returns an empty list while the fragment or its view is missing, so polling before the
        // reload cannot throw.
        return f == null || f.getView() == null ? List.of() : texts(f.getView().findViewById(R.id.test_title_list), R.id.name);
    }

    private static Intent waitForStarted(Activity activity) throws InterruptedException {
        // A one-slot array lets the lambda store the intent it pops.
        Intent[] next = new Intent[1];
        // getNextStartedActivity removes the intent from the queue, so it is saved on the poll
        // that finds it.
        await(() -> (next[0] = shadowOf(activity).getNextStartedActivity()) != null);
        assertNotNull(next[0]);
        return next[0];
    }

    /**
     * Only laid-out children are scanned, so a row scrolled off screen is not found.
     */
    static View row(RecyclerView list, String text) {
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView name = list.getChildAt(i).findViewById(R.id.name);
            if (name != null && text.contentEquals(name.getText())) return list.getChildAt(i);
        }
        return null;
    }

    /**
     * Collects the id's text from laid-out rows in child order, skipping rows without that id. The
     * size therefore counts only drawn rows that have it.
     */
    static List<String> texts(RecyclerView list, int id) {
        List<String> out = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView t = list.getChildAt(i).findViewById(id);
            if (t != null) out.add(t.getText().toString());
        }
        return out;
    }

    /**
     * Assumes the id names a TextView in the activity; any other view fails the cast.
     */
    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static String text(Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }
}
