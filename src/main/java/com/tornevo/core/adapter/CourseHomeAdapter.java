/*
 * Shows exam categories as items with a circular logo and name, and reports the tapped category
 * name to CourseCategoryListener. It loads images with the constructor's context but inflates rows
 * with the parent view's context.
 */
package com.tornevo.core.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.R;
import com.tornevo.core.model.CourseCategoryItem;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

import java.util.List;

public class CourseHomeAdapter extends RecyclerView.Adapter<CourseHomeAdapter.ViewHolder> {

    private Context context;
    private List<CourseCategoryItem> mList;
    private CourseCategoryListener categoryListener;

    public CourseHomeAdapter(Context context, List<CourseCategoryItem> mList, CourseCategoryListener categoryListener) {
        this.context = context;
        this.mList = mList;
        this.categoryListener = categoryListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Inflates with the parent's context, so the row gets the RecyclerView's theme.
        final View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.element_exam_categories, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int i) {
        final CourseCategoryItem categoryItem = mList.get(i);

        // Circle-crops the logo and falls back to app_logo while loading and when the load fails.
        // Both the source and the transformed images are cached on disk.
        Glide
                .with(context)
                .load(categoryItem.getLogo())
                .apply(RequestOptions
                        .circleCropTransform()
                        .placeholder(R.drawable.app_logo)
                        .error(R.drawable.app_logo))
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(holder.logo);

        holder.name.setText(categoryItem.getExamCategory());

        // Passes only the category name to the listener.
        holder.cardView.setOnClickListener(view -> categoryListener.onItemClicked(categoryItem.getExamCategory()));
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    public interface CourseCategoryListener {
        void onItemClicked(String category);
    }

    /**
     * A non-static inner class, so each holder keeps a reference to its adapter. The views are
     * looked up once, when the holder is created.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        private CardView cardView;
        private TextView name;
        private ImageView logo;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            cardView = itemView.findViewById(R.id.topicrowcard);
            name = itemView.findViewById(R.id.textviewtopic);
            logo = itemView.findViewById(R.id.logo);
        }
    }
}
