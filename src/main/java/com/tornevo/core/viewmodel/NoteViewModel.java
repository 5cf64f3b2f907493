/*
 * Fetches the notes of one category from the API in a single request and hands them to the
 * listener's setNotes. Failures go to handleError: 1001 without a network, the HTTP status for a
 * non-2xx response, and 500 when the call fails. Unlike the paged screens, it reports no loading
 * state and shows no no-connection layout.
 */
package com.tornevo.core.viewmodel;

import android.app.Application;

import com.tornevo.core.listener.NoteListListener;
import com.tornevo.core.model.MaterialResponse;
import com.tornevo.core.model.StudyModel;
import com.tornevo.core.utils.AppUtil;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import timber.log.Timber;

/**
 * The notes of one category.
 */
public class NoteViewModel extends CustomViewModel {

    public NoteViewModel(Application application) {
        super(application);
    }

    /**
     * All notes of the category; an empty category is sent as it is.
     */
    public void getNotes(NoteListListener listener, String category) {
        Timber.e("getNotes %s", category);
        if (!AppUtil.isNetworkAvailable(getApplication())) {
            handleError(listener, 1001);
            return;
        }
        // The callback keeps no state, so each call to getNotes delivers its own list or error to
        // the listener it was given.
        getApi().getNoteList(-1, category).enqueue(new Callback<MaterialResponse>() {
            @Override
            public void onResponse(Call<MaterialResponse> call, Response<MaterialResponse> response) {
                Timber.e("getNotes Code :%s", response.code());
                if (response.isSuccessful() && response.code() < 300) {
                    List<StudyModel> notes = response.body() == null || response.body().getData() == null
                            ? new ArrayList<>() : response.body().getData();
                    listener.setNotes(notes);
                } else {
                    handleError(listener, response.code());
                }
            }

            @Override
            public void onFailure(Call<MaterialResponse> call, Throwable t) {
                // The Throwable is not passed on; the listener sees only the code 500.
                handleError(listener, 500);
            }
        });
    }
}
