/*
 * Binds Google Drive course models into course cards for one of two host screens, the Google Drive
 * course screen or the teacher details screen, and sends taps back to whichever host built the
 * adapter. The constructor used decides the host: the first stores the course activity and narrows
 * the list by sub exam category, while the second stores the teacher screen and sets isTeacher,
 * which the click handlers check to pick the host. A course counts as bought when isPaid reads
 * "1". Bought courses open through the host's nextActivity; others go to payment, or to the detail
 * fragment after the model is handed to courseListListener.
 */
package com.tornevo.core.adapter;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.R;
import com.tornevo.core.activity.GoogleDriveCourseActivity;
import com.tornevo.core.activity.TeacherDetailsActivity;
import com.tornevo.core.listener.GoogleDriveCourseListListener;
import com.tornevo.core.model.GoogleDriveCourseModel;
import com.tornevo.core.utils.AppUtil;
import com.tornevo.core.utils.LoginManager;
import com.tornevo.core.utils.Tools;
import com.bumptech.glide.Glide;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

public class GoogleDriveCourseAdapter extends RecyclerView.Adapter<GoogleDriveCourseAdapter.SingleItemRowHolder> {

    public static final String TAG = "CourseAdapter";
    /**
     * Sub exam category read by filerCourseList; an empty value keeps the whole list.
     */
    public String subCat = "";
    /**
     * View type values returned by getItemViewType; onCreateViewHolder inflates the same card
     * layout for both.
     */
    private static final int ALL_COURSE = 0;
    private static final int NOT_ALL_COURSE = 1;
    /**
     * Only the host passed to the constructor in use is stored; isTeacher tells the click handlers
     * whether to call activity or teacherDetailsActivity.
     */
    private GoogleDriveCourseActivity activity;
    private boolean isMyCourse;
    private boolean isTeacher;
    private String category;
    private boolean isAllCourse;
    /**
     * Receives the tapped model before the host moves to its detail fragment, both from the
     * details link and from the card handler.
     */
    private GoogleDriveCourseListListener courseListListener;
    private List<GoogleDriveCourseModel> courseModelArrayList;
    private LoginManager loginManager;
    private Context context;
    private TeacherDetailsActivity teacherDetailsActivity;

    /**
     * Used by the Google Drive course screen; context and activity are the same object, and the
     * list may be replaced by a filtered copy before the first bind.
     */
    public GoogleDriveCourseAdapter(GoogleDriveCourseActivity googleDriveCourseActivity, GoogleDriveCourseListListener courseListListener, List<GoogleDriveCourseModel> courseModelArrayList, boolean isMyCourse, String category, boolean isAllCourse, String subCategory) {
        this.courseModelArrayList = courseModelArrayList;
        this.activity = googleDriveCourseActivity;
        this.courseListListener = courseListListener;
        this.isMyCourse = isMyCourse;
        this.category = category;
        this.isAllCourse = false;
        this.subCat = subCategory;
        this.context = googleDriveCourseActivity;
        // Must run after subCat is assigned, since filerCourseList reads the field rather than the
        // argument.
        filerCourseList();
    }

    /**
     * Used by the teacher details screen; no sub-category filtering is done, and isTeacher makes
     * the click handlers route to teacherDetailsActivity.
     */
    public GoogleDriveCourseAdapter(TeacherDetailsActivity activity, GoogleDriveCourseListListener courseListListener, List<GoogleDriveCourseModel> courseModelArrayList, boolean isMyCourse, boolean isAllCourse) {
        this.courseModelArrayList = courseModelArrayList;
        this.teacherDetailsActivity = activity;
        this.context = activity;
        this.courseListListener = courseListListener;
        this.isMyCourse = isMyCourse;
        this.isAllCourse = isAllCourse;
        this.isTeacher = true;
    }

    @Override
    public SingleItemRowHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v;
        if (viewType == ALL_COURSE) {
            v = LayoutInflater.from(parent.getContext()).inflate(R.layout.element_google_drive_course, parent, false);
            return new SingleItemRowHolder(v);
        }
        v = LayoutInflater.from(parent.getContext()).inflate(R.layout.element_google_drive_course, parent, false);
        return new SingleItemRowHolder(v);
    }

    @Override
    public int getItemViewType(int position) {
        if (isAllCourse) return 0;
        return 1;
    }

    @Override
    public void onBindViewHolder(final SingleItemRowHolder holder, final int position) {
        // Final, so the click listeners below act on the model bound here even after the holder is
        // reused for another row.
        final GoogleDriveCourseModel singleItem = courseModelArrayList.get(position);

        holder.name.setText(singleItem.getTitle());
        holder.teacher.setText(String.format("by %s", singleItem.getTeacherName()));
        holder.teacherName.setText(singleItem.getTeacherName());
        // Teacher photo, course thumbnail and exam logo all load through
        // Tools.displayImageOriginal with the adapter's context.
        Tools.displayImageOriginal(context, holder.teacherImage, singleItem.getTeacherImage());
        Tools.displayImageOriginal(context, holder.thumbnail, singleItem.getThumbnail());
        Tools.displayImageOriginal(context, holder.examLogo, singleItem.getExamLogo());
        // The live badge is an animated GIF loaded from resources on every bind.
        Glide.with(context).asGif().load(R.drawable.live_gif)
                .into(holder.liveCourse);


        // String.valueOf lets isPaid be compared as text whatever its type, so 1 and "1" both
        // match. A course whose price is "0" also shows as purchased, with the details link
        // hidden, even when isPaid is not "1".
        if ("1".equals(String.valueOf(singleItem.getIsPaid())) || "0".equals(singleItem.getPrice())) {
            holder.courseButton.setText(context.getResources().getText(R.string.purchased));
            holder.viewDetails.setVisibility(View.GONE);
        } else {
            holder.courseButton.setText(context.getResources().getString(R.string.buy_course));
            holder.viewDetails.setVisibility(View.VISIBLE);
        }

        // The button handler tests only isPaid, not price: a bought course opens through
        // nextActivity with "0" as the second argument, and any other course opens the payment
        // sheet.
        holder.courseButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if ("1".equals(String.valueOf(singleItem.getIsPaid()))) {

                    if(!isTeacher) {
                        activity.nextActivity(singleItem.getId(), "0");
                    }

                } else {
                    if(!isTeacher) {
                        // Integer.parseInt needs a numeric id; a non-numeric id throws
                        // NumberFormatException on tap.
                        activity.showBottomPaymentDialog(Integer.parseInt(singleItem.getId()),6, singleItem.getTitle(), singleItem, activity);
                    }else{
                        teacherDetailsActivity.showBottomPaymentDialog(Integer.parseInt(singleItem.getId()),6, singleItem.getTitle(), singleItem, activity);

                    }
                }
            }
        });

        // Logs the model, stores it as the selection, then shows the detail fragment of the
        // current host.
        holder.viewDetails.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Timber.e(singleItem.toString());
                courseListListener.setSelectedGoogleDriveCourse(singleItem);

                if(!isTeacher){
                    activity.moveToCourseDetailFragment();
                }else {
                    teacherDetailsActivity.moveToGDCourseDetailFragment();
                }
            }
        });

        // Shares only when WRITE_EXTERNAL_STORAGE is already granted; otherwise it requests the
        // permission with request code 9, casting context to Activity, and that tap shares
        // nothing.
        holder.shareCourse.setOnClickListener(view -> {

            if (ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                // Reads the course through the position captured at bind time, not through
                // singleItem.
                String courseName = courseModelArrayList.get(position).getTitle();

                // The message is the course_get text, the quoted course name and course_get_from
                // formatted with a fixed academy name, then download_app on a new line.
                String data = context.getResources().getString(R.string.course_get) + " \"" + courseName + "\" " +
                        context.getResources().getString(R.string.course_get_from, "Bright Study Academy");

                data = data + "\n" + context.getResources().getString(R.string.download_app);

                AppUtil.share(context, data);
            } else {
                ActivityCompat.requestPermissions((Activity) context, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 9);
            }
        });

        // Whole-card tap: a bought course opens through the host's nextActivity, and any other
        // course takes the same path as the details link.
        holder.courseCardView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if ("1".equals(String.valueOf(singleItem.getIsPaid()))) {

                    if(!isTeacher) {
                        activity.nextActivity(singleItem.getId(), "0");
                    }else {
                        teacherDetailsActivity.nextActivity(singleItem.getId(), "0");
                    }

                } else {

                    Timber.e(singleItem.toString());
                    courseListListener.setSelectedGoogleDriveCourse(singleItem);

                    if(!isTeacher) {
                        activity.moveToCourseDetailFragment();
                    }else {
                        teacherDetailsActivity.moveToGDCourseDetailFragment();
                    }
                }
            }
        });

    }

    /**
     * Redraws every row from courseModelArrayList; after filtering, that field points to the
     * adapter's own copy, so edits to the caller's original list are not seen here.
     */
    public void updateList() {
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return courseModelArrayList.size();
    }

    /**
     * Looks up the card's views once per holder, so binding only sets content.
     */
    public class SingleItemRowHolder extends RecyclerView.ViewHolder {
        private TextView teacherName;

        private CardView courseCardView;
        private CardView teacherCard;
        private ImageView thumbnail;
        private ImageView liveCourse;
        private TextView name;
        private TextView teacher;
        private TextView viewDetails;
        private TextView feature1;
        private TextView feature2;
        private TextView feature3;
        private TextView feature4;
        private TextView feature5;
        private TextView courseButton;
        private ImageView examLogo;
        private CircleImageView teacherImage;
        private LinearLayout shareCourse;

        public SingleItemRowHolder(View view) {
            super(view);
            this.courseCardView = view.findViewById(R.id.course_cardview);
            this.teacherCard = view.findViewById(R.id.teacher_card);
            this.thumbnail = view.findViewById(R.id.thumbnail);
            this.liveCourse = view.findViewById(R.id.live_course);
            this.name = view.findViewById(R.id.name);
            this.teacher = view.findViewById(R.id.teacher);
            this.teacherName = view.findViewById(R.id.teacher_name);
            this.teacherImage = view.findViewById(R.id.teacher_image);
            this.viewDetails = view.findViewById(R.id.view_details);
            this.feature1 = view.findViewById(R.id.feature_1);
            this.feature2 = view.findViewById(R.id.feature_2);
            this.feature3 = view.findViewById(R.id.feature_3);
            this.feature4 = view.findViewById(R.id.feature_4);
            this.feature5 = view.findViewById(R.id.feature_5);
            this.feature5 = view.findViewById(R.id.feature_5);
            this.examLogo = view.findViewById(R.id.exam_logo);
            this.courseButton = view.findViewById(R.id.course_button);
            this.shareCourse = view.findViewById(R.id.share_layout);
            // The share row is hidden when each holder is created, and onBindViewHolder never
            // changes its visibility.
            shareCourse.setVisibility(View.GONE);
        }
    }

    /**
     * Keeps models whose sub exam category equals subCat ignoring case. For example, subCat "ssc"
     * with models "SSC", "Bank" and "ssc" keeps the first and third. An empty subCat returns at
     * once and leaves the list as given.
     */
    public void filerCourseList() {
        if (subCat.equalsIgnoreCase("")) {
            return;
        } else {
            List<GoogleDriveCourseModel> filteredList = new ArrayList<>();
            for (GoogleDriveCourseModel model : courseModelArrayList) {
                if (model.getSubExamCategory().equalsIgnoreCase(subCat)) {
                    if (!subCat.isEmpty() && model.getSubExamCategory().equalsIgnoreCase(subCat)) {
                        filteredList.add(model);
                    } else if (subCat.isEmpty()) {
                        filteredList.add(model);
                    }
                }
            }
            // Replaces the field rather than editing in place, so the list the caller passed in is
            // left unchanged.
            courseModelArrayList = filteredList;

        }
    }
}
