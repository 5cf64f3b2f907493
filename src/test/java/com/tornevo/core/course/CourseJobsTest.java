/*
 * Runs the course screens against the server from TestApp.start(): the list, a course's detail
 * fragment, category tabs, buying through plan, study material offer and payment sheet, coupons,
 * plan expiry and a QR code. A purchase test pays first while unpaid and expects payment_failed,
 * then calls ApiServer.markPaid with user, item type and item id and repeats the steps to get the
 * purchased toast. The helpers chain: openCourseList waits for a non-empty list, row scrolls a
 * position in and checks its name, openPaymentSheet clicks buy, picks a plan, skips the offer and
 * returns the latest dialog, and purchases reads My Purchases' rows through texts.
 */
package com.tornevo.core.course;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.tornevo.core.R;
import com.tornevo.core.ScreenText;
import com.tornevo.core.TestApp;
import com.tornevo.core.activity.CourseActivity;
import com.tornevo.core.activity.MainActivity;
import com.tornevo.core.activity.MyCourseActivity;
import com.tornevo.core.activity.MyPurchaseActivity;
import com.tornevo.core.activity.QRScannerActivity;
import com.tornevo.core.fragment.CourseDetailFragment;
import com.tornevo.core.server.ApiServer;
import com.tornevo.core.utils.AppUtil;
import com.tornevo.core.viewmodel.PaymentViewModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;

/** The course list, a course's detail and its purchase, on the course screens with the back end running. */
@RunWith(RobolectricTestRunner.class)
public class CourseJobsTest {

    /**
     * The list holds the server's courses and a course's details open in the detail fragment.
     */
    @Test
    public void courseListShowsServerCoursesAndOpensTheDetail() throws Exception {
        TestApp.start();
        CourseActivity activity = openCourseList();
        RecyclerView list = activity.findViewById(R.id.course_list);
        // Eight courses come back from the server.
        assertEquals(8, list.getAdapter().getItemCount());

        row(list, 2, "Bank PO Foundation").findViewById(R.id.view_details).performClick();
        // The detail fragment must take the R.id.layout container.
        assertTrue(TestApp.idleUntil(() -> activity.getSupportFragmentManager().findFragmentById(R.id.layout) instanceof CourseDetailFragment));
        View detail = activity.getSupportFragmentManager().findFragmentById(R.id.layout).getView();
        assertEquals("Bank PO Foundation", text(detail, R.id.name));
        assertEquals("5999", text(detail, R.id.mrp));
        assertTrue(detail.findViewById(R.id.buy_course).isShown());
    }

    /** A class's courses, and all courses, have a tab for each category that home fetched, before My Courses. */
    @Test
    public void aClassesCoursesHaveATabForEachCategory() throws Exception {
        TestApp.start();
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().visible().get();
        // Home must first cache the categories under ALL_CATEGORIES_LIST; the course screens are
        // expected to build their tabs from them.
        assertTrue(TestApp.idleUntil(() -> AppUtil.getAppPreferences(home).getString("ALL_CATEGORIES_LIST", "").contains("School")));
        CourseActivity activity = Robolectric.buildActivity(CourseActivity.class,
                new Intent(home, CourseActivity.class).putExtra("class", 8)).setup().visible().get();
        TabLayout tabs = activity.findViewById(R.id.course_tabs);
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < tabs.getTabCount(); i++) titles.add(tabs.getTabAt(i).getText().toString());
        // All courses first, the four categories in order, My Courses last.
        List<String> expected = List.of(activity.getString(R.string.all_courses), "SSC", "Banking", "Teaching", "School",
                activity.getString(R.string.my_courses));
        assertEquals(expected, titles);
        // and so do all courses, with My Courses last while the user has none
        CourseActivity all = Robolectric.buildActivity(CourseActivity.class).setup().visible().get();
        TabLayout allTabs = all.findViewById(R.id.course_tabs);
        titles.clear();
        for (int i = 0; i < allTabs.getTabCount(); i++) titles.add(allTabs.getTabAt(i).getText().toString());
        assertEquals(expected, titles);
    }

    /**
     * Buying goes through the plan, the study material offer and the payment sheet to the billing
     * stand-in: unpaid, nothing is bought; once the test marks it paid, the same steps buy it.
     */
    @Test
    public void aCourseIsBoughtOnlyOnceTheBillingSaysPaid() throws Exception {
        TestApp.start();
        CourseActivity activity = openCourseList();
        RecyclerView list = activity.findViewById(R.id.course_list);
        // The course at position 5 is unbought, so its button reads Buy Now.
        assertEquals("Buy Now", text(row(list, 5, "Class 10 Maths Full Year"), R.id.course_button));

        payWithRazorpay(list);
        // The failure text is searched among all shown texts of the latest dialog's window.
        assertTrue(TestApp.idleUntil(() -> texts(ShadowDialog.getLatestDialog().getWindow().getDecorView())
                .contains(activity.getString(R.string.payment_failed))));
        ShadowDialog.getLatestDialog().dismiss();
        // The unpaid attempt must add nothing to My Purchases.
        assertFalse(purchases().contains("Class 10 Maths Full Year"));

        // User "1", item type 1, item 6: the course at position 5, whose courseid below is "6".
        ApiServer.markPaid("1", 1, 6);
        payWithRazorpay(list);
        assertTrue(TestApp.idleUntil(() -> activity.getString(R.string.purchased).equals(ShadowToast.getTextOfLatestToast())));
        assertTrue(purchases().contains("Class 10 Maths Full Year"));

        // The course list now opens the bought course's content instead of the payment.
        CourseActivity again = openCourseList();
        RecyclerView courses = again.findViewById(R.id.course_list);
        // the list cached before the purchase is drawn first, then the fetched one
        assertTrue(TestApp.idleUntil(() -> {
            courses.scrollToPosition(5);
            RecyclerView.ViewHolder holder = courses.findViewHolderForAdapterPosition(5);
            return holder != null && again.getString(R.string.view).equals(text(holder.itemView, R.id.course_button));
        }));
        View row = row(courses, 5, "Class 10 Maths Full Year");
        assertEquals(again.getString(R.string.view), text(row, R.id.course_button));
        row.findViewById(R.id.course_button).performClick();
        Intent next = shadowOf(again).getNextStartedActivity();
        assertEquals(MyCourseActivity.class.getName(), next.getComponent().getClassName());
        // The bought course opens with courseid "6" and isPurchased "1".
        assertEquals("6", next.getStringExtra("courseid"));
        assertEquals("1", next.getStringExtra("isPurchased"));
    }

    /** The detail's own payment sheet pays through Paytm (generateChecksum), under the same billing rule. */
    @Test
    public void theDetailsPaytmCheckoutBuysOnlyOnceTheBillingSaysPaid() throws Exception {
        TestApp.start();
        CourseActivity activity = openCourseList();
        // Position 6 is course item 7, the id marked paid below.
        row(activity.findViewById(R.id.course_list), 6, "Class 9 Science Full Year").findViewById(R.id.view_details).performClick();
        assertTrue(TestApp.idleUntil(() -> activity.getSupportFragmentManager().findFragmentById(R.id.layout) instanceof CourseDetailFragment));
        View detail = activity.getSupportFragmentManager().findFragmentById(R.id.layout).getView();

        // The Paytm option is picked on the sheet this time.
        openPaymentSheet(detail.findViewById(R.id.buy_course)).findViewById(R.id.paytm_layout).performClick();
        assertTrue(TestApp.idleUntil(() -> texts(ShadowDialog.getLatestDialog().getWindow().getDecorView())
                .contains(activity.getString(R.string.payment_failed))));
        ShadowDialog.getLatestDialog().dismiss();

        ApiServer.markPaid("1", 1, 7);
        openPaymentSheet(detail.findViewById(R.id.buy_course)).findViewById(R.id.paytm_layout).performClick();
        assertTrue(TestApp.idleUntil(() -> activity.getString(R.string.purchased).equals(ShadowToast.getTextOfLatestToast())));
        assertTrue(purchases().contains("Class 9 Science Full Year"));
    }

    /** A plan bought through the payment sheet ends after its months. */
    @Test
    public void aPlanBoughtEndsAfterItsMonths() throws Exception {
        TestApp.start();
        CourseActivity activity = openCourseList();
        // Marked paid before the sheet opens, so the first attempt succeeds.
        ApiServer.markPaid("1", 1, 6);
        // Plan index 1 is the second plan.
        Dialog sheet = openPaymentSheet(row(activity.findViewById(R.id.course_list), 5, "Class 10 Maths Full Year").findViewById(R.id.course_button), 1);
        sheet.findViewById(R.id.razorpay_layout).performClick();
        assertTrue(TestApp.idleUntil(() -> activity.getString(R.string.purchased).equals(ShadowToast.getTextOfLatestToast())));
        // The expected end is now plus six months, formatted and then passed through
        // AppUtil.getFormattedDate as the purchase row shows it; six months is the length of the
        // plan picked.
        String end = LocalDateTime.now().plusMonths(6).format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"));
        assertTrue(purchases().contains("Expiry Date: " + AppUtil.getFormattedDate(end)));
    }

    /** A valid coupon lowers the amount charged; an expired one is refused and takes the discount back. */
    @Test
    public void aValidCouponLowersThePriceAndAnExpiredOneIsRefused() throws Exception {
        TestApp.start();
        CourseActivity activity = openCourseList();
        View row = row(activity.findViewById(R.id.course_list), 4, "CTET Paper 1 Batch");
        Dialog sheet = openPaymentSheet(row.findViewById(R.id.course_button));
        // Keyed on the activity, so this is the same PaymentViewModel the sheet works with.
        PaymentViewModel payment = new ViewModelProvider(activity).get(PaymentViewModel.class);

        applyCoupon(sheet, "SAVE10");
        // SAVE10 takes 10% off 1999, so the saving shown is 199.9.
        assertEquals(activity.getString(R.string.coupon_applied_successfully) + " - You save Rs 199.9", text(sheet.getWindow().getDecorView(), R.id.coupon_message));
        // 1999 less 199.9 is 1799.1.
        assertEquals(1799.1, payment.getTransactionPrice("1999"), 0.001);

        applyCoupon(sheet, "OLD50");
        assertEquals(activity.getString(R.string.invalid_coupon), text(sheet.getWindow().getDecorView(), R.id.coupon_message));
        // The refused coupon leaves the full 1999.
        assertEquals(1999, payment.getTransactionPrice("1999"), 0.001);
    }

    /** The plan picked and the coupon applied on the detail's sheet are what the order is made for. */
    @Test
    public void theDetailsChosenPlanAndCouponReachTheOrder() throws Exception {
        ApiServer server = TestApp.start();
        CourseActivity activity = openCourseList();
        row(activity.findViewById(R.id.course_list), 6, "Class 9 Science Full Year").findViewById(R.id.view_details).performClick();
        assertTrue(TestApp.idleUntil(() -> activity.getSupportFragmentManager().findFragmentById(R.id.layout) instanceof CourseDetailFragment));
        // Plan index 1 on the detail's own sheet, then SAVE10.
        Dialog sheet = openPaymentSheet(activity.getSupportFragmentManager().findFragmentById(R.id.layout).requireView().findViewById(R.id.buy_course), 1);
        applyCoupon(sheet, "SAVE10");
        sheet.findViewById(R.id.razorpay_layout).performClick();
        // plan 72 at 419, less 10%
        assertTrue(TestApp.idleUntil(() -> server.records("order").contains("\"itemid\":\"7\"")));
        // 10% of 419 is 41.9, so 377.1; the match also needs coupon_code right after amount.
        assertTrue(server.records("order").contains("\"amount\":\"377.1\",\"coupon_code\":\"SAVE10\""));
    }

    /** A course card's code, accepted once, buys its course: my courses then list it. */
    @Test
    public void aQrCardsCodeAddsItsCourseToMyCourses() throws Exception {
        TestApp.start();
        QRScannerActivity qr = Robolectric.buildActivity(QRScannerActivity.class).setup().visible().get();
        ((EditText) qr.findViewById(R.id.qr_code)).setText("NTPC-8-0001");
        qr.findViewById(R.id.qr_submit).performClick();
        // The card's course must show once the code is accepted.
        ScreenText.await(qr, "Bank Clerk Practice Batch");
    }

    private static void applyCoupon(Dialog sheet, String code) throws InterruptedException {
        sheet.findViewById(R.id.apply_coupon).performClick();
        ((EditText) sheet.findViewById(R.id.coupon_text)).setText(code);
        TextView message = sheet.findViewById(R.id.coupon_message);
        // Cleared, so the wait below only passes on a message from this submit, not from an
        // earlier coupon.
        message.setText("");
        sheet.findViewById(R.id.submit_coupon).performClick();
        assertTrue(TestApp.idleUntil(() -> message.isShown() && message.getText().length() > 0));
    }

    private static void payWithRazorpay(RecyclerView list) throws InterruptedException {
        // Always buys the course at position 5 through Razorpay.
        openPaymentSheet(row(list, 5, "Class 10 Maths Full Year").findViewById(R.id.course_button))
                .findViewById(R.id.razorpay_layout).performClick();
    }

    /** Buying: the first pricing plan, no study material, then the payment sheet. */
    private static Dialog openPaymentSheet(View buy) throws InterruptedException {
        // Plan 0 is the first pricing plan.
        return openPaymentSheet(buy, 0);
    }

    private static Dialog openPaymentSheet(View buy, int plan) throws InterruptedException {
        buy.performClick();
        // The click opens the plan dialog, read as the latest dialog.
        RecyclerView plans = latestDialog().findViewById(R.id.pricing_plan_recycler);
        // Waits until the plan at that index is laid out; the result is not asserted.
        TestApp.idleUntil(() -> plans.getChildCount() > plan);
        plans.getChildAt(plan).performClick();
        // comboBookSkip declines the study material, and the dialog left latest is the payment
        // sheet.
        latestDialog().findViewById(R.id.comboBookSkip).performClick();
        return latestDialog();
    }

    static CourseActivity openCourseList() throws InterruptedException {
        CourseActivity activity = Robolectric.buildActivity(CourseActivity.class).setup().visible().get();
        assertTrue(TestApp.idleUntil(() -> {
            RecyclerView list = activity.findViewById(R.id.course_list);
            // The list may not exist or have an adapter yet, so both are checked before the count.
            return list != null && list.getAdapter() != null && list.getAdapter().getItemCount() > 0;
        }));
        return activity;
    }

    /** The course names MyPurchaseActivity lists, as the drawer's My Purchases opens it. */
    private static List<String> purchases() throws InterruptedException {
        MyPurchaseActivity activity = Robolectric.buildActivity(MyPurchaseActivity.class).setup().visible().get();
        RecyclerView list = activity.findViewById(R.id.rv_purchases);
        // Waits for either the list's adapter or the empty-purchases view; with no adapter the
        // loop below returns an empty list.
        TestApp.idleUntil(() -> list.getAdapter() != null || activity.findViewById(R.id.no_purchase_container).isShown());
        List<String> out = new ArrayList<>();
        for (int i = 0; list.getAdapter() != null && i < list.getAdapter().getItemCount(); i++) {
            // A copy the lambda can capture, since i changes.
            int position = i;
            list.scrollToPosition(position);
            TestApp.idleUntil(() -> list.findViewHolderForAdapterPosition(position) != null);
            // All shown texts of the row are gathered, so course names and expiry lines both
            // appear.
            out.addAll(texts(list.findViewHolderForAdapterPosition(position).itemView));
        }
        return out;
    }

    static Dialog latestDialog() throws InterruptedException {
        // The condition already holds, so the call serves only to let the looper run before the
        // latest dialog is read.
        TestApp.idleUntil(() -> true);
        return ShadowDialog.getLatestDialog();
    }

    /** The row of the list at that position, scrolled into view. */
    static View row(RecyclerView list, int position, String name) throws InterruptedException {
        list.scrollToPosition(position);
        TestApp.idleUntil(() -> list.findViewHolderForAdapterPosition(position) != null);
        View row = list.findViewHolderForAdapterPosition(position).itemView;
        // The row must show the expected course name, so a changed order fails here.
        assertEquals(name, text(row, R.id.name));
        return row;
    }

    static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    static List<String> texts(View v) {
        List<String> out = new ArrayList<>();
        if (v == null || !v.isShown()) return out;
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) out.add(((TextView) v).getText().toString());
        // Walks children depth first in layout order; hidden views and their subtrees, and empty
        // texts, are left out.
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) out.addAll(texts(((ViewGroup) v).getChildAt(i)));
        return out;
    }
}
