/*
 * Lists exam categories as full-width rows, each with a circular logo and the category name. A tap
 * passes the category name to CourseCategoryListener.
 */
package com.tornevo.core.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.R;
import com.tornevo.core.model.CourseCategoryItem;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

import java.util.List;

public class CourseCategoryAdapter extends RecyclerView.Adapter<CourseCategoryAdapter.CourseCategoryHolder> {

    private Context context;
    private List<CourseCategoryItem> mList;
    private CourseCategoryListener categoryListener;

    public CourseCategoryAdapter(Context context, List<CourseCategoryItem> mList, CourseCategoryListener categoryListener) {
        this.context = context;
        this.mList = mList;
        this.categoryListener = categoryListener;
    }

    @Override
    public CourseCategoryHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(context).inflate(R.layout.alltopicrow, parent, false);

        // Replaces the inflated layout params so each row fills the list's width and wraps its
        // height, whatever the row layout declares.
        RecyclerView.LayoutParams layoutParams = new RecyclerView.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        view.setLayoutParams(layoutParams);

        return new CourseCategoryHolder(view);
    }

    @Override
    public void onBindViewHolder(CourseCategoryHolder holder, int position) {
        CourseCategoryItem item = mList.get(position);
        // Circle-crops the logo and shows app_logo while loading and on failure.
        // DiskCacheStrategy.ALL caches both the source and the transformed image.
        Glide
                .with(context)
                .load(item.getLogo())
                .apply(RequestOptions
                        .circleCropTransform()
                        .placeholder(R.drawable.app_logo)
                        .error(R.drawable.app_logo))
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(holder.logo);

        holder.name.setText(item.getExamCategory());

        // Only the category name string reaches the listener, not the item or its position.
        holder.cardView.setOnClickListener(view -> categoryListener.onItemClicked(item.getExamCategory()));
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    /**
     * The field initializers run after super(itemView), so itemView is already set when
     * findViewById is called.
     */
    static class CourseCategoryHolder extends RecyclerView.ViewHolder {
        CardView cardView = itemView.findViewById(R.id.topicrowcard);
        TextView name = itemView.findViewById(R.id.textviewtopic);
        ImageView logo = itemView.findViewById(R.id.logo);

        CourseCategoryHolder(View itemView) {
            super(itemView);
        }
    }

    public interface CourseCategoryListener {
        void onItemClicked(String category);
    }

}
