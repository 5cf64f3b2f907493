/*
 * Launches the main screen against the test app and checks its navigation drawer. The drawer must
 * start closed; once opened, its header must show the seeded account's name and email.
 */
package com.tornevo.core.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.tornevo.core.R;
import com.tornevo.core.TestApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void launcherShowsTheSignedInUserInItsDrawer() throws Exception {
        // TestApp.start must run before the activity is built, so the screen is created against
        // the app and server it sets up.
        TestApp.start();

        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().visible().get();
        // The drawer is taken as the first child of the content frame, so this cast holds only
        // while the layout's root view is a DrawerLayout.
        DrawerLayout drawer = (DrawerLayout) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        assertFalse(drawer.isDrawerOpen(GravityCompat.START));

        // Opening without animation (false) opens the drawer at once, so the checks below need no
        // idling.
        drawer.openDrawer(GravityCompat.START, false);
        assertTrue(drawer.isDrawerOpen(GravityCompat.START));
        assertTrue(activity.findViewById(R.id.nav_view).isShown());
        assertEquals("Asha Verma", ((TextView) activity.findViewById(R.id.usernametv)).getText().toString());
        assertEquals("asha@example.com", ((TextView) activity.findViewById(R.id.useremailtv)).getText().toString());
    }
}
