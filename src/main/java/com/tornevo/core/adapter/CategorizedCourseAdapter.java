/*
 * Renders course categories as cards with a circular logo, a name and an optional animated badge,
 * and passes the tapped row's exam-category name to a CategorizedCourseListener. The Context given
 * to the constructor both inflates rows and starts the Glide image loads. Binding reads one
 * CourseCategoryItem per position, and the list is held by reference.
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
import com.tornevo.core.utils.AppUtil;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

import java.util.List;

public class CategorizedCourseAdapter extends RecyclerView.Adapter<CategorizedCourseAdapter.CourseCategoryHolder>{
    private Context context;
    private List<CourseCategoryItem> mList;
    private CategorizedCourseListener categoryListener;

    /**
     * Callback the host implements; it receives the exam-category name of the clicked row.
     */
    public interface CategorizedCourseListener {
        void onItemClicked(String name);
    }

    public CategorizedCourseAdapter(Context ctx, List<CourseCategoryItem> mList, CategorizedCourseListener categoryListener) {
        this.context = ctx;
        this.mList = mList;
        this.categoryListener = categoryListener;
    }

    @NonNull
    @Override
    public CategorizedCourseAdapter.CourseCategoryHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.alltopicrow, parent, false);

        // Makes each row span the full list width and wrap its content in height, overriding the
        // item layout's own size.
        RecyclerView.LayoutParams layoutParams = new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        view.setLayoutParams(layoutParams);

        return new CategorizedCourseAdapter.CourseCategoryHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull CategorizedCourseAdapter.CourseCategoryHolder holder, int position) {
        CourseCategoryItem item = mList.get(position);

        // The logo is circle-cropped, with the app logo shown while loading and on failure. Both
        // the source and the transformed images are cached on disk.
        Glide.with(context)
                .load(item.getLogo())
                .apply(RequestOptions.circleCropTransform().placeholder(R.drawable.app_logo).error(R.drawable.app_logo))
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(holder.logo);

        // Only a non-empty gifDisplay equal to "1" shows the animated badge; null, empty or any
        // other value takes the else branch. Both branches set visibility because RecyclerView
        // reuses holders, so a row recycled from a badged item has to be hidden again.
        if (!AppUtil.isNullOrEmpty(item.getGifDisplay()) && item.getGifDisplay().equals("1")) {
            holder.gif.setVisibility(View.VISIBLE);
            Glide.with(context)
                    .asGif()
                    .load(R.drawable.newbatch)
                    .into(holder.gif);
        }
        else {
            holder.gif.setVisibility(View.GONE);
        }

        holder.name.setText(item.getExamCategory());

        // The lambda captures the bound item itself, so the listener gets that item's exam
        // category rather than a fresh lookup by position.
        holder.cardView.setOnClickListener(view -> {
            categoryListener.onItemClicked(item.getExamCategory());
        });
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    static class CourseCategoryHolder extends RecyclerView.ViewHolder {
        CardView cardView;
        TextView name;
        ImageView logo, gif;

        CourseCategoryHolder(View itemView) {
            super(itemView);
            cardView = itemView.findViewById(R.id.topicrowcard);
            name = itemView.findViewById(R.id.textviewtopic);
            logo = itemView.findViewById(R.id.logo);
            gif = itemView.findViewById(R.id.new_batch);
        }
    }
}
