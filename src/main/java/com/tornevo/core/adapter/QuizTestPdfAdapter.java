/*
 * Lists the test PDFs of one test series in a RecyclerView, each row showing a title, question,
 * mark and minute counts, and the series logo. The list starts empty and is filled by the owner
 * through updateData or appendData. clearData, getAdapterList and getItemCount all work on that
 * same list. Tapping a row's view_pdf area starts PdfViewerActivity with the PDF's title, save
 * flag and URL as extras.
 */
package com.tornevo.core.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.R;
import com.tornevo.core.activity.PdfViewerActivity;
import com.tornevo.core.listener.TestTitleFragmentListener;
import com.tornevo.core.model.QuizTestSeriesDataModel;
import com.tornevo.core.model.TestPdfModel;
import com.tornevo.core.utils.Tools;

import java.util.ArrayList;
import java.util.List;

public class QuizTestPdfAdapter extends RecyclerView.Adapter<QuizTestPdfAdapter.SingleItemRowHolder> {

    public static final String TAG = "QuizTestPdfAdapter";

    private List<TestPdfModel> testPdfModelList;
    /**
     * May be null, and then no logo is loaded for any row.
     */
    private QuizTestSeriesDataModel quizDataItem = null;
    private Context activity = null;
    private TestTitleFragmentListener testTitleFragmentListener;

    public QuizTestPdfAdapter(Context context, TestTitleFragmentListener testTitleFragmentListener, QuizTestSeriesDataModel quizDataItem) {
        this.testPdfModelList = new ArrayList<>();
        this.activity = context;
        this.testTitleFragmentListener = testTitleFragmentListener;
        this.quizDataItem = quizDataItem;
    }

    /**
     * Looks up each child view once per inflated row, so later binds reuse the same references.
     */
    public static class SingleItemRowHolder extends RecyclerView.ViewHolder {
        private ImageView image;
        private TextView name;
        private TextView subtitle;
        private TextView questions;
        private TextView marks;
        private TextView minutes;
        private LinearLayout viewPdf;

        public SingleItemRowHolder(View view) {
            super(view);
            this.image = (ImageView) view.findViewById(R.id.image);
            this.name = (TextView) view.findViewById(R.id.name);
            this.subtitle = (TextView) view.findViewById(R.id.subtitle);
            this.questions = (TextView) view.findViewById(R.id.questions);
            this.marks = (TextView) view.findViewById(R.id.marks);
            this.minutes = (TextView) view.findViewById(R.id.minutes);
            this.viewPdf = (LinearLayout) view.findViewById(R.id.view_pdf);
        }
    }

    @Override
    public SingleItemRowHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.element_test_pdf, parent, false);
        SingleItemRowHolder mh = new SingleItemRowHolder(v);
        return mh;
    }

    @Override
    public void onBindViewHolder(final SingleItemRowHolder holder, final int i) {
        final TestPdfModel singleItem = testPdfModelList.get(i);

        holder.name.setText(singleItem.getTitle());
        // The subtitle gets the same title but is hidden on every bind.
        holder.subtitle.setText(singleItem.getTitle());
        holder.subtitle.setVisibility(View.GONE);
        // Each count is joined to a fixed English label, so a value of 25 shows as "25 Questions".
        holder.questions.setText(singleItem.getQuestions() +" Questions");
        holder.marks.setText(singleItem.getMarks() +" Marks");
        holder.minutes.setText(singleItem.getTime() +" Minutes");
        if (quizDataItem != null) {
            Tools.displayImageOriginal(activity, holder.image, quizDataItem.getLogo());
        }

        // The lambda captures this row's item, so a tap opens the PDF that was bound, with extras
        // "title", "save_flag" and "url".
        holder.viewPdf.setOnClickListener(v -> {
            Intent intent = new Intent(activity, PdfViewerActivity.class);
            intent.putExtra("title", singleItem.getTitle());
            intent.putExtra("save_flag", singleItem.getSaveFlag());
            intent.putExtra("url", singleItem.getPdfUrl());
            activity.startActivity(intent);
        });

    }

    public List<TestPdfModel> getAdapterList() {
        return testPdfModelList;
    }

    /**
     * Empties the current list without notifying the RecyclerView. A later updateData, appendData
     * or notify call is needed before the screen shows the change.
     */
    public void clearData() {
        testPdfModelList.clear();
    }

    /**
     * Adopts the given list itself rather than a copy, so later appendData and clearData calls
     * change the caller's list too. newList must not be null, since getItemCount reads its size.
     */
    public void updateData(List<TestPdfModel> newList) {
        testPdfModelList = newList;
        notifyDataSetChanged();
    }

    /**
     * Adds the new items to the end of the current list, then redraws every row.
     */
    public void appendData(List<TestPdfModel> certificateDataModelList) {
        testPdfModelList.addAll(certificateDataModelList);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return testPdfModelList.size();
    }

}
