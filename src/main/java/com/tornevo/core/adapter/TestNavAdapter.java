/*
 * Builds the question navigator for a test: one collapsible block per section, each holding a
 * nested list of that section's questions. The constructor's mode decides how the nested list
 * looks. Mode 0 uses a six-column TestGridAdapter and also shows a progress bar and counts of
 * marked, attempted and unattempted questions. Any other mode uses a one-column TestListAdapter
 * with no counts. Each bind converts the section's TestQuestionModel list into TestNavModel items
 * carrying the section id, so taps in either child reach TestActivity.navClick with both ids.
 */
package com.tornevo.core.adapter;

import android.graphics.drawable.Drawable;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.R;
import com.tornevo.core.activity.TestActivity;
import com.tornevo.core.model.TestNavModel;
import com.tornevo.core.model.TestQuestionModel;
import com.tornevo.core.model.TestSectionModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class TestNavAdapter extends RecyclerView.Adapter<TestNavAdapter.SectionViewHolder> {

    private List<TestSectionModel> modelList;
    private TestActivity activity;
    /**
     * Display mode chosen at construction; it is separate from the view type RecyclerView passes
     * to onCreateViewHolder, which is ignored.
     */
    private int viewType;
    /**
     * Progress values read by section index, only in grid mode; there it must have at least one
     * entry per section, or get() throws IndexOutOfBoundsException.
     */
    private List<Integer> progressList;

    public TestNavAdapter(List<TestSectionModel> modelList, TestActivity activity, int viewType, List<Integer> progressList) {
        this.modelList = modelList;
        this.activity = activity;
        this.viewType = viewType;
        this.progressList = progressList;
    }

    @Override
    public SectionViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.element_test_nav_options, parent, false);
        return new SectionViewHolder(view);
    }

    @Override
    public void onBindViewHolder(SectionViewHolder holder, int position) {
        Drawable bulletDrawable = AppCompatResources.getDrawable(activity, R.drawable.dot);
        holder.name.setText(modelList.get(position).getSectionTitle());
        holder.name.setCompoundDrawablesWithIntrinsicBounds(0,0,R.drawable.ic_arrow_drop_down,0);
        // Grid mode: six question cells per row, with section statistics filled in below.
        if (this.viewType == 0) {
            GridLayoutManager layoutManager = new GridLayoutManager(activity, 6);
            holder.recyclerView.setLayoutManager(layoutManager);
            holder.recyclerView.setHasFixedSize(true);
            // Every bind starts the section collapsed, so an expanded section folds back whenever
            // it is bound again, for example after a data-set refresh.
            holder.recyclerView.setVisibility(View.GONE);
            holder.progressBar.setProgress(progressList.get(position));
            holder.name.setCompoundDrawablesWithIntrinsicBounds(0,0,R.drawable.ic_arrow_drop_down,0);
            int reviewInt = 0;
            int attemptInt = 0;
            int notAttemptInt = 0;
            // One pass sorts each question by state: 3 counts as marked for review, 2 as
            // attempted, and any other value as not attempted.
            for (int i = 0; i < modelList.get(position).getTestQuestionModelArrayList().size(); i++) {
                TestQuestionModel questionModel = modelList.get(position).getTestQuestionModelArrayList().get(i);
                if (questionModel.getState() == 3) {
                    reviewInt += 1;
                } else if (questionModel.getState() == 2) {
                    attemptInt += 1;
                } else {
                    notAttemptInt += 1;
                }
            }
            // Counts are zero-padded to two digits; for states [2, 3, 1, 2] this shows review
            // "01", attempt "02" and not attempted "01". Three or more digits print in full.
            holder.review.setText(String.format(Locale.getDefault(), "%02d", reviewInt));
            holder.attempt.setText(String.format(Locale.getDefault(), "%02d", attemptInt));
            holder.notAttempt.setText(String.format(Locale.getDefault(), "%02d", notAttemptInt));
            // A fresh child adapter and item list are built on every bind, so a question's state
            // shows its new value only after this section is rebound.
            List<TestNavModel> itemList = new ArrayList<>();
            for (int i = 0; i < modelList.get(position).getTestQuestionModelArrayList().size(); i++) {
                TestNavModel model = new TestNavModel(modelList.get(position).getSectionId(),
                        modelList.get(position).getTestQuestionModelArrayList().get(i).getQuestionId(),
                        modelList.get(position).getTestQuestionModelArrayList().get(i).getQuestion(),
                        modelList.get(position).getTestQuestionModelArrayList().get(i).getState());
                itemList.add(model);
            }
            TestGridAdapter adapter = new TestGridAdapter(itemList, activity);
            holder.recyclerView.setAdapter(adapter);
            adapter.notifyDataSetChanged();
        } else {
            // List mode: one question per row; the progress bar and the three counters are left
            // untouched.
            LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
            holder.recyclerView.setLayoutManager(layoutManager);
            holder.recyclerView.setVisibility(View.GONE);
            holder.name.setCompoundDrawablesWithIntrinsicBounds(0,0,R.drawable.ic_arrow_drop_down,0);
            List<TestNavModel> itemList = new ArrayList<>();
            for (int i = 0; i < modelList.get(position).getTestQuestionModelArrayList().size(); i++) {
                TestNavModel model = new TestNavModel(modelList.get(position).getSectionId(),
                        modelList.get(position).getTestQuestionModelArrayList().get(i).getQuestionId(),
                        modelList.get(position).getTestQuestionModelArrayList().get(i).getQuestion(),
                        modelList.get(position).getTestQuestionModelArrayList().get(i).getState());
                itemList.add(model);
            }
            TestListAdapter adapter = new TestListAdapter(itemList, activity);
            holder.recyclerView.setAdapter(adapter);
            adapter.notifyDataSetChanged();
        }

        // The header tap toggles only the nested list's visibility and swaps the arrow between
        // down (collapsed) and up (expanded).
        holder.sectionLayout.setOnClickListener(view -> {
            if (holder.recyclerView.getVisibility() == View.GONE) {
                holder.recyclerView.setVisibility(View.VISIBLE);
                holder.name.setCompoundDrawablesWithIntrinsicBounds(0,0,R.drawable.ic_arrow_drop_up,0);
            } else {
                holder.recyclerView.setVisibility(View.GONE);
                holder.name.setCompoundDrawablesWithIntrinsicBounds(0,0,R.drawable.ic_arrow_drop_down,0);
            }
        });

        final Drawable starDrawable = AppCompatResources.getDrawable(activity, R.drawable.ic_star);
        // The relative-drawable call needs API 17; below that the review count shows without its
        // star icon.
        if (Build.VERSION.SDK_INT >= 17) {
            holder.review.setCompoundDrawablesRelativeWithIntrinsicBounds(starDrawable, null, null, null);
        }
    }

    @Override
    public int getItemCount() {
        return modelList.size();
    }

    /**
     * Holds the section header, nested question list, progress bar and three count labels for one
     * section block.
     */
    class SectionViewHolder extends RecyclerView.ViewHolder {

        TextView name;
        LinearLayout sectionLayout;
        RecyclerView recyclerView;
        ProgressBar progressBar;
        TextView review;
        TextView attempt;
        TextView notAttempt;

        SectionViewHolder(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.test_nav_section_name);
            sectionLayout = itemView.findViewById(R.id.test_nav_section_layout);
            recyclerView = itemView.findViewById(R.id.test_nav_grid_recyclerView);
            progressBar = itemView.findViewById(R.id.test_nav_progress);
            review = itemView.findViewById(R.id.test_nav_mark_review);
            attempt = itemView.findViewById(R.id.test_nav_attempt);
            notAttempt = itemView.findViewById(R.id.test_nav_not_attempt);
        }
    }

}
