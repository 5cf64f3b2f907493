/*
 * Buys a product picked from the store list. The test sets a quantity, fills the checkout form,
 * and checks that checkout ends in the payment-failed toast. It then checks that the server
 * records no purchase with item type "4" for user 1. A second test opens a product by id alone and
 * checks that a five-digit pin code is rejected before any payment. Both wait for each screen's
 * views to load before reading or filling them.
 */
package com.tornevo.core.store;

import static com.tornevo.core.ScreenText.await;
import static com.tornevo.core.ScreenText.follow;
import static com.tornevo.core.ScreenText.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.tornevo.core.R;
import com.tornevo.core.TestApp;
import com.tornevo.core.activity.HomeStoreActivity;
import com.tornevo.core.activity.StoreActivity;
import com.tornevo.core.server.ApiServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1600dp")
public class StoreJobTest {

    @Test
    public void productChosenFromTheStoreIsCheckedOutButStaysUnpaid() throws Exception {
        ApiServer server = TestApp.start();
        HomeStoreActivity store = Robolectric.buildActivity(HomeStoreActivity.class).setup().visible().get();
        assertNotNull(await(store, "Exam Kit Notebook Set"));
        tap(await(store, "SSC CGL Maths Book"));

        StoreActivity product = follow(store, StoreActivity.class);
        assertNotNull(await(product, "Chapter-wise theory and 2,000 solved questions."));
        String rs = product.getString(R.string.rs);
        // The price shows as the rs string, a space and the amount.
        assertEquals(rs + " 400", ((TextView) product.findViewById(R.id.productPrice)).getText().toString());
        ((Spinner) product.findViewById(R.id.productQuantity)).setSelection(1);
        // The total is recomputed after the quantity changes, so the test waits for the expected
        // 900 before asserting it.
        TestApp.idleUntil(() -> ((TextView) product.findViewById(R.id.productTotal)).getText().toString().equals(rs + " 900"));
        assertEquals(rs + " 900", ((TextView) product.findViewById(R.id.productTotal)).getText().toString());
        // Buy reveals the checkout form, whose name field is already filled from the signed-in
        // user.
        product.findViewById(R.id.buyBtn).performClick();

        TestApp.idleUntil(() -> product.findViewById(R.id.checkOutBtn) != null);
        assertEquals("Asha Verma", ((EditText) product.findViewById(R.id.userName)).getText().toString());
        ((EditText) product.findViewById(R.id.userAddress)).setText("12 MG Road");
        ((EditText) product.findViewById(R.id.userCity)).setText("Pune");
        ((EditText) product.findViewById(R.id.userPinCode)).setText("411001");
        ((Spinner) product.findViewById(R.id.userState)).setSelection(3);
        product.findViewById(R.id.checkOutBtn).performClick();

        // Waits for any toast, then requires the payment-failed one.
        TestApp.idleUntil(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals(product.getString(R.string.payment_failed), ShadowToast.getTextOfLatestToast());
        // Reads the user's purchases straight from the server; no entry may carry itemtypeid "4",
        // so the failed payment recorded no purchase.
        try (InputStream in = new URL(server.baseUrl() + "get/get_all_purchases?userid=1").openStream()) {
            assertFalse(new String(in.readAllBytes(), StandardCharsets.UTF_8).contains("\"itemtypeid\":\"4\""));
        }
    }
    /** A product linked by its id is fetched first; a pin code that is not six digits stops the checkout. */
    @Test
    public void checkoutWithAWrongPinCodeStartsNoPayment() throws Exception {
        TestApp.start();
        // The product is named only by id "3", so the screen must fetch it before its title can
        // appear.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), StoreActivity.class).putExtra("id", "3");
        StoreActivity product = Robolectric.buildActivity(StoreActivity.class, intent).setup().visible().get();
        assertNotNull(await(product, "CTET Practice Workbook"));
        product.findViewById(R.id.buyBtn).performClick();

        TestApp.idleUntil(() -> product.findViewById(R.id.checkOutBtn) != null);
        ((EditText) product.findViewById(R.id.userAddress)).setText("4 Park Street");
        ((EditText) product.findViewById(R.id.userCity)).setText("Kolkata");
        ((EditText) product.findViewById(R.id.userPinCode)).setText("70001");
        ((Spinner) product.findViewById(R.id.userState)).setSelection(3);
        product.findViewById(R.id.checkOutBtn).performClick();
        // Checked straight after the click without idling, so the rejection must happen at once,
        // before any request.
        assertEquals(product.getString(R.string.invalid_pin_code), ShadowToast.getTextOfLatestToast());
    }
}
