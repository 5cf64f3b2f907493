/*
 * Shows a course's recorded and upcoming classes in two vertical lists, with pull-to-refresh and
 * two shared text views that show the offline, "please wait" and "no data" states. The course id
 * and purchase flag come from the arguments bundle. onViewCreated binds the views and calls
 * fetchData, which either asks RecordedUpcomingViewModel for the classes, passing this fragment as
 * listener, or shows the offline message. The view model reports back through loadingData, setData
 * and noData, which toggle which views are visible. The recorded-list adapter gets this fragment
 * as its VideoRecordListener, and view counts sent to updateVideoView go on to
 * VideoRecordViewModel.
 */
package com.tornevo.core.fragment;

import android.app.Dialog;
import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.tornevo.core.R;
import com.tornevo.core.adapter.MyCourseUpcomingAdapter;
import com.tornevo.core.adapter.PaidCourseRecordAdapter;
import com.tornevo.core.listener.RecordedUpcomingListener;
import com.tornevo.core.listener.VideoRecordListener;
import com.tornevo.core.model.AllRecordModel;
import com.tornevo.core.model.RecordedUpcomingDataModel;
import com.tornevo.core.utils.NetworkCheck;
import com.tornevo.core.viewmodel.RecordedUpcomingViewModel;
import com.tornevo.core.viewmodel.VideoRecordViewModel;

import java.util.Collections;
import java.util.List;
import java.util.Objects;

import timber.log.Timber;

public class RecordedUpcomingFragment extends CustomFragment implements RecordedUpcomingListener, VideoRecordListener{

    /**
     * Set in onAttach and cleared in onDetach, so it is null outside that window; onViewCreated
     * reads resources from it and so relies on the fragment being attached.
     */
    private Context context;
    /**
     * Holds this fragment once onViewCreated runs; it is the listener handed to the video view
     * model in updateVideoView.
     */
    private RecordedUpcomingFragment recordedUpcomingFragment;
    private RecordedUpcomingViewModel viewModel;
    private VideoRecordViewModel videoRecordViewModel;
    private RecyclerView  recordedRecycler, upcomingRecycler;
    private TextView noData, noInternet, title;
    private PaidCourseRecordAdapter recordAdapter;
    private MyCourseUpcomingAdapter upcomingAdapter;
    private Resources resources;
    private Dialog dialog;
    private static final String TAG = "RUFragment";
    private SwipeRefreshLayout eBookRefresh;
    /**
     * Both are read from the "courseid" and "isPurchased" arguments; isPurchased is passed
     * unchanged to the recorded-list adapter.
     */
    private String courseid, isPurchased;
    private int recordedCount = 0, upcomingCount = 0;

    public RecordedUpcomingFragment() {
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public void onDetach() {
        this.context = null;
        super.onDetach();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The fragment must be created with an arguments bundle, since getArguments() is
        // dereferenced directly; a missing key only leaves the field null.
        courseid = getArguments().getString("courseid");
        isPurchased = getArguments().getString("isPurchased");
        // Scoped to this fragment and created before the view exists, so it is ready before any
        // adapter can call updateVideoView.
        videoRecordViewModel =  new ViewModelProvider(this).get(VideoRecordViewModel.class);
        return inflater.inflate(R.layout.recorded_upcoming_layout, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);


        // Cached for the string lookups in fetchData and noData.
        resources = context.getResources();
        recordedUpcomingFragment = this;
        recordedRecycler = view.findViewById(R.id.recordedRecycler);
        upcomingRecycler = view.findViewById(R.id.upcomingRecycler);
        noInternet = view.findViewById(R.id.ebookNoInternet);
        noData = view.findViewById(R.id.ebookNoData);
        title = view.findViewById(R.id.title);
        eBookRefresh = view.findViewById(R.id.ebookRefresh);

        recordedRecycler.setHasFixedSize(true);
        upcomingRecycler.setHasFixedSize(true);

        // One dialog instance is shared with the recorded-list adapter.
        dialog = new Dialog(getContext());

        viewModel = new ViewModelProvider(this).get(RecordedUpcomingViewModel.class);
        recordedRecycler.setLayoutManager(new LinearLayoutManager(getContext()));
        upcomingRecycler.setLayoutManager(new LinearLayoutManager(getContext()));

        // The same method is bound to the swipe gesture, so pulling down repeats the request for
        // the same course id.
        fetchData();

        eBookRefresh.setOnRefreshListener(this::fetchData);
    }

    private boolean isLastItem(RecyclerView recyclerView) {
        int totalItemCount = recyclerView.getAdapter().getItemCount();
        if (totalItemCount == 0) {
            return false;
        }
        int lastVisibleItemPosition = ((LinearLayoutManager) Objects.requireNonNull(recyclerView.getLayoutManager())).findLastCompletelyVisibleItemPosition();
        return lastVisibleItemPosition != RecyclerView.NO_POSITION &&  lastVisibleItemPosition == recyclerView.getAdapter().getItemCount() - 1;
    }

    private void sendNextData() {
    }

    /**
     * When offline, no view model callback will arrive, so the refresh spinner is stopped here and
     * the title and both lists are hidden behind the offline message.
     */
    private void fetchData() {
        if (NetworkCheck.isConnect(getContext())) {
        viewModel.getRecordedUpcomingClasses(this, courseid);
        } else {
            eBookRefresh.setRefreshing(false);
            noInternet.setText(resources.getString(R.string.no_internet_));
            noData.setVisibility(View.GONE);
            noInternet.setVisibility(View.VISIBLE);

            title.setVisibility(View.GONE);
            recordedRecycler.setVisibility(View.GONE);
            upcomingRecycler.setVisibility(View.GONE);
        }
    }

    @Override
    public void setData(RecordedUpcomingDataModel data) {

        Timber.e("Hi : "+data.getRecorded().size() + " :: " + data.getUpcoming().size());
        if(data == null || (data.getUpcoming().isEmpty() && data.getRecorded().isEmpty())){
            noData(true);
        }
        // Each list is hidden on its own, so recorded classes can still show when there are no
        // upcoming ones, and the other way round.
        if(data.getRecorded().isEmpty()){
            recordedRecycler.setVisibility(View.GONE);
        }
        if(data.getUpcoming().isEmpty()){
            upcomingRecycler.setVisibility(View.GONE);
        }

        if (!data.getRecorded().isEmpty()) {
            // Reverses the model's list in place before display, so [a, b, c] is shown as c, b, a.
            Collections.reverse(data.getRecorded());
            // The adapter gets the shared dialog, the purchase flag and this fragment as its video
            // listener; the last argument is passed as null.
            recordAdapter = new PaidCourseRecordAdapter(getContext(), data.getRecorded(), dialog, isPurchased, this, null);
            recordedRecycler.setAdapter(recordAdapter);
        }
        if (!data.getUpcoming().isEmpty()) {
            // The title is made visible here, only when there are upcoming classes.
            title.setVisibility(View.VISIBLE);
            upcomingAdapter = new MyCourseUpcomingAdapter(getContext(), data.getUpcoming());
            upcomingRecycler.setAdapter(upcomingAdapter);
        }

    }

    private List<AllRecordModel> paginateData(List<AllRecordModel> data) {
        if (data.size() > 10) {
            recordedCount = 11;
            data = data.subList(0, 10);
        }
        return data;
    }

    @Override
    public void loadingData(boolean isLoading) {
        eBookRefresh.setRefreshing(isLoading);
        if (isLoading) {
            // The noData view doubles as the loading message, and its text comes from the
            // activity's resources.
            noData.setText(getLifecycleActivity().getResources().getString(R.string.please_wait_));
            title.setVisibility(View.GONE);
            recordedRecycler.setVisibility(View.GONE);
            upcomingRecycler.setVisibility(View.GONE);
            noInternet.setVisibility(View.GONE);
            noData.setVisibility(View.VISIBLE);
        } else {
            // Both lists become visible again, but the title keeps whatever state it had.
            noData.setVisibility(View.GONE);
            noInternet.setVisibility(View.GONE);
            recordedRecycler.setVisibility(View.VISIBLE);
            upcomingRecycler.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public void noData(boolean tag) {
        // True swaps the title and both lists for the "no data" text; false shows the title and
        // both lists whether or not they have items.
        if (tag) {
            noData.setText(resources.getString(R.string.no_data_available));
            noData.setVisibility(View.VISIBLE);
            noInternet.setVisibility(View.GONE);

            title.setVisibility(View.GONE);
            recordedRecycler.setVisibility(View.GONE);
            upcomingRecycler.setVisibility(View.GONE);
        } else {
            noData.setVisibility(View.GONE);
            noInternet.setVisibility(View.GONE);

            title.setVisibility(View.VISIBLE);
            recordedRecycler.setVisibility(View.VISIBLE);
            upcomingRecycler.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public void updateVideoView(String recordId, int videoViews) {
        // Forwards the record id and count with this fragment as the callback target.
        videoRecordViewModel.updateVideoViews(recordedUpcomingFragment, recordId, videoViews);
    }
}
