package com.tornevo.core.viewmodel;

import android.app.Application;

import com.tornevo.core.listener.ComboListener;
import com.tornevo.core.model.ComboModel;
import com.tornevo.core.model.ComboResponseModel;
import com.tornevo.core.utils.AppUtil;
import com.tornevo.core.utils.LoginManager;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import timber.log.Timber;

/**
 * Combo offers. The last fetched list is kept as Gson JSON in the app preferences, so the course
 * tabs can tell whether a combo tab is needed before any combo screen has opened.
 */
public class ComboViewModel extends CustomViewModel {

    /**
     * Preference keys; both values are stored as Gson JSON.
     */
    private static final String COMBO_LIST = "COMBO_LIST";
    private static final String SELECTED_COMBO = "SELECTED_COMBO";

    public ComboViewModel(Application application) {
        super(application);
    }

    /**
     * An empty list when nothing is saved, since Gson returns null for an empty string.
     */
    public List<ComboModel> getCombo() {
        List<ComboModel> combos = new Gson().fromJson(getSharedPreferences().getString(COMBO_LIST, ""),
                new TypeToken<List<ComboModel>>() {}.getType());
        return combos == null ? new ArrayList<>() : combos;
    }

    public boolean isComboPresent() {
        return !getCombo().isEmpty();
    }

    public void setSelectedCombo(ComboModel comboModel) {
        getSharedPreferences().edit().putString(SELECTED_COMBO, new Gson().toJson(comboModel)).apply();
    }

    /**
     * Saves the combos and hands them to setCombos; a failure goes to handleError and the
     * no-connection layout.
     */
    public void fetchCombos(ComboListener listener) {
        Timber.e("fetchCombos");
        // Without a network no request is made; the error and the no-connection layout are
        // reported at once, on the calling thread.
        if (!AppUtil.isNetworkAvailable(getApplication())) {
            handleError(listener, 1001);
            listener.setLayoutForNoConnection();
            return;
        }
        getApi().getCombos(-1, LoginManager.getInstance().getUserId()).enqueue(new Callback<ComboResponseModel>() {
            @Override
            public void onResponse(Call<ComboResponseModel> call, Response<ComboResponseModel> response) {
                Timber.e("fetchCombos Code :%s", response.code());
                // A null body or null data is saved as an empty list, so isComboPresent then
                // returns false.
                if (response.isSuccessful() && response.code() < 300) {
                    List<ComboModel> combos = response.body() == null || response.body().getData() == null
                            ? new ArrayList<>() : response.body().getData();
                    // Saved before the listener is told, so isComboPresent already reflects the
                    // new list inside setCombos.
                    getSharedPreferences().edit().putString(COMBO_LIST, new Gson().toJson(combos)).apply();
                    listener.setCombos(combos);
                } else {
                    // A non-2xx response leaves the saved list as it was.
                    handleError(listener, response.code());
                    listener.setLayoutForNoConnection();
                }
            }

            @Override
            public void onFailure(Call<ComboResponseModel> call, Throwable t) {
                // A transport failure is reported as 500.
                handleError(listener, 500);
                listener.setLayoutForNoConnection();
            }
        });
    }
}
