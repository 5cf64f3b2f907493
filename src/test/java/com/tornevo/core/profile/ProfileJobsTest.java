/*
 * Drives the account and settings screens reached from MainActivity's navigation drawer.
 * fromDrawer starts the app, builds the activity and calls open. open opens the drawer without
 * animation, clicks an entry and polls until a fragment sits in setting_fragment_container. Each
 * test then waits for the user's name to load before reading or editing fields. Saves are
 * confirmed through LoginManager's stored name or through the server's user records, and refusals
 * through the latest toast. The class-wide qualifier gives every test a 360 by 1600 dp screen.
 */
package com.tornevo.core.profile;

import static com.tornevo.core.ScreenText.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.tornevo.core.R;
import com.tornevo.core.TestApp;
import com.tornevo.core.activity.MainActivity;
import com.tornevo.core.fragment.SecurityFragment;
import com.tornevo.core.server.ApiServer;
import com.tornevo.core.utils.LoginManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;

/** The signed-in user's account and settings, opened from the drawer. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1600dp")
public class ProfileJobsTest {

    /**
     * Returns the activity with the entry's screen attached, though that screen's data may still
     * be loading.
     */
    private static MainActivity fromDrawer(int entry) throws Exception {
        TestApp.start();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().visible().get();
        open(main, entry);
        return main;
    }

    private static void open(MainActivity main, int entry) throws InterruptedException {
        ((DrawerLayout) ((ViewGroup) main.findViewById(android.R.id.content)).getChildAt(0)).openDrawer(GravityCompat.START, false);
        main.findViewById(entry).performClick();
        // The wait's result is not checked. If no fragment ever appears, the caller fails at its
        // own lookups.
        TestApp.idleUntil(() -> main.getSupportFragmentManager().findFragmentById(R.id.setting_fragment_container) != null);
    }

    /** Whether the shown name field has come to hold the name. */
    private static boolean showsName(MainActivity main, String name) throws InterruptedException {
        // Compares the whole field text for equality. Returns false once idleUntil gives up, so
        // callers wrap the call in assertTrue.
        return TestApp.idleUntil(() -> name.equals(((TextView) main.findViewById(R.id.general_name)).getText().toString()));
    }

    @Test
    public void accountShowsTheUsersDetailsFromTheServer() throws Exception {
        MainActivity main = fromDrawer(R.id.account_layout);
        assertTrue(showsName(main, "Asha Verma"));
        // ScreenText.await is called here only for its wait, and its returned value is not used.
        await(main, "asha@example.com");
        await(main, "9876543210");
        await(main, "asha");
    }

    @Test
    public void aNameChangedInTheSettingsIsReadBack() throws Exception {
        MainActivity main = fromDrawer(R.id.settings_layout);
        assertTrue(showsName(main, "Asha Verma"));
        TextView name = main.findViewById(R.id.general_name);
        // onCheckIsTextEditor is true only for an editable view, so this catches a read-only name
        // field.
        assertTrue("the user can edit the name", name.onCheckIsTextEditor());
        name.setText("Asha Verma Rao");
        main.findViewById(R.id.general_save).performClick();
        // The save is confirmed through LoginManager's stored name and not the screen, because the
        // field already shows the typed text.
        assertTrue(TestApp.idleUntil(() -> "Asha Verma Rao".equals(LoginManager.getInstance().getName())));

        open(main, R.id.account_layout);
        // The identity check proves that open replaced the settings fragment, so the name shown
        // here was loaded again into a new view.
        assertTrue(main.findViewById(R.id.general_name) != name && showsName(main, "Asha Verma Rao"));
        // saved on the account screen, the name closes its wait dialog once the server has it
        ((TextView) main.findViewById(R.id.general_name)).setText("Asha Rao");
        main.findViewById(R.id.general_save).performClick();
        assertTrue(TestApp.idleUntil(() -> "Asha Rao".equals(LoginManager.getInstance().getName())));
        // After the save, the latest dialog must already be dismissed.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    /** A new photo is stored on the server and stays there when the name and number change later. */
    @Test
    public void aNewPhotoSurvivesAnUpdateOfTheNumber() throws Exception {
        ApiServer server = TestApp.start();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().visible().get();
        open(main, R.id.account_layout);
        assertTrue(showsName(main, "Asha Verma"));
        // Three bytes are enough content for the upload, and the temp file is passed as a file
        // URI.
        File picture = File.createTempFile("photo", ".png");
        Files.write(picture.toPath(), new byte[]{1, 2, 3});
        // The picker is skipped: the result is delivered straight to the fragment in the
        // container, carrying the file's URI.
        main.getSupportFragmentManager().findFragmentById(R.id.setting_fragment_container)
                .onActivityResult(2271, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        // stored on the server, and the app has had its answer
        assertTrue(TestApp.idleUntil(() -> server.records("user").contains("profile/1/") && ShadowToast.getTextOfLatestToast() != null));

        // Opens the edit form, whose submit button is polled for because it is not there until the
        // form is shown.
        main.findViewById(R.id.update_profile).performClick();
        // The wait's result is not checked; the submit lookup below would fail if the form never
        // came.
        TestApp.idleUntil(() -> main.findViewById(R.id.submit) != null);
        ((EditText) main.findViewById(R.id.general_mobile_no)).setText("9876543211");
        main.findViewById(R.id.submit).performClick();
        assertTrue(TestApp.idleUntil(() -> server.records("user").contains("9876543211")));
        // (?s) lets .* cross line breaks, and [^}]* keeps the phone and the profile path inside
        // one JSON object. So the photo path must still be in the same record that holds the new
        // number.
        assertTrue(server.records("user").matches("(?s).*\"phone\":\"9876543211\"[^}]*profile/1/.*"));
    }

    @Test
    public void aPasswordChangeWithAWrongCurrentPasswordIsRefused() throws Exception {
        MainActivity main = fromDrawer(R.id.settings_layout);
        await(main, "asha@example.com");
        main.findViewById(R.id.updatePassword).performClick();
        // The wait's result is not checked; the field lookups that follow would fail if the
        // security screen never came.
        TestApp.idleUntil(() -> main.findViewById(R.id.security_change_btn) != null);
        ((EditText) main.findViewById(R.id.security_current_password)).setText("not-my-password");
        ((EditText) main.findViewById(R.id.security_new_password)).setText("secret123");
        ((EditText) main.findViewById(R.id.security_confirm_password)).setText("secret123");
        main.findViewById(R.id.security_change_btn).performClick();
        assertTrue(TestApp.idleUntil(() -> ShadowToast.getTextOfLatestToast() != null));
        // The refusal is read from the toast text and compared with the password_not_changed
        // string.
        assertEquals(main.getString(R.string.password_not_changed), ShadowToast.getTextOfLatestToast());
        // After the refusal the container must still hold the security screen.
        assertTrue(main.getSupportFragmentManager().findFragmentById(R.id.setting_fragment_container) instanceof SecurityFragment);
    }
}
