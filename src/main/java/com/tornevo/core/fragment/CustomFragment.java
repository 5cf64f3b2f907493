/*
 * Base fragment that routes the CommonListener callbacks (wait dialog, results, payments, logout)
 * to the host activity when it is a CustomAppCompatActivity. With any other host it falls back to
 * its own ProgressDialog and toasts, and the payment and logout calls do nothing. Subclasses
 * inherit the context saved in onAttach, the PaymentViewModel made in onCreate, the app
 * preferences and insertLead, which records a lead and only logs the reply. getHostScreen is the
 * single check behind every forwarding method.
 */
package com.tornevo.core.fragment;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import com.tornevo.core.Appx;
import com.tornevo.core.R;
import com.tornevo.core.activity.CustomAppCompatActivity;
import com.tornevo.core.listener.CommonListener;
import com.tornevo.core.model.PaymentResponse;
import com.tornevo.core.retrofit.RetrofitClient;
import com.tornevo.core.utils.AppUtil;
import com.tornevo.core.utils.LoginManager;
import com.tornevo.core.viewmodel.DashboardViewModel;
import com.tornevo.core.viewmodel.PaymentViewModel;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import timber.log.Timber;

/**
 * Base of the app's fragments: the common listener callbacks go to the host screen when it is one
 * of the app's activities.
 */
public class CustomFragment extends Fragment implements CommonListener {

    /** The signed-in user, for the screens that read it without a manager of their own. */
    protected LoginManager loginManager = LoginManager.getInstance();
    /**
     * Field initializers run when the fragment is constructed, before onAttach, so this uses
     * Appx.getContext() rather than the fragment's own context.
     */
    protected SharedPreferences sharedPreferences = AppUtil.getAppPreferences(Appx.getContext());
    /**
     * Assigned in onCreate and null before it. ViewModelProvider(this) scopes it to this fragment,
     * not to the activity.
     */
    protected PaymentViewModel paymentViewModel;
    /**
     * Nothing in this class assigns it, so it stays null unless a subclass sets it.
     */
    protected DashboardViewModel dashboardViewModel;
    /** The context the fragment is attached to. */
    protected Context context;

    /**
     * Used only when the host is not a CustomAppCompatActivity. It is created once, bound to the
     * activity of that moment, and reused.
     */
    private ProgressDialog pleaseWaitDialog;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Saved for subclasses. Nothing here clears it when the fragment detaches.
        this.context = context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        paymentViewModel = new ViewModelProvider(this).get(PaymentViewModel.class);
    }

    /** The activity the fragment is attached to, or null once it is detached. */
    public FragmentActivity getLifecycleActivity() {
        // Async callbacks in subclasses test this for null before touching the UI, because a reply
        // can arrive after the fragment has left its activity.
        return getActivity();
    }

    private CustomAppCompatActivity getHostScreen() {
        // Returns null both when the fragment is detached and when the host is another activity
        // type. Every forwarding method below checks for that before calling through.
        return getActivity() instanceof CustomAppCompatActivity ? (CustomAppCompatActivity) getActivity() : null;
    }

    @Override
    public void showPleaseWaitDialog() {
        // A host screen owns the dialog, so the fragment does not stack a second one on top.
        // Without such a host, a dialog is shown only while attached.
        if (getHostScreen() != null) {
            getHostScreen().showPleaseWaitDialog();
        } else if (getActivity() != null) {
            // The dialog is not cancelable, so back cannot close it. Only dismissPleaseWaitDialog
            // can.
            if (pleaseWaitDialog == null) {
                pleaseWaitDialog = new ProgressDialog(getActivity());
                pleaseWaitDialog.setMessage(getString(R.string.please_wait));
                pleaseWaitDialog.setCancelable(false);
            }
            pleaseWaitDialog.show();
        }
    }

    @Override
    public void dismissPleaseWaitDialog() {
        // Which dialog was shown is not tracked, so both the fragment's own dialog and the host's
        // are dismissed. The own one is checked with isShowing first, so a call with nothing shown
        // does nothing on this side.
        if (pleaseWaitDialog != null && pleaseWaitDialog.isShowing()) pleaseWaitDialog.dismiss();
        if (getHostScreen() != null) getHostScreen().dismissPleaseWaitDialog();
    }

    @Override
    public void checkResult(String result, String message, int code) {
        // In the fallback, result and code are ignored. Only a non-empty message is toasted, after
        // the dialog is closed.
        if (getHostScreen() != null) {
            getHostScreen().checkResult(result, message, code);
        } else if (getActivity() != null && message != null && !message.isEmpty()) {
            dismissPleaseWaitDialog();
            Toast.makeText(getActivity(), message, Toast.LENGTH_SHORT).show();
        }
    }

    /** The message of a failed request (handleError), e.g. no internet connection. */
    @Override
    public void setLayoutForNoResult(String message) {
        // The dialog is dismissed even when the message is null or empty. The toast also needs an
        // attached activity.
        dismissPleaseWaitDialog();
        if (getActivity() != null && message != null && !message.isEmpty()) Toast.makeText(getActivity(), message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void startPayTMTransaction(int itemId, String title, int amount, int itemType, int extra) {
        // Payments and logout run only when the host is a CustomAppCompatActivity. Otherwise these
        // calls do nothing.
        if (getHostScreen() != null) getHostScreen().startPayTMTransaction(itemId, title, amount, itemType, extra);
    }

    @Override
    public void startPayment(Activity activity, int itemId, int itemType, String title, double amount, JSONObject details, String email, String phone, int extra, int flag) {
        if (getHostScreen() != null) getHostScreen().startPayment(activity, itemId, itemType, title, amount, details, email, phone, extra, flag);
    }

    @Override
    public void startPayment(Activity activity, int itemId, int itemType, String title, double amount, int extra, int flag) {
        if (getHostScreen() != null) getHostScreen().startPayment(activity, itemId, itemType, title, amount, extra, flag);
    }

    @Override
    public void logout() {
        if (getHostScreen() != null) getHostScreen().logout();
    }

    /** Records the user's interest in an item (a lead) with the given remarks; the reply is only logged. */
    public void insertLead(String remarks, int itemType, int itemId) {
        // The call is asynchronous and the user id comes from the shared LoginManager instance.
        // Both callbacks only log and touch no views, so a reply after detach has no effect on the
        // screen.
        RetrofitClient.getInstance().getApi().insertLeads(loginManager.getUserId(), itemId, itemType, remarks).enqueue(new Callback<PaymentResponse>() {
            @Override
            public void onResponse(Call<PaymentResponse> call, Response<PaymentResponse> response) {
                Timber.e("insertLead Code :%s", response.code());
            }

            @Override
            public void onFailure(Call<PaymentResponse> call, Throwable t) {
                Timber.e("insertLead failed");
            }
        });
    }
}
