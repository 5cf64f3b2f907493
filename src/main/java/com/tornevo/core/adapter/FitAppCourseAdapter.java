/*
 * Binds a list of course models to card rows in a RecyclerView and routes taps to purchase or
 * viewing flows in the hosting screen. A row's paid flag and price decide what the row's price
 * labels and button show. A tap either opens MyCourseActivity or hands control to MainActivity or
 * CourseActivity, whichever hosts the adapter, for payment dialogs, book or e-book popups, or a
 * detail fragment. The optional category constructor narrows the list once at construction through
 * filerCourseList. The adapter and its row holders share the isHorizontal, isAllCourse and
 * screenWidth fields.
 */
package com.tornevo.core.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.R;
import com.tornevo.core.activity.CourseActivity;
import com.tornevo.core.activity.MainActivity;
import com.tornevo.core.activity.MyCourseActivity;
import com.tornevo.core.fragment.BookOrderDetailFragment;
import com.tornevo.core.listener.CourseListListener;
import com.tornevo.core.model.CourseCategoryItem;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.utils.AppUtil;
import com.tornevo.core.utils.Tools;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

public class FitAppCourseAdapter extends RecyclerView.Adapter<FitAppCourseAdapter.SingleItemRowHolder> {

    /**
     * View-type codes returned by getItemViewType; both codes currently inflate the same row
     * layout.
     */
    private static final int ALL_COURSE = 0;
    private static final int NOT_ALL_COURSE = 1;
    public static final String TAG = "CourseAdapter";
    /**
     * Written by every row holder built while isHorizontal is true, each time from the current
     * display width.
     */
    private int screenWidth;
    private Context context;
    /**
     * Chooses the view type and, when false, hides the instructor label in each new row.
     */
    private boolean isAllCourse;
    /**
     * Holds the caller's list reference until filerCourseList swaps in a new filtered list, after
     * which the caller's later edits no longer reach the adapter.
     */
    private List<CourseModel> courseModelArrayList;
    private CourseListListener courseListListener;
    private boolean isHorizontal;
    private boolean isCategory;
    private CourseCategoryItem category;
    /**
     * Button and row taps reach payment or navigation code only when this is a MainActivity or
     * CourseActivity; with any other value, including null, those calls are skipped.
     */
    private Activity activity;

    /**
     * Leaves the listener and activity null, so non-paid row taps would call the null listener.
     */
    public FitAppCourseAdapter(Context context, List<CourseModel> courseModelArrayList) {
        this.context = context;
        this.courseModelArrayList = courseModelArrayList;
    }

    public FitAppCourseAdapter(Context context, CourseListListener courseListListener, List<CourseModel> courseModelArrayList, boolean isHorizontal, boolean isAllCourse, Activity activity) {
        this.courseModelArrayList = courseModelArrayList;
        this.context = context;
        this.courseListListener = courseListListener;
        this.isHorizontal = isHorizontal;
        this.category = null;
        this.isAllCourse = isAllCourse;
        this.activity = activity;
    }

    public FitAppCourseAdapter(Context context, CourseListListener courseListListener, List<CourseModel> courseModelArrayList, boolean isHorizontal, boolean isAllCourse, Activity activity, boolean isCategory) {
        this.courseModelArrayList = courseModelArrayList;
        this.context = context;
        this.courseListListener = courseListListener;
        this.isHorizontal = isHorizontal;
        this.category = null;
        this.isAllCourse = isAllCourse;
        this.activity = activity;
        this.isCategory = isCategory;
    }

    /**
     * Stores isMyCourse as the horizontal-sizing flag and leaves activity null, so the
     * activity-specific branches in the click handlers never run.
     */
    public FitAppCourseAdapter(Context context, CourseListListener courseListListener, List<CourseModel> courseModelArrayList, boolean isMyCourse) {
        this.courseModelArrayList = courseModelArrayList;
        this.context = context;
        this.courseListListener = courseListListener;
        this.isHorizontal = isMyCourse;
        this.category = null;
    }

    /**
     * Ignores the isAllCourse argument and filters immediately, so category must be non-null
     * whenever the list has items.
     */
    public FitAppCourseAdapter(Context context, CourseListListener courseListListener, List<CourseModel> courseModelArrayList, boolean isMyCourse, CourseCategoryItem category, boolean isAllCourse, Activity activity) {
        this.courseModelArrayList = courseModelArrayList;
        this.context = context;
        this.courseListListener = courseListListener;
        this.isHorizontal = isMyCourse;
        this.category = category;
        this.isAllCourse = false;
        this.activity = activity;
        this.isCategory = false;
        filerCourseList(category);
    }

    @Override
    public SingleItemRowHolder onCreateViewHolder(ViewGroup parent, int type) {
        View view;
        // Both branches inflate element_plans, so the view type only separates recycling pools.
        if (type == ALL_COURSE) {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.element_plans, parent, false);
            return new SingleItemRowHolder(view);
        } else {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.element_plans, parent, false);
            return new SingleItemRowHolder(view);
        }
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
    public void onBindViewHolder(SingleItemRowHolder holder, final int position) {

        final CourseModel model = courseModelArrayList.get(position);

        holder.name.setText(model.getCourseName());

        // Paid courses hide the currency and price labels; others show them, and every bind sets
        // both states so recycled rows are reset.
        if ("1".equals(String.valueOf(model.getIsPaid()))) {
            holder.price.setVisibility(View.GONE);
            holder.rs.setVisibility(View.GONE);
        } else {
            holder.rs.setVisibility(View.VISIBLE);
            holder.price.setVisibility(View.VISIBLE);
        }
        holder.price.setText(model.getPrice());
        holder.instructor.setText(model.getTeacherName());
        Tools.displayImageOriginal(context, holder.thumbnail, model.getCourseThumbnail());

        // "View course" applies to paid courses and to a price of "0"; any other price gets "Buy
        // now".
        if ("1".equals(model.getIsPaid()) || "0".equals(model.getPrice())) {
            holder.buyNow.setText(context.getResources().getString(R.string.view_course));
        } else { // Since not purchased and a paid course
            // A price of "-3" hides the buy button on this row.
            if (model.getPrice().equals("-3")) holder.buyNow.setVisibility(View.GONE);
            holder.buyNow.setText(context.getResources().getString(R.string.buy_now));
        }

        // For paid courses the host opens the course through nextActivity; for unpaid ones the
        // host-specific payment flow below runs.
        holder.buyNow.setOnClickListener(view -> {
            Timber.e(model.toString());
            if ("1".equals(model.getIsPaid())) {
                if (activity instanceof MainActivity) {
                    ((MainActivity) activity).nextActivity(model.getId(), model.getTest_series_id(), String.valueOf(model.getIsPaid()));
                } else if (activity instanceof CourseActivity) {
                    ((CourseActivity) activity).nextActivity(model.getId(), model.getTest_series_id(), String.valueOf(model.getIsPaid()));
                }
            } else { // Since not purchased
                if (activity instanceof MainActivity) {  // Since material and books also add in MainActivity
                    mainActivityPaymentOptions(model);
                } else if (activity instanceof CourseActivity) { // since material and books also add in CourseActivity
                    courseActivityPaymentOptions(model);
                }
            }
        });
        
        // Paid rows open MyCourseActivity directly with course id, test series id and paid flag;
        // others first pass the model to the listener and then ask the host to show the detail
        // fragment.
        holder.content.setOnClickListener(view -> {
            Timber.e(model.toString());
            if (model.getIsPaid().equals("1")) {
                Intent intent = new Intent(context, MyCourseActivity.class);
                intent.putExtra("courseid", model.getId());
                intent.putExtra("testid", model.getTest_series_id());
                intent.putExtra("isPurchased", model.getIsPaid());
                context.startActivity(intent);
            } else {
                courseListListener.setSelectedCourse(model);
                if (activity instanceof MainActivity) {
                    ((MainActivity) activity).moveToCourseDetailFragment();
                } else if (activity instanceof CourseActivity) {
                    ((CourseActivity) activity).moveToCourseDetailFragment();
                }
            }
        });
    }

    /**
     * Checks study material before course books, so a course carrying both never reaches the book
     * branch. With compulsory material, price "500" and material discount price "100" are parsed
     * and summed to "600"; non-numeric values throw NumberFormatException.
     */
    private void courseActivityPaymentOptions(final CourseModel singleItem) {
        if (AppUtil.isStudyMaterialPresent(singleItem)) {
            if (singleItem.getStudyMaterialCompulsory() != null && singleItem.getStudyMaterialCompulsory().equals("1")) {
                ((CourseActivity) activity).setIsStudyMaterialSelected(1);
                ((CourseActivity) activity).showBottomPaymentDialog(Integer.parseInt(singleItem.getId()), 1, singleItem.getCourseName(), String.valueOf(Integer.parseInt(singleItem.getPrice())+Integer.parseInt(singleItem.getStudyMaterial().getDiscountPrice())), activity, 1, 0);
            } else {
                ((CourseActivity) activity).showEBookSelectionPopup(singleItem);
            }
        } else if (AppUtil.isCourseBookPresent(singleItem)) {
            // Compulsory books skip the selection popup and go straight to an order fragment built
            // from the bundle below.
            if (singleItem.getBookCompulsory() != null && singleItem.getBookCompulsory().equals("1")) {
                ((CourseActivity) activity).setIsBookSelected(1);
                Bundle bundle = new Bundle();
                bundle.putInt("id", Integer.parseInt(singleItem.getId()));
                bundle.putInt("itemType", 1);
                bundle.putInt("isBookSelected", 1);
                bundle.putString("courseName", singleItem.getCourseName());
                // The amount comes from AppUtil.getPriceWithCourseBook rather than from summing
                // fields here.
                bundle.putString("amount", AppUtil.getPriceWithCourseBook(singleItem));
                // The fragment receives the host's name as a plain string.
                bundle.putString("activity", "CourseActivity");

                final BookOrderDetailFragment fragment = new BookOrderDetailFragment();
                fragment.setArguments(bundle);

                ((CourseActivity) activity).moveToNextFragment(fragment);
            } else {
                ((CourseActivity) activity).showNormalBookSelectionPopup(singleItem);
            }
        } else {
            ((CourseActivity) activity).showBottomPaymentDialog(Integer.parseInt(singleItem.getId()), 1, singleItem.getCourseName(), singleItem.getPrice(), (Activity) context, 0, 0);
        }
    }

    /**
     * Follows the same decision order as courseActivityPaymentOptions but casts to MainActivity
     * and labels the order bundle "MainActivity".
     */
    private void mainActivityPaymentOptions(final CourseModel singleItem){
        if (AppUtil.isStudyMaterialPresent(singleItem)) {
            if (singleItem.getStudyMaterialCompulsory() != null && singleItem.getStudyMaterialCompulsory().equals("1")) {
                ((MainActivity) activity).setIsStudyMaterialSelected(1);
                ((MainActivity) activity).showBottomPaymentDialog(Integer.parseInt(singleItem.getId()), 1, singleItem.getCourseName(), String.valueOf(Integer.parseInt(singleItem.getPrice())+Integer.parseInt(singleItem.getStudyMaterial().getDiscountPrice())), activity, 1, 0);
            } else {
                ((MainActivity) activity).showEBookSelectionPopup(singleItem);
            }
        } else if (AppUtil.isCourseBookPresent(singleItem)) {
            if (singleItem.getBookCompulsory() != null && singleItem.getBookCompulsory().equals("1")) {
                ((MainActivity) activity).setIsBookSelected(1);
                Bundle bundle = new Bundle();
                bundle.putInt("id", Integer.parseInt(singleItem.getId()));
                bundle.putInt("itemType", 1);
                bundle.putInt("isBookSelected", 1);
                bundle.putString("courseName", singleItem.getCourseName());
                bundle.putString("amount", AppUtil.getPriceWithCourseBook(singleItem));
                bundle.putString("activity", "MainActivity");

                final BookOrderDetailFragment fragment = new BookOrderDetailFragment();
                fragment.setArguments(bundle);

                ((MainActivity) activity).moveToNextFragment(fragment);
            } else {
                ((MainActivity) activity).showNormalBookSelectionPopup(singleItem);
            }
        } else {
            ((MainActivity) activity).showBottomPaymentDialog(Integer.parseInt(singleItem.getId()), 1, singleItem.getCourseName(), singleItem.getPrice(), (Activity) context, 0, 0);
        }
    }

    /**
     * Caches one row's views; its constructor also sizes the card and reads the adapter's flags at
     * creation time, so changing those flags later does not affect rows already built.
     */
    public class SingleItemRowHolder extends RecyclerView.ViewHolder {

        private LinearLayout content;
        private ImageView thumbnail;
        private TextView name;
        private TextView rs;
        private TextView price;
        private Button buyNow;
        private TextView instructor;

        public SingleItemRowHolder(View itemView) {

            super(itemView);

            this.rs = itemView.findViewById(R.id.rs);
            this.content = itemView.findViewById(R.id.main_layout);
            this.buyNow = itemView.findViewById(R.id.buy_now);
            this.thumbnail = itemView.findViewById(R.id.image);
            this.instructor = itemView.findViewById(R.id.instructor);
            this.name = itemView.findViewById(R.id.name);
            this.price = itemView.findViewById(R.id.price);
            // Selecting the name TextView lets it run marquee scrolling if the layout enables it.
            this.name.setSelected(true);

            // The card width becomes the screen width divided by 1.45, e.g. 1080 px gives 744 px
            // after truncation. The context must be a MainActivity here or the cast throws.
            if (isHorizontal) {
                DisplayMetrics displayMetrics = new DisplayMetrics();
                ((MainActivity) context).getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
                screenWidth = displayMetrics.widthPixels;
                double horizontlaWidth = screenWidth;
                // The cast requires main_layout's parent to be a FrameLayout.
                FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) content.getLayoutParams();
                layoutParams.height = layoutParams.height;
                layoutParams.width = (int) (horizontlaWidth / 1.45);
                content.setLayoutParams(layoutParams);
            }

            // Rows built while isAllCourse is false hide the instructor label, and binding never
            // makes it visible again.
            if (!isAllCourse) {
                instructor.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Triggers a full rebind of the list the adapter currently holds.
     */
    public void updateList() {
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return courseModelArrayList.size();
    }

    /**
     * Builds a new list of courses whose category ids contain the given category's id or whose
     * exam category matches it ignoring case. Courses with an empty category list are tested only
     * on exam category, and the caller's list is not modified.
     */
    public void filerCourseList(CourseCategoryItem categoryModel) {
        List<CourseModel> courseModels = new ArrayList<>();
        for (CourseModel courseModel : courseModelArrayList) {
            if (!courseModel.getCategories().isEmpty()) {
                if (courseModel.getCategories().contains(categoryModel.getId()) || courseModel.getExamCategory().equalsIgnoreCase(categoryModel.getExamCategory()))
                    courseModels.add(courseModel);
            } else {
                if (courseModel.getExamCategory().equalsIgnoreCase(categoryModel.getExamCategory()))
                    courseModels.add(courseModel);
            }
        }
        // Does not notify observers; call updateList afterwards if the adapter is already
        // attached.
        this.courseModelArrayList = courseModels;
    }
}
