/*
 * Shows a list of courses, one card per course, with price, MRP strike-through, feature lines,
 * images and buttons whose visibility depends on the course's paid state and price. The first two
 * constructors narrow the given list to one exam category and optional subcategory through
 * filerCourseList. The other two keep the list as given. Clicks are routed back into
 * CategorizedCourseActivity to open a course, show details or start a purchase, and into the
 * CourseListListener for the selected course.
 */
package com.tornevo.core.adapter;

import android.text.Spannable;
import android.text.Spanned;
import android.text.style.StrikethroughSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.R;
import com.tornevo.core.activity.CategorizedCourseActivity;
import com.tornevo.core.databinding.ElementCourseBinding;
import com.tornevo.core.listener.CourseListListener;
import com.tornevo.core.listener.DynamicLinkListener;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.PurchaseNotificationModel;
import com.tornevo.core.model.PurchaseType;
import com.tornevo.core.utils.AppUtil;
import com.tornevo.core.utils.Tools;
import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

public class CourseAdapter2 extends RecyclerView.Adapter<CourseAdapter2.SingleItemRowHolder> {

    /**
     * Returned by getItemViewType. Only the five-argument constructor can make isAllCourse true.
     */
    private static final int ALL_COURSE = 0;
    private static final int NOT_ALL_COURSE = 1;
    
    public static final String TAG = "CourseAdapter2";
    public DynamicLinkListener dynamicLinkListener;

    /**
     * After filerCourseList runs, this holds a new ArrayList. Later filtering never changes the
     * caller's list.
     */
    private List<CourseModel> courseModelArrayList;
    private final CategorizedCourseActivity activity;
    private final CourseListListener courseListListener;
    private final boolean isMyCourse;
    private final String category;
    private boolean isAllCourse;

    /**
     * An empty value means no subcategory filter. The second constructor sets it before calling
     * filerCourseList, because the filter reads it.
     */
    public String subCat = "";

    /**
     * Filters the given list by category straight away, with subCat still empty, so every course
     * in the category is kept.
     */
    public CourseAdapter2(CategorizedCourseActivity activity, CourseListListener courseListListener, DynamicLinkListener dynamicLinkListener, List<CourseModel> courseModelArrayList, boolean isMyCourse, String category, boolean isAllCourse) {
        this.courseModelArrayList = courseModelArrayList;
        this.activity = activity;
        this.courseListListener = courseListListener;
        this.isMyCourse = isMyCourse;
        this.category = category;
        this.isAllCourse = false;
        this.dynamicLinkListener = dynamicLinkListener;
        filerCourseList();
    }

    public CourseAdapter2(CategorizedCourseActivity activity, CourseListListener courseListListener, DynamicLinkListener dynamicLinkListener, List<CourseModel> courseModelArrayList, boolean isMyCourse, String category, boolean isAllCourse, String subCat) {
        this.courseModelArrayList = courseModelArrayList;
        this.activity = activity;
        this.courseListListener = courseListListener;
        this.isMyCourse = isMyCourse;
        this.category = category;
        this.isAllCourse = false;
        this.subCat = subCat;
        this.dynamicLinkListener = dynamicLinkListener;
        filerCourseList();
    }

    /**
     * Leaves the list unfiltered and sets category to "". Calling filerCourseList later would keep
     * only courses whose exam category is empty.
     */
    public CourseAdapter2(CategorizedCourseActivity categorizedCourseActivity, CourseListListener courseListListener, List<CourseModel> courseModelList, boolean isMyCrash) {
        courseModelArrayList = courseModelList;
        activity = categorizedCourseActivity;
        this.courseListListener = courseListListener;
        isMyCourse = isMyCrash;
        category = "";
    }

    public CourseAdapter2(CategorizedCourseActivity categorizedCourseActivity, CourseListListener courseListListener, List<CourseModel> courseModelList, boolean isMyCrash, boolean isAllCrash) {
        courseModelArrayList = courseModelList;
        activity = categorizedCourseActivity;
        this.courseListListener = courseListListener;
        isMyCourse = isMyCrash;
        category = "";
        isAllCourse = isAllCrash;
    }

    @NonNull
    @Override
    public SingleItemRowHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        LayoutInflater inflater = LayoutInflater.from(this.activity);
        return new SingleItemRowHolder(ElementCourseBinding.inflate(inflater, viewGroup, false));
    }

    @Override
    public int getItemViewType(int position) {
        if (isAllCourse) return ALL_COURSE;
        else return NOT_ALL_COURSE;
    }

    @Override
    public void onBindViewHolder(@NonNull final SingleItemRowHolder holder, final int position) {
        // Position indexes the list as it stands after any filtering, not the caller's original
        // list.
        final CourseModel item = this.courseModelArrayList.get(position);
        holder.binding.name.setText(item.getCourseName());
        holder.binding.coursePrice.setText(AppUtil.getOptimalCoursePrice(item));
        holder.binding.feature1.setText(item.getCourseFeature1());
        holder.binding.feature2.setText(item.getCourseFeature2());
        holder.binding.feature3.setText(item.getCourseFeature3());
        holder.binding.feature4.setText(item.getCourseFeature4());
        holder.binding.feature5.setText(item.getCourseFeature5());
        Tools.displayImageOriginal(this.activity, holder.binding.examLogo, item.getExamLogo());
        Tools.displayImageOriginal(this.activity, holder.binding.thumbnail, item.getCourseThumbnail());

        // Both GIFs are loaded on every bind. Whether each one is visible is decided by the
        // live-class and gifdisplay checks at the end of this method.
        Glide.with(activity).asGif().load(R.drawable.live_gif).into(holder.binding.liveCourse);
        Glide.with(activity).asGif().load(R.drawable.newbatch).into(holder.binding.livetag);

        // Rows for owned courses ("1" paid) or price "-3" hide the whole price area.
        if ("-3".equals(item.getPrice()) || "1".equals(item.getIsPaid())) {
            holder.binding.priceLayout.setVisibility(View.GONE);
        } else {
            holder.binding.priceLayout.setVisibility(View.VISIBLE);
        }

        holder.binding.shareLayout.setVisibility(View.GONE);

        // The MRP and discount are shown only when both values parse and MRP > price > 0. For
        // example, MRP "999" with price "499" shows both, while price "0" hides them. A
        // non-numeric MRP or price makes parseInt throw NumberFormatException.
        if (item.getMrp() != null
                && !item.getMrp().isEmpty()
                && !item.getPrice().isEmpty()
                && Integer.parseInt(item.getMrp()) > Integer.parseInt(item.getPrice())
                && Integer.parseInt(item.getMrp()) > 0
                && Integer.parseInt(item.getPrice()) > 0) {
            if (item.getPrice().equals("-3")) {
                holder.binding.courseButton.setVisibility(View.GONE);
            } else {
                holder.binding.courseButton.setVisibility(View.VISIBLE);
            }
            holder.binding.mrp.setVisibility(View.VISIBLE);
            holder.binding.discountRange.setVisibility(View.VISIBLE);
            StrikethroughSpan STRIKE_THROUGH_SPAN = new StrikethroughSpan();
            // BufferType.SPANNABLE makes getText return a Spannable, so the cast below holds. The
            // span then strikes through the whole MRP text.
            holder.binding.mrp.setText(item.getMrp(), TextView.BufferType.SPANNABLE);
            Spannable spannable = (Spannable) holder.binding.mrp.getText();
            spannable.setSpan(STRIKE_THROUGH_SPAN, 0, item.getMrp().length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            holder.binding.discountRange.setText(AppUtil.getDiscountRange(item.getMrp(), item.getPrice()));

        } else {
            holder.binding.mrp.setVisibility(View.GONE);
            holder.binding.discountRange.setVisibility(View.GONE);
        }

        // This block runs after the MRP block, so it sets courseButton's final visibility for the
        // row.
        holder.binding.viewCourse.setVisibility(View.VISIBLE);
        // Owned, free ("0") or "-3" courses get the "view course" label with buy and details
        // hidden. Any other course gets the demo label with both buttons shown.
        if ("1".equals(item.getIsPaid()) || "0".equals(item.getPrice()) || item.getPrice().equals("-3")) {
            holder.binding.courseButton.setVisibility(View.GONE);
            holder.binding.viewCourse.setText(this.activity.getResources().getString(R.string.view_course));
            Timber.e("1");
            holder.binding.viewDetails.setVisibility(View.GONE);
        } else {
            holder.binding.viewCourse.setText(this.activity.getResources().getString(R.string.view_demo));
            holder.binding.courseButton.setVisibility(View.VISIBLE);
            holder.binding.viewDetails.setVisibility(View.VISIBLE);
        }

        // Listeners are set again on every bind because holders are recycled and must capture this
        // row's item.
        holder.binding.viewCourse.setOnClickListener(view -> this.activity.nextActivity(item, item.getId(), item.getTest_series_id(), item.getIsPaid()));
        holder.binding.viewDetails.setOnClickListener(view -> {
            Timber.e(item.toString());
            this.courseListListener.setSelectedCourse(item);
            this.activity.moveToCourseDetailFragment();
        });
        holder.binding.courseButton.setOnClickListener(view -> {
            // The purchase is saved for a later notification before payment or plan selection
            // starts.
            final PurchaseNotificationModel model = new PurchaseNotificationModel(item.getCourseName(), item.getId(), item.getCourseThumbnail(), item.getTest_series_id(), PurchaseType.Course);
            AppUtil.saveModelForNotification(activity, model);

            // With no pricing plans, payment proceeds directly with "-1" as the plan argument.
            // Otherwise the user picks a plan in a dialog.
            if (AppUtil.isNullOrEmpty(item.getPricingPlans())) {
                this.activity.proceedToPayment(item, "-1");
            } else {
                this.activity.showPricingPlansDialog(item);
            }
        });
        // Captures the bind-time position, which indexes courseModelArrayList inside share.
        holder.binding.shareLayout.setOnClickListener(view -> share(position));
        // A tap on the card opens owned courses directly and sends other courses to the detail
        // fragment, as viewDetails does.
        holder.binding.courseCardview.setOnClickListener(view -> {
            if ("1".equals(item.getIsPaid())) {
                this.activity.nextActivity(item, item.getId(), item.getTest_series_id(), item.getIsPaid());
            } else {
                Timber.e(item.toString());
                this.courseListListener.setSelectedCourse(item);
                this.activity.moveToCourseDetailFragment();
            }
        });

        // A null count hides the live GIF. Any positive count shows it.
        if (item.getLiveClassCount() != null && Integer.parseInt(item.getLiveClassCount()) > 0) {
            holder.binding.liveCourse.setVisibility(View.VISIBLE);
        } else {
            holder.binding.liveCourse.setVisibility(View.GONE);
        }

        // A null, empty or "0" value hides livetag and any other value shows it.
        if (item.getGifdisplay() == null || item.getGifdisplay().isEmpty()
                || "0".equals(item.getGifdisplay())) {
            holder.binding.livetag.setVisibility(View.GONE);
        } else {
            holder.binding.livetag.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Redraws every row without filtering again.
     */
    public void updateList() {
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return courseModelArrayList.size();
    }

    /**
     * Keeps courses whose exam category equals category ignoring case. When subCat is non-empty,
     * it also requires a matching subcategory. For example, category "SSC" with subCat "" keeps
     * all SSC courses. Each call filters the current list, so it can only narrow the list further.
     */
    public void filerCourseList() {
        ArrayList<CourseModel> filteredCourseList = new ArrayList<>();
        for (CourseModel courseModel : courseModelArrayList) {
            if (courseModel.getExamCategory().equalsIgnoreCase(category)) {
                if (!subCat.isEmpty() && courseModel.getSubCategory().equalsIgnoreCase(subCat)) {
                    filteredCourseList.add(courseModel);
                } else if (subCat.isEmpty()) {
                    filteredCourseList.add(courseModel);
                }
            }
        }
        this.courseModelArrayList = filteredCourseList;
    }

    /**
     * Shares only the course name, and does nothing when no DynamicLinkListener was supplied.
     */
    private void share(int position) {
        if (dynamicLinkListener != null) {
            dynamicLinkListener.shareWithoutLink(this.courseModelArrayList.get(position).getCourseName());
        }
    }

    /**
     * Holds the generated binding so onBindViewHolder reaches views without lookups.
     */
    public static class SingleItemRowHolder extends RecyclerView.ViewHolder {
        private final ElementCourseBinding binding;

        public SingleItemRowHolder(ElementCourseBinding itemView) {
            super(itemView.getRoot());
            this.binding = itemView;
        }
    }
}
