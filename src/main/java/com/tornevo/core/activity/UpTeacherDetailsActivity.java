/*
 * Hosts a course flow in R.id.layout. AllUpCourseFragment, built from the id, param and name
 * extras, comes first; moveToCourseDetailFragment swaps in UpCourseDetailFragment on the back
 * stack, and nextActivity opens MyCourseActivity. Payment goes through
 * TeacherDetailsActivity.showPaymentSheet and the inherited startPayment. The PaymentListener
 * callbacks show or hide the please-wait dialog and report a failed transaction with a toast.
 */
package com.tornevo.core.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import com.tornevo.core.R;
import com.tornevo.core.databinding.ActivityTeacherDetailsBinding;
import com.tornevo.core.fragment.AllUpCourseFragment;
import com.tornevo.core.fragment.UpCourseDetailFragment;
import com.tornevo.core.listener.PaymentListener;

import timber.log.Timber;

/**
 * The courses of one teacher ("id", "name"), or of a course list ("param"): the list, the detail of
 * a course picked there, its payment, and a bought course's content.
 */
public class UpTeacherDetailsActivity extends CustomAppCompatActivity implements PaymentListener {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityTeacherDetailsBinding binding = ActivityTeacherDetailsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        String name = getIntent().getStringExtra("name");
        // Without a name extra the screen keeps its default title.
        if (name != null) setTitle(name);
        // Only on first creation; after a recreation the restored list fragment is kept.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.layout, new AllUpCourseFragment(getIntent().getStringExtra("id"),
                            getIntent().getStringExtra("param"), name))
                    .commit();
        }
    }

    /** Shows the detail of the course selected in the list. */
    public void moveToCourseDetailFragment() {
        // Goes on the back stack, so Back returns to the course list.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.layout, new UpCourseDetailFragment(true))
                .addToBackStack(null)
                .commit();
    }

    /** Opens a course's content; isPaid tells whether it was bought. */
    public void nextActivity(String courseId, String testSeriesId, String isPaid) {
        // The ids and the paid flag travel as strings under courseid, testid and isPurchased.
        Intent intent = new Intent(this, MyCourseActivity.class);
        intent.putExtra("courseid", courseId);
        intent.putExtra("testid", testSeriesId);
        intent.putExtra("isPurchased", isPaid);
        startActivity(intent);
    }

    public void showBottomPaymentDialog(int itemId, int itemType, String title, String price, Activity activity, int extra, int flag) {
        TeacherDetailsActivity.showPaymentSheet(this, itemId, itemType, title, price);
    }

    public void startPayment(int itemId, int itemType, String title, double amount, Activity activity, int extra, int flag) {
        // A null activity falls back to this screen before the inherited overload, which takes the
        // activity first, is called.
        startPayment(activity == null ? this : activity, itemId, itemType, title, amount, extra, flag);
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
        Timber.e("setPurchaseId %s", purchaseId);
    }

    @Override
    public void showTransactionFailedDialog() {
        // The wait dialog is closed first so it does not stay over the failure message.
        dismissPleaseWaitDialog();
        Toast.makeText(this, getString(R.string.payment_failed), Toast.LENGTH_SHORT).show();
    }
}
