/*
 * Fetches the slider, the instructor list and the app categories from the API, saves each list as
 * JSON in the app preferences and passes it to a listener; the get methods read those saved copies
 * back. Each fetch first checks the network and, if there is none, sends code 1001 to handleError
 * without making a request. Retrofit answers outside 2xx go to handleError with their status code,
 * and transport failures go there as 500. The quota post only logs its outcome.
 */
package com.tornevo.core.viewmodel;

import android.app.Application;

import com.tornevo.core.listener.HomeListener;
import com.tornevo.core.listener.PreferenceCategoryListener;
import com.tornevo.core.listener.SliderListener;
import com.tornevo.core.listener.TeacherListener;
import com.tornevo.core.model.ApiQuotaModel;
import com.tornevo.core.model.AppCategoryDataModel;
import com.tornevo.core.model.AppCategoryResponseModel;
import com.tornevo.core.model.InstructorDataItem;
import com.tornevo.core.model.InstructorResponseModel;
import com.tornevo.core.model.SliderModel;
import com.tornevo.core.model.SliderResponse;
import com.tornevo.core.utils.AppUtil;
import com.tornevo.core.utils.LoginManager;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import timber.log.Timber;

/**
 * The home screens' slider, instructors and app categories. Each is kept as Gson JSON in the app
 * preferences ("SLIDER_LIST" is also read by the home screens directly), so it can be shown before
 * the next fetch returns.
 */
public class DashboardViewModel extends CustomViewModel {

    /**
     * These keys are shared by save and readList, so a getter returns whatever the matching fetch
     * last stored under the same key.
     */
    private static final String SLIDER_LIST = "SLIDER_LIST";
    private static final String ALL_INSTRUCTORS_LIST = "ALL_INSTRUCTORS_LIST";
    private static final String APP_CATEGORY_LIST = "APP_CATEGORY_LIST";

    public DashboardViewModel(Application application) {
        super(application);
    }

    public List<SliderModel> getSliderData() {
        // The anonymous TypeToken keeps the generic element type, which erasure would otherwise
        // lose; without it Gson would build map objects instead of SliderModel items.
        return readList(SLIDER_LIST, new TypeToken<List<SliderModel>>() {}.getType());
    }

    public List<InstructorDataItem> getAllInstructors() {
        return readList(ALL_INSTRUCTORS_LIST, new TypeToken<List<InstructorDataItem>>() {}.getType());
    }

    public List<AppCategoryDataModel> getSavedAppCategoryModel() {
        return readList(APP_CATEGORY_LIST, new TypeToken<List<AppCategoryDataModel>>() {}.getType());
    }

    /**
     * Saves the slides under "SLIDER_LIST" and calls setSlider, which reads them from there. A
     * failure goes to handleError and, for a home screen, to hideDialog. With showDialog the
     * please-wait dialog stays up while the request runs.
     */
    public void fetchSliderData(SliderListener listener, boolean showDialog) {
        Timber.e("fetchSliderData");
        // For a home screen, sliderFailed also hides that screen's own dialog, so an offline start
        // does not leave it showing.
        if (!AppUtil.isNetworkAvailable(getApplication())) {
            sliderFailed(listener, 1001);
            return;
        }
        // On success the dialog is dismissed only when it was shown here; on failure handleError
        // always dismisses it.
        if (showDialog) listener.showPleaseWaitDialog();
        getApi().slider("-1", userIdNumber()).enqueue(new Callback<SliderResponse>() {
            @Override
            public void onResponse(Call<SliderResponse> call, Response<SliderResponse> response) {
                Timber.e("fetchSliderData Code :%s", response.code());
                if (response.isSuccessful() && response.code() < 300) {
                    // A missing body or missing data becomes an empty list, so, for example, a 2xx
                    // reply with no body saves "[]" rather than "null".
                    List<SliderModel> slides = response.body() == null || response.body().getData() == null
                            ? new ArrayList<>() : response.body().getData();
                    // Saving must come before setSlider, because setSlider reads the slides from
                    // the preferences; in the other order it would show the previous set.
                    save(SLIDER_LIST, slides);
                    if (showDialog) listener.dismissPleaseWaitDialog();
                    listener.setSlider();
                } else {
                    // For example, 503 gives the server_not_responding message, 404 gives
                    // no_response_from_server and 401 logs the user out.
                    sliderFailed(listener, response.code());
                }
            }

            @Override
            public void onFailure(Call<SliderResponse> call, Throwable t) {
                Timber.e(t, "fetchSliderData");
                // Any transport or parsing failure is reported as 500, so the screen shows
                // server_not_responding.
                sliderFailed(listener, 500);
            }
        });
    }

    /**
     * No please-wait dialog is shown here, and the listener receives the same list object that was
     * just saved.
     */
    public void getInstructors(TeacherListener listener) {
        Timber.e("getInstructors");
        if (!AppUtil.isNetworkAvailable(getApplication())) {
            handleError(listener, 1001);
            return;
        }
        getApi().getInstructorList().enqueue(new Callback<InstructorResponseModel>() {
            @Override
            public void onResponse(Call<InstructorResponseModel> call, Response<InstructorResponseModel> response) {
                Timber.e("getInstructors Code :%s", response.code());
                if (response.isSuccessful() && response.code() < 300) {
                    List<InstructorDataItem> instructors = response.body() == null || response.body().getData() == null
                            ? new ArrayList<>() : response.body().getData();
                    save(ALL_INSTRUCTORS_LIST, instructors);
                    listener.setInstructors(instructors);
                } else {
                    handleError(listener, response.code());
                }
            }

            @Override
            public void onFailure(Call<InstructorResponseModel> call, Throwable t) {
                // This failure is passed on as 500 without being logged, unlike the slider
                // request.
                handleError(listener, 500);
            }
        });
    }

    /**
     * All app categories of the signed-in user, saved for getSavedAppCategoryModel.
     */
    public void getAppCategories(PreferenceCategoryListener listener) {
        Timber.e("getAppCategories");
        if (!AppUtil.isNetworkAvailable(getApplication())) {
            handleError(listener, 1001);
            return;
        }
        // The user id is sent here as returned by LoginManager, while the slider request converts
        // it with userIdNumber.
        getApi().getAppCategories(-1, LoginManager.getInstance().getUserId()).enqueue(new Callback<AppCategoryResponseModel>() {
            @Override
            public void onResponse(Call<AppCategoryResponseModel> call, Response<AppCategoryResponseModel> response) {
                Timber.e("getAppCategories Code :%s", response.code());
                if (response.isSuccessful() && response.code() < 300) {
                    List<AppCategoryDataModel> categories = response.body() == null || response.body().getData() == null
                            ? new ArrayList<>() : response.body().getData();
                    save(APP_CATEGORY_LIST, categories);
                    listener.setUserAppCategories(categories);
                } else {
                    handleError(listener, response.code());
                }
            }

            @Override
            public void onFailure(Call<AppCategoryResponseModel> call, Throwable t) {
                handleError(listener, 500);
            }
        });
    }

    /**
     * Tells the server how much quota a YouTube key has left; nothing waits for the answer.
     */
    public void postYoutubeQuota(String apiKey, String quota) {
        // When offline the report is dropped and not retried later.
        if (!AppUtil.isNetworkAvailable(getApplication())) {
            Timber.e("postYoutubeQuota: no network");
            return;
        }
        getApi().postYoutubeQuota(apiKey, quota).enqueue(new Callback<ApiQuotaModel>() {
            @Override
            public void onResponse(Call<ApiQuotaModel> call, Response<ApiQuotaModel> response) {
                // Every status, success or not, is only logged; nothing else reacts to it.
                Timber.e("postYoutubeQuota Code :%s", response.code());
            }

            @Override
            public void onFailure(Call<ApiQuotaModel> call, Throwable t) {
                Timber.e(t, "postYoutubeQuota");
            }
        });
    }

    private void sliderFailed(SliderListener listener, int code) {
        handleError(listener, code);
        // Only listeners that are also HomeListener have hideDialog; any other slider listener
        // gets handleError alone.
        if (listener instanceof HomeListener) ((HomeListener) listener).hideDialog();
    }

    /** The slider endpoint takes the user id as a number; -2 stands for no signed-in user. */
    private int userIdNumber() {
        try {
            // For example, "42" gives 42, while an id such as "abc" or a null id throws
            // NumberFormatException and gives -2.
            return Integer.parseInt(LoginManager.getInstance().getUserId());
        } catch (NumberFormatException e) {
            return -2;
        }
    }

    private void save(String key, Object value) {
        // apply writes to disk in the background but updates the in-memory preferences at once, so
        // a read made straight after this call already sees the new JSON.
        getSharedPreferences().edit().putString(key, new Gson().toJson(value)).apply();
    }

    /**
     * An empty list when nothing is saved, since Gson returns null for an empty string.
     */
    private <T> List<T> readList(String key, Type type) {
        // The caller must pass a Type that matches T, because Gson builds the list from the Type
        // alone and the unchecked result is returned as List<T>.
        List<T> list = new Gson().fromJson(getSharedPreferences().getString(key, ""), type);
        return list == null ? new ArrayList<>() : list;
    }
}
