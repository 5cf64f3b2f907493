/*
 * Posts a revision class request form and reports the result through the listener. A please-wait
 * dialog opens before the call. A 2xx reply closes it and then goes to postedSuccessfully or
 * checkResult, depending on the status inside the body.
 */
package com.tornevo.core.viewmodel;

import android.app.Application;

import com.tornevo.core.listener.RequestFormListener;
import com.tornevo.core.model.GenericModel;
import com.tornevo.core.model.RequestFormPostModel;
import com.tornevo.core.utils.AppUtil;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import timber.log.Timber;

public class RequestFormViewModel extends CustomViewModel {

    public RequestFormViewModel(Application application) {
        super(application);
    }

    /**
     * Posts a revision class request. Only a reply with status 200 counts as posted; any other
     * status shows the server's message and keeps the form filled.
     */
    public void postRequest(RequestFormListener listener, RequestFormPostModel requestFormPostModel) {
        Timber.e("postRequest");
        if (AppUtil.isNetworkAvailable(getApplication())) {
            // The dialog opens only when the network check passes.
            listener.showPleaseWaitDialog();
            getApi().postRequestForm(requestFormPostModel).enqueue(new Callback<GenericModel>() {
                @Override
                public void onResponse(Call<GenericModel> call, Response<GenericModel> response) {
                    Timber.e("postRequest Code :%s", response.code());
                    if (response.isSuccessful() && response.code() < 300) {
                        // This is the only place the dialog is dismissed; the error and failure
                        // paths go straight to handleError.
                        listener.dismissPleaseWaitDialog();
                        GenericModel body = response.body();
                        // The body's status is separate from the HTTP code. For example, HTTP 200
                        // carrying body status 400 goes to checkResult("400", message, 200).
                        if (body != null && body.getStatus() == 200) {
                            listener.postedSuccessfully(body.getMessage());
                        } else {
                            // With a null body, both the status string and the message are null,
                            // and only the HTTP code is passed on.
                            listener.checkResult(body == null ? null : String.valueOf(body.getStatus()), body == null ? null : body.getMessage(), response.code());
                        }
                    } else {
                        handleError(listener, response.code());
                    }
                }

                @Override
                public void onFailure(Call<GenericModel> call, Throwable t) {
                    // A transport failure is reported as 500.
                    handleError(listener, 500);
                }
            });
        } else {
            // Without network it reports 1001, and the dialog was never opened.
            handleError(listener, 1001);
        }
    }
}
