/*
 * Opens MainActivity on each possible start screen and drives it to the screen that a tap there
 * should reach. The ScreenText helpers wait for text, tap it and follow the activity it starts.
 * The start screen is a system property, so startOn sets it before the activity is built and the
 * @After method clears it. Each test begins with TestApp.start for a fresh server and the seeded
 * sign-in. Tests that need a bought course call ClassesJobsTest.buyCourse instead, which starts
 * the server itself; starting again afterwards would bring a fresh server with nothing paid.
 */
package com.tornevo.core.activity;

import static com.tornevo.core.ScreenText.await;
import static com.tornevo.core.ScreenText.find;
import static com.tornevo.core.ScreenText.follow;
import static com.tornevo.core.ScreenText.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.exoplayer2.ui.PlayerView;

import com.tornevo.core.R;
import com.tornevo.core.TestApp;
import com.tornevo.core.classes.ClassesJobsTest;
import com.tornevo.core.constant.FragmentConstants;
import com.tornevo.core.fragment.FitAppCourseDetailFragment;
import com.tornevo.core.fragment.FitAppPurchasedCourseFragment;
import com.tornevo.core.server.ApiServer;
import com.tornevo.core.utils.LoginManager;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The screens the app can start on (the "start.screen" setting), each through to its job. */
@RunWith(RobolectricTestRunner.class)
public class StartScreenJobsTest {

    @After
    public void startOnTheHomeScreenAgain() {
        // Cleared after every test, so the next activity built without startOn gets no start
        // screen from an earlier test.
        System.clearProperty(MainActivity.START_SCREEN);
    }

    private static MainActivity startOn(String screen) {
        // The property is set before buildActivity, since setup() runs the activity's whole
        // creation, where the screen is read.
        System.setProperty(MainActivity.START_SCREEN, screen);
        return Robolectric.buildActivity(MainActivity.class).setup().visible().get();
    }

    /** The list row that holds the view. */
    private static View rowOf(View view) {
        while (!(view.getParent() instanceof RecyclerView)) view = (View) view.getParent();
        // The view must lie inside a RecyclerView row. The climb stops at the child whose parent
        // is the list, and outside a list it would run past the root, where the cast to View
        // fails.
        return view;
    }

    @Test
    public void toolsOpenTheBmiCalculatorThatWorksOutTheBmi() throws Exception {
        TestApp.start();
        MainActivity main = startOn("ToolsFragment");
        tap(await(main, "BMR Calculator"));

        BmiActivity bmi = follow(main, BmiActivity.class);
        ((EditText) bmi.findViewById(R.id.weight)).setText("70");
        ((EditText) bmi.findViewById(R.id.height)).setText("175");
        ((EditText) bmi.findViewById(R.id.age)).setText("30");
        bmi.findViewById(R.id.calculate).performClick();
        // 70 / 1.75² = 70 / 3.0625 = 22.86, shown rounded to 22.9 and placed in the Normal band.
        assertTrue(((TextView) bmi.findViewById(R.id.result)).getText().toString().startsWith("BMI: 22.9 (Normal)"));
        // the band follows the value shown: 64 kg at 160 cm is 25.0
        ((EditText) bmi.findViewById(R.id.weight)).setText("64");
        ((EditText) bmi.findViewById(R.id.height)).setText("160");
        bmi.findViewById(R.id.calculate).performClick();
        assertTrue(((TextView) bmi.findViewById(R.id.result)).getText().toString().startsWith("BMI: 25.0 (Overweight)"));
    }

    @Test
    public void fitAppHomeShowsACourseOnTheFitCourseDetail() throws Exception {
        TestApp.start();
        MainActivity main = startOn("FitAppHomeFragment");
        tap(await(main, "Bank PO Foundation"));

        // The detail fragment is added only after the tap's work finishes, so the test waits for
        // its tag. The course name fills in later still, hence the second wait.
        TestApp.idleUntil(() -> main.getSupportFragmentManager().findFragmentByTag(FragmentConstants.FITAPP_COURSE_DETAIL) != null);
        Fragment detail = main.getSupportFragmentManager().findFragmentByTag(FragmentConstants.FITAPP_COURSE_DETAIL);
        assertTrue(detail instanceof FitAppCourseDetailFragment);
        TextView name = detail.requireView().findViewById(R.id.name);
        TestApp.idleUntil(() -> "Bank PO Foundation".contentEquals(name.getText()));
        assertEquals("Bank PO Foundation", name.getText().toString());
    }

    @Test
    public void fitAppHomeOpensABoughtCourseOnTheFitCourseScreen() throws Exception {
        // buyCourse has already started the server and paid for course 1; calling TestApp.start
        // here would replace that server and lose the purchase.
        ClassesJobsTest.buyCourse(1);
        MainActivity main = startOn("FitAppHomeFragment");
        tap(await(main, "SSC CGL Complete Batch"));

        MyCourseActivity course = follow(main, MyCourseActivity.class);
        // A bought course opens in its own activity with the purchased-course fragment, unlike the
        // detail fragment that the course in the previous test gets.
        assertTrue(course.getSupportFragmentManager().getFragments().get(0) instanceof FitAppPurchasedCourseFragment);
        assertNotNull(await(course, "Number System: divisibility rules"));
    }

    @Test
    public void horizontalHomeOpensTheSubscriptionCourses() throws Exception {
        TestApp.start();
        MainActivity main = startOn("HorizontalHomeFragment");
        // Waiting for a course title shows the home screen has loaded before the subscription view
        // is clicked.
        await(main, "SSC CHSL Crash Course");
        main.findViewById(R.id.sub_course_view).performClick();

        SubscriptionCoursesActivity courses = follow(main, SubscriptionCoursesActivity.class);
        assertNotNull(await(courses, "SSC CGL Complete Batch"));
        assertEquals("the two subscription courses", 2, ((RecyclerView) courses.findViewById(R.id.course_list)).getAdapter().getItemCount());
    }

    @Test
    public void videoCourseHomeOpensACourseToExplore() throws Exception {
        TestApp.start();
        MainActivity main = startOn("VideoCourseHomeFragment");
        // the user's category has a home video, which gets its player
        assertTrue(TestApp.idleUntil(() -> ((PlayerView) main.findViewById(R.id.simple_exo_player_view)).getPlayer() != null));
        // The explore button is looked up within the row of the awaited title, so the tap hits
        // this course's button and not another row's.
        tap(rowOf(await(main, "Bank PO Foundation")).findViewById(R.id.course_explore));

        CourseExploreActivity explore = follow(main, CourseExploreActivity.class);
        assertNotNull(await(explore, "Bank PO Foundation: live and recorded classes, notes and tests for PO."));
    }

    /** A user in two categories matches none alone: no home video, and the courses still open. */
    @Test
    public void videoCourseHomeOfAUserInTwoCategoriesOpensACourse() throws Exception {
        TestApp.start();
        // TestApp.start saved category "1"; overwriting it before startOn gives the screen a list
        // of two categories.
        RuntimeEnvironment.getApplication().getSharedPreferences(LoginManager.PREFERENCES, 0).edit().putString("APP_CATEGORY", "[\"1\",\"2\"]").commit();
        MainActivity main = startOn("VideoCourseHomeFragment");
        // a tap on the video before its player exists
        main.findViewById(R.id.home_video_play).performClick();
        tap(rowOf(await(main, "Bank PO Foundation")).findViewById(R.id.course_explore));
        // The early tap left no player behind, and the course list still opened its course.
        assertNull(((PlayerView) main.findViewById(R.id.simple_exo_player_view)).getPlayer());
        assertNotNull(follow(main, CourseExploreActivity.class));
    }

    @Test
    public void similarTilesHomeLiveTileShowsTheChannelsVideos() throws Exception {
        TestApp.start();
        MainActivity main = startOn("SimilarTilesHomeFragment");
        tap(await(main, "Live"));

        NavigationLiveClassActivity live = follow(main, NavigationLiveClassActivity.class);
        assertNotNull(await(live, "Morning yoga live"));
    }

    @Test
    @Config(qualifiers = "w360dp-h1600dp")
    public void similarTilesHomeYogaTileListsOnlyTheYogaCourses() throws Exception {
        TestApp.start();
        MainActivity main = startOn("SimilarTilesHomeFragment");
        tap(await(main, "Yoga"));

        CourseActivity courses = follow(main, CourseActivity.class);
        RecyclerView list = courses.findViewById(R.id.course_list);
        // The wait ends as soon as either title appears, that is, once the list is filled. The
        // tall window set above lets every row be laid out, because a RecyclerView builds views
        // only for rows in its window; a missing title therefore means a missing row.
        TestApp.idleUntil(() -> find(list, "Morning Yoga Batch") != null || find(list, "SSC CGL Complete Batch") != null);
        assertNull(find(list, "SSC CGL Complete Batch"));
        assertNotNull(find(list, "Morning Yoga Batch"));
        assertEquals(1, list.getAdapter().getItemCount());
    }

    @Test
    public void zoneShowsTheRecentClassesOfBoughtCourses() throws Exception {
        ClassesJobsTest.buyCourse(1);
        MainActivity main = startOn("ZoneFragment");
        tap(await(main, "Recent Classes"));

        assertNotNull(await(main, "Number System: divisibility rules"));
        // The class of course 3, which was not bought, must not be among them.
        assertNull(find(main, "Banking awareness: RBI basics"));
    }

    @Test
    public void zoneBrowseWithNoCoursesKeepsTheScreen() throws Exception {
        TestApp.start();
        MainActivity main = startOn("ZoneFragment");
        tap(await(main, "Browse course"));
        // With nothing bought, the tap leaves the zone in place and its "Recent Classes" text is
        // still on screen.
        assertNotNull(find(main, "Recent Classes"));
    }

    @Test
    public void liveClassesOfABoughtCourseOpenInThePlayer() throws Exception {
        ClassesJobsTest.buyCourse(1);
        MainActivity main = startOn("LiveClassFragment");
        tap(rowOf(await(main, "Coding-decoding live class")).findViewById(R.id.video_layout_button_watch));

        LivePlayer1Activity player = follow(main, LivePlayer1Activity.class);
        // The player receives the address of the bought class's video on the server.
        assertTrue(player.getIntent().getStringExtra("link").endsWith("/video/204"));
    }

    @Test
    public void examSpecialVideoPlaysAndIsRecordedAsViewed() throws Exception {
        ApiServer server = TestApp.start();
        MainActivity main = startOn("ExamSpecialVideoFragment");
        await(main, "Watch now");
        // scrolled to its end, the list has each of the twelve specials once
        RecyclerView list = main.findViewById(R.id.rv_live);
        // For two seconds, each idle pass scrolls to the current last row, so every page the list
        // loads on reaching its end has arrived before the count is checked.
        long settled = System.nanoTime() + 2_000_000_000L;
        TestApp.idleUntil(() -> {
            list.scrollToPosition(list.getAdapter().getItemCount() - 1);
            return System.nanoTime() > settled;
        });
        assertEquals(12, list.getAdapter().getItemCount());
        assertNotNull(find(main, "PO descriptive writing"));
        // Back at the top, the first "Watch now" belongs to the first special, whose title the
        // player must receive.
        list.scrollToPosition(0);
        tap(await(main, "Watch now"));

        YoutubePlayerActivity player = follow(main, YoutubePlayerActivity.class);
        assertEquals("CGL exam-day strategy", player.getIntent().getStringExtra("title"));
        // Opening the video also posts a lead to the server; the test waits until it is recorded
        // and then checks its item type.
        TestApp.idleUntil(() -> server.records("lead").contains("Viewed"));
        assertTrue(server.records("lead").contains("\"itemtype\":\"6\""));
    }

    @Test
    public void previousExamSpecialsOpenTheWatchScreen() throws Exception {
        TestApp.start();
        MainActivity main = startOn("PreviousFragment");
        assertNotNull(await(main, "CGL exam-day strategy"));
        assertNull("a special still live", find(main, "PO prelims last-week revision"));
        // find is enough here, since the await above has already shown the list.
        tap(find(main, "Watch now"));

        EPSpecialWatchActivity watch = follow(main, EPSpecialWatchActivity.class);
        assertNotNull(await(watch, "CGL exam-day strategy"));
    }
}
