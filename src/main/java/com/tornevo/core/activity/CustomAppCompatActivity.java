package com.tornevo.core.activity;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.tornevo.core.R;
import com.tornevo.core.listener.CommonListener;
import com.tornevo.core.listener.PaymentListener;
import com.tornevo.core.utils.LoginManager;
import com.tornevo.core.viewmodel.PaymentViewModel;

import org.json.JSONObject;

import timber.log.Timber;

/**
 * Base of the app's screens: the please-wait dialog, result messages and the end of a session.
 */
public class CustomAppCompatActivity extends AppCompatActivity implements CommonListener {

    private ProgressDialog pleaseWaitDialog;

    @Override
    public void showPleaseWaitDialog() {
        // A finishing activity is not given a dialog, since it can no longer hold a window for it.
        if (isFinishing()) return;
        // Created once and reused for every later request.
        if (pleaseWaitDialog == null) {
            pleaseWaitDialog = new ProgressDialog(this);
            pleaseWaitDialog.setMessage(getString(R.string.please_wait));
            pleaseWaitDialog.setCancelable(false);
        }
        // Repeated calls do not show the dialog twice.
        if (!pleaseWaitDialog.isShowing()) pleaseWaitDialog.show();
    }

    @Override
    public void dismissPleaseWaitDialog() {
        // May be called when the dialog was never created or is already gone.
        if (pleaseWaitDialog != null && pleaseWaitDialog.isShowing()) pleaseWaitDialog.dismiss();
    }

    /** Shows the server's message for a result that is not a success. */
    @Override
    public void checkResult(String result, String message, int code) {
        dismissPleaseWaitDialog();
        Timber.e("checkResult %s %s %s", result, message, code);
        // 401 ends the session whatever the message says.
        if (code == 401) {
            logout();
        } else if (message != null && !message.isEmpty()) {
            Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
        }
    }

    /** The message of a failed request (handleError), e.g. no internet connection. */
    @Override
    public void setLayoutForNoResult(String message) {
        dismissPleaseWaitDialog();
        if (message != null && !message.isEmpty()) Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void startPayTMTransaction(int itemId, String title, int amount, int itemType, int extra) {
        // Same payment path, with the amount widened to double and flag 0.
        startPayment(this, itemId, itemType, title, amount, extra, 0);
    }

    @Override
    public void startPayment(Activity activity, int itemId, int itemType, String title, double amount, JSONObject details, String email, String phone, int extra, int flag) {
        startPayment(activity, itemId, itemType, title, amount, extra, flag);
    }

    /**
     * No Razorpay checkout can be had: the server opens the order and its billing stand-in decides
     * whether it was paid (PaymentViewModel.createRazorPayOrder); extra and flag are the study
     * material and book choices. A screen without payment callbacks shows the outcome as a message.
     */
    @Override
    public void startPayment(Activity activity, int itemId, int itemType, String title, double amount, int extra, int flag) {
        Timber.e("startPayment %s %s %s", itemId, title, amount);
        // A screen that implements PaymentListener gets the callbacks itself. Any other gets
        // toasts for the outcome.
        PaymentListener listener = this instanceof PaymentListener ? (PaymentListener) this : new PaymentListener() {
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
                Toast.makeText(CustomAppCompatActivity.this, getString(R.string.purchased), Toast.LENGTH_SHORT).show();
            }

            @Override
            public void showTransactionFailedDialog() {
                Toast.makeText(CustomAppCompatActivity.this, getString(R.string.payment_failed), Toast.LENGTH_SHORT).show();
            }
        };
        new ViewModelProvider(this).get(PaymentViewModel.class).createRazorPayOrder(listener, amount, itemId, itemType, extra, flag);
    }

    /** Ends the session: the saved user is cleared and the app starts over. */
    @Override
    public void logout() {
        dismissPleaseWaitDialog();
        // The saved user is cleared before MainActivity starts, so it starts without one.
        LoginManager.getInstance().logout();
        Intent intent = new Intent(this, MainActivity.class);
        // The task is cleared so Back cannot return to the screens of the ended session.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }
}
