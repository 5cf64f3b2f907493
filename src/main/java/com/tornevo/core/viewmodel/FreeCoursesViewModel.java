package com.tornevo.core.viewmodel;

import android.app.Application;

import com.tornevo.core.listener.FreeCoursesListener;
import com.tornevo.core.model.FreeClassModel;
import com.tornevo.core.model.YoutubeClassExamListModel;
import com.tornevo.core.model.YoutubeClassExamListResponse;
import com.tornevo.core.model.YoutubeClassResponse;
import com.tornevo.core.model.YoutubeClassStudyModel;
import com.tornevo.core.model.YoutubeClassStudyResponse;
import com.tornevo.core.model.YoutubeLiveAndUpcomingResponseModel;
import com.tornevo.core.utils.AppUtil;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import timber.log.Timber;

/**
 * Free classes: the exams that have them, and per exam the live and upcoming videos and the study
 * subjects. An empty answer and a failure both end in noData, which closes the screens' loading
 * state.
 */
public class FreeCoursesViewModel extends CustomViewModel {

    private static final String FREE_COURSE_LIST = "FREE_COURSE_LIST";

    /** Receives the list of a successful response, never null. */
    private interface OnList<T> {
        void accept(List<T> list);
    }

    public FreeCoursesViewModel(Application application) {
        super(application);
    }

    /**
     * The exams of the last successful getFreeCourses, empty when none was fetched yet.
     */
    public List<YoutubeClassExamListModel> getCachedFreeCourses() {
        // Gson gives null for the empty default string, which the next line turns into an empty
        // list.
        List<YoutubeClassExamListModel> list = new Gson().fromJson(getSharedPreferences().getString(FREE_COURSE_LIST, ""),
                new TypeToken<List<YoutubeClassExamListModel>>() {}.getType());
        return list == null ? new ArrayList<>() : list;
    }

    public void getFreeCourses(FreeCoursesListener listener) {
        Timber.e("getFreeCourses");
        // The body lambda maps a missing body to null, so it ends in noData just like an empty
        // list.
        enqueue("getFreeCourses", getApi().getExamList(), listener, body -> body == null ? null : body.getData(), list -> {
            // Saved before setFreeCourses, so a listener reading getCachedFreeCourses already sees
            // this list. Only a non-empty answer gets here, so an empty one leaves the previous
            // cache in place.
            getSharedPreferences().edit().putString(FREE_COURSE_LIST, new Gson().toJson(list)).apply();
            listener.setFreeCourses(list);
        });
    }

    public void getLiveAndUpcomingVideos(String examId, FreeCoursesListener listener) {
        Timber.e("getLiveAndUpcomingVideos %s", examId);
        Map<String, String> params = new HashMap<>();
        params.put("examid", examId);
        // The explicit lambda parameter type fixes B for the generic call. getLive hands a
        // different response type to the same setter.
        enqueue("getLiveAndUpcomingVideos", getApi().getYoutubeClassLiveAndUpcomingVideos(params), listener,
                (YoutubeLiveAndUpcomingResponseModel body) -> body == null ? null : body.getData(),
                listener::setLiveAndUpcomingData);
    }

    /**
     * The free classes of one exam and type, e.g. type "1" for the live ones.
     */
    public void getLive(String examId, String type, FreeCoursesListener listener) {
        Timber.e("getLive %s %s", examId, type);
        Map<String, String> params = new HashMap<>();
        params.put("examid", examId);
        params.put("type", type);
        enqueue("getLive", getApi().getYoutubeClass(params), listener,
                (YoutubeClassResponse body) -> body == null ? null : body.getData(),
                listener::setLiveAndUpcomingData);
    }

    public void getYoutubeClassStudy(String examId, FreeCoursesListener listener) {
        Timber.e("getYoutubeClassStudy %s", examId);
        Map<String, String> params = new HashMap<>();
        params.put("examid", examId);
        enqueue("getYoutubeClassStudy", getApi().getYoutubeClassStudy(params), listener,
                (YoutubeClassStudyResponse body) -> body == null ? null : body.getData(),
                listener::setStudyData);
    }

    /** Takes the list out of a response body. */
    private interface ListOf<B, T> {
        List<T> of(B body);
    }

    /**
     * A non-empty list goes to onList, an empty one to noData; failures go to handleError (HTTP
     * status, 500 on a transport failure, 1001 without network) and then noData.
     */
    private <B, T> void enqueue(String name, Call<B> call, FreeCoursesListener listener, ListOf<B, T> listOf, OnList<T> onList) {
        // Without network no request is made, yet the listener still gets handleError(1001) and
        // then noData, the same as after a failed call.
        if (!AppUtil.isNetworkAvailable(getApplication())) {
            handleError(listener, 1001);
            listener.noData();
            return;
        }
        call.enqueue(new Callback<B>() {
            @Override
            public void onResponse(Call<B> call, Response<B> response) {
                Timber.e("%s Code :%s", name, response.code());
                // Any status outside 2xx goes to handleError with that status.
                if (response.isSuccessful() && response.code() < 300) {
                    List<T> list = listOf.of(response.body());
                    if (AppUtil.isNullOrEmpty(list)) {
                        listener.noData();
                    } else {
                        onList.accept(list);
                    }
                } else {
                    handleError(listener, response.code());
                    listener.noData();
                }
            }

            @Override
            public void onFailure(Call<B> call, Throwable t) {
                Timber.e(t, "%s", name);
                // Every transport failure is reported as 500, whatever the throwable was.
                handleError(listener, 500);
                listener.noData();
            }
        });
    }
}
