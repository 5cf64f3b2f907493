/*
 * Lists the questions of one test section as rows, each with a numbered badge beside the question
 * text. The badge background and the review-mark image follow the question's answer state. A tap
 * on the row sends the section id, question id and 1-based number to TestActivity.navClick.
 * TestNavAdapter uses it for sections shown in list mode.
 */
package com.tornevo.core.adapter;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.R;
import com.tornevo.core.activity.TestActivity;
import com.tornevo.core.model.TestNavModel;

import java.util.List;

public class TestListAdapter extends RecyclerView.Adapter<TestListAdapter.ListViewHolder> {

    private List<TestNavModel> questionList;
    private TestActivity activity;

    /**
     * Package-private; built by TestNavAdapter with one TestNavModel per question of a section.
     */
    TestListAdapter(List<TestNavModel> questionList, TestActivity activity) {
        this.questionList = questionList;
        this.activity = activity;
    }

    @Override
    public ListViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.element_test_list_size, parent, false);
        return new ListViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ListViewHolder holder, int position) {
        // These default badge settings come first, so any state outside 1 to 3 keeps the generic
        // number background and light text. The review image stays as it was last set on this
        // recycled holder.
        holder.quesNumber.setText(String.valueOf(position + 1));
        holder.quesNumber.setTextColor(Color.parseColor("#FCFCFC"));
        holder.quesNumber.setBackgroundResource(R.drawable.quesyion_number_background);
        holder.question.setText(questionList.get(position).getQuestion());
        // The row number passed to navClick is 1-based, matching the badge text: position 4 sends
        // 5.
        holder.layout.setOnClickListener(view -> activity.navClick(questionList.get(position).getSectionId(), questionList.get(position).getQuestionId(), position + 1));
        // State 2 fills the badge as attempted with no mark. State 3 fills it and shows the review
        // image. State 1 uses the unattempted badge. Unlike the grid, unattempted rows keep white
        // text.
        if (questionList.get(position).getState() == 2) {
            holder.quesNumber.setBackgroundResource(R.drawable.attempted_drawable);
            holder.quesNumber.setTextColor(Color.WHITE);
            holder.image.setVisibility(View.GONE);
        } else if (questionList.get(position).getState() == 3) {
            holder.quesNumber.setBackgroundResource(R.drawable.attempted_drawable);
            holder.quesNumber.setTextColor(Color.WHITE);
            holder.image.setVisibility(View.VISIBLE);
        } else if (questionList.get(position).getState() == 1) {
            holder.quesNumber.setBackgroundResource(R.drawable.unattempted_drawable);
            holder.quesNumber.setTextColor(Color.WHITE);
            holder.image.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        return questionList.size();
    }

    /**
     * Caches the question text, badge, row layout and review image for one row.
     */
    class ListViewHolder extends RecyclerView.ViewHolder {

        TextView question;
        TextView quesNumber;
        ConstraintLayout layout;
        ImageView image;

        ListViewHolder(View itemView) {
            super(itemView);
            question = itemView.findViewById(R.id.test_nav_list_question);
            quesNumber = itemView.findViewById(R.id.test_nav_list_ques_number);
            layout = itemView.findViewById(R.id.test_list_size_layout);
            image = itemView.findViewById(R.id.test_nav_list_review_image);
        }
    }
}
