/*
 * Shows one result row per test section in a RecyclerView. Each SectionOverviewEntity is bound
 * into a row inflated from element_section_result, which shows the section name, four durations
 * turned into text by getTimeString, and the correct, incorrect and unattempted question counts.
 * The adapter keeps the caller's list by reference, so the caller changes that list and then calls
 * updateList to redraw every row.
 */
package com.tornevo.core.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.R;
import com.tornevo.core.model.SectionOverviewEntity;

import java.util.ArrayList;

public class SectionResultAdapter extends RecyclerView.Adapter<SectionResultAdapter.SingleItemRowHolder> {

    public static final String TAG = "SectionResultAdapter";

    /**
     * This is the same list object the caller passed in. getItemCount and onBindViewHolder read it
     * directly, so it must not change size without a following updateList.
     */
    private ArrayList<SectionOverviewEntity> sectionOverviewEntityArrayList;
    private Activity activity;

    public SectionResultAdapter(Activity activity, ArrayList<SectionOverviewEntity> sectionOverviewEntityArrayList) {
        this.sectionOverviewEntityArrayList = sectionOverviewEntityArrayList;
        this.activity = activity;
    }

    @Override
    public SingleItemRowHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v;
        // attachToRoot is false because RecyclerView adds the row to the parent itself; the parent
        // is still passed so the row's layout params are resolved against it.
        v = LayoutInflater.from(parent.getContext()).inflate(R.layout.element_section_result, parent, false);
        SingleItemRowHolder mh = new SingleItemRowHolder(v);
        return mh;
    }

    @Override
    public void onBindViewHolder(final SingleItemRowHolder holder, final int position) {
        final SectionOverviewEntity sectionOverviewEntity = sectionOverviewEntityArrayList.get(position);
        holder.title.setText(sectionOverviewEntity.sectionName);
        holder.totalTime.setText(getTimeString(sectionOverviewEntity.totalTimeConsumed));
        holder.correctTime.setText(getTimeString(sectionOverviewEntity.correctAnswerTimeConsumed));
        holder.incorrectTime.setText(getTimeString(sectionOverviewEntity.wrongAnswerTimeConsumed));
        holder.unattemptedTime.setText(getTimeString(sectionOverviewEntity.unAttemptedAnswerTimeConsumed));
        // Concatenating with an empty string hands setText a String; a bare int would pick the
        // overload that treats the number as a string resource ID.
        holder.correctQuestion.setText(""+sectionOverviewEntity.correct);
        holder.incorrectQuestion.setText(""+sectionOverviewEntity.incorrect);
        holder.unattemptedQuestion.setText(""+sectionOverviewEntity.unattempted);
    }

    /**
     * Splits a second count into whole hours, minutes and seconds and drops only leading zero
     * units: 3725 gives "1 hr 2 min 5 sec", 3605 gives "1 hr 0 min 5 sec", 125 gives "2 min 5
     * sec", and 0 gives "0 sec".
     */
    public String getTimeString(long seconds) {
        long hours = seconds / 3600;
        seconds = seconds % 3600;
        long minutes = seconds / 60;
        seconds = seconds % 60;

        if (hours > 0) {
            return hours + " hr " + minutes + " min " + seconds + " sec";
        } else if (minutes > 0) {
            return minutes + " min " + seconds + " sec";
        } else {
            return seconds + " sec";
        }
    }

    public void updateList() {
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return sectionOverviewEntityArrayList.size();
    }

    /**
     * Looks up the eight text views once per inflated row, so rebinding a recycled row only sets
     * text.
     */
    public class SingleItemRowHolder extends RecyclerView.ViewHolder {

        private TextView title;

        private TextView totalTime;
        private TextView correctTime;
        private TextView incorrectTime;
        private TextView unattemptedTime;

        private TextView correctQuestion;
        private TextView incorrectQuestion;
        private TextView unattemptedQuestion;

        public SingleItemRowHolder(View view) {
            super(view);
            this.totalTime = (TextView) view.findViewById(R.id.section_total_time);
            this.correctTime = (TextView) view.findViewById(R.id.correct_time);
            this.incorrectTime = (TextView) view.findViewById(R.id.incorrect_time);
            this.unattemptedTime = (TextView) view.findViewById(R.id.unattempt_time);
            this.title = (TextView) view.findViewById(R.id.title);
            this.correctQuestion = (TextView) view.findViewById(R.id.correct_question);
            this.incorrectQuestion = (TextView) view.findViewById(R.id.wrong_question);
            this.unattemptedQuestion = (TextView) view.findViewById(R.id.unattempt_question);
        }

    }
}
