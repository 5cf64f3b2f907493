/*
 * Shows a paged list of test PDFs in a RecyclerView, where a null entry in the list stands for a
 * loading row at the bottom. getItemViewType maps null to type 1 and real items to type 0,
 * onCreateViewHolder inflates the matching layout, and onBindViewHolder fills only the data rows.
 * Callers load pages with setInitialList and appendData, and bracket each fetch with
 * insertNullData and removeNullData. The isPurchased value passed in decides both the locked look
 * of a row and whether tapping its button opens PdfViewerActivity.
 */
package com.tornevo.core.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.R;
import com.tornevo.core.activity.PdfViewerActivity;
import com.tornevo.core.databinding.ElementTestPdfBinding;
import com.tornevo.core.listener.TestTitleFragmentListener;
import com.tornevo.core.model.TestPdfModel;
import com.tornevo.core.model.TestSeriesModel;
import com.tornevo.core.utils.Tools;

import java.util.ArrayList;
import java.util.List;

public class TestPdfAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final Context activity;
    public static final String TAG = "TestPdfAdapter";
    /**
     * Live backing list that may hold null placeholders; setInitialList replaces it wholesale.
     */
    private List<TestPdfModel> testPdfModelList = new ArrayList<>();
    private TestTitleFragmentListener testTitleFragmentListener;
    private TestSeriesModel testSeriesModel;
    /**
     * "0" marks a course that has not been bought; null and every other value are treated as
     * bought.
     */
    private final String isPurchased;

    public TestPdfAdapter(Context activity, TestTitleFragmentListener testTitleFragmentListener, TestSeriesModel testSeriesModel, String isPurchased) {
        this.activity = activity;
        this.testTitleFragmentListener = testTitleFragmentListener;
        this.testSeriesModel = testSeriesModel;
        this.isPurchased = isPurchased;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        //Check View Type
        if (viewType == 0) {
            View layoutView = LayoutInflater.from(parent.getContext()).inflate(R.layout.element_test_pdf, parent, false);

            return new TestPDFItemHolder(layoutView);

        } else {
            View layoutView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_loading, parent, false);

            return new LoadingViewHolder(layoutView);

        }
    }


    @Override
    public int getItemViewType(int position) {
        // A null slot is the placeholder added by insertNullData, so it gets view type 1 and the
        // loading layout.
        if (testPdfModelList.get(position) == null) return 1;
        return 0;
    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof TestPDFItemHolder) {
            bindTestPDF((TestPDFItemHolder) holder, position);
        } else {
            bindLoading();
        }
    }

    private void bindTestPDF(TestPDFItemHolder holder, final int position) {
        TestPdfModel singleItem = testPdfModelList.get(position);
        final TestPDFItemHolder holder1 = holder;
        if (testSeriesModel != null)
            Tools.displayImageOriginal(activity, holder1.binding.image, testSeriesModel.getLogo());
        holder1.binding.name.setText(singleItem.getTitle());
        holder1.binding.subtitle.setText(singleItem.getTitle());
        holder1.binding.subtitle.setVisibility(View.GONE);
        // Values are inserted as they are, so a question count of 25 shows "25 Questions".
        holder1.binding.questions.setText(String.format("%s Questions", singleItem.getQuestions()));
        holder1.binding.marks.setText(String.format("%s Marks", singleItem.getMarks()));
        holder1.binding.minutes.setText(String.format("%s Minutes", singleItem.getTime()));
        holder1.binding.viewPdf.setOnClickListener(view -> {
            // The tap checks only isPurchased: "0" shows a toast, while anything else, null
            // included, opens the viewer.
            if (null != isPurchased && isPurchased.equals("0")) {
                Toast.makeText(activity, "You have to purchase the course to view this PDF", Toast.LENGTH_SHORT).show();
            } else {
                openPDF(singleItem);
            }

        });

        // The locked look needs both a free flag of "0" and isPurchased "0". Each branch sets all
        // four properties because holders are recycled and would otherwise keep the look of an
        // earlier row.
        if ("0".equals(singleItem.getFreeFlag()) && null != isPurchased && "0".equals(isPurchased)) {
            holder1.binding.lock.setVisibility(View.VISIBLE);
            holder1.binding.mainCard.setAlpha(0.8f);
            holder1.binding.image.setVisibility(View.GONE);
            holder1.binding.viewPdf.setBackgroundColor(activity.getResources().getColor(R.color.gray));
        } else {
            holder1.binding.lock.setVisibility(View.GONE);
            holder1.binding.mainCard.setAlpha(1f);
            holder1.binding.image.setVisibility(View.VISIBLE);
            holder1.binding.viewPdf.setBackgroundColor(activity.getResources().getColor(R.color.button_yellow));
        }
    }

    private void bindLoading() {
    }

    /**
     * Starts PdfViewerActivity with the item's title, save flag and URL as extras keyed "title",
     * "save_flag" and "url".
     */
    private void openPDF(TestPdfModel singleItem) {
        Intent intent = new Intent(activity, PdfViewerActivity.class);
        intent.putExtra("title", singleItem.getTitle());
        intent.putExtra("save_flag", singleItem.getSaveFlag());
        intent.putExtra("url", singleItem.getPdfUrl());
        activity.startActivity(intent);
    }

    public static class TestPDFItemHolder extends RecyclerView.ViewHolder {
        private final ElementTestPdfBinding binding;

        public TestPDFItemHolder(View itemView) {
            super(itemView);
            binding = ElementTestPdfBinding.bind(itemView);
        }
    }

    private static class LoadingViewHolder extends RecyclerView.ViewHolder {
        public LoadingViewHolder(View view) {
            super(view);
        }
    }

    @Override
    public int getItemCount() {
        return testPdfModelList.size();
    }

    /**
     * Returns the live list, not a copy, so changes made through it show in the adapter after the
     * next notification.
     */
    public List<TestPdfModel> getAdapterList() {
        return testPdfModelList;
    }

    /**
     * Empties the same list in place; this method sends no change notification of its own.
     */
    public void clearData() {
        testPdfModelList.clear();
    }

    public void setInitialList(List<TestPdfModel> testPdfModelList) {
        // Keeps the caller's list object itself, so later appendData and insertNullData calls
        // modify that list.
        this.testPdfModelList = testPdfModelList;
        notifyDataSetChanged();
    }

    public void appendData(List<TestPdfModel> testPdfModelList) {

        // Adds to the current list, so after setInitialList the new items also land in the list
        // the caller passed in.
        this.testPdfModelList.addAll(testPdfModelList);
        notifyDataSetChanged();
    }

    public void insertNullData() {

        testPdfModelList.add(null);
        // The placeholder is always the last item, at index size minus one.
        notifyItemInserted(getItemCount() - 1);
    }

    public void removeNullData() {

        // Assumes the last item is the placeholder. With 11 items it removes index 10, and the
        // count, now 10, equals the removed position. On an empty list the remove throws
        // IndexOutOfBoundsException.
        testPdfModelList.remove(getItemCount() - 1);
        notifyItemRemoved(getItemCount());
    }
}
