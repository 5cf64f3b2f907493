package com.tornevo.core.viewmodel;

import android.app.Application;

import com.tornevo.core.listener.CommonListener;
import com.tornevo.core.listener.RecentClassesListener;
import com.tornevo.core.listener.RecordedListener;
import com.tornevo.core.model.AllConceptsResponse;
import com.tornevo.core.model.AllRecordResponse;
import com.tornevo.core.model.AllTopicResponse;
import com.tornevo.core.model.MyCourseStudyResponse;
import com.tornevo.core.utils.AppUtil;
import com.tornevo.core.utils.LoginManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import timber.log.Timber;

/**
 * The recorded content of a course, step by step: its subjects, a subject's topics, a topic's
 * concepts, plus its free content and the user's recent classes. A missing list in a reply is
 * handed on as an empty one.
 */
public class RecordedViewModel extends CustomViewModel {

    /** Receives the body of a successful response, which may be null. */
    private interface OnBody<T> {
        void accept(T body);
    }

    public RecordedViewModel(Application application) {
        super(application);
    }

    /**
     * One page of the user's recent classes from offset start. A failed page is answered with an
     * empty one too, so the screen drops its loading row and may ask again.
     */
    public void getRecentClasses(RecentClassesListener listener, int start) {
        Map<String, String> params = new HashMap<>();
        params.put("start", String.valueOf(start));
        params.put("userid", LoginManager.getInstance().getUserId());
        enqueue("getRecentClasses", getApi().getRecentClass(params), listener,
                body -> listener.setData(body == null || body.getData() == null ? new ArrayList<>() : body.getData()),
                () -> listener.setData(new ArrayList<>()));
    }

    public void getFreeContent(String courseId, RecordedListener listener) {
        Map<String, String> params = new HashMap<>();
        // "-1" as start asks for all items instead of one page.
        params.put("start", "-1");
        params.put("courseid", courseId);
        // Without network, onError turns loading off before enqueue returns.
        listener.loading(true);
        enqueue("getFreeContent", getApi().getFreeContent(params), listener, (AllRecordResponse body) -> {
            listener.loading(false);
            listener.setFreeContent(body == null || body.getData() == null ? new ArrayList<>() : body.getData());
        }, () -> listener.loading(false));
    }

    /**
     * The subjects of the course.
     */
    public void getMyCourse(String courseId, RecordedListener listener) {
        Map<String, String> params = new HashMap<>();
        params.put("start", "-1");
        params.put("courseid", courseId);
        listener.loading(true);
        enqueue("getMyCourse", getApi().getMyCourseStudy(params), listener, (MyCourseStudyResponse body) -> {
            listener.loading(false);
            listener.setMyCourseStudy(body == null || body.getData() == null ? new ArrayList<>() : body.getData());
        }, () -> listener.loading(false));
    }

    /**
     * The topics of one subject of the course.
     */
    public void getAllSubject(String courseId, String subjectId, RecordedListener listener) {
        Map<String, String> params = new HashMap<>();
        // Topics and concepts are fetched whole, so no start is sent.
        params.put("courseid", courseId);
        params.put("subjectid", subjectId);
        listener.loading(true);
        enqueue("getAllSubject", getApi().getAllSubject(params), listener, (AllTopicResponse body) -> {
            listener.loading(false);
            listener.setAllSubjects(body == null || body.getData() == null ? new ArrayList<>() : body.getData());
        }, () -> listener.loading(false));
    }

    /**
     * The concepts of one topic.
     */
    public void getAllConcepts(String courseId, String subjectId, String topicId, RecordedListener listener) {
        Map<String, String> params = new HashMap<>();
        params.put("courseid", courseId);
        params.put("subjectid", subjectId);
        params.put("topicid", topicId);
        listener.loading(true);
        enqueue("getAllConcepts", getApi().getAllConcepts(params), listener, (AllConceptsResponse body) -> {
            listener.loading(false);
            listener.setAllConcept(body == null || body.getData() == null ? new ArrayList<>() : body.getData());
        }, () -> listener.loading(false));
    }

    /**
     * Failures go to handleError, after onError: the HTTP status, 500 on a transport failure and
     * 1001 without network.
     */
    private <T> void enqueue(String name, Call<T> call, CommonListener listener, OnBody<T> onBody, Runnable onError) {
        Timber.e(name);
        if (!AppUtil.isNetworkAvailable(getApplication())) {
            // onError is run without a null check, so every caller here must pass one; null would
            // throw.
            onError.run();
            handleError(listener, 1001);
            return;
        }
        call.enqueue(new Callback<T>() {
            @Override
            public void onResponse(Call<T> call, Response<T> response) {
                Timber.e("%s Code :%s", name, response.code());
                if (response.isSuccessful() && response.code() < 300) {
                    onBody.accept(response.body());
                } else {
                    // onError runs before handleError, so the loading row is cleared or an empty
                    // page is set first.
                    onError.run();
                    handleError(listener, response.code());
                }
            }

            @Override
            public void onFailure(Call<T> call, Throwable t) {
                Timber.e(t, "%s", name);
                onError.run();
                handleError(listener, 500);
            }
        });
    }
}
