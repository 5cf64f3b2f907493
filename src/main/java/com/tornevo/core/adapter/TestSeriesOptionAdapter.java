/*
 * Shows the answer options of one test question and reports taps back to TestActivity. Text and
 * image come from the translated list when isTranslated is set, while selection state always lives
 * on the original option models. A tap first asks the activity whether the question may still be
 * answered, then reports the new state through updateOptionState, and only then updates the
 * models. Question type "1" allows a single choice and rebinds the old and new rows; other types
 * toggle the tapped option on its own.
 */
package com.tornevo.core.adapter;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.R;
import com.tornevo.core.activity.TestActivity;
import com.tornevo.core.databinding.ElementOptionsBinding;
import com.tornevo.core.model.TestOptionModel;
import com.tornevo.core.model.TestQuestionModel;
import com.tornevo.core.utils.Tools;

import java.util.List;

import timber.log.Timber;

public class TestSeriesOptionAdapter extends RecyclerView.Adapter<TestSeriesOptionAdapter.SingleItemRowHolder> {

    private List<TestOptionModel> optionsList;
    private List<TestOptionModel> translatedOptionList;
    private boolean isTranslated;
    private TestActivity activity;
    private TestQuestionModel testQuestionModel;
    /**
     * Adapter position of the selected option in single-choice mode; it is -1 until a selected
     * option is bound or tapped.
     */
    private int selectedPosition = -1;

    public TestSeriesOptionAdapter(List<TestOptionModel> optionsList, List<TestOptionModel> translatedOptionList, boolean isTranslated, TestActivity activity, TestQuestionModel testQuestionModel) {
        this.optionsList = optionsList;
        this.activity = activity;
        this.testQuestionModel = testQuestionModel;
        this.translatedOptionList = translatedOptionList;
        this.isTranslated = isTranslated;
    }

    @NonNull
    @Override
    public SingleItemRowHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(activity);
        ElementOptionsBinding binding = ElementOptionsBinding.inflate(layoutInflater, parent, false);
        return new SingleItemRowHolder(binding);
    }

    @Override
    public void onBindViewHolder(SingleItemRowHolder holder, final int position) {
        final TestOptionModel singleItem = optionsList.get(position);
        Timber.e(singleItem.toString());

        holder.binding.number.setText(singleItem.getOptionNumber() + ".");

        if (singleItem.isSelected()) {
            // Records the selection found while binding, so a later tap knows which row to redraw.
            selectedPosition = holder.getBindingAdapterPosition();
        }

        if (isTranslated) {
            // Reads translatedOptionList at the same position, so it needs at least as many
            // entries as optionsList.
            holder.binding.text.setText(translatedOptionList.get(position).getOption());
            // An empty image value or "0" means there is no image.
            if (!translatedOptionList.get(position).getOptionImage().isEmpty() && !translatedOptionList.get(position).getOptionImage().equals("0")) {
                Tools.displayImageOriginal(activity, holder.binding.image, translatedOptionList.get(position).getOptionImage());
                holder.binding.image.setVisibility(View.VISIBLE);
            } else {
                holder.binding.image.setVisibility(View.GONE);
            }

        } else {
            holder.binding.text.setText(singleItem.getOption());
            if (!singleItem.getOptionImage().isEmpty() && !singleItem.getOptionImage().equals("0")) {
                Tools.displayImageOriginal(activity, holder.binding.image, singleItem.getOptionImage());
                holder.binding.image.setVisibility(View.VISIBLE);
            } else {
                holder.binding.image.setVisibility(View.GONE);
            }
        }

        // Reset first because holders are recycled; only selected options then get the selected
        // drawable.
        holder.binding.layout.setBackgroundColor(Color.parseColor("#FCFCFC"));

        if (singleItem.isSelected()) {
            holder.binding.layout.setBackgroundResource(R.drawable.option_selected_drawable);
        }

        holder.binding.layout.setOnClickListener(view -> {
            Timber.e("Question Type : " + testQuestionModel.getQuestionType());
            // Drops the tap, leaving the selection unchanged, when there is no activity or
            // checkMaxQuestionCount returns true for this question number.
            if (null == activity || activity.checkMaxQuestionCount(testQuestionModel.getQuestionNumber()))
                return;

            // The activity gets the toggled state before the local model changes, so isSelected
            // below still holds the old value.
            activity.updateOptionState(testQuestionModel, singleItem.getOptionNumber(), !singleItem.isSelected());

            boolean isSelected = singleItem.isSelected();

            // For a single choice, every option is cleared, the tapped one is flipped, and both
            // the tapped row and the previously selected one are rebound. E.g. with position 1
            // selected, a tap on position 3 leaves option 4 as the only selection and redraws rows
            // 3 and 1. Tapping the selected row again leaves no option selected.
            if (testQuestionModel.getQuestionType().equals("1")) {
                for (TestOptionModel optionSingleItem : optionsList) {
                    optionSingleItem.setSelected(false);
                }

                singleItem.setSelected(!isSelected);

                notifyItemChanged(position);
                notifyItemChanged(selectedPosition);
                selectedPosition = holder.getBindingAdapterPosition();
            } else {
                // For multiple choice, only the tapped option flips, and this row is repainted
                // directly without a rebind.
                if (isSelected) {
                    holder.binding.layout.setBackgroundColor(Color.parseColor("#FCFCFC"));
                    singleItem.setSelected(false);
                } else {
                    holder.binding.layout.setBackgroundResource(R.drawable.option_selected_drawable);
                    singleItem.setSelected(true);

                }
            }
        });

    }

    @Override
    public int getItemCount() {
        return optionsList.size();
    }

    public static class SingleItemRowHolder extends RecyclerView.ViewHolder {
        private ElementOptionsBinding binding;

        public SingleItemRowHolder(ElementOptionsBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

}
