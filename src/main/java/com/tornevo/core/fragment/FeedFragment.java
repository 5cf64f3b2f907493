/*
 * Shows a feed for one course when a "courseid" argument is given, or a general feed otherwise,
 * and opens the screen that matches a tapped item's type. onViewCreated asks the view model for
 * the feed, with this fragment as the listener. Results arrive through setView, which builds the
 * list, or through setLayoutForNoResult, which shows a message in place of the list. click maps
 * item types to activities and passes along the item's id and URL.
 */
package com.tornevo.core.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.tornevo.core.activity.SliderCourseActivity;
import com.tornevo.core.activity.SliderTestSeriesActivity;
import com.tornevo.core.activity.StudyMaterialActivity;
import com.tornevo.core.activity.WebViewActivity;
import com.tornevo.core.adapter.FeedAdapter;
import com.tornevo.core.databinding.FeedFragmentLayoutBinding;
import com.tornevo.core.listener.FeedListener;
import com.tornevo.core.model.FeedDataModel;
import com.tornevo.core.utils.AppUtil;
import com.tornevo.core.viewmodel.FeedViewModel;

import java.util.List;

public class FeedFragment extends CustomFragment implements FeedListener {

    private Activity activity;
    public static final String TAG = "FeedFragment";
    private FeedViewModel viewModel;
    private FeedFragmentLayoutBinding binding;
    private FeedAdapter adapter;

    private String courseID;
    /**
     * Holds this same fragment and is passed to each new FeedAdapter as its click listener.
     */
    private FeedFragment feedFragment;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FeedFragmentLayoutBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        viewModel = new ViewModelProvider(this).get(FeedViewModel.class);
        feedFragment = this;
        activity = getLifecycleActivity();
        // A missing arguments Bundle throws inside the try and is caught, leaving courseID null.
        try {
            courseID = getArguments().getString("courseid");
        }catch (Exception e){
            e.printStackTrace();
        }
        // With no courseid, the request uses "-1" and the third argument is true. With courseid
        // "12", it passes "12" and false.
        viewModel.getFeed(AppUtil.isNullOrEmpty(courseID)?"-1":courseID, this, AppUtil.isNullOrEmpty(courseID));

        super.onViewCreated(view, savedInstanceState);
    }


    @Override
    public void setView(List<FeedDataModel> dataModels) {
        adapter = new FeedAdapter(dataModels, feedFragment);
        // A new layout manager and adapter are set on each result.
        binding.feedRecycler.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.feedRecycler.setAdapter(adapter);
    }

    @Override
    public void click(FeedDataModel feedDataModel) {
        Intent intent = null;
        // Types 1, 3, 2 and 5 each open a different activity. Any other value leaves intent null
        // and the tap does nothing. parseInt throws if the type is not numeric.
        if (Integer.parseInt(feedDataModel.getItemType()) == 1) {
            intent = new Intent(activity, SliderCourseActivity.class);
        } else if (Integer.parseInt(feedDataModel.getItemType()) == 3) {
            intent = new Intent(activity, SliderTestSeriesActivity.class);
        } else if (Integer.parseInt(feedDataModel.getItemType()) == 2) {
            intent = new Intent(activity, StudyMaterialActivity.class);
        }else if (Integer.parseInt(feedDataModel.getItemType()) == 5) {
            intent = new Intent(activity, WebViewActivity.class);
        }
        if(intent != null){
            // Every target activity receives the same extras, with the type passed as its original
            // string.
            intent.putExtra("type",feedDataModel.getItemType());
            intent.putExtra("id", feedDataModel.getItemId());
            intent.putExtra("url", feedDataModel.getUrl());
            intent.putExtra("is_notification", false);
            activity.startActivity(intent);
        }
    }

    @Override
    public void setLayoutForNoResult(String msg) {
        // setView does not change visibility, so the list stays hidden after a later result.
        binding.feedNoItemLayout.setVisibility(View.VISIBLE);
        binding.feedRecycler.setVisibility(View.GONE);
        binding.feedNoItem.setText(msg);
    }
}
