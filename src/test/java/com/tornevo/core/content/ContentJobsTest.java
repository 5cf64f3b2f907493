/*
 * Drives each content screen under Robolectric against a server started by TestApp.start(), waits
 * for the server's records to show as text, then uses what the screen offers: opening a tapped
 * record, paging, tabs, turning via recreate, dialogs, and records the server stores. Every test
 * starts its server before building its screen. The ScreenText helpers await, find, tap and follow
 * locate and act on visible text, and TestApp.idleUntil and settle let the looper run until a
 * condition holds or a time passes. The private helpers read results back: the URL loaded by the
 * web page fragment, an alert's message, the list row enclosing a view, and the name texts of a
 * list's rows.
 */
package com.tornevo.core.content;

import android.os.Looper;
import java.time.Duration;

import static com.tornevo.core.ScreenText.await;
import static com.tornevo.core.ScreenText.find;
import static com.tornevo.core.ScreenText.follow;
import static com.tornevo.core.ScreenText.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;
import android.content.ContentValues;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.tornevo.core.R;
import com.tornevo.core.TestApp;
import com.tornevo.core.activity.BlogActivity;
import com.tornevo.core.activity.CounsellingActivity;
import com.tornevo.core.activity.CurrentAffairsActivity;
import com.tornevo.core.activity.CurrentAffairsByteActivity;
import com.tornevo.core.activity.FeedActivity;
import com.tornevo.core.activity.GoogleDriveCourseActivity;
import com.tornevo.core.activity.JobAlertActivity;
import com.tornevo.core.activity.MainActivity;
import com.tornevo.core.activity.NoteActivity;
import com.tornevo.core.activity.OfflineCenterActivity;
import com.tornevo.core.activity.PdfViewerActivity;
import com.tornevo.core.activity.PreviousYearsPaperActivity;
import com.tornevo.core.activity.QuickLinksActivity;
import com.tornevo.core.activity.SliderCourseActivity;
import com.tornevo.core.activity.SyllabusActivity;
import com.tornevo.core.activity.TeacherDetailsActivity;
import com.tornevo.core.activity.TeachersActivity;
import com.tornevo.core.activity.WebViewActivity;
import com.tornevo.core.db.sqlite.TinyDb;
import com.tornevo.core.server.ApiServer;
import com.tornevo.core.utils.AppUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The content screens: each shows the server's records, and what it is for works. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1600dp")
public class ContentJobsTest {

    /** A list screen, a record it shows, the text tapped to open it, and what that opens with which link. */
    private static final Object[][] LISTS = {
            {FeedActivity.class, "New batch: SSC CGL Complete Batch starts Monday", null, SliderCourseActivity.class, "id", "1"},
            {CurrentAffairsActivity.class, "Current affairs: 10 June 2024", null, PdfViewerActivity.class, "url", "{base}files/ca1.pdf"},
            {QuickLinksActivity.class, "SSC official site", null, WebViewActivity.class, "url", "https://ssc.nic.in"},
            {SyllabusActivity.class, "CTET syllabus", "View", PdfViewerActivity.class, "url", "{base}files/study14.pdf"},
    };

    /**
     * Each LISTS row is checked in turn; a failing row names its list class in the assertion
     * message.
     */
    @Test
    @SuppressWarnings("unchecked")
    public void listScreensShowTheServersRecordsAndOpenTheTappedOne() throws Exception {
        for (Object[] row : LISTS) {
            // A fresh server per row, so the base URL substituted below belongs to the server this
            // row's screen fetched from.
            ApiServer server = TestApp.start();
            Activity screen = Robolectric.buildActivity((Class<? extends Activity>) row[0]).setup().visible().get();
            View item = await(screen, (String) row[1]);
            // With column 2 null the record's own text is tapped; otherwise that text is looked up
            // inside the record's list row, as with "View" on the syllabus row, which row(item)
            // finds by climbing to the RecyclerView's child.
            tap(row[2] == null ? item : find(row(item), (String) row[2]));
            Activity opened = follow(screen, (Class<? extends Activity>) row[3]);
            // The expected extra has "{base}" replaced by the running server's base URL, so
            // "{base}files/ca1.pdf" becomes baseUrl plus "files/ca1.pdf", and is compared with the
            // extra named in column 4 ("id" or "url").
            assertEquals(row[0] + " opens", ((String) row[5]).replace("{base}", server.baseUrl()), opened.getIntent().getStringExtra((String) row[4]));
        }
    }

    /**
     * A tapped blog post opens the web page fragment over the list, loading the post's file from
     * the server.
     */
    @Test
    public void anOpenedBlogPostIsShownOverTheList() throws Exception {
        ApiServer server = TestApp.start();
        BlogActivity blog = Robolectric.buildActivity(BlogActivity.class).setup().visible().get();
        tap(await(blog, "Bank PO interview tips"));
        assertEquals(server.baseUrl() + "files/note2.pdf", shownPage(blog));
    }

    /** Every byte the server holds is a page; the last one offers the way back to the latest. */
    @Test
    public void currentAffairBytesArePagedToTheLastOne() throws Exception {
        TestApp.start();
        CurrentAffairsByteActivity bytes = Robolectric.buildActivity(CurrentAffairsByteActivity.class).setup().visible().get();
        ViewPager pager = bytes.findViewById(R.id.vertical_view_pager);
        // The adapter must reach four pages, one per byte the server holds.
        assertTrue(TestApp.idleUntil(() -> pager.getAdapter().getCount() == 4));
        // Index 3 is the last of the four pages; landing on it raises the all-seen dialog read
        // next.
        pager.setCurrentItem(3);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(bytes.getString(R.string.bytes_all_seen), message(dialog));
        // The positive button is expected to bring the pager back to page 0, which the next line
        // waits for.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        assertTrue(TestApp.idleUntil(() -> pager.getCurrentItem() == 0));
    }

    /**
     * Each tab's title and row names are checked in order, then a row of the third tab is shared
     * and opened.
     */
    @Test
    public void eachJobAlertTabListsItsJobsAndAJobOpensItsPage() throws Exception {
        TestApp.start();
        JobAlertActivity jobs = Robolectric.buildActivity(JobAlertActivity.class).setup().visible().get();
        TabLayout tabs = jobs.findViewById(R.id.jobs_tabs);
        ViewPager pager = jobs.findViewById(R.id.jobs_pager);
        // Each inner array holds the tab title first and then the row names expected under it, in
        // order.
        String[][] expected = {{"Vacancy", "SSC CGL 2024 notification: 17,727 posts", "IBPS PO 2024 notification: 4,455 posts"},
                {"Results", "SSC CHSL 2023 final result"}, {"Admit Card", "CTET July 2024 admit card"}};
        for (int i = 0; i < expected.length; i++) {
            assertEquals(expected[i][0], tabs.getTabAt(i).getText().toString());
            tabs.getTabAt(i).select();
            // The tab's fragment is taken from the pager's adapter by the same index, and its jobs
            // list is read.
            RecyclerView list = ((FragmentPagerAdapter) pager.getAdapter()).getItem(i).requireView().findViewById(R.id.jobs_recycler);
            // Drops the title, so {"Results", "SSC CHSL 2023 final result"} leaves just the one
            // row name.
            List<String> titles = Arrays.asList(expected[i]).subList(1, expected[i].length);
            // texts reads only laid-out rows, so both the count and the order of names must match.
            assertTrue(expected[i][0], TestApp.idleUntil(() -> texts(list).equals(titles)));
        }
        RecyclerView admitCards = ((FragmentPagerAdapter) pager.getAdapter()).getItem(2).requireView().findViewById(R.id.jobs_recycler);
        // Shares the first admit card row through its share layout.
        admitCards.getChildAt(0).findViewById(R.id.share_layout).performClick();
        // The started intent carries the share intent as its EXTRA_INTENT, as a chooser does, so
        // the text is read from the inner one.
        Intent shared = shadowOf(jobs).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(shared.getStringExtra(Intent.EXTRA_TEXT).contains("CTET July 2024 admit card"));
        tap(find(jobs, "CTET July 2024 admit card"));
        // Tapping the title loads the job's page in the web page fragment over the list.
        assertEquals("https://www.example.com/jobs/4", shownPage(jobs));
    }

    /**
     * Picking a category replaces the category list with that category's notes, and recreating the
     * screen keeps them.
     */
    @Test
    public void aNoteCategoryListsItsNotes() throws Exception {
        TestApp.start();
        ActivityController<NoteActivity> screen = Robolectric.buildActivity(NoteActivity.class).setup().visible();
        NoteActivity notes = screen.get();
        await(notes, "Reasoning");
        tap(await(notes, "Maths"));
        await(notes, "Percentage class notes");
        await(notes, "Algebra class notes");
        // find returns null when no shown view holds the text, so another category's notes must be
        // absent.
        assertNull(find(notes, "Reasoning class notes"));
        assertNull("the categories are covered", find(notes, "Reasoning"));
        // turned, the category's notes are listed again
        NoteActivity turned = screen.recreate().get();
        // After recreate the new instance must list the same category's notes, not fall back to
        // the categories.
        await(turned, "Algebra class notes");
        assertNull(find(turned, "Reasoning class notes"));
    }

    /**
     * Opening a teacher lists his courses; a course detail and back brings the list again.
     */
    @Test
    public void aTeacherOpensWithHisCourses() throws Exception {
        TestApp.start();
        TeachersActivity teachers = Robolectric.buildActivity(TeachersActivity.class).setup().visible().get();
        await(teachers, "Meena Iyer");
        tap(await(teachers, "Ravi Kumar"));
        TeacherDetailsActivity teacher = follow(teachers, TeacherDetailsActivity.class);
        // row gives the course row, and its parent is the course RecyclerView itself.
        RecyclerView courses = (RecyclerView) row(await(teacher, "SSC CGL Complete Batch")).getParent();
        // The teacher has two courses.
        assertEquals(2, courses.getAdapter().getItemCount());
        // the list is fetched again on resume and a new result starts at the top, so scroll until it shows
        assertTrue("shows Class 10 Maths Full Year", TestApp.idleUntil(() -> {
            courses.scrollToPosition(1);
            return find(teacher, "Class 10 Maths Full Year") != null;
        }));
        // a course's detail, then back: the tabs show the courses again
        courses.scrollToPosition(0);
        row(await(teacher, "SSC CGL Complete Batch")).findViewById(R.id.view_details).performClick();
        // Waits for the detail to cover the course row; the result is not asserted, the back step
        // below checks the outcome.
        TestApp.idleUntil(() -> find(teacher, "SSC CGL Complete Batch") == null);
        teacher.onBackPressed();
        await(teacher, "SSC CGL Complete Batch");
    }

    /** A teacher's Drive course takes a demo request: the number is sent and the code is asked for. */
    @Test
    public void aTeachersDriveCourseTakesADemoRequest() throws Exception {
        ApiServer server = TestApp.start();
        ActivityController<TeacherDetailsActivity> screen = Robolectric.buildActivity(TeacherDetailsActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), TeacherDetailsActivity.class).putExtra("id", "1")).setup().visible();
        await(screen.get(), "SSC CGL Complete Batch");
        // Gives the fetches 1.5 seconds of looper time before the tabs are inspected.
        TestApp.settle(Duration.ofMillis(1500));
        // the courses fetched, neither list says it has none
        for (Fragment tab : screen.get().getSupportFragmentManager().getFragments().get(0).getChildFragmentManager().getFragments()) {
            // Only tabs whose view holds a no_course_layout are checked; that layout must not be
            // shown.
            if (tab.getView().findViewById(R.id.no_course_layout) != null) assertFalse(tab.getView().findViewById(R.id.no_course_layout).isShown());
        }
        // turned, the tabs still hold this teacher's two courses and two pen drive products
        TeacherDetailsActivity turned = screen.recreate().get();
        TestApp.settle(Duration.ofMillis(1500));
        // After recreate the course list and the pen drive store list each hold two items.
        assertEquals(2, ((RecyclerView) turned.findViewById(R.id.course_list)).getAdapter().getItemCount());
        assertEquals(2, ((RecyclerView) turned.findViewById(R.id.storeRecycler)).getAdapter().getItemCount());
        ((ViewPager) turned.findViewById(R.id.course_tabs_viewPager)).setCurrentItem(2);
        TextView drive = await(turned, "CGL Maths Drive Pack");
        // The row's parent RecyclerView must hold a single course, this teacher's own.
        assertEquals("this teacher's Drive course only", 1, ((RecyclerView) row(drive).getParent()).getAdapter().getItemCount());
        row(drive).findViewById(R.id.view_details).performClick();
        // Opening the Drive course's details shows a request_demo button.
        TestApp.idleUntil(() -> turned.findViewById(R.id.request_demo) != null);
        // the demo link's video plays, not the start time given after its id
        assertNotNull(await(turned, "YouTube video M7lc1UVf-VE"));
        TestApp.settle(Duration.ofMillis(1500));
        // Recreated again from the same controller, so the request is made on a fresh instance
        // that must bring the request button back.
        TeacherDetailsActivity teacher = screen.recreate().get();
        assertTrue(TestApp.idleUntil(() -> teacher.findViewById(R.id.request_demo) != null));
        teacher.findViewById(R.id.request_demo).performClick();
        // Clicking request_demo opens the dialog taking the phone number.
        Dialog request = ShadowDialog.getLatestDialog();
        ((EditText) request.findViewById(R.id.number)).setText("9876543210");
        request.findViewById(R.id.submit_request).performClick();
        // After submit, the latest dialog must be the one holding otp_view.
        assertTrue(TestApp.idleUntil(() -> ShadowDialog.getLatestDialog().findViewById(R.id.otp_view) != null));
        // The pattern requires itemid before phone in the stored record text, item "1" being the
        // teacher's Drive course.
        assertTrue(server.records("demo_request").matches(".*\"itemid\":\"1\".*\"phone\":\"9876543210\".*"));
    }

    /** A Drive category lists its courses, and they stay once its wait dialog has closed. */
    @Test
    public void aGoogleDriveCategoryListsItsCourses() throws Exception {
        // A second visit is built from the category list cached by the first.
        TestApp.start();
        GoogleDriveCourseActivity first = Robolectric.buildActivity(GoogleDriveCourseActivity.class).setup().visible().get();
        // the categories fetched on the first visit are listed on the next
        TestApp.idleUntil(() -> AppUtil.getAppPreferences(first).getString("ALL_GD_CATEGORIES_LIST", "").contains("SSC"));
        ActivityController<GoogleDriveCourseActivity> screen = Robolectric.buildActivity(GoogleDriveCourseActivity.class).setup().visible();
        GoogleDriveCourseActivity drive = screen.get();
        tap(await(drive, "SSC"));
        await(drive, "CGL Maths Drive Pack");
        // Runs the main looper two seconds on, past the wait dialog, and the course must still be
        // listed after.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        await(drive, "CGL Maths Drive Pack");
        // turned, the category keeps its own subcategories and courses
        int subcategories = ((TabLayout) drive.findViewById(R.id.test_series_tabs)).getTabCount();
        GoogleDriveCourseActivity turned = screen.recreate().get();
        await(turned, "CGL Maths Drive Pack");
        TestApp.settle(Duration.ofSeconds(1));
        assertEquals(subcategories, ((TabLayout) turned.findViewById(R.id.test_series_tabs)).getTabCount());
    }

    /** Buying a session records the user's interest as a lead on the server, then asks to pay. */
    @Test
    public void buyingACounsellingSessionStoresALead() throws Exception {
        ApiServer server = TestApp.start();
        CounsellingActivity counselling = Robolectric.buildActivity(CounsellingActivity.class).setup().visible().get();
        await(counselling, "One-to-one career counselling (30 min)");
        row(await(counselling, "Exam strategy session (60 min)")).findViewById(R.id.counselling_buy).performClick();
        // The lead for item 2, the session clicked, must reach the server.
        assertTrue(TestApp.idleUntil(() -> server.records("lead").contains("\"itemid\":\"2\"")));
        // The pattern fixes the field order: userid, then itemtype 7, then remarks.
        assertTrue(server.records("lead").matches(".*\"userid\":\"1\".*\"itemtype\":\"7\".*\"remarks\":\"Buy clicked\".*"));
        // The pay dialog names the session that was clicked.
        assertNotNull(find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Exam strategy session (60 min)"));
        // the session the billing records as paid is bought
        ApiServer.markPaid("1", 7, 2);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // With the session marked paid, confirming updates the lead with "Payment completed".
        assertTrue(TestApp.idleUntil(() -> server.records("lead").contains("Payment completed")));
        assertEquals(counselling.getString(R.string.purchased), ShadowToast.getTextOfLatestToast());
    }

    /**
     * Picking a centre lists its courses, a course shows its description, and back returns to the
     * centres.
     */
    @Test
    public void anOfflineCentreListsItsCoursesAndBackReturnsToTheCentres() throws Exception {
        TestApp.start();
        OfflineCenterActivity centres = Robolectric.buildActivity(OfflineCenterActivity.class).setup().visible().get();
        await(centres, "Patna Centre");
        tap(await(centres, "Jaipur Centre"));
        tap(await(centres, "CGL Classroom Batch"));
        // The course's description is shown as the alert's message.
        assertEquals("Six-month classroom batch at MI Road, Jaipur.", message((AlertDialog) ShadowDialog.getLatestDialog()));
        // Another centre's course must not be listed under Jaipur.
        assertNull(find(centres, "Bank PO Classroom Batch"));
        centres.onBackPressed();
        await(centres, "Patna Centre");
    }

    /**
     * Opening a paper lists its own tests and no other paper's.
     */
    @Test
    public void aPreviousYearPaperOpensItsTests() throws Exception {
        TestApp.start();
        PreviousYearsPaperActivity papers = Robolectric.buildActivity(PreviousYearsPaperActivity.class).setup().visible().get();
        tap(await(papers, "Free SSC Practice Set"));
        await(papers, "Free Practice Set 1");
        // A test of another paper must not be shown.
        assertNull(find(papers, "CGL Tier 1 Mock 1"));
    }

    /** A notification the app saved when it came is counted on the bell, listed under it, and opens its link. */
    @Test
    public void aSavedNotificationIsListedUnderTheBellAndOpensItsLink() throws Exception {
        TestApp.start();
        ContentValues notification = new ContentValues();
        notification.put("title", "CGL Mock 2");
        notification.put("notification_title", "New mock test");
        notification.put("message", "CGL Mock 2 is live now");
        notification.put("url", "https://www.example.com/mock2");
        // Inserted straight into the Notifications table before MainActivity is built, so the
        // count read at launch includes it.
        new TinyDb(RuntimeEnvironment.getApplication()).getWritableDatabase().insert("Notifications", null, notification);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().visible().get();
        TextView count = main.findViewById(R.id.notification_count);
        // One saved notification gives a count of "1".
        assertEquals("1", count.getText().toString());
        main.findViewById(R.id.notification_holder).performClick();
        await(main, "New mock test");
        // Once the bell's list is open the count is no longer shown.
        assertFalse(count.isShown());
        tap(await(main, "CGL Mock 2 is live now"));
        // The notification's url is passed on to WebViewActivity as its "url" extra.
        assertEquals("https://www.example.com/mock2", follow(main, WebViewActivity.class).getIntent().getStringExtra("url"));
    }

    /** The address the web page added over the screen has loaded. */
    private static String shownPage(FragmentActivity activity) throws InterruptedException {
        // The fragment tagged WebViewFragment is waited for; its result is not asserted, the next
        // line reads the fragment.
        TestApp.idleUntil(() -> activity.getSupportFragmentManager().findFragmentByTag("WebViewFragment") != null);
        WebView page = activity.getSupportFragmentManager().findFragmentByTag("WebViewFragment").requireView().findViewById(R.id.web_view);
        // The page must be shown, so a page loaded behind the list does not pass.
        assertTrue(page.isShown());
        // Robolectric's WebView shadow records the last URL passed to loadUrl.
        return shadowOf(page).getLastLoadedUrl();
    }

    private static String message(AlertDialog dialog) {
        // android.R.id.message is the TextView AlertDialog shows its message in.
        return ((TextView) dialog.findViewById(android.R.id.message)).getText().toString();
    }

    /** The list row that holds the view. */
    private static View row(View view) {
        while (!(view.getParent() instanceof RecyclerView)) view = (View) view.getParent();
        // Climbs parents until the parent is the RecyclerView; a view that is already a row comes
        // back unchanged.
        return view;
    }

    /** The texts of the list's rows, first text of each row. */
    private static List<String> texts(RecyclerView list) {
        // Only the list's attached children are read, so rows scrolled out of view are not
        // counted.
        List<String> out = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView name = list.getChildAt(i).findViewById(R.id.name);
            // Children without an R.id.name view are skipped.
            if (name != null) out.add(name.getText().toString());
        }
        return out;
    }
}
