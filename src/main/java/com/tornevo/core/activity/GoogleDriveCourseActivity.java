/*
 * Hosts the Google Drive course screens in one fragment container: the list first, then the detail
 * pushed over it so that back returns to the list. Payment goes to the shared payment sheet and
 * the base startPayment. The PaymentListener callbacks turn progress into the please-wait dialog
 * and a failure into a toast.
 */
package com.tornevo.core.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import com.tornevo.core.R;
import com.tornevo.core.databinding.ActivityTeacherDetailsBinding;
import com.tornevo.core.fragment.GoogleDriveCourseDetailFragment;
import com.tornevo.core.fragment.GoogleDriveCourseFragment;
import com.tornevo.core.listener.PaymentListener;
import com.tornevo.core.model.GoogleDriveCourseModel;

import timber.log.Timber;

/**
 * The Google Drive courses: their categories, a category's courses, the detail of a course picked
 * there, its payment, and a bought course's content.
 */
public class GoogleDriveCourseActivity extends CustomAppCompatActivity implements PaymentListener {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityTeacherDetailsBinding binding = ActivityTeacherDetailsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setTitle(getString(R.string.google_drive_course));
        // Only on a fresh start: after recreation the fragment manager restores the fragment that
        // was showing, and adding the list again would replace it.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.layout, new GoogleDriveCourseFragment())
                    .commit();
        }
    }

    /** Shows the detail of the course selected in the list. */
    public void moveToCourseDetailFragment() {
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.layout, new GoogleDriveCourseDetailFragment(false))
                .addToBackStack(null)
                .commit();
    }

    /** Opens a bought course. */
    public void nextActivity(String courseId, String testSeriesId) {
        Intent intent = new Intent(this, MyCourseActivity.class);
        intent.putExtra("courseid", courseId);
        intent.putExtra("testid", testSeriesId);
        // The purchase flag goes as the string "1", not as a boolean extra.
        intent.putExtra("isPurchased", "1");
        startActivity(intent);
    }

    public void showBottomPaymentDialog(int itemId, int itemType, String title, GoogleDriveCourseModel course, GoogleDriveCourseActivity activity) {
        // Only the price is read from the course model, and the sheet is shown for this activity.
        TeacherDetailsActivity.showPaymentSheet(this, itemId, itemType, title, course.getPrice());
    }

    public void startPayment(int itemId, int itemType, String title, double amount, Activity activity) {
        // A null activity falls back to this screen.
        startPayment(activity == null ? this : activity, itemId, itemType, title, amount, 0, 0);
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
        // Only logged: this screen takes no further step when a purchase id arrives.
        Timber.e("setPurchaseId %s", purchaseId);
    }

    @Override
    public void showTransactionFailedDialog() {
        // Closes the wait dialog opened by showDialog before the toast, so the screen can be used
        // again.
        dismissPleaseWaitDialog();
        Toast.makeText(this, getString(R.string.payment_failed), Toast.LENGTH_SHORT).show();
    }
}
