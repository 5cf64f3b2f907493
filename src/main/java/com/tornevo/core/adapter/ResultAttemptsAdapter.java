/*
 * Lists result sections, one row per header. Each row has a progress bar comparing the section's
 * questions of the given attempt type with its total, plus a nested question list that starts
 * collapsed. On every bind, each row gets a new QuestionsRecyclerAdapter, fed with that section's
 * questions and, when the optional secondary map is non-empty, that section's translated
 * questions. headers and listTotal are read by the same position, and listDataChild is read by the
 * header text.
 */
package com.tornevo.core.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.R;
import com.tornevo.core.fragment.TestAttemptListFragment;
import com.tornevo.core.listener.ResultListener;
import com.tornevo.core.model.AttemptType;
import com.tornevo.core.model.TestQuestionModel;

import java.util.LinkedHashMap;
import java.util.List;

public class ResultAttemptsAdapter extends RecyclerView.Adapter<ResultAttemptsAdapter.AttemptsViewHoler> {

    private List<String> headers;
    private Context context;
    private LinkedHashMap<String, List<TestQuestionModel>> listDataChild;
    private LinkedHashMap<String, List<TestQuestionModel>> listChildSecondaryData;
    private QuestionsRecyclerAdapter recyclerAdapter;
    /**
     * Only the most recently created holder is kept, so hideQuestions acts on that single row, not
     * on all rows.
     */
    private AttemptsViewHoler viewHoler;
    /**
     * Overwritten on every bind and read only within that bind.
     */
    private  List<TestQuestionModel> questions, translatedQuestions;
    private AttemptType type;
    private ResultListener listener;
    /**
     * Indexed in parallel with headers: listTotal.get(i) is the total for headers.get(i).
     */
    private List<Integer> listTotal;
    private TestAttemptListFragment testAttemptListFragment;

    public ResultAttemptsAdapter(Context context, TestAttemptListFragment fragment, List<String> listDataHeader, LinkedHashMap<String, List<TestQuestionModel>> listChildData, LinkedHashMap<String, List<TestQuestionModel>> listChildSecondaryData, AttemptType type, ResultListener listener, List<Integer> listTotal) {
        this.context = context;
        this.headers=listDataHeader;
        this.listDataChild = listChildData;
        this.listChildSecondaryData = listChildSecondaryData;
        this.type=type;
        this.listener=listener;
        this.listTotal = listTotal;
        this.testAttemptListFragment=fragment;
    }

    @Override
    public AttemptsViewHoler onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.results_attempt_section_overview_item,parent,false);
        viewHoler=new AttemptsViewHoler(view);
        return viewHoler;

    }

    @Override
    public void onBindViewHolder(final AttemptsViewHoler holder, int position) {
        String sectionName = headers.get(position);
        holder.sectionHeader.setText(sectionName);
        questions = listDataChild.get(sectionName);
        // Resetting to null keeps a section with no translated list from reusing the previous
        // section's translations. The secondary map is consulted only when it has entries.
        translatedQuestions = null;
        if (listChildSecondaryData != null && listChildSecondaryData.size() > 0) {
            translatedQuestions = listChildSecondaryData.get(sectionName);
        }
        // listDataChild must contain every header as a key, or questions is null and size()
        // throws. Example: a total of 20 with 7 questions of this type gives a bar at 7 of 20.
        holder.setProgressBar(type,listTotal.get(position),questions.size());
        // A new nested adapter is created on every bind, wired to the same fragment and listener.
        recyclerAdapter = new QuestionsRecyclerAdapter(context, testAttemptListFragment, type, listener, questions, translatedQuestions);
        holder.questionsRecycler.setAdapter(recyclerAdapter);
        holder.questionsRecycler.setVisibility(View.GONE);
        // Tapping the header toggles the question list; visibility is reset to collapsed on each
        // bind, so expansion does not carry over to another section.
        holder.sectionLayout.setOnClickListener(v -> {
            if(holder.questionsRecycler.getVisibility()== View.GONE)
            {
                holder.questionsRecycler.setVisibility(View.VISIBLE);
            }else
            {
                holder.questionsRecycler.setVisibility(View.GONE);
            }
        });
    }

    @Override
    public int getItemCount() {
        return headers.size();
    }

    /**
     * Does nothing until at least one holder has been created.
     */
    public void hideQuestions(){
        if(viewHoler!=null)
            viewHoler.hideRecycler();
    }

    public class AttemptsViewHoler extends RecyclerView.ViewHolder {

        private TextView sectionHeader;
        private LinearLayout sectionLayout;
        private RecyclerView questionsRecycler;
        private ProgressBar progressBar;

        public AttemptsViewHoler(@NonNull View itemView) {
            super(itemView);
            this.sectionHeader=itemView.findViewById(R.id.lblListHeader);
            this.sectionLayout=itemView.findViewById(R.id.section_header);
            this.progressBar=itemView.findViewById(R.id.group_progress);
            this.questionsRecycler=itemView.findViewById(R.id.questions_recycler);
            this.questionsRecycler.setVisibility(View.GONE);
            this.questionsRecycler.setLayoutManager(new LinearLayoutManager(context));
            sectionHeader.setTypeface(null, Typeface.BOLD);
        }

        public void hideRecycler(){
            // Scrolls the list back to the top before hiding it, so the next expansion starts at
            // the first question.
            questionsRecycler.smoothScrollToPosition(0);
            questionsRecycler.setVisibility(View.GONE);
        }

        private void setProgressBar(AttemptType type, int total, int attempted){
            progressBar.setMax(total);
            progressBar.setProgress(attempted);
            // setProgressTintList needs API 21; older devices keep the default tint. Attempt types
            // not listed in the switch leave the tint unchanged.
            if(Build.VERSION.SDK_INT>=21){
                switch (type){
                    case correct:
                        progressBar.setProgressTintList(ContextCompat.getColorStateList(context, R.color.green_500));
                        break;
                    case wrong:
                        progressBar.setProgressTintList(ContextCompat.getColorStateList(context, R.color.red_500));
                        break;
                    case unattempted:
                        progressBar.setProgressTintList(ContextCompat.getColorStateList(context, R.color.grey_40));
                        break;
                }
            }
        }
    }
}
