/*
 * Binds a list of course models into course cards in a RecyclerView, using one of two card layouts
 * chosen once per adapter by isAllCourse. Each bind fills the card's text and images and picks the
 * button labels from the paid flag and the price. Taps first record the selected course through
 * CourseListListener, then hand off to the hosting activity for the demo, detail, payment dialog
 * or pricing-plan screens. The category constructor narrows the list to one exam category when it
 * is built; the other constructor keeps the list it was given.
 */
package com.tornevo.core.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.R;
import com.tornevo.core.activity.ExampurStyleCourseActivity;
import com.tornevo.core.databinding.ElementAllCourseExampurBinding;
import com.tornevo.core.databinding.ElementCourseExampurBinding;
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

public class ExampurStyleCourseAdapter extends
        RecyclerView.Adapter<ExampurStyleCourseAdapter.SingleItemRowHolder> {

    /**
     * Reassigned only by filerCourseList. With the first constructor it is the caller's own list,
     * so changes the caller makes appear after updateList; the category constructor replaces it
     * with a filtered copy that later caller changes do not reach.
     */
    private List<CourseModel> courseModelArrayList;
    private final ExampurStyleCourseActivity activity;
    public static final String TAG = "CourseAdapter";
    private final CourseListListener courseListListener;
    /**
     * Empty with the first constructor; filerCourseList compares it case-insensitively against
     * each course's exam category.
     */
    private final String category;
    /**
     * Fixed per adapter, so every row in one adapter uses the same view type and holder binding;
     * the category constructor always sets it false.
     */
    private final boolean isAllCourse;
    private static final int ALL_COURSE = 0;
    private static final int NOT_ALL_COURSE = 1;
    @Nullable
    private final DynamicLinkListener dynamicLinkListener;
    /**
     * Ids of courses for which a tap, when isPaid is "1", opens the bottom payment dialog instead
     * of going straight to nextActivity.
     */
    private final List<String> demoCourseIds;

    public ExampurStyleCourseAdapter(ExampurStyleCourseActivity activity, CourseListListener courseListListener, @Nullable DynamicLinkListener dynamicLinkListener, List<CourseModel> courseModelArrayList, boolean isAllCourse, List<String> demoCourseIds) {
        this.courseModelArrayList = courseModelArrayList;
        this.activity = activity;
        this.courseListListener = courseListListener;
        this.category = "";
        this.isAllCourse = isAllCourse;
        this.dynamicLinkListener = dynamicLinkListener;
        this.demoCourseIds=demoCourseIds;
    }

    /**
     * Unlike the other constructor, this one filters at once, so getItemCount and positions refer
     * to the filtered copy from the start.
     */
    public ExampurStyleCourseAdapter(ExampurStyleCourseActivity activity, CourseListListener courseListListener, List<CourseModel> courseModelArrayList, String category,@Nullable DynamicLinkListener dynamicLinkListener, List<String> demoCourseIds) {
        this.courseModelArrayList = courseModelArrayList;
        this.activity = activity;
        this.courseListListener = courseListListener;
        this.category = category;
        this.isAllCourse = false;
        this.dynamicLinkListener = dynamicLinkListener;
        this.demoCourseIds=demoCourseIds;
        filerCourseList();
    }

    @NonNull
    @Override
    public SingleItemRowHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {

        View v;

        // The view type comes from getItemViewType, which depends only on isAllCourse, so the
        // layout inflated here always matches the binding chosen in the holder constructor.
        if (viewType == ALL_COURSE) {
            v = LayoutInflater.from(viewGroup.getContext())
                    .inflate(R.layout.element_all_course_exampur, viewGroup, false);

        } else {
            v = LayoutInflater.from(viewGroup.getContext())
                    .inflate(R.layout.element_course_exampur, viewGroup, false);
        }

        return new SingleItemRowHolder(v, isAllCourse);
    }

    @Override
    public int getItemViewType(int position) {
        if (isAllCourse) {
            return ALL_COURSE;
        } else {
            return NOT_ALL_COURSE;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull final SingleItemRowHolder holder, final int position) {
        final CourseModel singleItem = courseModelArrayList.get(position);
        // Dispatches on the same flag as getItemViewType, so the binding used is always the
        // holder's non-null one.
        if (isAllCourse) {
            bindAllCourse(singleItem, holder);
        } else {
            bindNormalCourse(singleItem, holder);
        }
    }

    private void bindNormalCourse(CourseModel singleItem, SingleItemRowHolder holder) {
        holder.normalBinding.name.setText(singleItem.getCourseName());
        // Shows the price from AppUtil.getOptimalCoursePrice, whereas the all-course card shows
        // the raw price string.
        holder.normalBinding.coursePrice.setText(AppUtil.getPriceSymbol(AppUtil.getOptimalCoursePrice(singleItem)));
        holder.normalBinding.feature1.setText(singleItem.getCourseFeature1());

        holder.normalBinding.feature2.setText(singleItem.getCourseFeature2());

        holder.normalBinding.feature3.setText(singleItem.getCourseFeature3());

        holder.normalBinding.feature4.setText(singleItem.getCourseFeature4());

        holder.normalBinding.feature5.setText(singleItem.getCourseFeature5());

        Tools.displayImageOriginal(activity,  holder.normalBinding.thumbnail, singleItem.getCourseThumbnail());

        // examLogo is shown when this course has a small logo and hidden otherwise.
        if(!AppUtil.isNullOrEmpty(singleItem.getSmall_course_logo())){
            holder.normalBinding.examLogo.setVisibility(View.VISIBLE);
            Tools.displayImageOriginal(activity, holder.normalBinding.examLogo, singleItem.getSmall_course_logo());
        } else {
            holder.normalBinding.examLogo.setVisibility(View.GONE);
        }

        // The share area is hidden on every bind.
        holder.normalBinding.shareLayout.setVisibility(View.GONE);

        // Both animated GIFs are loaded on every bind; this card sets visibility only for
        // liveCourse, not for livetag.
        Glide.with(activity).asGif().load(R.drawable.live_gif).into(holder.normalBinding.liveCourse);
        Glide.with(activity).asGif().load(R.drawable.newbatch).into(holder.normalBinding.livetag);

        // Paid flag "1", price "0" or price "-3" leave a single view button with the demo and
        // details buttons hidden. Any other course gets buy now, view demo and view details; for
        // isPaid "0" and price "499" the else branch shows all three.
        if ("1".equals(singleItem.getIsPaid()) || "0".equals(singleItem.getPrice()) || singleItem.getPrice().equals("-3")) {
            Timber.e("1");
            holder.normalBinding.viewDetails.setVisibility(View.GONE);
            holder.normalBinding.emiButton.setVisibility(View.GONE);
            holder.normalBinding.courseButton.setText(activity.getResources().getString(R.string.view));
        } else {

            holder.normalBinding.emiButton.setVisibility(View.VISIBLE);
            holder.normalBinding.emiButton.setText(activity.getResources().getString(R.string.view_demo));

            holder.normalBinding.courseButton.setText(activity.getResources().getString(R.string.buy_now));

            holder.normalBinding.viewDetails.setVisibility(View.VISIBLE);
        }

        holder.normalBinding.viewDetails.setText(activity.getResources().getString(R.string.view_details));


        // The demo button opens nextActivity with the course id, test series id and paid flag,
        // whatever the course's paid state.
        holder.normalBinding.emiButton.setOnClickListener(view -> activity.nextActivity(singleItem.getId(),singleItem.getTest_series_id(), singleItem.getIsPaid()));

        // Records the selection before branching. With isPaid "1", a listed demo id opens the
        // bottom payment dialog with the id parsed as an int, and any other id goes to
        // nextActivity. A course not marked paid goes through paymentOptions.
        holder.normalBinding.courseButton.setOnClickListener(view -> {
            courseListListener.setSelectedCourse(singleItem);
            if ("1".equals(singleItem.getIsPaid())) {
                if(demoCourseIds.contains(singleItem.getId())){
                    activity.showBottomPaymentDialog(Integer.parseInt(singleItem.getId()), 1,singleItem.getCourseName(),singleItem.getPrice(),activity,0,0);
                }
                else {
                    activity.nextActivity(singleItem.getId(), singleItem.getTest_series_id(), singleItem.getIsPaid());
                }
            } else {
                paymentOptions(singleItem);
            }
        });

        holder.normalBinding.viewDetails.setOnClickListener(view -> {
            Timber.e(singleItem.toString());
            courseListListener.setSelectedCourse(singleItem);
            activity.moveToCourseDetailFragment();
        });

        holder.normalBinding.shareLayout.setOnClickListener(view -> share(singleItem));

        // Repeats the course button's logic directly instead of delegating to it, so no
        // notification model is saved on this card.
        holder.normalBinding.courseCardview.setOnClickListener(view -> {
            courseListListener.setSelectedCourse(singleItem);
            if ("1".equals(singleItem.getIsPaid())) {
                if(demoCourseIds.contains(singleItem.getId())){
                    activity.showBottomPaymentDialog(Integer.parseInt(singleItem.getId()), 1,singleItem.getCourseName(),singleItem.getPrice(),activity,0,0);
                }
                else {
                    activity.nextActivity(singleItem.getId(), singleItem.getTest_series_id(), singleItem.getIsPaid());
                }
            } else {
                paymentOptions(singleItem);
            }
        });

        // The count is a string parsed as an int: "3" shows the live GIF, while "0" or a null
        // count hides it.
        if(singleItem.getLiveClassCount()!=null) {
            if (Integer.parseInt(singleItem.getLiveClassCount()) > 0) {
                holder.normalBinding.liveCourse.setVisibility(View.VISIBLE);
            } else {
                holder.normalBinding.liveCourse.setVisibility(View.GONE);
            }
        }
        else {
            holder.normalBinding.liveCourse.setVisibility(View.GONE);
        }
    }

    private void bindAllCourse(CourseModel singleItem, SingleItemRowHolder holder) {
        holder.allCourseBinding.name.setText(singleItem.getCourseName());

        // Shows the raw price string, unlike the optimal price used on the normal card.
        holder.allCourseBinding.coursePrice.setText(AppUtil.getPriceSymbol(singleItem.getPrice()));

        holder.allCourseBinding.feature1.setText(singleItem.getCourseFeature1());

        holder.allCourseBinding.feature2.setText(singleItem.getCourseFeature2());

        holder.allCourseBinding.feature3.setText(singleItem.getCourseFeature3());

        holder.allCourseBinding.feature4.setText(singleItem.getCourseFeature4());

        holder.allCourseBinding.feature5.setText(singleItem.getCourseFeature5());

        Tools.displayImageOriginal(activity,  holder.allCourseBinding.thumbnail, singleItem.getCourseThumbnail());

        if(!AppUtil.isNullOrEmpty(singleItem.getSmall_course_logo())){
            holder.allCourseBinding.examLogo.setVisibility(View.VISIBLE);
            Tools.displayImageOriginal(activity, holder.allCourseBinding.examLogo, singleItem.getSmall_course_logo());
        } else {
            holder.allCourseBinding.examLogo.setVisibility(View.GONE);
        }

        holder.allCourseBinding.shareLayout.setVisibility(View.GONE);

        Glide.with(activity).asGif().load(R.drawable.live_gif).into(holder.allCourseBinding.liveCourse);
        Glide.with(activity).asGif().load(R.drawable.newbatch).into(holder.allCourseBinding.livetag);

        // A null, empty or "0" gifdisplay hides livetag and any other value shows it.
        if(singleItem.getGifdisplay()==null || singleItem.getGifdisplay().isEmpty()
                || "0".equals(singleItem.getGifdisplay())){
            holder.allCourseBinding.livetag.setVisibility(View.GONE);
        } else{
            holder.allCourseBinding.livetag.setVisibility(View.VISIBLE);
        }

        if ("1".equals(singleItem.getIsPaid()) || "0".equals(singleItem.getPrice()) || singleItem.getPrice().equals("-3")) {
            Timber.e("1");
            holder.allCourseBinding.viewDetails.setVisibility(View.GONE);
            holder.allCourseBinding.emiButton.setVisibility(View.GONE);
            holder.allCourseBinding.courseButton.setText(activity.getResources().getString(R.string.view));
        } else {

            holder.allCourseBinding.emiButton.setVisibility(View.VISIBLE);
            holder.allCourseBinding.emiButton.setText(activity.getResources().getString(R.string.view_demo));

            holder.allCourseBinding.courseButton.setText(activity.getResources().getString(R.string.buy_now));

            holder.allCourseBinding.viewDetails.setVisibility(View.VISIBLE);
        }

        holder.allCourseBinding.viewDetails.setText(activity.getResources().getString(R.string.view_details));


        holder.allCourseBinding.emiButton.setOnClickListener(view -> activity.nextActivity(singleItem.getId(),singleItem.getTest_series_id(), singleItem.getIsPaid()));

        holder.allCourseBinding.courseButton.setOnClickListener(view -> {
            // Saves a purchase notification model before any branching, so it is stored on every
            // tap of this button, including taps forwarded from the card.
            AppUtil.saveModelForNotification(activity,new PurchaseNotificationModel(singleItem.getCourseName(), singleItem.getId(), singleItem.getCourseThumbnail(), singleItem.getTest_series_id(), PurchaseType.Course));
            courseListListener.setSelectedCourse(singleItem);
            if ("1".equals(singleItem.getIsPaid())) {
                if(demoCourseIds.contains(singleItem.getId())){
                    // Passes PurchaseType.Course.getKey() as the type, where the normal card
                    // passes a literal 1.
                    activity.showBottomPaymentDialog(Integer.parseInt(singleItem.getId()), PurchaseType.Course.getKey(),singleItem.getCourseName(),singleItem.getPrice(),activity,0,0);
                }
                else {
                    activity.nextActivity(singleItem.getId(), singleItem.getTest_series_id(), singleItem.getIsPaid());
                }
            } else {
                paymentOptions(singleItem);
            }
        });

        holder.allCourseBinding.viewDetails.setOnClickListener(view -> {
            Timber.e(singleItem.toString());
            courseListListener.setSelectedCourse(singleItem);
            activity.moveToCourseDetailFragment();
        });

        holder.allCourseBinding.shareLayout.setOnClickListener(view -> share(singleItem));

        // The card delegates to the course button, so a card tap runs the same notification save
        // and routing.
        holder.allCourseBinding.courseCardview.setOnClickListener(view -> holder.allCourseBinding.courseButton.callOnClick());


        if(singleItem.getLiveClassCount()!=null) {
            if (Integer.parseInt(singleItem.getLiveClassCount()) > 0) {
                holder.allCourseBinding.liveCourse.setVisibility(View.VISIBLE);
            } else {
                holder.allCourseBinding.liveCourse.setVisibility(View.GONE);
            }
        }
        else {
            holder.allCourseBinding.liveCourse.setVisibility(View.GONE);
        }
    }


    /**
     * Reached only for courses whose paid flag is not "1". A positive price with no pricing plans
     * goes straight to proceedToPayment with "-1" as the plan argument, and a positive price with
     * plans opens the plan dialog. A price of zero or below shows the invalid-price toast. For
     * example, price "499" with empty plans calls proceedToPayment(item, "-1"), while price "0" or
     * "-3" lands in the toast branch.
     */
    private void paymentOptions(CourseModel singleItem) {
        Timber.e(singleItem.toString());

        if(Integer.parseInt(singleItem.getPrice()) > 0) {
            if(AppUtil.isNullOrEmpty(singleItem.getPricingPlans())) {
                activity.proceedToPayment(singleItem, "-1");
            }
            else {
                activity.showPricingPlansDialog(singleItem);
            }
        }
        else{
            Toast.makeText(activity, activity.getResources().getString(R.string.price_invalid), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Only notifies the view; it does not rerun the category filter.
     */
    public void updateList() {
        this.notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return (courseModelArrayList.size());
    }

    /**
     * Holds exactly one non-null binding, matching the layout inflated for the adapter's
     * isAllCourse value; the other binding stays null.
     */
    public static class SingleItemRowHolder extends RecyclerView.ViewHolder {
        private ElementCourseExampurBinding normalBinding;
        private ElementAllCourseExampurBinding allCourseBinding;

        public SingleItemRowHolder(View view ,Boolean isAllCourse) {
            super(view);
            if (isAllCourse) {
                allCourseBinding = ElementAllCourseExampurBinding.bind(view);
            } else {
                normalBinding = ElementCourseExampurBinding.bind(view);
            }
        }

    }

    // Keeps only the courses whose exam category matches this adapter's category
    public void filerCourseList() {
        // Builds a new list and swaps it in, leaving the list passed in as it was. Calling it
        // again filters the already-filtered list, and with an empty category only courses whose
        // exam category is empty remain. For example, category "Banking" keeps a course whose exam
        // category is "banking".
        ArrayList<CourseModel> mList = new ArrayList<>();
        for (CourseModel sampleDataModel : courseModelArrayList) {
            if (sampleDataModel.getExamCategory().equalsIgnoreCase(this.category)) {
                mList.add(sampleDataModel);
            }
        }
        this.courseModelArrayList = mList;
    }

    /**
     * Passes only the course name to the listener, and does nothing when no listener was given.
     */
    private void share(CourseModel courseModel) {
        if (dynamicLinkListener != null)
            dynamicLinkListener.shareWithoutLink(courseModel.getCourseName());
    }

}
