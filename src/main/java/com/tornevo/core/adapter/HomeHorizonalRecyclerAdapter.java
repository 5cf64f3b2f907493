/*
 * Builds the home screen as one row per course category, each row holding its own horizontal
 * course list. On bind, a row runs filerCourseList over the full course list to find that
 * category's courses. A row with no matches is hidden; otherwise it gets a new CourseAdapter over
 * the matches in a snapping horizontal layout. The see-all link reports the category name and row
 * position to the category click listener.
 */
package com.tornevo.core.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.R;
import com.tornevo.core.listener.CourseListListener;
import com.tornevo.core.listener.DynamicLinkListener;
import com.tornevo.core.listener.OnCategoryItemClickListener;
import com.tornevo.core.model.CourseCategoryItem;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.utils.AppUtil;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

public class HomeHorizonalRecyclerAdapter extends RecyclerView.Adapter<HomeHorizonalRecyclerAdapter.HomeViewHolder> {
    Context mContext;
    List<CourseCategoryItem> items;
    List<CourseModel> courseModelArrayList;
    CourseListListener courseListListener;
    DynamicLinkListener dynamicLinkListener;
    /**
     * Reassigned on every row bind, so it holds only the adapter of the most recently bound row.
     */
    CourseAdapter mAdapter;
    FitAppCourseAdapter mAdapter2;
    OnCategoryItemClickListener onItemClickListener;

    public HomeHorizonalRecyclerAdapter(Context mContext, List<CourseCategoryItem> items, List<CourseModel> courseModelArrayList, CourseListListener courseListListener, DynamicLinkListener dynamicLinkListener, OnCategoryItemClickListener onCategoryItemClickListener) {
        this.mContext = mContext;
        this.items = items;
        this.courseModelArrayList = courseModelArrayList;
        this.courseListListener = courseListListener;
        this.dynamicLinkListener = dynamicLinkListener;
        this.onItemClickListener = onCategoryItemClickListener;
    }

    @Override
    public HomeViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new HomeViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_horizontal_home_recycler, parent, false));
    }

    @Override
    public void onBindViewHolder(HomeViewHolder holder, int position) {
        final CourseCategoryItem item = items.get(position);
        holder.textView.setText(item.getExamCategory());
        // Filtering runs on every bind and scans all courses once for each row shown.
        List<CourseModel> filteredCourses = filerCourseList(item);
        if(filteredCourses == null || filteredCourses.isEmpty()){
            // Hidden rows still count in getItemCount; they only collapse to GONE.
            holder.mainView.setVisibility(View.GONE);
        } else {
                holder.mainView.setVisibility(View.VISIBLE);
                holder.seeAll.setOnClickListener(view -> onItemClickListener.onClick(view, item.getExamCategory(), position));
                // The layout manager and adapter are replaced on each bind because a recycled
                // holder may have shown a different category.
                holder.courses.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false));
                holder.courses.setHasFixedSize(true);
                // mContext is cast to Activity, so the adapter must be built with an Activity
                // context or this throws ClassCastException.
                mAdapter = new CourseAdapter((Activity) mContext, courseListListener, filteredCourses, dynamicLinkListener, true);
                holder.courses.setAdapter(mAdapter);
        }
    }


    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * When the course and the category both have all four fields, a course matches by category id
     * or by exam category name. Otherwise it matches by name only, and a course with a null exam
     * category does not match on that path.
     */
    public List<CourseModel> filerCourseList(CourseCategoryItem subCategory) {
        List<CourseModel> filteredList = new ArrayList<>();
        for (CourseModel model : courseModelArrayList) {
            // Logs both the course and the category at error level for every course checked.
            Timber.e(model.toString());
            Timber.e(subCategory.toString());
            if (!AppUtil.isNullOrEmpty(model.getCategories()) && !AppUtil.isNullOrEmpty(model.getExamCategory())
                    && !AppUtil.isNullOrEmpty(subCategory.getExamCategory()) && !AppUtil.isNullOrEmpty(subCategory.getId())) {
                // The empty branch means a course is kept when its categories contain the category
                // id or its exam category name matches. For example, category id "7" named
                // "Banking" keeps a course whose categories hold "7" even though its exam category
                // is "SSC".
                if (!model.getCategories().contains(subCategory.getId()) && !model.getExamCategory().equalsIgnoreCase(subCategory.getExamCategory())) {
                } else {
                    filteredList.add(model);
                }
            } else {
                // The null check stops a course with no exam category from throwing here; such a
                // course is simply left out.
                if (model.getExamCategory() != null && model.getExamCategory().equalsIgnoreCase(subCategory.getExamCategory())) {
                    filteredList.add(model);
                }
            }
        }
        return filteredList;
    }

    public class HomeViewHolder extends RecyclerView.ViewHolder {
        TextView textView, seeAll;
        RecyclerView courses;
        LinearLayout mainView;
        public HomeViewHolder(View itemView) {
            super(itemView);
            textView = itemView.findViewById(R.id.title);
            seeAll = itemView.findViewById(R.id.see_all);
            courses = itemView.findViewById(R.id.courses);
            mainView = itemView.findViewById(R.id.main_layout);
            // The snap helper is attached once per holder, since attaching a second helper to a
            // RecyclerView that already has one throws IllegalStateException.
            new PagerSnapHelper().attachToRecyclerView(courses);

        }
    }
}
