/*
 * Shows course cards with a name, a price, five features, a thumbnail, an exam logo and animated
 * live and new-batch badges. Taps are routed to viewing the course, the course details, a slider
 * screen, payment or sharing. Most actions check which activity hosts the adapter (CourseActivity,
 * MainActivity or UpTeacherDetailsActivity) and call that activity's method, so a host of another
 * type ignores those taps. The four constructors set different sets of flags. isHorizontal narrows
 * the cards, courseSubscription swaps the details screen for SliderCourseActivity and hides the
 * course button, isAllCourse changes only the reported view type, and a category filters the list
 * once at construction.
 */
package com.tornevo.core.adapter;

import android.app.Activity;
import android.content.Intent;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.R;
import com.tornevo.core.activity.CourseActivity;
import com.tornevo.core.activity.MainActivity;
import com.tornevo.core.activity.SliderCourseActivity;
import com.tornevo.core.activity.UpTeacherDetailsActivity;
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

public class CourseAdapter extends RecyclerView.Adapter<CourseAdapter.SingleItemRowHolder> {
    public static final String TAG = "CourseAdapter";
    /**
     * View type codes returned by getItemViewType; onCreateViewHolder inflates the same
     * element_course layout for both.
     */
    private final static int ALL_COURSE = 0;
    private final static int NOT_ALL_COURSE = 1;
    private List<CourseModel> courseModelArrayList;
    private final Activity activity;
    private final CourseListListener courseListListener;
    /**
     * When true, each holder narrows its card to a fraction of the screen width when the holder is
     * created.
     */
    private boolean isHorizontal;
    /**
     * When true, the details link and taps on unpaid cards open SliderCourseActivity instead of
     * the course detail fragment, and the course button stays hidden.
     */
    private boolean courseSubscription = false;
    private boolean isAllCourse;
    /**
     * Compared ignoring case by filterCourseList. The first constructor leaves it null, and two
     * others set it to the empty string.
     */
    private String category;
    /**
     * Can be null, because the second constructor never sets it; share checks for that.
     */
    private DynamicLinkListener dynamicLinkListener;

    public CourseAdapter(Activity activity, CourseListListener courseListListener, List<CourseModel> courseModelArrayList, DynamicLinkListener dynamicLinkListener, boolean isHorizontal) {
        this.courseModelArrayList = courseModelArrayList;
        this.activity = activity;
        this.courseListListener = courseListListener;
        this.isAllCourse = false;
        this.dynamicLinkListener = dynamicLinkListener;
        this.isHorizontal = isHorizontal;
    }

    /**
     * The isMyCourse argument is stored as isHorizontal, so passing true narrows every card.
     * dynamicLinkListener stays null with this constructor.
     */
    public CourseAdapter(Activity activity, CourseListListener courseListListener, List<CourseModel> courseModelArrayList, boolean isMyCourse, boolean isAllCourse) {
        this.courseModelArrayList = courseModelArrayList;
        this.activity = activity;
        this.courseListListener = courseListListener;
        this.isHorizontal = isMyCourse;
        this.category = "";
        this.isAllCourse = isAllCourse;
    }

    public CourseAdapter(Activity activity, CourseListListener courseListListener, List<CourseModel> courseModelArrayList, boolean isAllCourse, DynamicLinkListener dynamicLinkListener, boolean courseSubscription) {
        this.courseModelArrayList = courseModelArrayList;
        this.activity = activity;
        this.courseListListener = courseListListener;
        this.dynamicLinkListener = dynamicLinkListener;
        this.category = "";
        this.courseSubscription = courseSubscription;
        this.isAllCourse = isAllCourse;
    }

    /**
     * Filters the supplied list by category right away. Afterwards the adapter holds a new list of
     * only the matching courses and no longer refers to the caller's list.
     */
    public CourseAdapter(Activity activity, CourseListListener courseListListener, List<CourseModel> courseModelArrayList, String category, DynamicLinkListener dynamicLinkListener, boolean courseSubscription) {
        this.courseModelArrayList = courseModelArrayList;
        this.activity = activity;
        this.courseListListener = courseListListener;
        this.category = category;
        this.isAllCourse = false;
        this.dynamicLinkListener = dynamicLinkListener;
        this.isHorizontal = false;
        this.courseSubscription = courseSubscription;
        filterCourseList();
    }

    @Override
    public SingleItemRowHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.element_course, viewGroup, false);
        return new SingleItemRowHolder(view);
    }

    @Override
    public int getItemViewType(int position) {
        // Every position gets the same type, chosen for the whole list by isAllCourse.
        if (isAllCourse) {
            return ALL_COURSE;
        }
        return NOT_ALL_COURSE;
    }

    @Override
    public void onBindViewHolder(SingleItemRowHolder singleItemRowHolder, final int position) {

        final CourseModel courseModel = this.courseModelArrayList.get(position);

        singleItemRowHolder.binding.name.setText(courseModel.getCourseName());
        singleItemRowHolder.binding.name.setSelected(true);
        singleItemRowHolder.binding.coursePrice.setText(AppUtil.getOptimalCoursePrice(courseModel));
        singleItemRowHolder.binding.feature1.setText(courseModel.getCourseFeature1());
        singleItemRowHolder.binding.feature2.setText(courseModel.getCourseFeature2());
        singleItemRowHolder.binding.feature3.setText(courseModel.getCourseFeature3());
        singleItemRowHolder.binding.feature4.setText(courseModel.getCourseFeature4());
        singleItemRowHolder.binding.feature5.setText(courseModel.getCourseFeature5());
        // The price is hidden for a "-3" price or an already paid course and shown otherwise.
        // Setting both branches resets recycled rows.
        if ("-3".equals(courseModel.getPrice()) || "1".equals(courseModel.getIsPaid())) {
            singleItemRowHolder.binding.priceLayout.setVisibility(View.GONE);
        } else {
            singleItemRowHolder.binding.priceLayout.setVisibility(View.VISIBLE);
        }

        singleItemRowHolder.binding.teacherLayout.setVisibility(View.GONE);
        Tools.displayImageOriginal(activity, singleItemRowHolder.binding.thumbnail, courseModel.getCourseThumbnail());
        Tools.displayImageOriginal(activity, singleItemRowHolder.binding.examLogo, courseModel.getExamLogo());
        // Both GIFs load for every row; the visibility checks near the end of the method decide
        // whether they show.
        Glide.with(activity).asGif().load(R.drawable.live_gif).into(singleItemRowHolder.binding.liveCourse);
        Glide.with(activity).asGif().load(R.drawable.newbatch).into(singleItemRowHolder.binding.livetag);

        singleItemRowHolder.binding.viewCourse.setVisibility(View.VISIBLE);

        // For isPaid "0" and price "499", the else branch labels the link as a demo and shows the
        // details link; the course button appears only without a subscription. For isPaid "1",
        // price "0" or price "-3", the link reads "view course" and the button and details are
        // hidden. getPrice is dereferenced directly for the "-3" test, so a null price throws once
        // the first two tests fail.
        if ("1".equals(courseModel.getIsPaid()) || "0".equals(courseModel.getPrice()) || courseModel.getPrice().equals("-3")) {
            singleItemRowHolder.binding.courseButton.setVisibility(View.GONE);
            singleItemRowHolder.binding.viewCourse.setText(activity.getResources().getString(R.string.view_course));
            singleItemRowHolder.binding.viewDetails.setVisibility(View.GONE);
        } else {
            singleItemRowHolder.binding.viewCourse.setText(activity.getResources().getString(R.string.view_demo));
            singleItemRowHolder.binding.courseButton.setVisibility(courseSubscription ? View.GONE : View.VISIBLE);
            singleItemRowHolder.binding.viewDetails.setVisibility(View.VISIBLE);
        }

        singleItemRowHolder.binding.courseButton.setOnClickListener(view -> paymentOptions(courseModel));

        // Handled for CourseActivity and MainActivity hosts only.
        singleItemRowHolder.binding.viewCourse.setOnClickListener(view -> {
            if (activity instanceof CourseActivity) {
                ((CourseActivity) activity).nextActivity(courseModel.getId(), courseModel.getTest_series_id(), courseModel.getIsPaid());
            } else if (activity instanceof MainActivity) {
                ((MainActivity) activity).nextActivity(courseModel.getId(), courseModel.getTest_series_id(), courseModel.getIsPaid());
            }
        });

        singleItemRowHolder.binding.viewDetails.setOnClickListener(view -> {
            if (courseSubscription) {
                moveToSliderCourse(courseModel);
            } else {
                moveToCourseDetailFragment(courseModel);
            }
        });

        // share uses the position captured at bind time, not the holder's current adapter
        // position.
        singleItemRowHolder.binding.shareLayout.setOnClickListener(view -> share(position));

        // A paid course opens its content through the host's nextActivity. An unpaid one goes to
        // the slider screen when there is a subscription and to the detail fragment otherwise.
        singleItemRowHolder.binding.courseCardview.setOnClickListener(view -> {
            if ("1".equals(courseModel.getIsPaid())) {
                if (activity instanceof CourseActivity) {
                    ((CourseActivity) activity).nextActivity(courseModel.getId(), courseModel.getTest_series_id(), courseModel.getIsPaid());
                } else if (activity instanceof MainActivity) {
                    ((MainActivity) activity).nextActivity(courseModel.getId(), courseModel.getTest_series_id(), courseModel.getIsPaid());
                } else if (activity instanceof UpTeacherDetailsActivity) {
                    ((UpTeacherDetailsActivity) activity).nextActivity(courseModel.getId(), courseModel.getTest_series_id(), courseModel.getIsPaid());
                }
            } else {
                if (courseSubscription) {
                    moveToSliderCourse(courseModel);
                } else {
                    moveToCourseDetailFragment(courseModel);
                }
            }
        });

        // A null count hides the live badge. A count such as "2" shows it and "0" hides it, while
        // a non-numeric count makes parseInt throw.
        if (courseModel.getLiveClassCount() != null && Integer.parseInt(courseModel.getLiveClassCount()) > 0)
            singleItemRowHolder.binding.liveCourse.setVisibility(View.VISIBLE);
        else
            singleItemRowHolder.binding.liveCourse.setVisibility(View.GONE);

        // A null, empty or "0" gifdisplay hides livetag and any other value shows it.
        if (courseModel.getGifdisplay() == null || courseModel.getGifdisplay().isEmpty()
                || "0".equals(courseModel.getGifdisplay()))
            singleItemRowHolder.binding.livetag.setVisibility(View.GONE);
        else
            singleItemRowHolder.binding.livetag.setVisibility(View.VISIBLE);
        // The share row is hidden on every bind, after its click listener has been set.
        singleItemRowHolder.binding.shareLayout.setVisibility(View.GONE);
    }

    private static void clickCourseCardview(SingleItemRowHolder singleItemRowHolder, View view) {
        singleItemRowHolder.binding.courseCardview.callOnClick();
    }

    /**
     * Passes only the course id, as the "id" extra.
     */
    private void moveToSliderCourse(CourseModel courseModel) {
        Intent intent = new Intent(activity, SliderCourseActivity.class);
        intent.putExtra("id", courseModel.getId());
        activity.startActivity(intent);
    }

    /**
     * The selected course is handed to the listener before the host switches to the detail
     * fragment.
     */
    private void moveToCourseDetailFragment(CourseModel courseModel) {
        courseListListener.setSelectedCourse(courseModel);
        if (activity instanceof CourseActivity) {
            ((CourseActivity) activity).moveToCourseDetailFragment();
        } else if (activity instanceof MainActivity) {
            ((MainActivity) activity).moveToCourseDetailFragment();
        } else if (activity instanceof UpTeacherDetailsActivity) {
            ((UpTeacherDetailsActivity) activity).moveToCourseDetailFragment();
        }
    }

    private void paymentOptions(CourseModel courseModel) {
        // The purchase is saved for notification before the price check, so it is stored even when
        // the toast path returns early.
        AppUtil.saveModelForNotification(activity, new PurchaseNotificationModel(
                courseModel.getCourseName(), courseModel.getId(), courseModel.getCourseThumbnail(),
                courseModel.getTest_series_id(), PurchaseType.Course));

        // For example, price "-3" with isPaid "0" shows the invalid-price toast and stops. A
        // non-numeric price throws here.
        if (Integer.parseInt(courseModel.getPrice()) < 0 && "0".equals(courseModel.getIsPaid())) {
            Toast.makeText(activity, activity.getResources().getString(R.string.price_invalid), Toast.LENGTH_SHORT).show();
            return;
        }
        if (activity instanceof CourseActivity) {
            courseActivityPayment(courseModel);
        } else if (activity instanceof MainActivity) {
            mainActivityPayment(courseModel);
        } else if (activity instanceof UpTeacherDetailsActivity) {
            ((UpTeacherDetailsActivity) activity).showBottomPaymentDialog(Integer.parseInt(courseModel.getId()),
                    PurchaseType.Course.getKey(), courseModel.getCourseName(), courseModel.getPrice(),
                    activity, 0, 0);
        }
    }

    /**
     * With no pricing plans the course goes straight to proceedToPayment with "-1"; otherwise the
     * host opens its pricing-plans dialog for the course.
     */
    private void mainActivityPayment(CourseModel courseModel) {
        if (AppUtil.isNullOrEmpty(courseModel.getPricingPlans())) {
            ((MainActivity) activity).proceedToPayment(courseModel, "-1");
        } else {
            ((MainActivity) activity).showPricingPlansDialog(courseModel);
        }
    }

    /**
     * Makes the same choice as mainActivityPayment, for a CourseActivity host.
     */
    private void courseActivityPayment(CourseModel courseModel) {
        if (AppUtil.isNullOrEmpty(courseModel.getPricingPlans())) {
            ((CourseActivity) activity).proceedToPayment(courseModel, "-1");
        } else {
            ((CourseActivity) activity).showPricingPlansDialog(courseModel);
        }
    }

    @Override
    public int getItemCount() {
        return courseModelArrayList.size();
    }

    /**
     * Keeps only courses whose exam category equals category ignoring case: category "ssc" keeps
     * "SSC" and drops "Bank". A course with a null exam category throws. The filtered copy
     * replaces the field without notifying the RecyclerView, so a caller that filters after
     * attaching must notify it.
     */
    public void filterCourseList() {
        ArrayList<CourseModel> courses = new ArrayList<>();
        for (CourseModel c : this.courseModelArrayList) {
            if (c.getExamCategory().equalsIgnoreCase(this.category)) {
                courses.add(c);
            }
        }
        this.courseModelArrayList = courses;
    }

    /**
     * Does nothing when dynamicLinkListener is null, and otherwise shares only the course name.
     */
    private void share(int position){
        if(dynamicLinkListener != null){
            dynamicLinkListener.shareWithoutLink(courseModelArrayList.get(position).getCourseName());
        }
    }

    public class SingleItemRowHolder extends RecyclerView.ViewHolder {
        private final ElementCourseBinding binding;

        public SingleItemRowHolder(View view) {
            super(view);
            binding = ElementCourseBinding.bind(view);

            // The card width is set once per holder, to the screen width divided by 1.45 and
            // truncated. A 1080-pixel-wide display gives 744.8, so the card is 744 pixels wide.
            if (isHorizontal) {
                DisplayMetrics metrics = new DisplayMetrics();
                activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
                double width = metrics.widthPixels / 1.45;
                ViewGroup.LayoutParams params = (RecyclerView.LayoutParams) binding.courseCardview.getLayoutParams();
                params.width = (int) width;
                binding.courseCardview.setLayoutParams(params);
            }
        }
    }
}
