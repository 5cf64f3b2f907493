/*
 * Draws the questions of one test section as numbered cells. Each cell is tinted by its answer
 * state and sends its section id, question id and 1-based number to TestActivity.navClick when
 * tapped. TestNavAdapter creates one of these for each section shown in grid mode.
 */
package com.tornevo.core.adapter;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.R;
import com.tornevo.core.activity.TestActivity;
import com.tornevo.core.model.TestNavModel;

import java.util.List;

public class TestGridAdapter extends RecyclerView.Adapter<TestGridAdapter.QuestionNoHolder> {

    private List<TestNavModel> quesNumberList;
    private TestActivity activity;

    /**
     * Package-private because only adapters in this package, such as TestNavAdapter, build it from
     * a section's questions.
     */
    TestGridAdapter(List<TestNavModel> quesNumberList,  TestActivity activity) {
        this.quesNumberList = quesNumberList;
        this.activity = activity;
    }

    @Override
    public QuestionNoHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.element_test_grid_size, parent, false);
        return new QuestionNoHolder(view);
    }

    @Override
    public void onBindViewHolder(QuestionNoHolder holder, int position) {
        // Cell labels are 1-based: position 0 shows "1" and passes 1 to navClick.
        holder.questionNumber.setText(String.valueOf(position + 1));
        // The unattempted background is set first so that a state other than 1, 2 or 3 still gets
        // a defined background. Its text colour and review-mark visibility stay as the recycled
        // holder last had them.
        holder.questionNumber.setBackgroundResource(R.drawable.unattempted_drawable);
        holder.layout.setOnClickListener(view -> activity.navClick(quesNumberList.get(position).getSectionId(), quesNumberList.get(position).getQuestionId(), position + 1));
        // State 2 (attempted) shows a filled cell with white text and no mark. State 3 adds the
        // review mark on the same filled cell. State 1 gets a plain cell with grey text.
        if (quesNumberList.get(position).getState() == 2) {
            holder.questionNumber.setBackgroundResource(R.drawable.attempted_drawable);
            holder.questionNumber.setTextColor(Color.WHITE);
            holder.image.setVisibility(View.GONE);
        } else if (quesNumberList.get(position).getState() == 3) {
            holder.questionNumber.setBackgroundResource(R.drawable.attempted_drawable);
            holder.questionNumber.setTextColor(Color.WHITE);
            holder.image.setVisibility(View.VISIBLE);
        } else if (quesNumberList.get(position).getState() == 1) {
            holder.questionNumber.setBackgroundResource(R.drawable.unattempted_drawable);
            holder.questionNumber.setTextColor(Color.parseColor("#818080"));
            holder.image.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        return quesNumberList.size();
    }

    /**
     * Inner (non-static) holder; it only caches the number label, the tappable layout and the
     * review-mark image.
     */
    class QuestionNoHolder extends RecyclerView.ViewHolder {

        TextView questionNumber;
        RelativeLayout layout;
        ImageView image;

        QuestionNoHolder(View itemView) {
            super(itemView);
            questionNumber = itemView.findViewById(R.id.test_grid_question_number);
            layout = itemView.findViewById(R.id.test_grid_layout);
            image = itemView.findViewById(R.id.test_grid_mark_review_image);
        }
    }
}
