/*
 * Shows grouped search results: each section row has an optional label and a nested single-column
 * list of its courses. Binding a section builds a new SearchCourseItemAdapter over that section's
 * items, so course taps are handled by the item adapter and its host activity.
 */
package com.tornevo.core.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.databinding.ElementSearchCourseSectionBinding;
import com.tornevo.core.model.MyCourseModel;
import com.tornevo.core.utils.AppUtil;

import java.util.List;

import timber.log.Timber;

public class SearchCourseSectionAdapter extends RecyclerView.Adapter<SearchCourseSectionAdapter.SingleItemRowHolder> {

    private List<MyCourseModel> sectionModelArrayList;
    private Activity activity;

    public SearchCourseSectionAdapter(Activity activity, List<MyCourseModel> my_courses) {
        this.activity = activity;
        this.sectionModelArrayList = my_courses;
    }

    @Override
    public SingleItemRowHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        LayoutInflater inflater = LayoutInflater.from(activity);
        ElementSearchCourseSectionBinding viewBinding = ElementSearchCourseSectionBinding.inflate(inflater, viewGroup, false);
        return new SingleItemRowHolder(viewBinding);
    }

    @Override
    public void onBindViewHolder(SingleItemRowHolder holder, int i) {

        final MyCourseModel sl = sectionModelArrayList.get(i);

        // Logs each bound section at error level.
        Timber.e("onBindViewHolder: " + sl.toString());

        // A null or empty label hides the title entirely, so label-less sections show no blank
        // header.
        if (!AppUtil.isNullOrEmpty(sl.getSectionLabel())) {
            holder.binding.title.setVisibility(View.VISIBLE);
            holder.binding.title.setText(sl.getSectionLabel());
        } else {
            holder.binding.title.setVisibility(View.GONE);
        }

        // A grid with a span count of 1 lays items out as a single column; a new layout manager is
        // set on every bind.
        holder.binding.searchItemList.setLayoutManager(new GridLayoutManager(activity, 1));

        //set the adapter
        SearchCourseItemAdapter itemSearchListAdapter = new SearchCourseItemAdapter(activity, sl.getItemArrayList());
        //set the nested scrolling for the recyclerView
        holder.binding.searchItemList.setNestedScrollingEnabled(true);
        holder.binding.searchItemList.setAdapter(itemSearchListAdapter);

        // Signals a full refresh on the adapter that was just attached.
        itemSearchListAdapter.notifyDataSetChanged();

    }

    @Override
    public int getItemCount() {
        return sectionModelArrayList.size();
    }

    public static class SingleItemRowHolder extends RecyclerView.ViewHolder {

        private ElementSearchCourseSectionBinding binding;

        public SingleItemRowHolder(ElementSearchCourseSectionBinding view) {
            super(view.getRoot());
            this.binding = view;
        }

    }
}
