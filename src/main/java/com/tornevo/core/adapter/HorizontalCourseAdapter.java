/*
 * Shows courses as horizontal home screen cards, using either the recorded-course layout or the
 * live-course layout for every item, as set by the recorded flag at construction. Both bind
 * methods fill thumbnail, title, category and price and set the button label from the paid state.
 * Both also route taps the same way: a course with isPaid "1" opens through
 * MainActivity.nextActivity, and any other course goes straight to payment when it has no pricing
 * plans, or to the pricing plans dialog when it does.
 */
package com.tornevo.core.adapter;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.R;
import com.tornevo.core.activity.CourseDetailActivity;
import com.tornevo.core.activity.MainActivity;
import com.tornevo.core.databinding.HorizontalHomeLiveCourseItemBinding;
import com.tornevo.core.databinding.HorizontalHomeRecordedCourseItemBinding;
import com.tornevo.core.listener.CourseListListener;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.utils.AppUtil;
import com.tornevo.core.utils.Tools;

import java.util.List;

public class HorizontalCourseAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final List<CourseModel> models;
    private final MainActivity activity;
    /**
     * Fixed for the adapter's life; onCreateViewHolder and onBindViewHolder both branch on it,
     * which keeps the holder type and the cast in step.
     */
    private final boolean recorded;
    private final CourseListListener listListener;

    public HorizontalCourseAdapter(List<CourseModel> models, MainActivity activity, boolean recorded, CourseListListener listListener) {
        this.models = models;
        this.activity = activity;
        this.recorded = recorded;
        this.listListener = listListener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // There is no getItemViewType override, so the layout comes from the flag rather than from
        // each item.
        if (recorded) {
            return new RecordedViewHolder(HorizontalHomeRecordedCourseItemBinding.inflate(inflater, parent, false));
        } else {
            return new NormalViewHolder(HorizontalHomeLiveCourseItemBinding.inflate(inflater, parent, false));
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        CourseModel model = models.get(position);
        if (recorded) {
            // The cast matches the holder type that the same flag created.
            bindRecordedItem(((RecordedViewHolder) holder), model);
        } else {
            bindNormalItem(((NormalViewHolder) holder), model);
        }
    }

    private void bindNormalItem(NormalViewHolder holder, CourseModel single) {
        Tools.displayImageOriginal(holder.itemView.getContext(), holder.binding.liveThumbnail, single.getCourseThumbnail());
        holder.binding.liveTitle.setText(single.getCourseName());
        // A TextView set to marquee only scrolls its text while selected; the recorded layout
        // gives its category label the same treatment.
        holder.binding.liveTitle.setSelected(true);
        // The label reads view course when isPaid is "1" or price is "0" or "-3". When neither of
        // the first two holds, getPrice must be non-null, since equals is called on it.
        if ("1".equals(single.getIsPaid()) || "0".equals(single.getPrice()) || single.getPrice().equals("-3")) {
            holder.binding.liveViewButton.setText(activity.getResources().getString(R.string.view_course));
        } else {
            holder.binding.liveViewButton.setText(activity.getResources().getString(R.string.buy_course));
        }

        // The card tap repeats onCourseClick's logic inline.
        holder.binding.liveMain.setOnClickListener(view -> {
            if ("1".equals(single.getIsPaid())) {
                activity.nextActivity(single.getId(), single.getTest_series_id(), single.getIsPaid());
            } else {
                // Without pricing plans the course goes straight to payment with "-1" as the
                // second argument; with plans the user first picks one in the dialog.
                if(AppUtil.isNullOrEmpty(single.getPricingPlans())) {
                    activity.proceedToPayment(single, "-1");
                } else {
                    activity.showPricingPlansDialog(single);
                }
            }
        });

        // The view button shares the card's routing through onCourseClick.
        holder.binding.liveViewButton.setOnClickListener(view -> onCourseClick(single));
        holder.binding.category.setText(AppUtil.capitalizeWords(single.getSubCategory()));
        if(!"1".equals(single.getIsPaid())) {
            // Price text is written only for courses not yet bought: getOptimalCoursePrice picks
            // the value and getPriceText formats it.
            holder.binding.price.setText(AppUtil.getPriceText(AppUtil.getOptimalCoursePrice(single)));
        }
    }

    /**
     * Stores the course as the listener's selection before starting CourseDetailActivity from
     * MainActivity.
     */
    private void redirectToCourseDetail(CourseModel single) {
        listListener.setSelectedCourse(single);
        activity.startActivity(new Intent(activity, CourseDetailActivity.class));
    }

    /**
     * Same steps as bindNormalItem, applied to the recorded layout's views.
     */
    private void bindRecordedItem(RecordedViewHolder holder, CourseModel single) {
        Tools.displayImageOriginal(holder.itemView.getContext(), holder.binding.recordedThumbnail, single.getCourseThumbnail());
        holder.binding.recordedTitle.setText(single.getCourseName());
        holder.binding.recordedTitle.setSelected(true);
        if ("1".equals(single.getIsPaid()) || "0".equals(single.getPrice()) || single.getPrice().equals("-3")) {
            holder.binding.recordedViewButton.setText(activity.getResources().getString(R.string.view_course));
        } else {
            holder.binding.recordedViewButton.setText(activity.getResources().getString(R.string.buy_course));
        }

        holder.binding.recordedMain.setOnClickListener(view -> {
            if ("1".equals(single.getIsPaid())) {
                activity.nextActivity(single.getId(), single.getTest_series_id(), single.getIsPaid());
            } else {
                if(AppUtil.isNullOrEmpty(single.getPricingPlans())) {
                    activity.proceedToPayment(single, "-1");
                } else {
                    activity.showPricingPlansDialog(single);
                }
            }
        });

        holder.binding.recordedViewButton.setOnClickListener(view -> onCourseClick(single));
        holder.binding.category.setSelected(true);
        holder.binding.category.setText(AppUtil.capitalizeWords(single.getSubCategory()));
        if(!"1".equals(single.getIsPaid())) {
            holder.binding.price.setText(AppUtil.getPriceText(AppUtil.getOptimalCoursePrice(single)));
        }
    }

    /**
     * Shared tap routing: bought courses open via nextActivity with id, test series id and paid
     * flag; others go to payment or to pricing plan selection.
     */
    private void onCourseClick(CourseModel single){
        if ("1".equals(single.getIsPaid())) {
            activity.nextActivity(single.getId(), single.getTest_series_id(), single.getIsPaid());
        } else {
            if(AppUtil.isNullOrEmpty(single.getPricingPlans())) {
                activity.proceedToPayment(single, "-1");
            } else {
                activity.showPricingPlansDialog(single);
            }
        }
    }

    @Override
    public int getItemCount() {
        return models.size();
    }

    /**
     * Holders keep the generated view binding, so the bind methods reach views without lookups.
     */
    static class NormalViewHolder extends RecyclerView.ViewHolder {

        HorizontalHomeLiveCourseItemBinding binding;

        public NormalViewHolder(@NonNull HorizontalHomeLiveCourseItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    static class RecordedViewHolder extends RecyclerView.ViewHolder {

        HorizontalHomeRecordedCourseItemBinding binding;

        public RecordedViewHolder(@NonNull HorizontalHomeRecordedCourseItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
