/*
 * Talks to the help endpoints for the signed-in user: callHelp submits a help form, and
 * getUserHelp lists the user's earlier requests. Both check the network before calling the API and
 * run the request asynchronously. Both hand error codes to the base class's handleError: 1001 when
 * offline, the HTTP status on a bad response, and 500 on a transport failure.
 */
package com.tornevo.core.viewmodel;

import android.app.Application;

import com.tornevo.core.listener.HelpListener;
import com.tornevo.core.listener.MyHelpListener;
import com.tornevo.core.model.HelpResponseModel;
import com.tornevo.core.model.UserHelpDataModel;
import com.tornevo.core.model.UserHelpResponseModel;
import com.tornevo.core.utils.AppUtil;
import com.tornevo.core.utils.LoginManager;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import timber.log.Timber;

/**
 * Sends the help form and reads the user's help requests.
 */
public class HelpViewModel extends CustomViewModel {

    public HelpViewModel(Application application) {
        super(application);
    }

    /**
     * Every outcome ends in onSuccess or onFailure, which close the screen's dialog; the server's
     * answer is shown through checkResult, failures through handleError.
     */
    public void callHelp(HelpListener listener, String email, String problem, String phone, String issue, String name, String photo) {
        Timber.e("callHelp %s", issue);
        // When offline, the form is not sent; handleError gets 1001 and onFailure still runs.
        if (!AppUtil.isNetworkAvailable(getApplication())) {
            handleError(listener, 1001);
            listener.onFailure();
            return;
        }
        getApi().help(email, problem, phone, issue, name, photo).enqueue(new Callback<HelpResponseModel>() {
            @Override
            public void onResponse(Call<HelpResponseModel> call, Response<HelpResponseModel> response) {
                Timber.e("callHelp Code :%s", response.code());
                // A successful status with no body counts as a failure; for example, a 204 leads
                // to handleError(listener, 204) and then onFailure.
                if (response.isSuccessful() && response.code() < 300 && response.body() != null) {
                    // onSuccess runs before checkResult, which receives the literal "success"
                    // together with the server's message and status.
                    listener.onSuccess();
                    listener.checkResult("success", response.body().getMessage(), response.body().getStatus());
                } else {
                    handleError(listener, response.code());
                    listener.onFailure();
                }
            }

            @Override
            public void onFailure(Call<HelpResponseModel> call, Throwable t) {
                handleError(listener, 500);
                listener.onFailure();
            }
        });
    }

    /**
     * All of the signed-in user's help requests, as the server lists them; failures through
     * handleError.
     */
    public void getUserHelp(MyHelpListener listener) {
        Timber.e("getUserHelp");
        if (!AppUtil.isNetworkAvailable(getApplication())) {
            handleError(listener, 1001);
            return;
        }
        // The user id is stored as a string and parsed here; a non-numeric id makes parseInt throw
        // NumberFormatException before any request is made.
        getApi().getUserHelp(-1, Integer.parseInt(LoginManager.getInstance().getUserId())).enqueue(new Callback<UserHelpResponseModel>() {
            @Override
            public void onResponse(Call<UserHelpResponseModel> call, Response<UserHelpResponseModel> response) {
                Timber.e("getUserHelp Code :%s", response.code());
                if (response.isSuccessful() && response.code() < 300) {
                    // A null body and null data both become an empty list for setView.
                    List<UserHelpDataModel> data = response.body() == null ? null : response.body().getData();
                    listener.setView(data == null ? new ArrayList<>() : data);
                } else {
                    // getUserHelp has no separate failure callback, so its error paths end at
                    // handleError.
                    handleError(listener, response.code());
                }
            }

            @Override
            public void onFailure(Call<UserHelpResponseModel> call, Throwable t) {
                // Transport failures report 500.
                handleError(listener, 500);
            }
        });
    }
}
