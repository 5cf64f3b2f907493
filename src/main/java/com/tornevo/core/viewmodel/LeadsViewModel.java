package com.tornevo.core.viewmodel;

import android.app.Application;

import com.tornevo.core.model.PaymentResponse;
import com.tornevo.core.utils.AppUtil;
import com.tornevo.core.utils.LoginManager;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import timber.log.Timber;

/**
 * Records what the user looked at, e.g. a video watched, as a lead for the item.
 */
public class LeadsViewModel extends CustomViewModel {

    public LeadsViewModel(Application application) {
        super(application);
    }

    /**
     * Nothing waits for the answer; without network the lead is dropped.
     */
    public void insertLead(int itemId, int itemType, String remarks) {
        Timber.e("insertLead %s %s %s", itemId, itemType, remarks);
        if (!AppUtil.isNetworkAvailable(getApplication())) {
            Timber.e("insertLead: no network");
            return;
        }
        // The user id goes as the string LoginManager holds. Both callbacks only log, so a
        // rejected or failed lead is lost and never retried.
        getApi().insertLeads(LoginManager.getInstance().getUserId(), itemId, itemType, remarks).enqueue(new Callback<PaymentResponse>() {
            @Override
            public void onResponse(Call<PaymentResponse> call, Response<PaymentResponse> response) {
                Timber.e("insertLead Code :%s", response.code());
            }

            @Override
            public void onFailure(Call<PaymentResponse> call, Throwable t) {
                Timber.e(t, "insertLead");
            }
        });
    }
}
