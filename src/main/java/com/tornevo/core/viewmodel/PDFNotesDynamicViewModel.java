package com.tornevo.core.viewmodel;

import android.app.Application;

import com.tornevo.core.listener.CommonListener;
import com.tornevo.core.listener.PDFNotesDynamicListListener;
import com.tornevo.core.listener.PDFNotesDynamicListener;
import com.tornevo.core.model.PDFNotesDynamicDataModel;
import com.tornevo.core.utils.AppUtil;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import timber.log.Timber;

/**
 * The PDF notes: their categories, kept as Gson JSON in the app preferences so the home row can
 * show them before the fetch returns, and the notes of one category page by page.
 */
public class PDFNotesDynamicViewModel extends CustomViewModel {

    /**
     * Preference key for the categories as Gson JSON. getPDFNotesDynamic writes it and
     * getAllPDFNotesDynamicList reads it.
     */
    private static final String PDF_NOTES_DYNAMIC_LIST = "PDF_NOTES_DYNAMIC_LIST";

    /** Receives the body of a successful response, which may be null. */
    private interface OnBody<T> {
        void accept(T body);
    }

    public PDFNotesDynamicViewModel(Application application) {
        super(application);
    }

    /**
     * The categories saved by the last fetch; empty when there are none.
     */
    public List<PDFNotesDynamicDataModel> getAllPDFNotesDynamicList() {
        // Before the first fetch nothing is saved and Gson yields null, which the next line turns
        // into an empty list.
        List<PDFNotesDynamicDataModel> list = new Gson().fromJson(getSharedPreferences().getString(PDF_NOTES_DYNAMIC_LIST, ""),
                new TypeToken<List<PDFNotesDynamicDataModel>>() {}.getType());
        return list == null ? new ArrayList<>() : list;
    }

    /**
     * Fetches and saves the note categories for setCategory. With withStudyMaterialCategories the
     * unique study material categories are fetched as well, for setStudyMaterialUniqueCategory.
     */
    public void getPDFNotesDynamic(PDFNotesDynamicListener listener, boolean withStudyMaterialCategories) {
        enqueue("getPDFNotesDynamic", getApi().getPDFNotesDynamic(), listener, body -> {
            // A missing body or data is saved as an empty list, so a later read returns no
            // categories rather than the previous ones.
            List<PDFNotesDynamicDataModel> list = body == null || body.getData() == null ? new ArrayList<>() : body.getData();
            // apply() writes to disk later, but the preferences in memory change at once, so
            // getAllPDFNotesDynamicList sees the new list straight away.
            getSharedPreferences().edit().putString(PDF_NOTES_DYNAMIC_LIST, new Gson().toJson(list)).apply();
            listener.setCategory(list);
        }, null);
        // The two requests run independently, and their callbacks may arrive in either order.
        if (withStudyMaterialCategories) {
            enqueue("getStudyMaterialUniqueCategory", getApi().getStudyMaterialUniqueCategory(), listener,
                    body -> listener.setStudyMaterialUniqueCategory(body == null || body.getData() == null ? new ArrayList<>() : body.getData()), null);
        }
    }

    /**
     * One page of the notes of a category from offset start; loading brackets the request.
     */
    public void getPDFNotesDynamicList(PDFNotesDynamicListListener listener, String category, int start) {
        // Every path ends in loading(false): the success path below, and onError on an HTTP error,
        // a transport failure or no network.
        listener.loading(true);
        enqueue("getPDFNotesDynamicList", getApi().getPDFNotesDynamicList(start, category), listener, body -> {
            listener.loading(false);
            listener.setNotes(body == null || body.getData() == null ? new ArrayList<>() : body.getData());
        }, () -> listener.loading(false));
    }

    /**
     * Failures go to handleError, after onError when given: the HTTP status, 500 on a transport
     * failure and 1001 without network.
     */
    private <T> void enqueue(String name, Call<T> call, CommonListener listener, OnBody<T> onBody, Runnable onError) {
        Timber.e(name);
        if (!AppUtil.isNetworkAvailable(getApplication())) {
            // Without network, onError runs before this method returns, so a caller that just set
            // loading(true) gets loading(false) at once.
            fail(listener, 1001, onError);
            return;
        }
        call.enqueue(new Callback<T>() {
            @Override
            public void onResponse(Call<T> call, Response<T> response) {
                Timber.e("%s Code :%s", name, response.code());
                // Only 2xx replies reach onBody. A 2xx reply with no body is passed on as null.
                if (response.isSuccessful() && response.code() < 300) {
                    onBody.accept(response.body());
                } else {
                    fail(listener, response.code(), onError);
                }
            }

            @Override
            public void onFailure(Call<T> call, Throwable t) {
                Timber.e(t, "%s", name);
                // Any transport failure (no connection, timeout, unreadable body) is reported as
                // 500.
                fail(listener, 500, onError);
            }
        });
    }

    /**
     * onError runs first, so the screen clears its loading state before handleError reports the
     * code.
     */
    private void fail(CommonListener listener, int code, Runnable onError) {
        if (onError != null) onError.run();
        handleError(listener, code);
    }
}
