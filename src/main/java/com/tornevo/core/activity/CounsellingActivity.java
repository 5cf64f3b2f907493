/*
 * Loads the counselling sessions from the server into a list and sells them one at a time. A buy
 * tap stores the chosen session in a field, records a lead and opens the payment dialog. The
 * PaymentListener callbacks then drive the please-wait dialog and, once a purchase id comes back,
 * record a second lead and confirm the purchase. Every lead and payment sends the session's id
 * parsed as an integer together with the counselling item type.
 */
package com.tornevo.core.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.R;
import com.tornevo.core.adapter.CounsellingAdapter;
import com.tornevo.core.listener.CounsellingListener;
import com.tornevo.core.listener.PaymentListener;
import com.tornevo.core.model.CounsellingDataModel;
import com.tornevo.core.model.CounsellingResponseModel;
import com.tornevo.core.retrofit.RetrofitClient;
import com.tornevo.core.utils.AppUtil;
import com.tornevo.core.viewmodel.LeadsViewModel;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Counselling sessions on sale. Tapping buy records a lead for the session and starts its
 * payment.
 */
public class CounsellingActivity extends CustomAppCompatActivity implements CounsellingListener, PaymentListener {

    /** Item type sent with counselling leads and payments. */
    private static final int COUNSELLING_ITEM_TYPE = 7;

    private CounsellingAdapter adapter;
    private TextView noData;
    private LeadsViewModel leadsViewModel;
    /**
     * The session last tapped for buying, which the lead and payment methods read, so they need
     * showBottomPaymentDialog to have run first.
     */
    private CounsellingDataModel selected;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_counselling);
        setSupportActionBar(findViewById(R.id.toolbar));
        setTitle(R.string.counselling_title);
        leadsViewModel = new ViewModelProvider(this).get(LeadsViewModel.class);
        noData = findViewById(R.id.counselling_no_data);
        RecyclerView list = findViewById(R.id.counselling_list);
        list.setLayoutManager(new LinearLayoutManager(this));
        adapter = new CounsellingAdapter(this);
        list.setAdapter(adapter);
        fetchCounselling();
    }

    private void fetchCounselling() {
        // Without a network no request is made, and the no-result message takes the list's place.
        if (!AppUtil.isNetworkAvailable(this)) {
            setLayoutForNoResult(getString(R.string.no_internet_connection));
            return;
        }
        showPleaseWaitDialog();
        RetrofitClient.getInstance().getApi().getCounsellingData().enqueue(new Callback<CounsellingResponseModel>() {
            @Override
            public void onResponse(@NonNull Call<CounsellingResponseModel> call, @NonNull Response<CounsellingResponseModel> response) {
                dismissPleaseWaitDialog();
                if (response.isSuccessful() && response.body() != null) {
                    // A successful answer with a null or empty data list counts as no data rather
                    // than as an error.
                    if (AppUtil.isNullOrEmpty(response.body().getData())) noData();
                    else setData(response.body().getData());
                } else if (response.code() == 401) {
                    logout();
                } else {
                    setLayoutForNoResult(getString(R.string.no_response_from_server));
                }
            }

            @Override
            public void onFailure(@NonNull Call<CounsellingResponseModel> call, @NonNull Throwable t) {
                // The dialog is dismissed by the base setLayoutForNoResult that this override
                // calls.
                setLayoutForNoResult(getString(R.string.server_not_responding));
            }
        });
    }

    @Override
    public void setData(@NonNull List<? extends CounsellingDataModel> list) {
        // Hides a message left over from an earlier empty or failed load.
        noData.setVisibility(View.GONE);
        adapter.addData(list);
    }

    @Override
    public void noData() {
        setLayoutForNoResult(getString(R.string.no_data_available));
    }

    @Override
    public void setLayoutForNoResult(String message) {
        // The base call dismisses the please-wait dialog and toasts the message, and the text view
        // keeps it on screen as well.
        super.setLayoutForNoResult(message);
        noData.setText(message);
        noData.setVisibility(View.VISIBLE);
    }

    /** Called by the list's buy button. */
    public void showBottomPaymentDialog(CounsellingDataModel model) {
        // Must be set before the lead and payment calls below, because both of them read it.
        selected = model;
        insertLead("Buy clicked");
        initiatePayment();
    }

    @Override
    public void initiatePayment() {
        // getId is a string, so an id that is not numeric makes parseInt throw
        // NumberFormatException here and in insertLead.
        StudyMaterialActivity.showPaymentDialog(this, Integer.parseInt(selected.getId()), COUNSELLING_ITEM_TYPE,
                selected.getCTitle(), selected.getCPrice());
    }

    @Override
    public void paymentCompleted() {
        insertLead("Payment completed");
        Toast.makeText(this, R.string.purchased, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void insertLead(@NonNull String message) {
        leadsViewModel.insertLead(Integer.parseInt(selected.getId()), COUNSELLING_ITEM_TYPE, message);
    }

    @Override
    public void showDialog() {
        showPleaseWaitDialog();
    }

    @Override
    public void hideDialog() {
        dismissPleaseWaitDialog();
    }

    /** The server's billing recorded the purchase. */
    @Override
    public void setPurchaseId(int purchaseId) {
        // The purchase id itself is not kept, because reaching this callback is what marks the
        // payment as done.
        paymentCompleted();
    }

    @Override
    public void showTransactionFailedDialog() {
        // A failed payment records no lead, and the user only sees a toast.
        Toast.makeText(this, R.string.payment_failed, Toast.LENGTH_SHORT).show();
    }
}
