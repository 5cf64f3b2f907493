/*
 * Hosts one teacher's content in a single container. TeacherCoursesFragment for the "id" extra
 * comes first, and picking a course swaps in its detail on the back stack. Fragments call the
 * public methods to open details, start payments and open a bought course in MyCourseActivity.
 * Both showBottomPaymentDialog overloads pass the course's price string to showPaymentSheet, which
 * parses it and then starts either startPayment or startPayTMTransaction. As PaymentListener, the
 * activity maps the wait dialog onto its own and reports a failed payment.
 */
package com.tornevo.core.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.tornevo.core.R;
import com.tornevo.core.databinding.ActivityTeacherDetailsBinding;
import com.tornevo.core.fragment.GoogleDriveCourseDetailFragment;
import com.tornevo.core.fragment.TeacherCourseDetailFragment;
import com.tornevo.core.fragment.TeacherCoursesFragment;
import com.tornevo.core.listener.PaymentListener;
import com.tornevo.core.model.GoogleDriveCourseModel;
import com.tornevo.core.model.TeacherPaidCourseModel;

import timber.log.Timber;

/**
 * One teacher's content ("id"): the tabs of the teacher's courses, pen drive store and Google Drive
 * courses, the detail of a course picked there, its payment, and a bought course's content.
 */
public class TeacherDetailsActivity extends CustomAppCompatActivity implements PaymentListener {

    private ActivityTeacherDetailsBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityTeacherDetailsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // The list is placed only on a fresh start; after recreation the fragment manager restores
        // whichever list or detail was on top.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.layout, new TeacherCoursesFragment(getIntent().getStringExtra("id")))
                    .commit();
        }
    }

    /** Shows the detail of the teacher course selected in the list. */
    public void moveToCourseDetailFragment() {
        showDetail(new TeacherCourseDetailFragment(true));
    }

    /** Shows the detail of the Google Drive course selected in the list. */
    public void moveToGDCourseDetailFragment() {
        showDetail(new GoogleDriveCourseDetailFragment(true));
    }

    private void showDetail(Fragment fragment) {
        // Adding to the back stack makes Back remove the detail and show the list again, instead
        // of leaving the activity.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.layout, fragment)
                .addToBackStack(null)
                .commit();
    }

    /** Opens a bought course. */
    public void nextActivity(String courseId, String testSeriesId) {
        Intent intent = new Intent(this, MyCourseActivity.class);
        intent.putExtra("courseid", courseId);
        intent.putExtra("testid", testSeriesId);
        // The purchase flag is sent as the string "1", not as a boolean.
        intent.putExtra("isPurchased", "1");
        startActivity(intent);
    }

    public void showBottomPaymentDialog(int itemId, int itemType, String title, TeacherPaidCourseModel course, Activity activity) {
        // Only the price is taken from the course model; the item id, type and title come from the
        // caller.
        showPaymentSheet(this, itemId, itemType, title, course.getPrice());
    }

    public void showBottomPaymentDialog(int itemId, int itemType, String title, GoogleDriveCourseModel course, Activity activity) {
        showPaymentSheet(this, itemId, itemType, title, course.getPrice());
    }

    public void startPayment(int itemId, int itemType, String title, double amount, Activity activity, int extra, int flag) {
        // A null activity falls back to this one, so the payment always has a host; extra and flag
        // are passed on unchanged.
        startPayment(activity == null ? this : activity, itemId, itemType, title, amount, extra, flag);
    }

    /**
     * The sheet of payment gateways for an item at its price; either gateway starts the payment of
     * the item (coupons are applied on the course detail screens).
     */
    static void showPaymentSheet(CustomAppCompatActivity activity, int itemId, int itemType, String title, String price) {
        double amount;
        // The price arrives as text, so a null or non-numeric value is refused here with a toast,
        // before any sheet appears.
        try {
            amount = Double.parseDouble(price);
        } catch (NumberFormatException | NullPointerException e) {
            Timber.e("Invalid price %s", price);
            Toast.makeText(activity, activity.getString(R.string.price_invalid), Toast.LENGTH_SHORT).show();
            return;
        }
        BottomSheetDialog sheet = new BottomSheetDialog(activity);
        sheet.setContentView(R.layout.dialog_payments);
        // The coupon controls of the shared payments layout are hidden here, and any of these ids
        // that the layout lacks is skipped instead of failing.
        for (int id : new int[]{R.id.apply_coupon, R.id.coupon_layout, R.id.submit_coupon}) {
            View view = sheet.findViewById(id);
            if (view != null) view.setVisibility(View.GONE);
        }
        View razorPay = sheet.findViewById(R.id.razorpay_layout);
        View paytm = sheet.findViewById(R.id.paytm_layout);
        // Each row closes the sheet before it starts its gateway, so the sheet is gone when the
        // payment screen opens.
        if (razorPay != null) razorPay.setOnClickListener(v -> {
            sheet.dismiss();
            activity.startPayment(activity, itemId, itemType, title, amount, 0, 0);
        });
        if (paytm != null) paytm.setOnClickListener(v -> {
            sheet.dismiss();
            // startPayTMTransaction takes a whole amount, and the cast truncates it, so 499.99
            // becomes 499.
            activity.startPayTMTransaction(itemId, title, (int) amount, itemType, 0);
        });
        sheet.show();
    }

    @Override
    public void showDialog() {
        showPleaseWaitDialog();
    }

    @Override
    public void hideDialog() {
        dismissPleaseWaitDialog();
    }

    @Override
    public void setPurchaseId(int purchaseId) {
        // Only the purchase id is logged; the screen is not changed here.
        Timber.e("setPurchaseId %s", purchaseId);
    }

    @Override
    public void showTransactionFailedDialog() {
        // The wait dialog is closed here as well, so it does not stay open after a failed payment.
        dismissPleaseWaitDialog();
        Toast.makeText(this, getString(R.string.payment_failed), Toast.LENGTH_SHORT).show();
    }
}
