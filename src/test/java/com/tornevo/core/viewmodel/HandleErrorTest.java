package com.tornevo.core.viewmodel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.widget.EditText;
import android.widget.Spinner;

import androidx.lifecycle.ViewModelProvider;

import com.tornevo.core.R;
import com.tornevo.core.TestApp;
import com.tornevo.core.activity.CourseActivity;
import com.tornevo.core.activity.MainActivity;
import com.tornevo.core.activity.MyHelpActivity;
import com.tornevo.core.utils.LoginManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** CustomViewModel.handleError, as the screens of the jobs receive it. */
@RunWith(RobolectricTestRunner.class)
public class HandleErrorTest {

    /** Without a network the course list and the help screens say so; the help form keeps what was typed. */
    @Test
    public void withoutNetworkTheScreensShowTheNoInternetMessage() throws Exception {
        TestApp.start();
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setActiveNetworkInfo(null);
        String noInternet = RuntimeEnvironment.getApplication().getString(R.string.no_internet_connection);

        CourseActivity courses = Robolectric.buildActivity(CourseActivity.class).setup().visible().get();
        assertTrue(TestApp.idleUntil(() -> courses.findViewById(R.id.no_network_layout).isShown()));

        MyHelpActivity activity = Robolectric.buildActivity(MyHelpActivity.class).setup().visible().get();
        assertTrue(TestApp.idleUntil(() -> noInternet.equals(ShadowToast.getTextOfLatestToast())));

        ShadowToast.reset();
        activity.findViewById(R.id.myHelpFAB).performClick();
        TestApp.idleUntil(() -> activity.findViewById(R.id.submit_issue) != null);
        ((EditText) activity.findViewById(R.id.name)).setText("Asha Verma");
        ((EditText) activity.findViewById(R.id.email)).setText("asha@example.com");
        ((EditText) activity.findViewById(R.id.phone)).setText("9876543210");
        ((EditText) activity.findViewById(R.id.problem)).setText("Offline question");
        ((Spinner) activity.findViewById(R.id.issue_spinner)).setSelection(1);
        activity.findViewById(R.id.submit_issue).performClick();
        assertTrue(TestApp.idleUntil(() -> noInternet.equals(ShadowToast.getTextOfLatestToast())));
        assertEquals("Offline question", ((EditText) activity.findViewById(R.id.problem)).getText().toString());
    }

    /** A server error or another failed answer shows its message; 401 ends the session. */
    @Test
    public void failedAnswersShowTheirMessageAnd401EndsTheSession() throws Exception {
        TestApp.start();
        MyHelpActivity activity = Robolectric.buildActivity(MyHelpActivity.class).setup().visible().get();
        HelpViewModel viewModel = new ViewModelProvider(activity).get(HelpViewModel.class);

        viewModel.handleError(activity, 500);
        assertEquals(activity.getString(R.string.server_not_responding), ShadowToast.getTextOfLatestToast());
        viewModel.handleError(activity, 404);
        assertEquals(activity.getString(R.string.no_response_from_server), ShadowToast.getTextOfLatestToast());

        viewModel.handleError(activity, 401);
        assertEquals("-2", LoginManager.getInstance().getUserId());
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue((next.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
        assertTrue(activity.isFinishing());
    }
}
