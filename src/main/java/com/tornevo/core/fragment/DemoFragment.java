/*
 * Lists the free content of a course, fetched by RecordedViewModel.getFreeContent for the
 * "courseid" argument, with pull-to-refresh and a floating button that opens SliderCourseActivity
 * with the course id. Until the first callback arrives, only a "please wait" text is visible.
 * setFreeContent then shows the list or a no-data message, and setLayoutForNoResult shows the
 * message it is given. A call to fetchVimeoUrls for a record asks VimeoVideoViewModel for its
 * video files. setVideoLinks then starts StreamingActivity with the first file's URL and the
 * record's details.
 */
package com.tornevo.core.fragment;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.tornevo.core.R;
import com.tornevo.core.activity.SliderCourseActivity;
import com.tornevo.core.activity.StreamingActivity;
import com.tornevo.core.adapter.PaidCourseRecordAdapter;
import com.tornevo.core.databinding.DemoFragmentLayoutBinding;
import com.tornevo.core.listener.RecordedListener;
import com.tornevo.core.listener.VideoQuizListener;
import com.tornevo.core.listener.VideoRecordListener;
import com.tornevo.core.listener.VimeoListener;
import com.tornevo.core.model.AllConceptModel;
import com.tornevo.core.model.AllRecordModel;
import com.tornevo.core.model.AllTopicModel;
import com.tornevo.core.model.MyCourseStudyModel;
import com.tornevo.core.model.Progressive;
import com.tornevo.core.model.QuizTitleModel;
import com.tornevo.core.utils.AppUtil;
import com.tornevo.core.utils.Tools;
import com.tornevo.core.viewmodel.CourseViewModel;
import com.tornevo.core.viewmodel.RecordedViewModel;
import com.tornevo.core.viewmodel.VimeoVideoViewModel;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

public class DemoFragment extends CustomFragment implements RecordedListener, PaidCourseRecordAdapter.PaidCourseRecordListener, VideoQuizListener, VideoRecordListener, VimeoListener {

    private DemoFragmentLayoutBinding binding;
    private RecordedViewModel recordedViewModel;
    private VimeoVideoViewModel vimeoVideoViewModel;
    private Dialog dialog;
    private PaidCourseRecordAdapter adapter;
    private Context context;
    private String courseID, subjectID, isPurchased;
    private CourseViewModel courseViewModel;
    private Resources resources;

    /**
     * The context is held only between attach and detach; after detach it is null, and
     * setVideoLinks then ignores late callbacks.
     */
    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public void onDetach() {
        context = null;
        super.onDetach();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The arguments must hold "courseid", which every fetch and the buy button use. Arguments
        // are read here, so a null bundle fails before any view exists.
        courseID = getArguments().getString("courseid");
        isPurchased = getArguments().getString("isPurchased");
        binding = DemoFragmentLayoutBinding.inflate(getLayoutInflater(), container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // onViewCreated runs after onAttach, so the context is set here.
        resources=context.getResources();
        binding.recycler.setHasFixedSize(true);
        recordedViewModel = new ViewModelProvider(this).get(RecordedViewModel.class);
        vimeoVideoViewModel = new ViewModelProvider(this).get(VimeoVideoViewModel.class);
        courseViewModel = new ViewModelProvider(this).get(CourseViewModel.class);
        // The three-column grid is only the starting layout; setFreeContent replaces it with a
        // vertical linear list once data arrives.
        binding.recycler.setLayoutManager(new GridLayoutManager(getLifecycleActivity(), 3));
        dialog = new Dialog(context);
        
        binding.noDataText.setText(getLifecycleActivity().getResources().getString(R.string.please_wait_));
        binding.title.setVisibility(View.GONE);
        binding.recycler.setVisibility(View.GONE);
        binding.noInternetText.setVisibility(View.GONE);
        binding.noDataText.setVisibility(View.VISIBLE);
        // The first request is sent straight after the placeholder state above is set. Its
        // callbacks either swap that state for the list or show a message.
        recordedViewModel.getFreeContent(courseID,this);

        // A refresh repeats the same request for the same course; the spinner is turned off
        // through loading(false) or setLayoutForNoResult.
        binding.swipeRefresh.setOnRefreshListener(() -> recordedViewModel.getFreeContent(courseID,this));

        binding.floatingBuy.setOnClickListener(v -> {
            Intent intent = new Intent(context, SliderCourseActivity.class);
            intent.putExtra("id", courseID);
            intent.putExtra("fromCourse",true);
            startActivity(intent);
        });
    }

    @Override
    public void fetchingData(boolean value) {
    }

    /**
     * Keeps only the records for which AppUtil.isDatePassedDifferentFormat returns true for their
     * date and time, in their original order, and logs each record at error level.
     */
    private List<AllRecordModel> filterList(List<AllRecordModel> allRecordModelsList) {
        List<AllRecordModel> filteredList = new ArrayList<>();
        for (AllRecordModel allRecordModel : allRecordModelsList) {
            Timber.e(allRecordModel.toString());
            if (AppUtil.isDatePassedDifferentFormat(allRecordModel.getDateAndTime())) {
                filteredList.add(allRecordModel);
            }
        }
        return filteredList;
    }

    /**
     * Uses the record's own thumbnail when it is non-null and non-empty. Otherwise it derives one
     * from the file link with Tools.GetYoutubeThumbnail, and any exception there yields an empty
     * string instead of failing the caller.
     */
    private String getThumbnailUrl(AllRecordModel allRecordModel) {
        if (allRecordModel.getThumbnail() == null || allRecordModel.getThumbnail().isEmpty()) {
            try {
                return Tools.GetYoutubeThumbnail(allRecordModel.getFileLink());
            } catch (Exception e) {
                return "";
            }
        } else {
            return allRecordModel.getThumbnail();
        }
    }

    @Override
    public void setFreeContent(List<AllRecordModel> demoList) {
        // Null and an empty list take the same branch and show the no-data text.
        if (!AppUtil.isNullOrEmpty(demoList)) {
            // The same dialog instance made in onViewCreated is passed to every adapter built
            // here. The fragment is passed twice, once for each listener role the adapter takes.
            adapter = new PaidCourseRecordAdapter(context, demoList, dialog, this, this);
            binding.recycler.setAdapter(adapter);
            binding.recycler.setLayoutManager(new LinearLayoutManager(getContext()));
            adapter.notifyDataSetChanged();
            binding.noDataText.setVisibility(View.GONE);
            binding.noInternetText.setVisibility(View.GONE);
            binding.recycler.setVisibility(View.VISIBLE);
        } else {
            binding.noDataText.setText(getResources().getString(R.string.no_data_available));
            binding.noDataText.setVisibility(View.VISIBLE);
            binding.noInternetText.setVisibility(View.GONE);
            binding.recycler.setVisibility(View.GONE);
        }
    }

    @Override
    public void fetchVimeoUrls(AllRecordModel allRecordModel) {
        vimeoVideoViewModel.fetchVideoLinks(this, allRecordModel);
    }

    @Override
    public void setVideoLinks(AllRecordModel allRecordModel, List<Progressive> videoFiles) {
        // A null context means the fragment is detached, so a late link result is ignored instead
        // of starting an activity.
        if (context == null) {
            return;
        }
        Timber.e(videoFiles.toString());
        Intent intent = new Intent(context, StreamingActivity.class);
        // Only the first video file is used. The list must hold at least one entry, because get(0)
        // on an empty list throws.
        intent.putExtra("url", videoFiles.get(0).getUrl());
        intent.putExtra("id", allRecordModel.getId());
        intent.putExtra("quizTitleId", allRecordModel.getQuizTitleId());
        intent.putExtra("video", allRecordModel.getDownloadLink());
        intent.putExtra("title", allRecordModel.getTitle());
        // The "youtube" extra carries the thumbnail URL from getThumbnailUrl, which may be an
        // empty string.
        intent.putExtra("youtube", getThumbnailUrl(allRecordModel));
        intent.putExtra("chatID", allRecordModel.getRecordingSchedule());
        intent.putExtra("chat_status", allRecordModel.getChatStatus());
        startActivity(intent);
    }

    @Override
    public void setAllSubjects(List<AllTopicModel> allTopicModelArrayList) {

    }

    @Override
    public void setAllConcept(List<AllConceptModel> allConceptModelArrayList) {

    }

    @Override
    public void setAllRecorded(List<AllRecordModel> allRecordModelList) {

    }

    @Override
    public void loading(boolean value) {
        // Drives the pull-to-refresh spinner directly from the view model's loading state.
        binding.swipeRefresh.setRefreshing(value);
    }

    @Override
    public void setLayoutForNoResult(String message) {
        // The message goes into noInternetText whatever its cause, and the list, title and no-data
        // text are all hidden.
        super.setLayoutForNoResult(message);
        binding.swipeRefresh.setRefreshing(false);
        binding.noInternetText.setText(message);
        binding.noDataText.setVisibility(View.GONE);
        
        binding.noInternetText.setVisibility(View.VISIBLE);
        binding.title.setVisibility(View.GONE);
        binding.recycler.setVisibility(View.GONE);
    }

    @Override
    public void getVideoQuiz(String id) {

    }

    @Override
    public void setQuizTitleModel(QuizTitleModel model) {

    }

    @Override
    public void setMyCourseStudy(List<MyCourseStudyModel> myCourseStudyModels) {

    }

    @Override
    public void updateVideoView(String videoId, int val) {

    }
}
