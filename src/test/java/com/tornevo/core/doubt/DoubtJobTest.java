/*
 * Drives the doubts screen end to end under Robolectric. One test posts a doubt, answers it from
 * its row and opens its answers list, after first recreating the activity to check that the
 * heading survives a configuration change. The other test posts six doubts, starts the image
 * picker from the first row, scrolls that row out of the list and then delivers the picker result.
 * Both tests wait on asynchronous work through TestApp.idleUntil, whose boolean result is
 * asserted. Screen text is read through texts, which walks the view tree recursively and collects
 * visible, non-empty TextView text.
 */
package com.tornevo.core.doubt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.R;
import com.tornevo.core.TestApp;
import com.tornevo.core.activity.DoubtActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.ByteArrayInputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** Doubts: one asked on the doubts screen is listed, answered there, and the answer is listed with it. */
@RunWith(RobolectricTestRunner.class)
public class DoubtJobTest {

    @Test
    public void anAskedDoubtIsListedAndAnswered() throws Exception {
        TestApp.start();
        ActivityController<DoubtActivity> screen = Robolectric.buildActivity(DoubtActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), DoubtActivity.class).putExtra("isMyDoubt", true)).setup().visible();
        // turned before a doubt is asked, once its answers have come, the screen still holds the user's own doubts
        TestApp.settle(Duration.ofMillis(1500));
        // recreate() destroys and rebuilds the activity the way a rotation does, so every later
        // lookup must use the returned instance and not the one built above.
        DoubtActivity activity = screen.recreate().get();
        // The heading must read the my_doubts string, which matches the isMyDoubt extra set to
        // true in the intent.
        assertEquals(activity.getString(R.string.my_doubts), ((TextView) activity.findViewById(R.id.doubts_heading)).getText().toString());
        // Taken after the recreate, because a list fetched earlier would belong to the destroyed
        // view tree.
        RecyclerView list = activity.findViewById(R.id.doubt_recycler);

        ((EditText) activity.findViewById(R.id.ask_question)).setText("Why is 0! equal to 1?");
        activity.findViewById(R.id.post_doubt).performClick();
        // The new doubt is expected at the top, because row 0 is read right after this wait.
        assertTrue(TestApp.idleUntil(() -> texts(list).contains("Why is 0! equal to 1?")));
        View row = list.getChildAt(0);
        assertEquals("Why is 0! equal to 1?", ((TextView) row.findViewById(R.id.doubt_text)).getText().toString());
        assertEquals("Asha Verma", ((TextView) row.findViewById(R.id.username)).getText().toString());
        // Posting must clear the question field.
        assertEquals("", ((EditText) activity.findViewById(R.id.ask_question)).getText().toString());

        ((EditText) row.findViewById(R.id.your_answer)).setText("There is one way to arrange nothing.");
        row.findViewById(R.id.submit).performClick();
        // getChildAt(0) is fetched again on each poll, because the row may be rebound once the
        // answer arrives.
        assertTrue(TestApp.idleUntil(() -> texts(list.getChildAt(0)).contains("There is one way to arrange nothing.")));

        list.getChildAt(0).findViewById(R.id.seeAllAnswer).performClick();
        assertTrue(TestApp.idleUntil(() -> {
            // answer_recycler is looked up on every poll and may be null until that view is
            // inflated. The null check keeps the condition false instead of throwing.
            RecyclerView answers = activity.findViewById(R.id.answer_recycler);
            return answers != null && texts(answers).contains("There is one way to arrange nothing.");
        }));
    }

    /** A picture picked for a doubt's answer while that doubt has been scrolled away is kept for it. */
    @Test
    public void aPictureReturnsForADoubtScrolledAway() throws Exception {
        TestApp.start();
        DoubtActivity activity = Robolectric.buildActivity(DoubtActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), DoubtActivity.class).putExtra("isMyDoubt", true)).setup().visible().get();
        RecyclerView list = activity.findViewById(R.id.doubt_recycler);
        // Each post is awaited by adapter count before the next one, so the counts 1 to 6 confirm
        // that every doubt landed. Six rows are enough for scrolling to position 5 to take row 0
        // off screen.
        for (int i = 1; i <= 6; i++) {
            ((EditText) activity.findViewById(R.id.ask_question)).setText("Doubt " + i);
            activity.findViewById(R.id.post_doubt).performClick();
            // Copied into an effectively final local so the lambda can capture the loop value.
            int posted = i;
            assertTrue(TestApp.idleUntil(() -> list.getAdapter().getItemCount() == posted));
        }
        list.getChildAt(0).findViewById(R.id.attach_image_button).performClick();
        // The intent started by the attach button is kept so the result can be delivered against
        // it later.
        Intent picker = shadowOf(activity).getNextStartedActivity();
        list.scrollToPosition(5);
        // A null holder for position 0 means the first doubt's row is no longer bound, so the
        // result arrives with no view for that doubt.
        assertTrue(TestApp.idleUntil(() -> list.findViewHolderForAdapterPosition(0) == null));
        Uri picture = Uri.parse("content://media/external/images/media/7");
        // The content resolver is given 16 zero bytes for this URI so that the screen can open a
        // stream for the picked picture.
        shadowOf(activity.getContentResolver()).registerInputStream(picture, new ByteArrayInputStream(new byte[16]));
        shadowOf(activity).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(picture));
        assertTrue(activity.findViewById(R.id.uploaded_image).isShown());
    }

    /**
     * Walks the tree depth-first. A null or hidden view adds nothing, and neither does anything
     * beneath it. A TextView with empty text is skipped. EditText is a TextView, so typed field
     * contents are collected too. For example, a row showing a question and then a name yields
     * [question, name].
     */
    static List<String> texts(View v) {
        List<String> out = new ArrayList<>();
        if (v == null || !v.isShown()) return out;
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) out.add(((TextView) v).getText().toString());
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) out.addAll(texts(((ViewGroup) v).getChildAt(i)));
        return out;
    }
}
