/*
 * Drives a course's classes end to end against the local server. It covers the subject, topic and
 * class screens of a bought course, the lock on a course not bought, live streams and their chat,
 * the timetable, paging of live classes, audio classes and the rules for server dates. The public
 * buyCourse starts the server and completes a purchase the way the app does after payment.
 * StartScreenJobsTest uses it too, so a test that needs a purchase calls it instead of
 * TestApp.start. Course 1 is the bought course in these tests; course 3 stays locked.
 */
package com.tornevo.core.classes;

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

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.exoplayer2.ui.PlayerView;
import com.tornevo.core.R;
import com.tornevo.core.TestApp;
import com.tornevo.core.activity.AudioActivity;
import com.tornevo.core.activity.CoreYoutubePlayer2Activity;
import com.tornevo.core.activity.ExoLiveActivity;
import com.tornevo.core.activity.MyCourseActivity;
import com.tornevo.core.activity.NavigationLiveClassActivity;
import com.tornevo.core.activity.PaidCourseRecordActivity;
import com.tornevo.core.activity.PaidCourseTopicActivity;
import com.tornevo.core.activity.StreamingActivity;
import com.tornevo.core.activity.TimeTableVideoActivity;
import com.tornevo.core.firebase.FireBaseDatabaseManager;
import com.tornevo.core.listener.PaymentListener;
import com.tornevo.core.model.LiveUserModel;
import com.tornevo.core.utils.AppUtil;
import com.tornevo.core.server.ApiServer;
import com.tornevo.core.viewmodel.PaymentViewModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/** A course's recorded and live classes, as its buyer and as a visitor see them. */
@RunWith(RobolectricTestRunner.class)
public class ClassesJobsTest {

    /** Buys the course as the app does once the billing stand-in reports the payment paid. */
    public static void buyCourse(int courseId) throws Exception {
        // A fresh server comes first; markPaid then records the payment that generateChecksum will
        // find.
        TestApp.start();
        ApiServer.markPaid("1", 1, courseId);
        // A one-element array lets the callback report its answer: 0 while waiting, -1 after a
        // failed transaction, and otherwise the purchase id.
        int[] bought = {0};
        new PaymentViewModel(RuntimeEnvironment.getApplication()).generateChecksum(null, new PaymentListener() {
            public void showDialog() { }
            public void hideDialog() { }
            public void setPurchaseId(int purchaseId) { bought[0] = purchaseId; }
            public void showTransactionFailedDialog() { bought[0] = -1; }
        }, 2999, courseId, 1, 0, 0, 0);
        // idleUntil gives up after 30 s, and the assertion then expects the purchase id to equal
        // the course id.
        TestApp.idleUntil(() -> bought[0] != 0);
        assertEquals(courseId, bought[0]);
    }

    private static MyCourseActivity openCourse(String courseId, String testId, String isPurchased) {
        // Every extra goes in as a string, the purchase flag included: "1" for a bought course and
        // "0" for one not bought.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MyCourseActivity.class)
                .putExtra("courseid", courseId).putExtra("testid", testId).putExtra("isPurchased", isPurchased);
        return Robolectric.buildActivity(MyCourseActivity.class, intent).setup().visible().get();
    }

    @Test
    public void boughtCourseLeadsFromSubjectToTopicToClassAndPlaysIt() throws Exception {
        buyCourse(1);
        MyCourseActivity course = openCourse("1", "1", "1");
        tap(await(course, "Quantitative Aptitude"));

        PaidCourseTopicActivity topics = follow(course, PaidCourseTopicActivity.class);
        assertNotNull(await(topics, "Number System"));
        tap(await(topics, "Percentages"));

        PaidCourseRecordActivity classes = follow(topics, PaidCourseRecordActivity.class);
        assertNotNull(await(classes, "Percentages: practice sheet"));
        View row = await(classes, "Percentages: base change method");
        tap(row);
        // A tap on a recorded class first shows a dialog for choosing a player, and player2 leads
        // to the second player activity.
        Dialog players = ShadowDialog.getLatestDialog();
        assertTrue(players.isShowing());
        players.findViewById(R.id.player2).performClick();

        CoreYoutubePlayer2Activity player = follow(classes, CoreYoutubePlayer2Activity.class);
        // The class's video id and title reach the player unchanged through its intent.
        assertEquals("M7lc1UVf-VE", player.getIntent().getStringExtra("youtube"));
        assertEquals("Percentages: base change method", player.getIntent().getStringExtra("title"));
    }

    @Test
    public void classOfACourseNotBoughtStaysLocked() throws Exception {
        TestApp.start();
        MyCourseActivity course = openCourse("3", "2", "0");
        tap(await(course, "Banking Awareness"));

        PaidCourseRecordActivity classes = follow(course, PaidCourseRecordActivity.class);
        View row = await(classes, "Banking awareness: RBI basics");
        // The lock icon sits in the row two levels above the title view.
        View lock = ((View) row.getParent().getParent()).findViewById(R.id.lock);
        assertEquals(View.VISIBLE, lock.getVisibility());
        tap(row);
        // No activity is queued after the tap, so the lock blocks navigation and does not merely
        // show an icon.
        assertNull(shadowOf(classes).getNextStartedActivity());
        assertEquals("You have to purchase the course to view this video", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void liveClassOfABoughtCourseOpensItsStreamWithAChatThatShowsAPostedMessage() throws Exception {
        buyCourse(1);
        MyCourseActivity course = openCourse("1", "1", "1");
        assertNotNull(await(course, "Blood relations (upcoming)"));
        tap(await(course, "Coding-decoding live class"));

        ExoLiveActivity live = follow(course, ExoLiveActivity.class);
        // The stream address is the class's video path on the server.
        assertTrue(live.getIntent().getStringExtra("url").endsWith("/video/204"));
        PlayerView playerView = live.findViewById(R.id.simple_exo_player_view);
        // The player appears only after the server lets the buyer watch, so the test waits for it.
        TestApp.idleUntil(() -> playerView.getPlayer() != null);
        assertNotNull("the server lets the buyer watch", playerView.getPlayer());

        ((EditText) live.findViewById(R.id.comment_box)).setText("Is this on the test?");
        live.findViewById(R.id.send).performClick();
        assertNotNull(await(live, "Is this on the test?"));
        // A posted message shows the sign-in name that TestApp seeded.
        assertNotNull(find(live, "Asha Verma"));
    }

    @Test
    public void timetableListsTheLiveAndUpcomingClassesOfBoughtCoursesOnly() throws Exception {
        buyCourse(1);
        TimeTableVideoActivity timetable = Robolectric.buildActivity(TimeTableVideoActivity.class).setup().visible().get();
        assertNotNull(await(timetable, "Coding-decoding live class"));
        assertNotNull(await(timetable, "Blood relations (upcoming)"));
        // This class belongs to a course that was not bought, so it must not be listed.
        assertNull("a class of a course not bought", find(timetable, "Puzzles live class"));
    }

    /** The live classes come a page at a time; the next page is added under the rows the user has scrolled to. */
    @Test
    public void liveClassesAddTheirNextPageWhereTheUserIs() throws Exception {
        TestApp.start();
        NavigationLiveClassActivity live = Robolectric.buildActivity(NavigationLiveClassActivity.class).setup().visible().get();
        await(live, "Daily current affairs live");
        RecyclerView list = live.findViewById(R.id.live_class_list);
        // Scrolling toward the end asks for the next page, and a count of 13 rows means it has
        // arrived.
        list.scrollToPosition(7);
        assertTrue(TestApp.idleUntil(() -> list.getAdapter().getItemCount() == 13));
        // A short settle lets any jump in the list happen first. A first visible position above 0
        // then means the list did not go back to the top.
        TestApp.settle(Duration.ofMillis(500));
        assertTrue(((LinearLayoutManager) list.getLayoutManager()).findFirstVisibleItemPosition() > 0);
    }

    @Test
    public void liveClassOfACourseNotBoughtIsRefusedByTheServerAndCloses() throws Exception {
        ApiServer server = TestApp.start();
        // Course 3 was not bought in this test, so the server refuses this class's video.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ExoLiveActivity.class)
                .putExtra("url", server.baseUrl() + "video/208").putExtra("title", "Puzzles live class")
                .putExtra("courseID", "3").putExtra("liveCourseID", "M7lc1UVf-VE").putExtra("ytFlag", 0);
        ExoLiveActivity live = Robolectric.buildActivity(ExoLiveActivity.class, intent).setup().visible().get();
        // The activity closes itself once refused; after waiting for that, the test checks the
        // toast and that no player was made.
        TestApp.idleUntil(live::isFinishing);
        assertTrue(live.isFinishing());
        assertEquals("Buy this course to watch this class", ShadowToast.getTextOfLatestToast());
        assertNull(((PlayerView) live.findViewById(R.id.simple_exo_player_view)).getPlayer());
    }

    /** A Vimeo live class streams its HLS address. */
    @Test
    public void vimeoLiveClassPlaysItsHlsStream() throws Exception {
        ApiServer server = TestApp.start();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ExoLiveActivity.class)
                .putExtra("url", server.baseUrl() + "files/vimeo_9.m3u8").putExtra("title", "Vimeo live class").putExtra("ytFlag", 2);
        ExoLiveActivity live = Robolectric.buildActivity(ExoLiveActivity.class, intent).setup().visible().get();
        // The player exists right after setup, without any wait, and the activity stays open.
        assertNotNull(((PlayerView) live.findViewById(R.id.simple_exo_player_view)).getPlayer());
        assertFalse(live.isFinishing());
    }

    /** An audio class plays from the link the server sends encrypted. */
    @Test
    public void audioClassPlaysFromItsDecryptedLink() throws Exception {
        ApiServer server = TestApp.start();
        AudioActivity audio = Robolectric.buildActivity(AudioActivity.class).setup().visible().get();
        // The next line climbs from the title view to the first ancestor that holds a play button,
        // so the title must sit inside such a row.
        View row = await(audio, "Daily news in 10 minutes");
        while (row.findViewById(R.id.play) == null) row = (View) row.getParent();
        row.findViewById(R.id.play).performClick();
        // The streaming screen receives the decrypted link as a plain address on the local server.
        assertEquals(server.baseUrl() + "files/audio1.mp3", follow(audio, StreamingActivity.class).getIntent().getStringExtra("url"));
    }

    /** Chat status "2" is a private chat: the user sees only his own messages. */
    @Test
    public void privateLiveChatShowsTheUserOnlyHisOwnMessages() throws Exception {
        ApiServer server = TestApp.start();
        // Another user's message is placed in chat private9 before the screen opens, and the
        // private chat must leave it out.
        FireBaseDatabaseManager.getInstance(RuntimeEnvironment.getApplication()).pushToAllLiveData(
                new LiveUserModel("2", "Ravi", "Anyone here?", "10:00 AM", "0", System.currentTimeMillis()), "private9");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ExoLiveActivity.class)
                .putExtra("url", server.baseUrl() + "video/209").putExtra("title", "Doubt class")
                .putExtra("chatID", "private9").putExtra("chat_status", "2");
        ExoLiveActivity live = Robolectric.buildActivity(ExoLiveActivity.class, intent).setup().visible().get();

        ((EditText) live.findViewById(R.id.comment_box)).setText("My question");
        live.findViewById(R.id.send).performClick();
        assertNotNull(await(live, "My question"));
        assertNull(find(live, "Anyone here?"));
    }

    /** Server times carry no zone and are Indian time, wherever the phone is. */
    @Test
    public void serverDatesTellClassesStillToComeFromThoseReleased() {
        TimeZone phone = TimeZone.getDefault();
        // A zone far from Asia/Kolkata makes the assertions fail if server times were read in the
        // phone's zone; the finally block restores the real default for later tests.
        TimeZone.setDefault(TimeZone.getTimeZone("America/Los_Angeles"));
        try {
            SimpleDateFormat server = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);
            // Times are formatted as the server writes them: Indian time, with no zone in the
            // text.
            server.setTimeZone(TimeZone.getTimeZone("Asia/Kolkata"));
            // now / 1000 + 3600 below is an hour ahead counted in seconds, while now - 3_600_000
            // is an hour back in milliseconds. The two differ about a thousandfold in size, and
            // both must be read as epoch times.
            long now = System.currentTimeMillis();
            String anHourAgo = server.format(new Date(now - 3_600_000));
            String inAnHour = server.format(new Date(now + 3_600_000));
            assertTrue(AppUtil.isDatePassed(anHourAgo));
            assertTrue(AppUtil.isDatePassedDifferentFormat(anHourAgo));
            assertFalse(AppUtil.isFuture(anHourAgo));
            assertTrue(AppUtil.isFuture(inAnHour));
            assertFalse(AppUtil.isDatePassedDifferentFormat(inAnHour));
            // epoch times, in seconds or in milliseconds
            assertTrue(AppUtil.isFuture(String.valueOf(now / 1000 + 3600)));
            assertTrue(AppUtil.isDatePassed(String.valueOf(now - 3_600_000)));
            // an unreadable date: a recorded class counts as released, nothing else as past or future
            assertTrue(AppUtil.isDatePassedDifferentFormat("soon"));
            assertTrue(AppUtil.isDatePassedDifferentFormat(""));
            assertFalse(AppUtil.isDatePassed("soon"));
            assertFalse(AppUtil.isFuture("soon"));
        } finally {
            TimeZone.setDefault(phone);
        }
    }
}
