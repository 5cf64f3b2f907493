/*
 * Starts on the home slider's first slide and follows it to the special-class list. Both a
 * recorded and an upcoming class must be listed there. Pressing the recorded class's quiz button
 * must start the quiz attempt screen, carrying that quiz's title model. Screens are reached
 * through the ScreenText helpers, which await text, tap views and follow the activity a screen
 * starts.
 */
package com.tornevo.core.classes;

import static com.tornevo.core.ScreenText.await;
import static com.tornevo.core.ScreenText.follow;
import static com.tornevo.core.ScreenText.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.smarteist.autoimageslider.SliderView;
import com.tornevo.core.R;
import com.tornevo.core.TestApp;
import com.tornevo.core.activity.MainActivity;
import com.tornevo.core.activity.VideoQuizAttemptActivity;
import com.tornevo.core.model.QuizTitleModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The special classes, opened from the home slider's special-class slide (type 11). */
@RunWith(RobolectricTestRunner.class)
public class SpecialClassJobTest {

    @Test
    public void specialClassSlideShowsTheRecordedClassesAndTheQuizOfOne() throws Exception {
        TestApp.start();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().visible().get();
        SliderView slider = main.findViewById(R.id.slider);
        // the first slide is the one of type 11
        TestApp.idleUntil(() -> slider.getChildCount() > 0);
        tap(slider.getChildAt(0));

        View recorded = await(main, "Special class: Budget 2024 explained");
        assertNotNull(await(main, "Special class: exam calendar talk (upcoming)"));
        // Climbs from the matched text view to the RecyclerView's direct child, the whole row, so
        // that this row's own attemptQuiz button is found rather than another row's.
        View row = recorded;
        while (!(row.getParent() instanceof RecyclerView)) row = (View) row.getParent();
        tap(row.findViewById(R.id.attemptQuiz));
        VideoQuizAttemptActivity quiz = follow(main, VideoQuizAttemptActivity.class);
        // The quiz screen gets its quiz as the serializable "quizTitleModel" extra; checking the
        // title shows this row's quiz was passed, not just any quiz.
        assertEquals("Daily GK Quiz: 10 June", ((QuizTitleModel) quiz.getIntent().getSerializableExtra("quizTitleModel")).getTitle());
    }
}
