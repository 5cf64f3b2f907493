/*
 * Binds each CourseModel in the given list to a course card showing the name, thumbnail and five
 * feature lines. Each card has its price, EMI, share and details views hidden and its button
 * relabelled. Clicking the card starts MyCourseActivity for that course, marked as purchased. The
 * button forwards its click to the card, so both touch targets open the same screen. The adapter
 * stores the list reference it was given, so the owner must notify it after changing that list.
 */
package com.tornevo.core.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.R;
import com.tornevo.core.activity.MyCourseActivity;
import com.tornevo.core.databinding.ElementCourseExampurBinding;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.utils.Tools;

import java.util.List;

/**
 * The user's courses as course cards: the card or its button opens the course.
 */
public class ExampurStyleMyCourseAdapter extends RecyclerView.Adapter<ExampurStyleMyCourseAdapter.ViewHolder> {

    /**
     * Serves as the context for loading the thumbnail and reading strings, and as the starting
     * point for the course screen.
     */
    private final Activity activity;
    private final List<CourseModel> courseModelList;

    public ExampurStyleMyCourseAdapter(Activity activity, List<CourseModel> courseModelList) {
        this.activity = activity;
        this.courseModelList = courseModelList;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        private final ElementCourseExampurBinding binding;

        ViewHolder(ElementCourseExampurBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated without attaching, because RecyclerView adds each row itself.
        return new ViewHolder(ElementCourseExampurBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        final CourseModel course = courseModelList.get(position);
        holder.binding.name.setText(course.getCourseName());
        Tools.displayImageOriginal(activity, holder.binding.thumbnail, course.getCourseThumbnail());
        holder.binding.feature1.setText(course.getCourseFeature1());
        holder.binding.feature2.setText(course.getCourseFeature2());
        holder.binding.feature3.setText(course.getCourseFeature3());
        holder.binding.feature4.setText(course.getCourseFeature4());
        holder.binding.feature5.setText(course.getCourseFeature5());

        // A bought course has nothing left to pay for or share.
        holder.binding.coursePrice.setVisibility(View.GONE);
        holder.binding.emiButton.setVisibility(View.GONE);
        holder.binding.shareLayout.setVisibility(View.GONE);
        holder.binding.viewDetails.setVisibility(View.GONE);
        // Every bind sets the label, so a recycled holder always shows the same wording.
        holder.binding.courseButton.setText(activity.getResources().getString(R.string.view_course));

        holder.binding.courseCardview.setOnClickListener(v -> {
            Intent intent = new Intent(activity, MyCourseActivity.class);
            // These keys and value types are what MyCourseActivity receives: the course id, its
            // test series id, and the purchased flag sent as the string "1" rather than a boolean.
            intent.putExtra("courseid", course.getId());
            intent.putExtra("testid", course.getTest_series_id());
            intent.putExtra("isPurchased", "1");
            activity.startActivity(intent);
        });
        // The button has no logic of its own, so building the intent happens in one place for both
        // the card and the button.
        holder.binding.courseButton.setOnClickListener(v -> holder.binding.courseCardview.performClick());
    }

    @Override
    public int getItemCount() {
        return courseModelList.size();
    }
}
