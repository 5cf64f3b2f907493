/*
 * Shows a teacher's courses as cards and turns each card's taps into navigation on the hosting
 * TeacherDetailsActivity. Binding reads one TeacherPaidCourseModel per row, fills in its name,
 * five feature lines and two images, then picks the button label from the ownership flag and the
 * price. Tap handlers pass the row's model to the listener before asking the activity to show
 * course details. For owned courses they open the course instead, and for priced unowned courses
 * they open the payment dialog. The adapter keeps the caller's list by reference, so callers
 * change that list and then call updateList to redraw.
 */
package com.tornevo.core.adapter;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.R;
import com.tornevo.core.activity.TeacherDetailsActivity;
import com.tornevo.core.listener.TeacherCourseListListener;
import com.tornevo.core.model.TeacherPaidCourseModel;
import com.tornevo.core.utils.AppUtil;
import com.tornevo.core.utils.LoginManager;
import com.tornevo.core.utils.Tools;
import com.bumptech.glide.Glide;

import java.util.List;

import timber.log.Timber;

public class TeacherCourseAdapter extends RecyclerView.Adapter<TeacherCourseAdapter.SingleItemRowHolder> {
    
    /**
     * Same list object the caller passed in; rows are read from it by position on every bind and
     * share tap.
     */
    private List<TeacherPaidCourseModel> courseModelArrayList;
    private Context context;
    public static final String TAG = "TeacherCourseAdapter";
    public String subCat = "";
    private TeacherCourseListListener courseListener;
    private boolean isMyCourse;
    private String category;
    /**
     * Used for image loading, string lookups and every navigation call, so it must stay alive
     * while rows are bound.
     */
    private TeacherDetailsActivity activity;
    private boolean isAllCourse;
    /**
     * Row view-type codes; getItemViewType returns one of them for every row, depending only on
     * isAllCourse.
     */
    private static final int ALL_COURSE = 0, NOT_ALL_COURSE = 1;
    private LoginManager loginManager;

    
    public TeacherCourseAdapter(Context context, TeacherCourseListListener courseListener, List<TeacherPaidCourseModel> courseModelArrayList, boolean isMyCourse, boolean isAllCourse, TeacherDetailsActivity activity) {
        this.courseModelArrayList = courseModelArrayList;
        this.context = context;
        this.courseListener = courseListener;
        this.isMyCourse = isMyCourse;
        this.category = "";
        this.isAllCourse = isAllCourse;
        this.loginManager = new LoginManager(context);
        this.activity = activity;
    }
    
    @NonNull
    @Override
    public SingleItemRowHolder onCreateViewHolder(final ViewGroup viewGroup, final int i) {
        
        // Both branches inflate the same card layout, so the view type changes nothing that is
        // displayed.
        if (i == ALL_COURSE) {
            
            View v1 = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.element_course, viewGroup, false);
            return new SingleItemRowHolder(v1);
            
        } else {
            
            View v1 = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.element_course, viewGroup, false);
            return new SingleItemRowHolder(v1);
        }
    }
    
    @Override
    public int getItemViewType(final int position) {
        // isAllCourse is fixed in the constructor, so every row in one adapter gets the same type.
        if (isAllCourse)
            return ALL_COURSE;
        
        return NOT_ALL_COURSE;
    }
    
    @Override
    public void onBindViewHolder(@NonNull final SingleItemRowHolder holder, final int i) {
        
        final TeacherPaidCourseModel singleItem = courseModelArrayList.get(i);
        
        holder.name.setText(singleItem.getCourseName());
        holder.feature1.setText(singleItem.getCourseFeature1());
        holder.feature2.setText(singleItem.getCourseFeature2());
        holder.feature3.setText(singleItem.getCourseFeature3());
        holder.feature4.setText(singleItem.getCourseFeature4());
        holder.feature5.setText(singleItem.getCourseFeature5());
        
        Tools.displayImageOriginal(activity, holder.thumbnail, singleItem.getCourseThumbnail());
        Tools.displayImageOriginal(activity, holder.examLogo, singleItem.getExamLogo());
        
        Glide.with(activity).asGif().load(R.drawable.live_gif).into(holder.liveCourse);
        
        // Owned courses (isPaid 1) and free ones (price exactly the string "0") get the "view
        // course" label with the details link hidden. Anything else, for example isPaid 0 with
        // price "499", gets "buy course" and a visible details link. A price such as "0.00" does
        // not match and counts as priced.
        if (1 == singleItem.getIsPaid() || "0".equals(singleItem.getPrice())) {
            holder.courseButton.setText(activity.getResources().getString(R.string.view_course));
            holder.viewDetails.setVisibility(View.GONE);
        } else {
            holder.courseButton.setText(activity.getResources().getString(R.string.buy_course));
            holder.viewDetails.setVisibility(View.VISIBLE);
        }
        
        holder.courseButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A free course that is not yet owned, labelled "view course" above, opens its
                // details instead of the payment dialog.
                if ("1".equals(String.valueOf(singleItem.getIsPaid()))) {
                    activity.nextActivity(singleItem.getId(), singleItem.getTestSeriesId());
                } else if ("0".equals(singleItem.getPrice())) {
                    courseListener.setSelectedPaidCourse(singleItem);
                    activity.moveToCourseDetailFragment();
                } else {
                    // The id must be a numeric string, because Integer.parseInt throws
                    // NumberFormatException otherwise and the dialog never opens.
                    activity.showBottomPaymentDialog(Integer.parseInt(singleItem.getId()), 1, singleItem.getCourseName(), singleItem, activity);
                }
            }
        });
        
        holder.viewDetails.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Timber.e(singleItem.toString());
                // The listener must receive the model before the fragment switch so the detail
                // fragment can read the selection.
                courseListener.setSelectedPaidCourse(singleItem);
                activity.moveToCourseDetailFragment();
            }
        });
        
        holder.shareCourse.setOnClickListener(view -> {
            // Sharing goes ahead only once storage-write permission is granted; otherwise the
            // request is made with code 9 and this tap shares nothing.
            if (ContextCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    == PackageManager.PERMISSION_GRANTED) {
                    // The position comes from the bind that created this listener, not from the
                    // holder's current position.
                    String courseName = courseModelArrayList.get(i).getCourseName();
                    String message = context.getResources().getString(R.string.course_get) + " \"" + courseName + "\" "
                            + context.getResources().getString(R.string.course_get_from, "Acme Study Academy") + "\n"
                            + context.getResources().getString(R.string.download_app);
                    AppUtil.share(context, message);

            } else {
                ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 9);
            }
        });
        
        // Tapping the card body never opens the payment dialog: an unowned course, priced or free,
        // always goes to the detail fragment.
        holder.courseCardView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if ("1".equals(String.valueOf(singleItem.getIsPaid()))) {
                    activity.nextActivity(singleItem.getId(), singleItem.getTestSeriesId());
                } else {
                    Timber.e(singleItem.toString());
                    courseListener.setSelectedPaidCourse(singleItem);
                    activity.moveToCourseDetailFragment();
                }
            }
        });
    }
    
    @Override
    public int getItemCount() {
        return courseModelArrayList.size();
    }
    
    /**
     * Redraws every row after the caller has changed the shared list in place; no item-level
     * change events are sent.
     */
    public void updateList() {
        notifyDataSetChanged();
    }
    
    public class SingleItemRowHolder extends RecyclerView.ViewHolder {
        
        private CardView courseCardView;
        
        private ImageView thumbnail, liveCourse, examLogo;
        
        private TextView name, courseButton, viewDetails, feature1, feature2, feature3, feature4, feature5;
        
        private LinearLayout shareCourse;
        
        
        public SingleItemRowHolder(View view) {
            super(view);
            this.courseCardView = (CardView) view.findViewById(R.id.course_cardview);
            this.thumbnail = (ImageView) view.findViewById(R.id.thumbnail);
            this.liveCourse = (ImageView) view.findViewById(R.id.live_course);
            this.name = (TextView) view.findViewById(R.id.name);
            this.viewDetails = (TextView) view.findViewById(R.id.view_details);
            this.feature1 = (TextView) view.findViewById(R.id.feature_1);
            this.feature2 = (TextView) view.findViewById(R.id.feature_2);
            this.feature3 = (TextView) view.findViewById(R.id.feature_3);
            this.feature4 = (TextView) view.findViewById(R.id.feature_4);
            this.feature5 = (TextView) view.findViewById(R.id.feature_5);
            this.feature5 = (TextView) view.findViewById(R.id.feature_5);
            this.examLogo = view.findViewById(R.id.exam_logo);
            this.courseButton = (TextView) view.findViewById(R.id.course_button);
            this.shareCourse = (LinearLayout) view.findViewById(R.id.share_layout);
            // The share row starts hidden in every holder, so its click handler has an effect only
            // if the row is made visible again.
            this.shareCourse.setVisibility(View.GONE);
        }
    }
}
