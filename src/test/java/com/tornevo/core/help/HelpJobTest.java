/*
 * Reaches help through the main screen's drawer and counts the requests already listed. It then
 * posts a new request through the form and goes back to the list. The count must grow by exactly
 * one and the new query's text must appear. texts gathers the visible text of the list's view tree
 * for that last check.
 */
package com.tornevo.core.help;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.R;
import com.tornevo.core.TestApp;
import com.tornevo.core.activity.MainActivity;
import com.tornevo.core.activity.MyHelpActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/** Help: a request posted from the help form is then listed among the user's requests. */
@RunWith(RobolectricTestRunner.class)
public class HelpJobTest {

    @Test
    public void aPostedHelpRequestIsListed() throws Exception {
        TestApp.start();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().visible().get();
        ((DrawerLayout) ((ViewGroup) main.findViewById(android.R.id.content)).getChildAt(0)).openDrawer(GravityCompat.START, false);
        main.findViewById(R.id.help_layout).performClick();
        // Under Robolectric the click only records the intent it starts; the help screen is then
        // built from that intent.
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(MyHelpActivity.class.getName(), intent.getComponent().getClassName());

        MyHelpActivity activity = Robolectric.buildActivity(MyHelpActivity.class, intent).setup().visible().get();
        RecyclerView list = activity.findViewById(R.id.myHelpRecycler);
        // The adapter is set once the request list has loaded, so the starting count is read only
        // after that.
        assertTrue(TestApp.idleUntil(() -> list.getAdapter() != null));
        int before = list.getAdapter().getItemCount();

        activity.findViewById(R.id.myHelpFAB).performClick();
        // The form with its submit button appears after the floating button is pressed, so its
        // fields are looked up only once it exists.
        TestApp.idleUntil(() -> activity.findViewById(R.id.submit_issue) != null);
        ((EditText) activity.findViewById(R.id.name)).setText("Asha Verma");
        ((EditText) activity.findViewById(R.id.email)).setText("asha@example.com");
        ((EditText) activity.findViewById(R.id.phone)).setText("9876543210");
        ((EditText) activity.findViewById(R.id.problem)).setText("The video of class 3 does not play");
        ((Spinner) activity.findViewById(R.id.issue_spinner)).setSelection(1);
        activity.findViewById(R.id.submit_issue).performClick();
        assertTrue(TestApp.idleUntil(() -> "Submitted successfully".equals(ShadowToast.getTextOfLatestToast())));
        // A successful submit clears the problem field.
        assertEquals("", ((EditText) activity.findViewById(R.id.problem)).getText().toString());

        // Going back returns from the form to the list, which must reload to include the new
        // request.
        activity.getOnBackPressedDispatcher().onBackPressed();
        assertTrue(TestApp.idleUntil(() -> list.getAdapter().getItemCount() == before + 1));
        // The row shows the problem prefixed with "Query : ".
        assertTrue(TestApp.idleUntil(() -> texts(list).contains("Query : The video of class 3 does not play")));
    }

    /**
     * Walks the view tree depth first, collecting the non-empty text of each shown TextView; a
     * hidden view and everything under it is skipped, and a null view gives an empty list.
     */
    static List<String> texts(View v) {
        List<String> out = new ArrayList<>();
        if (v == null || !v.isShown()) return out;
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) out.add(((TextView) v).getText().toString());
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) out.addAll(texts(((ViewGroup) v).getChildAt(i)));
        return out;
    }
}
