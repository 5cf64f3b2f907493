/*
 * Lists the free live and upcoming classes for one exam and opens a chosen class in
 * ExoLiveActivity. onViewCreated reads "examid", gets a fragment-scoped FreeCoursesViewModel and
 * an activity-scoped VimeoVideoViewModel, and calls fetchData. fetchData also runs on
 * pull-to-refresh; it shows a wait dialog and requests the videos. The reply lands in
 * setLiveAndUpcomingData or noData, which end the loading state and toggle between the list and
 * the empty layout. A stream request made through fetchVimeoUrls returns in setVideoLinks, which
 * starts the player.
 */
package com.tornevo.core.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.tornevo.core.activity.ExoLiveActivity;
import com.tornevo.core.adapter.FreeClassLiveAndUpcomingAdapter;
import com.tornevo.core.databinding.YoutubeliveandupcominglayoutBinding;
import com.tornevo.core.listener.FreeCoursesListener;
import com.tornevo.core.listener.VimeoFreeLiveListener;
import com.tornevo.core.model.FreeClassModel;
import com.tornevo.core.model.Request;
import com.tornevo.core.model.YoutubeClassExamListModel;
import com.tornevo.core.model.YoutubeClassStudyModel;
import com.tornevo.core.viewmodel.FreeCoursesViewModel;
import com.tornevo.core.viewmodel.VimeoVideoViewModel;

import java.util.List;

import timber.log.Timber;

public class FreeClassLiveLiveAndUpcomingFragment extends CustomFragment implements FreeCoursesListener, VimeoFreeLiveListener {
    private Context context;
    private String examID;
    private FreeCoursesViewModel viewModel;
    private FreeClassLiveAndUpcomingAdapter adapter;
    private YoutubeliveandupcominglayoutBinding binding;
    private VimeoVideoViewModel vimeoVideoViewModel;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The context is kept only while the fragment is attached; onDetach sets it to null, so
        // callbacks that arrive after detaching are ignored in setVideoLinks.
        this.context = context;
    }

    @Override
    public void onDetach() {
        this.context = null;
        super.onDetach();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflating without a parent means the root view's layout attributes are not resolved
        // against a container at this point.
        binding = YoutubeliveandupcominglayoutBinding.inflate(inflater);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The fragment must be given arguments, and the "examid" entry decides which exam's
        // classes are requested.
        examID = getArguments().getString("examid");
        // Activity scope shares this VimeoVideoViewModel with other fragments of the same
        // activity, while FreeCoursesViewModel belongs to this fragment alone.
        vimeoVideoViewModel = new ViewModelProvider(getLifecycleActivity()).get(VimeoVideoViewModel.class);
        viewModel = new ViewModelProvider(this).get(FreeCoursesViewModel.class);
        binding.eBookRcv.setHasFixedSize(true);
        binding.eBookRcv.setLayoutManager(new LinearLayoutManager(getLifecycleActivity()));
        // A pull runs the same path as the first load, including showing the wait dialog.
        binding.swipeRefresher.setOnRefreshListener(this::fetchData);
        fetchData();
    }

    private void fetchData() {
        // Whichever callback answers, setLiveAndUpcomingData or noData, dismisses this dialog.
        showPleaseWaitDialog();
        viewModel.getLiveAndUpcomingVideos(examID, this);
    }

    @Override
    public void fetchVimeoUrls(FreeClassModel vm) {
        // This fragment is passed as the listener, so the resolved links come back to
        // setVideoLinks below.
        vimeoVideoViewModel.fetchVideoLinks(this, vm);
    }

    @Override
    public void setVideoLinks(FreeClassModel vm, Request request) {
        // A reply arriving after detach has no context to start an activity with, so it is
        // dropped.
        if (context == null) {
            return;
        }
        Intent i = new Intent(context, ExoLiveActivity.class);
        // The player gets the HLS stream URL taken from the response's CDN entry, plus the class's
        // title, premiere flag, id and thumbnail.
        i.putExtra("url", request.getFiles().getHls().getCdns().getAkfireInterconnectQuic().getUrl());
        i.putExtra("title", vm.getTitle());
        i.putExtra("isPremiere", vm.getIsPremiere());
        i.putExtra("chatID", vm.getId());
        i.putExtra("image", vm.getThumbnail());
        i.putExtra("chat_status", "-1");
        i.putExtra("live_quiz_id", "-1");
        context.startActivity(i);
    }

    @Override
    public void setStudyData(List<? extends YoutubeClassStudyModel> listData) {

    }

    @Override
    public void setFreeCourses(List<? extends YoutubeClassExamListModel> listData) {

    }

    @Override
    public void setLiveAndUpcomingData(List<? extends FreeClassModel> list) {
        // An empty list goes to noData, which also dismisses the dialog and stops the spinner, so
        // both branches end loading.
        if (list.isEmpty()) {
            noData();
        } else {
            dismissPleaseWaitDialog();
            binding.swipeRefresher.setRefreshing(false);
            binding.eBookRcv.setVisibility(View.VISIBLE);
            binding.noDataText.setVisibility(View.GONE);
            binding.noDataLayout.setVisibility(View.GONE);
            // The wildcard list is cast to List<FreeClassModel>; its elements are FreeClassModel
            // or subtypes, so reading them is sound. A new adapter is built per response.
            adapter = new FreeClassLiveAndUpcomingAdapter(getLifecycleActivity(), (List<FreeClassModel>) list, this);
            binding.eBookRcv.setAdapter(adapter);
        }
    }

    @Override
    public void noData() {
        dismissPleaseWaitDialog();
        Timber.e("noData: ");
        binding.swipeRefresher.setRefreshing(false);
        binding.noDataText.setVisibility(View.VISIBLE);
        binding.noDataLayout.setVisibility(View.VISIBLE);
        // The no-internet view is hidden as well, so only the no-data message remains visible.
        binding.ebookNoInternet.setVisibility(View.GONE);
        binding.eBookRcv.setVisibility(View.GONE);
    }
}
