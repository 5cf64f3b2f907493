/*
 * Drives the search screen and the eligibility calculator against the seeded courses and test
 * series. The search test checks that matches appear and non-matches are absent, and that a course
 * opens its detail screen. It also checks that a query with no match shows "Nothing found" and
 * clears the earlier results. The calculator test enters a birth date, a qualification and a
 * category, checks which items the result screen lists, and follows one item's prepare button to
 * its course screen.
 */
package com.tornevo.core.search;

import static com.tornevo.core.ScreenText.await;
import static com.tornevo.core.ScreenText.find;
import static com.tornevo.core.ScreenText.follow;
import static com.tornevo.core.ScreenText.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.tornevo.core.R;
import com.tornevo.core.TestApp;
import com.tornevo.core.activity.CourseDetailActivity;
import com.tornevo.core.activity.EligibilityCalculatorActivity;
import com.tornevo.core.activity.EligibilityCalculatorResultActivity;
import com.tornevo.core.activity.MainActivity;
import com.tornevo.core.activity.SearchActivity;
import com.tornevo.core.activity.SliderCourseActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;

/**
 * Search: a query lists the server's matching courses and test series; a course opens its detail.
 * The eligibility calculator lists those of the exams the user's details meet.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1600dp")
public class SearchJobTest {

    @Test
    public void aQueryListsTheMatchingCoursesAndTestSeries() throws Exception {
        TestApp.start();
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class).setup().visible().get();
        ((EditText) search.findViewById(R.id.search_text)).setText("cgl");
        search.findViewById(R.id.search_button).performClick();
        await(search, "SSC CGL Mock Test Series");
        assertNull(find(search, "Bank PO Foundation"));
        assertNull(find(search, "Bank PO Prelims Mocks"));
        // Tapping the course title opens its detail screen, which must show the same title.
        tap(await(search, "SSC CGL Complete Batch"));
        await(follow(search, CourseDetailActivity.class), "SSC CGL Complete Batch");

        ((EditText) search.findViewById(R.id.search_text)).setText("astronomy");
        search.findViewById(R.id.search_button).performClick();
        await(search, "Nothing found");
        assertNull(find(search, "SSC CGL Complete Batch"));
    }

    @Test
    public void theEligibilityCalculatorListsTheCoursesAndTestSeriesOfTheExamsTheDetailsMeet() throws Exception {
        TestApp.start();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().visible().get();
        ((DrawerLayout) ((ViewGroup) main.findViewById(android.R.id.content)).getChildAt(0)).openDrawer(GravityCompat.START, false);
        main.findViewById(R.id.eligibility_calculator_layout).performClick();
        EligibilityCalculatorActivity calculator = follow(main, EligibilityCalculatorActivity.class);
        // 31 today: within SSC's 18 to 32 and Teaching's 18 and over, past Banking's 30.
        ((EditText) calculator.findViewById(R.id.dob)).setText(LocalDate.now().minusYears(31).format(DateTimeFormatter.ofPattern("dd/MM/yyyy")));
        // The calculator goes step by step: fiNext after the date, then the qualification, tNext
        // after the category, then calculate.
        calculator.findViewById(R.id.fiNext).performClick();
        tap(await(calculator, "Graduate"));
        ((EditText) calculator.findViewById(R.id.autoComplete)).setText("General");
        calculator.findViewById(R.id.tNext).performClick();
        calculator.findViewById(R.id.calculate).performClick();

        EligibilityCalculatorResultActivity result = follow(calculator, EligibilityCalculatorResultActivity.class);
        // Each of these must appear on the result screen; the bank items, whose age limit is
        // passed, must not.
        for (String item : new String[]{"SSC CGL Complete Batch", "SSC CHSL Crash Course", "CTET Paper 1 Batch", "SSC CGL Mock Test Series", "SSC Descriptive Papers"}) {
            await(result, item);
        }
        assertNull(find(result, "Bank PO Foundation"));
        assertNull(find(result, "Bank PO Prelims Mocks"));
        ((View) await(result, "CTET Paper 1 Batch").getParent()).findViewById(R.id.prepareNow).performClick();
        // The prepare button of the row found here must pass the course id "5" as a string extra.
        assertEquals("5", follow(result, SliderCourseActivity.class).getIntent().getStringExtra("id"));
    }
}
