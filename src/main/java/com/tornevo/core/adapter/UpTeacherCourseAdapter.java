/*
 * Lists paid test-series courses on an instructor detail screen and sends each tap either straight
 * into the course or to a course-detail fragment of UpTeacherDetailsActivity. A course counts as
 * owned when its isPaid value reads "1". Owned courses go to activity.nextActivity. Other courses
 * are first stored through the TeacherCourseListListener and then shown with
 * moveToCourseDetailFragment. The caller owns the list, changes it, and then calls updateList to
 * redraw.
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
import com.tornevo.core.activity.UpTeacherDetailsActivity;
import com.tornevo.core.listener.TeacherCourseListListener;
import com.tornevo.core.model.TeacherPaidCourseModel;
import com.tornevo.core.utils.AppUtil;
import com.tornevo.core.utils.LoginManager;
import com.tornevo.core.utils.Tools;
import com.bumptech.glide.Glide;

import java.util.List;

import timber.log.Timber;

public class UpTeacherCourseAdapter extends RecyclerView.Adapter<UpTeacherCourseAdapter.SingleItemRowHolder> {
    public static final String TAG = "TeacherCourseAdapter";

    private LoginManager loginManager;

    private String category;
    private List<TeacherPaidCourseModel> courseModelArrayList;
    private Context context;
    private UpTeacherDetailsActivity activity;

    private boolean isMyCourse;
    private boolean isAllCourse;
    private TeacherCourseListListener courseListListener;
    private static final int ALL_COURSE = 0;
    private static final int NOT_ALL_COURSE = 1;
    public String subCat = "";

    public UpTeacherCourseAdapter(Context context, TeacherCourseListListener courseListListener, List<TeacherPaidCourseModel> courseModelArrayList, boolean isMyCourse, boolean isAllCourse, UpTeacherDetailsActivity activity) {
        this.courseModelArrayList = courseModelArrayList;
        this.context = context;
        this.courseListListener = courseListListener;
        this.isMyCourse = isMyCourse;
        this.category = "";
        this.isAllCourse = isAllCourse;
        this.loginManager = new LoginManager(context);
        this.activity = activity;
    }

    @NonNull
    @Override
    public SingleItemRowHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == ALL_COURSE) {
            View v = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.element_course, parent, false);
            return new SingleItemRowHolder(v);
        } else {
            View v = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.element_course, parent, false);
            return new SingleItemRowHolder(v);
        }
    }

    /**
     * The type depends only on isAllCourse, so every row in one adapter shares it, and both
     * branches of onCreateViewHolder inflate element_course.
     */
    @Override
    public int getItemViewType(int position) {
        if (isAllCourse)
            return ALL_COURSE;
        else
            return NOT_ALL_COURSE;
    }

    @Override
    public void onBindViewHolder(@NonNull final SingleItemRowHolder holder, final int position) {

        final TeacherPaidCourseModel singleItem = courseModelArrayList.get(position);
        holder.name.setText(singleItem.getCourseName());
        Tools.displayImageOriginal(context, holder.thumbnail, singleItem.getCourseThumbnail());
        Tools.displayImageOriginal(context, holder.examLogo, singleItem.getExamLogo());
        holder.teacherLayout.setVisibility(View.GONE);
        // The live GIF is requested on every bind, so Glide replaces whatever a recycled view was
        // showing.
        Glide.with(context).asGif().load(R.drawable.live_gif).into(holder.liveCourse);

        // String.valueOf lets isPaid be compared as "1" whatever its type, while price must be
        // exactly the string "0". Example: isPaid 0 with price "0" shows view_course, yet a click
        // still opens the detail fragment, because only isPaid decides the route. A price of
        // "0.00" shows buy_course.
        if ("1".equals(String.valueOf(singleItem.getIsPaid())) || ("0".equals(singleItem.getPrice()))) {
            holder.courseButton.setText(context.getResources().getString(R.string.view_course));
        } else {
            holder.courseButton.setText(context.getResources().getString(R.string.buy_course));
        }

        holder.courseButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if ("1".equals(String.valueOf(singleItem.getIsPaid()))) {
                    activity.nextActivity(singleItem.getId(), singleItem.getTestSeriesId(), String.valueOf(singleItem.getIsPaid()));

                } else {
                    // The course is handed to the listener before the fragment switch, so it is
                    // already set when moveToCourseDetailFragment runs.
                    courseListListener.setSelectedPaidCourse(singleItem);
                    activity.moveToCourseDetailFragment();
                }
            }
        });

        holder.viewDetails.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Timber.e(singleItem.toString());
                courseListListener.setSelectedPaidCourse(singleItem);
                activity.moveToCourseDetailFragment();
            }
        });

        holder.shareCourse.setOnClickListener(view -> {
            // Permission is checked against the activity. When it is missing, this tap only
            // requests it with request code 9, and the result arrives in the activity's
            // onRequestPermissionsResult. Nothing is shared until a later tap made with the
            // permission granted.
            if (ContextCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                // Reads the list at the bound position when tapped, instead of using the
                // singleItem captured at bind time.
                String courseName = courseModelArrayList.get(position).getCourseName();
                // The text is course_get, then the course name in double quotes, then
                // course_get_from formatted with a fixed name, a newline, and download_app.
                String sharableString = context.getResources().getString(R.string.course_get) + " \"" + courseName + "\" " + context.getResources().getString(R.string.course_get_from, "Acme Study Center") + "\n" + context.getResources().getString(R.string.download_app);
                AppUtil.share(context, sharableString);
            } else {
                ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 9);
            }
        });

        // A tap anywhere on the card follows the same isPaid rule as courseButton.
        holder.courseCardView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if ("1".equals(String.valueOf(singleItem.getIsPaid())))
                    activity.nextActivity(singleItem.getId(), singleItem.getTestSeriesId(), String.valueOf(singleItem.getIsPaid()));
                else {
                    Timber.e(singleItem.toString());
                    courseListListener.setSelectedPaidCourse(singleItem);
                    activity.moveToCourseDetailFragment();
                }
            }
        });
    }

    /**
     * Redraws every row from courseModelArrayList. The adapter holds the caller's list itself, not
     * a copy, so call this after changing that list.
     */
    public void updateList() {
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return courseModelArrayList.size();
    }

    public class SingleItemRowHolder extends RecyclerView.ViewHolder {

        private CardView courseCardView;
        private ImageView thumbnail;
        private ImageView liveCourse;
        private TextView name;
        private TextView viewDetails;
        private LinearLayout teacherLayout;
        private TextView feature1, feature2, feature3, feature4, feature5;
        private ImageView examLogo;
        private TextView courseButton;
        private LinearLayout shareCourse;

        public SingleItemRowHolder(View itemView) {
            super(itemView);

            courseCardView = itemView.findViewById(R.id.course_cardview);
            thumbnail = itemView.findViewById(R.id.thumbnail);
            liveCourse = itemView.findViewById(R.id.live_course);
            name = (TextView) itemView.findViewById(R.id.name);
            viewDetails = itemView.findViewById(R.id.view_details);
            teacherLayout = itemView.findViewById(R.id.teacherLayout);
            feature1 = (TextView) itemView.findViewById(R.id.feature_1);
            feature2 = (TextView) itemView.findViewById(R.id.feature_2);
            feature3 = (TextView) itemView.findViewById(R.id.feature_3);
            feature4 = (TextView) itemView.findViewById(R.id.feature_4);
            feature5 = (TextView) itemView.findViewById(R.id.feature_5);
            feature5 = (TextView) itemView.findViewById(R.id.feature_5);
            examLogo = itemView.findViewById(R.id.exam_logo);
            courseButton = itemView.findViewById(R.id.course_button);
            shareCourse = itemView.findViewById(R.id.share_layout);
            // Hidden once per holder, so these views stay hidden for every row.
            viewDetails.setVisibility(View.GONE);
            shareCourse.setVisibility(View.GONE);

            // The cast requires the thumbnail's parent to be a LinearLayout. Scaling runs once per
            // holder rather than per bind, so recycled views are not enlarged again.
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) thumbnail.getLayoutParams();
            // Height grows by 30% and is truncated to int: 100 becomes 130 and 101 becomes 131.
            // MATCH_PARENT (-1) and WRAP_CONTENT (-2) give -1.3 and -2.6, which truncate back to
            // -1 and -2, so both are kept.
            layoutParams.height = (int) (layoutParams.height * 1.3);
            layoutParams.width = layoutParams.width;
            thumbnail.setLayoutParams(layoutParams);
        }
    }
}
