/*
 * Loads live classes from the API page by page and keeps the pages loaded so far in memory: one
 * list for the featured classes and one list per dance class name. Both public fetches pass their
 * request to fetchPage. fetchPage checks the network, brackets the request with loadingData and
 * hands the parsed page to a callback. That callback clears the list on start 0, appends the page
 * and gives the whole list to setLiveVideos.
 */
package com.tornevo.core.viewmodel;

import android.app.Application;

import com.tornevo.core.listener.NavigationLiveClassListener;
import com.tornevo.core.model.NavigationLiveClassDataModel;
import com.tornevo.core.model.NavigationLiveClassModel;
import com.tornevo.core.utils.AppUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import timber.log.Timber;

/**
 * Featured live classes and the live classes of each dance class, fetched a page at a time. The
 * view model keeps the pages loaded so far, so a recreated view shows them without a new request.
 */
public class NavigationLiveClassViewModel extends CustomViewModel {

    /**
     * The same list object is kept for the whole life of the view model, and setLiveVideos
     * receives it directly, so a later page also changes what a listener already holds.
     */
    private final List<NavigationLiveClassDataModel> liveClasses = new ArrayList<>();
    private final Map<String, List<NavigationLiveClassDataModel>> danceClasses = new HashMap<>();

    /** Receives the list of one page. */
    private interface OnPage {
        void accept(List<NavigationLiveClassDataModel> page);
    }

    public NavigationLiveClassViewModel(Application application) {
        super(application);
    }

    public List<NavigationLiveClassDataModel> getLiveClassesList() {
        return liveClasses;
    }

    public boolean isLiveClassPresent() {
        return !liveClasses.isEmpty();
    }

    public List<NavigationLiveClassDataModel> getDanceClassesList(String className) {
        List<NavigationLiveClassDataModel> list = danceClasses.get(className);
        // A missing name gets a new empty list stored under it, so the fetch callback and this
        // getter share one list per name. Even isDanceClassPresent adds an entry, and a null name
        // is a valid HashMap key.
        if (list == null) {
            list = new ArrayList<>();
            danceClasses.put(className, list);
        }
        return list;
    }

    public boolean isDanceClassPresent(String className) {
        return !getDanceClassesList(className).isEmpty();
    }

    /**
     * start 0 begins the list again; a later start adds its page. setLiveVideos gets the whole
     * list loaded so far.
     */
    public void fetchNavigationLiveClasses(NavigationLiveClassListener listener, int start) {
        Timber.e("fetchNavigationLiveClasses %s", start);
        fetchPage("fetchNavigationLiveClasses", getApi().fetchNavigationLiveClass(start), listener, page -> {
            // Example: start 0 returning 10 items leaves 10; a following start 10 returning 10
            // more leaves 20. A failed request leaves the list as it was.
            if (start == 0) liveClasses.clear();
            liveClasses.addAll(page);
            listener.setLiveVideos(liveClasses);
        });
    }

    public void fetchDanceLiveClasses(NavigationLiveClassListener listener, int start, String className) {
        Timber.e("fetchDanceLiveClasses %s %s", className, start);
        fetchPage("fetchDanceLiveClasses", getApi().fetchDanceLiveClass(start, className), listener, page -> {
            List<NavigationLiveClassDataModel> list = getDanceClassesList(className);
            // Same clear-then-append rule, applied only to this class name's list; other names
            // keep their pages.
            if (start == 0) list.clear();
            list.addAll(page);
            listener.setLiveVideos(list);
        });
    }

    /**
     * loadingData(true) while the request runs and loadingData(false) when it ends; failures go
     * to handleError and the no-connection layout.
     */
    private void fetchPage(String name, Call<NavigationLiveClassModel> call, NavigationLiveClassListener listener, OnPage onPage) {
        // Without a network no request is made and loadingData is never called; handleError gets
        // 1001 and the no-connection layout is shown.
        if (!AppUtil.isNetworkAvailable(getApplication())) {
            handleError(listener, 1001);
            listener.setLayoutForNoConnection();
            return;
        }
        listener.loadingData(true);
        call.enqueue(new Callback<NavigationLiveClassModel>() {
            @Override
            public void onResponse(Call<NavigationLiveClassModel> call, Response<NavigationLiveClassModel> response) {
                Timber.e("%s Code :%s", name, response.code());
                // loadingData(false) comes before the page or the error on both callback paths, so
                // the loading state ends however the request ends.
                listener.loadingData(false);
                if (response.isSuccessful() && response.code() < 300) {
                    // A 2xx response with no body or no data counts as an empty page, so with
                    // start 0 it empties the kept list.
                    onPage.accept(response.body() == null || response.body().getData() == null
                            ? new ArrayList<>() : response.body().getData());
                } else {
                    // A non-2xx status goes to handleError as it is; onFailure, which has no
                    // response at all, reports 500 instead.
                    handleError(listener, response.code());
                    listener.setLayoutForNoConnection();
                }
            }

            @Override
            public void onFailure(Call<NavigationLiveClassModel> call, Throwable t) {
                Timber.e(t, "%s", name);
                listener.loadingData(false);
                handleError(listener, 500);
                listener.setLayoutForNoConnection();
            }
        });
    }
}
