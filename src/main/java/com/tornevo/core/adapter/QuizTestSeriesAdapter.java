/*
 * Lists quiz test series in a RecyclerView, each row showing a logo, a title and a subtitle that
 * counts free and premium tests. Rows alternate white and grey backgrounds by position. Tapping a
 * row calls setMyTest and setSelectedTestSeries on the fragment listener, then asks the series
 * listener to move to the test title fragment. Data starts empty and is supplied through
 * updateData or appendData.
 */
package com.tornevo.core.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.R;
import com.tornevo.core.databinding.ElementTestSeriesBinding;
import com.tornevo.core.listener.DynamicLinkListener;
import com.tornevo.core.listener.TestSeriesFragmentListener;
import com.tornevo.core.listener.TestSeriesListener;
import com.tornevo.core.model.QuizTestSeriesDataModel;
import com.tornevo.core.utils.Tools;

import java.util.ArrayList;
import java.util.List;

public class QuizTestSeriesAdapter extends RecyclerView.Adapter<QuizTestSeriesAdapter.SingleItemRowHolder> {
    public static final String TAG = "NewQuizTestSeriesAdapter";

    /**
     * Starts empty. updateData replaces it and appendData grows it.
     */
    private List<QuizTestSeriesDataModel> quizTestSeriesDataModelList;
    private final Activity activity;
    private final TestSeriesFragmentListener testSeriesFragmentListener;
    private final TestSeriesListener testSeriesListener;
    private final DynamicLinkListener dynamicLinkListener;

    public static class SingleItemRowHolder extends RecyclerView.ViewHolder {
        private final ElementTestSeriesBinding binding;

        public SingleItemRowHolder(ElementTestSeriesBinding itemView) {
            super(itemView.getRoot());
            this.binding = itemView;
        }
    }

    public QuizTestSeriesAdapter(Activity activity, TestSeriesFragmentListener testSeriesFragmentListener, TestSeriesListener testSeriesListener, DynamicLinkListener dynamicLinkListener) {
        this.quizTestSeriesDataModelList = new ArrayList<>();
        this.activity = activity;
        this.testSeriesFragmentListener = testSeriesFragmentListener;
        this.testSeriesListener = testSeriesListener;
        this.dynamicLinkListener = dynamicLinkListener;
    }

    @NonNull
    @Override
    public SingleItemRowHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        return new SingleItemRowHolder(ElementTestSeriesBinding.inflate(inflater, parent, false));
    }

    @Override
    public void onBindViewHolder(final SingleItemRowHolder holder, final int i) {
        final QuizTestSeriesDataModel itemModel = quizTestSeriesDataModelList.get(i);

        // Even positions get white and odd positions get grey. Both branches set a color, so a
        // recycled row never keeps the wrong shade.
        if (i % 2 == 0) {
            holder.binding.layout.setBackgroundColor(activity.getResources().getColor(R.color.white));
        } else {
            holder.binding.layout.setBackgroundColor(activity.getResources().getColor(R.color.background_list_grey));
        }

        Tools.displayImageOriginal(activity, holder.binding.image, itemModel.getLogo());
        holder.binding.name.setText(itemModel.getTitle());

        // The share area is hidden on every bind.
        holder.binding.shareLayout.setVisibility(View.GONE);

        // The subtitle is only written when all four counts are present and non-empty; otherwise
        // it stays empty.
        holder.binding.subtitle.setText("");
        if (itemModel.getFreetest() != null && itemModel.getTotaltesttitle() != null && itemModel.getFreetestpdf() != null && itemModel.getPaidtestpdf() != null) {
            if (!itemModel.getFreetest().isEmpty() && !itemModel.getTotaltesttitle().isEmpty() && !itemModel.getFreetestpdf().isEmpty() && !itemModel.getPaidtestpdf().isEmpty()) {
                // The counts arrive as strings, and Integer.parseInt throws NumberFormatException
                // if any of them is not a whole number. Free tests are freetest plus freetestpdf,
                // and paid tests are paidtestpdf plus totaltesttitle minus that free total. For
                // example, freetest 2, freetestpdf 1, paidtestpdf 3 and totaltesttitle 10 give 3
                // free and 10 paid.
                int freeTest = Integer.parseInt(itemModel.getFreetest()) + Integer.parseInt(itemModel.getFreetestpdf());
                int paidTest = Integer.parseInt(itemModel.getPaidtestpdf()) + Integer.parseInt(itemModel.getTotaltesttitle()) - (Integer.parseInt(itemModel.getFreetest()) + Integer.parseInt(itemModel.getFreetestpdf()));
                // If both totals are zero, the subtitle stays empty. If one is zero, only the
                // other count is shown. Otherwise both are joined, for example "3", the
                // free-test-plus label, "10", then the premium-tests label.
                if (freeTest == 0 && paidTest == 0) {
                    holder.binding.subtitle.setText("");
                } else {
                    if (freeTest == 0) {
                        holder.binding.subtitle.setText(String.format("%s %s", paidTest, activity.getResources().getString(R.string.premium_tests)));
                    } else if (paidTest == 0) {
                        holder.binding.subtitle.setText(String.format("%s %s", freeTest, activity.getResources().getString(R.string.free_test)));
                    } else {
                        holder.binding.subtitle.setText(String.format("%s %s %s %s", freeTest, activity.getResources().getString(R.string.free_test_plus), paidTest, activity.getResources().getString(R.string.premium_tests)));
                    }
                }
            }
        }

        // The selected series is set on the fragment listener before moveToTestTitleFragment is
        // called.
        holder.binding.layout.setOnClickListener(view -> {
            testSeriesFragmentListener.setMyTest();
            testSeriesFragmentListener.setSelectedTestSeries(itemModel);
            testSeriesListener.moveToTestTitleFragment();
        });

        // Reads the item at the position captured when the row was bound, and passes only its
        // title to shareWithoutLink.
        holder.binding.shareLayout.setOnClickListener(view -> {
            QuizTestSeriesDataModel item = quizTestSeriesDataModelList.get(i);
            dynamicLinkListener.shareWithoutLink(item.getTitle());
        });
    }

    public List<QuizTestSeriesDataModel> getAdapterList() {
        return quizTestSeriesDataModelList;
    }

    public void clearData() {
        quizTestSeriesDataModelList.clear();
    }

    /**
     * Adopts the given list itself rather than a copy, so appendData and clearData later change
     * the caller's list. newList must not be null.
     */
    public void updateData(List<QuizTestSeriesDataModel> newList) {
        quizTestSeriesDataModelList = newList;
        notifyDataSetChanged();
    }

    /**
     * Adds the new items to the end of the current list, then redraws every row.
     */
    public void appendData(List<QuizTestSeriesDataModel> certificateDataModelList) {
        quizTestSeriesDataModelList.addAll(certificateDataModelList);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return quizTestSeriesDataModelList.size();
    }

}
