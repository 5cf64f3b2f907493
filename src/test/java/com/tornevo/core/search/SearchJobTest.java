package com.tornevo.core.search;

import static com.tornevo.core.ScreenText.await;
import static com.tornevo.core.ScreenText.find;
import static com.tornevo.core.ScreenText.follow;
import static com.tornevo.core.ScreenText.tap;
import static org.junit.Assert.assertNull;

import android.widget.EditText;

import com.tornevo.core.R;
import com.tornevo.core.TestApp;
import com.tornevo.core.activity.CourseDetailActivity;
import com.tornevo.core.activity.SearchActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Search: a query lists the server's matching courses and test series; a course opens its detail. */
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
        tap(await(search, "SSC CGL Complete Batch"));
        await(follow(search, CourseDetailActivity.class), "SSC CGL Complete Batch");

        ((EditText) search.findViewById(R.id.search_text)).setText("astronomy");
        search.findViewById(R.id.search_button).performClick();
        await(search, "Nothing found");
        assertNull(find(search, "SSC CGL Complete Batch"));
    }
}
