package com.tornevo.core.viewmodel;

import android.app.Application;

import com.tornevo.core.listener.LiveClassListListener;
import com.tornevo.core.model.ModelLiveClassesData;
import com.tornevo.core.model.ModelLiveClassesResponse;
import com.tornevo.core.utils.AppUtil;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import timber.log.Timber;

/**
 * Live course classes split into sections by exam. The first section, "All", holds every class;
 * the others follow in the order their exams first appear.
 */
public class LiveClassesViewModel extends CustomViewModel {

    private static final String ALL_SECTION = "All";

    /**
     * Replaced, never changed in place, on each successful fetch; getLiveClassBySection filters
     * this list.
     */
    private ArrayList<ModelLiveClassesData> allLiveClasses = new ArrayList<>();
    /**
     * The list last given to setLiveVideos, which isLiveClassPresent reads.
     */
    private ArrayList<ModelLiveClassesData> sectionLiveClasses = new ArrayList<>();
    private final ArrayList<String> sections = new ArrayList<>();

    public LiveClassesViewModel(Application application) {
        super(application);
    }

    /**
     * Whether the section last handed to setLiveVideos has any class.
     */
    public boolean isLiveClassPresent() {
        return !sectionLiveClasses.isEmpty();
    }

    /**
     * Hands the sections to setSection with the first one selected, then all classes to
     * setLiveVideos; failures go to handleError and the no-connection layout.
     */
    public void fetchAllLiveVideos(LiveClassListListener listener) {
        Timber.e("fetchAllLiveVideos");
        if (!AppUtil.isNetworkAvailable(getApplication())) {
            handleError(listener, 1001);
            listener.setLayoutForNoConnection();
            return;
        }
        getApi().getLiveClasses().enqueue(new Callback<ModelLiveClassesResponse>() {
            @Override
            public void onResponse(Call<ModelLiveClassesResponse> call, Response<ModelLiveClassesResponse> response) {
                Timber.e("fetchAllLiveVideos Code :%s", response.code());
                if (response.isSuccessful() && response.code() < 300) {
                    allLiveClasses = response.body() == null || response.body().getData() == null
                            ? new ArrayList<>() : response.body().getData();
                    sections.clear();
                    sections.add(ALL_SECTION);
                    for (ModelLiveClassesData liveClass : allLiveClasses) {
                        // Classes without an exam get no section but still appear under "All". An
                        // exam literally named "All" gets no section of its own, because contains
                        // already finds the first entry.
                        if (liveClass.getExam() != null && !sections.contains(liveClass.getExam())) sections.add(liveClass.getExam());
                    }
                    // A copy, so clearing sections on the next fetch leaves the listener's list
                    // unchanged.
                    listener.setSection(new ArrayList<>(sections), 0);
                    getLiveClassBySection(listener, ALL_SECTION);
                } else {
                    handleError(listener, response.code());
                    listener.setLayoutForNoConnection();
                }
            }

            @Override
            public void onFailure(Call<ModelLiveClassesResponse> call, Throwable t) {
                handleError(listener, 500);
                listener.setLayoutForNoConnection();
            }
        });
    }

    /**
     * The classes of the section at that position of the last setSection list.
     */
    public void getLiveClassBySection(LiveClassListListener listener, int position) {
        // An out-of-range position, e.g. -1 or a stale index after a refetch with fewer exams,
        // shows "All".
        getLiveClassBySection(listener, position >= 0 && position < sections.size() ? sections.get(position) : ALL_SECTION);
    }

    public void getLiveClassBySection(LiveClassListListener listener, String section) {
        ArrayList<ModelLiveClassesData> list = new ArrayList<>();
        for (ModelLiveClassesData liveClass : allLiveClasses) {
            // "All" matches every class, including those without an exam.
            if (ALL_SECTION.equals(section) || (liveClass.getExam() != null && liveClass.getExam().equals(section))) list.add(liveClass);
        }
        // Stored before the listener runs, so isLiveClassPresent already answers for this list
        // inside setLiveVideos.
        sectionLiveClasses = list;
        listener.setLiveVideos(list);
    }
}
