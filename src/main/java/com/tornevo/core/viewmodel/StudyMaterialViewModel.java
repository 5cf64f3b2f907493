package com.tornevo.core.viewmodel;

import android.app.Application;

import com.tornevo.core.listener.StudyMaterialListener;
import com.tornevo.core.model.MaterialResponse;
import com.tornevo.core.model.StudyModel;
import com.tornevo.core.utils.AppUtil;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import timber.log.Timber;

/**
 * Study materials by type: 1 e-books, 2 notes, 4 links, 7 mock test PDFs, 11 syllabus. The last
 * list of each type is kept as Gson JSON in the app preferences, where the combined study screens
 * read which tabs have content before anything is fetched.
 */
public class StudyMaterialViewModel extends CustomViewModel {

    /**
     * The type is appended to this prefix: type "7" is kept under STUDY_MATERIAL_LIST_7.
     */
    private static final String STUDY_MATERIAL_LIST = "STUDY_MATERIAL_LIST_";

    public StudyMaterialViewModel(Application application) {
        super(application);
    }

    public void getStudyMaterialsByType(String type, StudyMaterialListener listener) {
        fetch("getStudyMaterialsByType", type, getApi().getStudyMaterials(params(type)), listener);
    }

    public void getMockTestPdf(String type, StudyMaterialListener listener) {
        // Mock test PDFs use the same key scheme as getStudyMaterialsByType, so the saved list
        // depends only on the type passed, not on the endpoint.
        fetch("getMockTestPdf", type, getApi().getPDF(params(type)), listener);
    }

    public boolean isEBooksEmpty() {
        return isEmpty("1");
    }

    public boolean isNotesEmpty() {
        return isEmpty("2");
    }

    public boolean isWebStoreEmpty() {
        return isEmpty("4");
    }

    /**
     * The syllabus, the tab shown for general study material.
     */
    public boolean isStudyMaterialEmpty() {
        return isEmpty("11");
    }

    private boolean isEmpty(String type) {
        // Nothing saved yet and a saved empty list both count as empty.
        List<StudyModel> list = new Gson().fromJson(getSharedPreferences().getString(STUDY_MATERIAL_LIST + type, ""),
                new TypeToken<List<StudyModel>>() {}.getType());
        return AppUtil.isNullOrEmpty(list);
    }

    private Map<String, String> params(String type) {
        Map<String, String> params = new HashMap<>();
        params.put("start", "-1");
        params.put("type", type);
        return params;
    }

    /**
     * A list, even an empty one, goes to setData and is saved for its type; a reply without one
     * goes to noData. Failures go to handleError: the HTTP status, 500 on a transport failure and
     * 1001 without network.
     */
    private void fetch(String name, String type, Call<MaterialResponse> call, StudyMaterialListener listener) {
        Timber.e("%s %s", name, type);
        // No loading state is signalled; the listener hears only setData, noData or an error.
        if (AppUtil.isNetworkAvailable(getApplication())) {
            call.enqueue(new Callback<MaterialResponse>() {
                @Override
                public void onResponse(Call<MaterialResponse> call, Response<MaterialResponse> response) {
                    Timber.e("%s Code :%s", name, response.code());
                    if (response.isSuccessful() && response.code() < 300) {
                        if (response.body() != null && response.body().getData() != null) {
                            // The list is saved before setData, and an empty list is saved too, so
                            // isEmpty for that type turns true after an empty reply.
                            getSharedPreferences().edit().putString(STUDY_MATERIAL_LIST + type, new Gson().toJson(response.body().getData())).apply();
                            listener.setData(response.body().getData());
                        } else {
                            // The list saved for the type is left as it was.
                            listener.noData();
                        }
                    } else {
                        handleError(listener, response.code());
                    }
                }

                @Override
                public void onFailure(Call<MaterialResponse> call, Throwable t) {
                    handleError(listener, 500);
                }
            });
        } else {
            handleError(listener, 1001);
        }
    }
}
