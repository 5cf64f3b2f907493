package com.tornevo.core.viewmodel;

import android.app.Application;
import android.content.SharedPreferences;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

import com.tornevo.core.R;
import com.tornevo.core.listener.CommonListener;
import com.tornevo.core.retrofit.Api;
import com.tornevo.core.retrofit.RetrofitClient;
import com.tornevo.core.utils.AppUtil;

import timber.log.Timber;

/**
 * Base of the view models: the API, the app's preferences and the common handling of failures.
 */
public class CustomViewModel extends AndroidViewModel {

    public CustomViewModel(@NonNull Application application) {
        super(application);
    }

    public Api getApi() {
        // The API is fetched from RetrofitClient.getInstance() on every call instead of being kept
        // in a field.
        return RetrofitClient.getInstance().getApi();
    }

    public SharedPreferences getSharedPreferences() {
        return AppUtil.getAppPreferences(getApplication());
    }

    /**
     * 401 ends the session; 1001 (no network) and every other code leave the screen in its
     * no-result state with the matching message.
     */
    public void handleError(CommonListener listener, int code) {
        Timber.e("handleError %s", code);
        // This runs for every code, including 401, even when no dialog was shown. Listeners must
        // therefore accept a dismiss that has no matching show.
        listener.dismissPleaseWaitDialog();
        if (code == 401) {
            listener.logout();
        } else if (code == 1001) {
            listener.setLayoutForNoResult(getApplication().getString(R.string.no_internet_connection));
        } else if (code >= 500) {
            listener.setLayoutForNoResult(getApplication().getString(R.string.server_not_responding));
        } else {
            listener.setLayoutForNoResult(getApplication().getString(R.string.no_response_from_server));
        }
    }
}
