/*
 * Shows a scrolling list of subjective tests in which a null entry stands for a loading row at the
 * end. getItemViewType turns null into type 1, onCreateViewHolder picks the matching holder, and
 * bindTestSubjective fills real rows with the series logo, counts and an attempt button.
 * insertNullData appends the placeholder and removeNullData drops whatever entry is last, so new
 * pages should be appended only after the placeholder is gone. The purchase string "0" blocks
 * attempts with a toast, and it also locks rows whose free flag is "0".
 */
package com.tornevo.core.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.R;
import com.tornevo.core.databinding.ElementTestSubjectiveBinding;
import com.tornevo.core.databinding.ItemLoadingBinding;
import com.tornevo.core.listener.TestTitleFragmentListener;
import com.tornevo.core.model.TestSeriesModel;
import com.tornevo.core.model.TestSubjectiveModel;
import com.tornevo.core.utils.Tools;

import java.util.ArrayList;
import java.util.List;

public class TestSubjectiveAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public static final String TAG = "TestPdfAdapter";
    /**
     * Used to inflate rows and to load images, toasts and colors.
     */
    private final Context activity;
    /**
     * Entries may be null, and each null is drawn as a loading row. setInitialList keeps the
     * caller's list object itself, so later clears and appends change that same list.
     */
    private List<TestSubjectiveModel> testSubjectiveModelList;
    private final TestTitleFragmentListener testTitleFragmentListener;
    private TestSeriesModel testSeriesModel;
    /**
     * Only the exact string "0" counts as not purchased; null or any other value lets attempts
     * through.
     */
    private final String isPurchased;

    public TestSubjectiveAdapter(Context activity, TestTitleFragmentListener testTitleFragmentListener, TestSeriesModel testSeriesModel, String isPurchased) {
        this.testSubjectiveModelList = new ArrayList<>();
        this.activity = activity;
        this.testTitleFragmentListener = testTitleFragmentListener;
        this.testSeriesModel = testSeriesModel;
        this.isPurchased = isPurchased;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(activity);
        // Type 0 is a real test and any other type gets the loading row, which matches the two
        // values getItemViewType returns.
        if (viewType == 0) return new TestSubjectiveItemHolder(ElementTestSubjectiveBinding.inflate(inflater, parent, false));
        else return new LoadingViewHolder(ItemLoadingBinding.inflate(inflater, parent, false));
    }

    @Override
    public int getItemViewType(int position) {
        // A null entry is the loading placeholder added by insertNullData.
        return testSubjectiveModelList.get(position) == null ? 1 : 0;
    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof TestSubjectiveItemHolder) bindTestSubjective((TestSubjectiveItemHolder) holder, position);
        else bindLoading();
    }

    private void bindTestSubjective(TestSubjectiveItemHolder holder, int position) {
        TestSubjectiveModel t = testSubjectiveModelList.get(position);
        // The same series logo goes on every row; with no series model no image is set here, so a
        // recycled view keeps its earlier image.
        if (testSeriesModel != null) Tools.displayImageOriginal(activity, holder.binding.image, testSeriesModel.getLogo());
        holder.binding.name.setText(t.getTitle());
        holder.binding.subtitle.setText(t.getTitle());
        holder.binding.subtitle.setVisibility(View.GONE);
        // For example, 25 questions reads "25 Questions"; the marks and minutes lines below follow
        // the same pattern.
        holder.binding.questions.setText(String.format("%s Questions", t.getQuestions()));
        holder.binding.marks.setText(String.format("%s Marks", t.getMarks()));
        holder.binding.minutes.setText(String.format("%s Minutes", t.getTime()));
        // The lambda captures the entry bound now, and re-binding a recycled holder replaces the
        // listener.
        holder.binding.attempt.setOnClickListener(v -> {
            // This is decided on purchase state alone, separately from the free flag used for the
            // lock styling below.
            if (isPurchased != null && isPurchased.equals("0"))
                Toast.makeText(activity, "You have to purchase the course to attempt this test", Toast.LENGTH_SHORT).show();
            else testTitleFragmentListener.moveToTestSubjective(t);
        });
        // Both branches set all four properties because holders are recycled. For example,
        // freeFlag "0" with isPurchased "0" gives the locked style, while freeFlag "1" gives the
        // normal one.
        if ("0".equals(t.getFreeFlag()) && isPurchased != null && "0".equals(isPurchased)) {
            holder.binding.lock.setVisibility(View.VISIBLE);
            holder.binding.mainCard.setAlpha(0.8f);
            holder.binding.image.setVisibility(View.GONE);
            holder.binding.attempt.setBackgroundColor(activity.getResources().getColor(R.color.gray));
        } else {
            holder.binding.lock.setVisibility(View.GONE);
            holder.binding.mainCard.setAlpha(1.0f);
            holder.binding.image.setVisibility(View.VISIBLE);
            holder.binding.attempt.setBackgroundColor(activity.getResources().getColor(R.color.button_yellow));
        }
    }

    /**
     * Returns the live backing list, not a copy.
     */
    public List<TestSubjectiveModel> getAdapterList() {
        return testSubjectiveModelList;
    }

    /**
     * Empties the list in place; no change notification is sent from here.
     */
    public void clearData() {
        testSubjectiveModelList.clear();
    }

    /**
     * Adopts the given list by reference and redraws everything.
     */
    public void setInitialList(List<TestSubjectiveModel> testSubjectiveModelList) {
        this.testSubjectiveModelList = testSubjectiveModelList;
        notifyDataSetChanged();
    }

    /**
     * Adds to the current list. If the null placeholder is still last, the new items land after
     * it.
     */
    public void appendData(List<TestSubjectiveModel> testSubjectiveModelList) {
        this.testSubjectiveModelList.addAll(testSubjectiveModelList);
        notifyDataSetChanged();
    }

    public void insertNullData() {
        testSubjectiveModelList.add(null);
        // After the add, the new index is count minus one; with 10 tests the placeholder sits at
        // 9.
        notifyItemInserted(getItemCount() - 1);
    }

    public void removeNullData() {
        // Removes the last entry on the assumption that it is the placeholder. On an empty list
        // the index is -1, which List.remove rejects.
        testSubjectiveModelList.remove(getItemCount() - 1);
        // After removal the count equals the old last index; for example, 11 becomes 10 and
        // position 10 is reported removed.
        notifyItemRemoved(getItemCount());
    }

    @Override
    public int getItemCount() {
        return testSubjectiveModelList.size();
    }

    private void bindLoading() {
       
    }

    public static class TestSubjectiveItemHolder extends RecyclerView.ViewHolder {
        private final ElementTestSubjectiveBinding binding;

        public TestSubjectiveItemHolder(ElementTestSubjectiveBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    private static class LoadingViewHolder extends RecyclerView.ViewHolder {
        public LoadingViewHolder(ItemLoadingBinding itemLoadingBinding) {
            super(itemLoadingBinding.getRoot());
        }
    }

}
