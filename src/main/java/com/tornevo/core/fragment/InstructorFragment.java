/*
 * Shows one instructor's profile and course list, with the instructor chosen by the "Teacher_ID"
 * fragment argument. onCreateView binds the views, gets a CourseViewModel scoped to this fragment,
 * and asks it for that teacher's courses and for the selected instructor, passing itself as the
 * listener. setCourses fills the list and setView fills the name and picture. Choosing a course is
 * forwarded back to the view model. When the view is torn down, the stored "CURRENT_INSTRUCTOR"
 * preference is reset to an empty string.
 */
package com.tornevo.core.fragment;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.R;
import com.tornevo.core.adapter.CourseAdapter;
import com.tornevo.core.adapter.FitAppCourseAdapter;
import com.tornevo.core.listener.CourseDetailListener;
import com.tornevo.core.listener.CourseListListener;
import com.tornevo.core.listener.InstructorDetailListener;
import com.tornevo.core.listener.PaymentDiscountListener;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.DiscountModel;
import com.tornevo.core.model.InstructorDataItem;
import com.tornevo.core.utils.AppUtil;
import com.tornevo.core.utils.LoginManager;
import com.tornevo.core.viewmodel.CourseViewModel;
import com.tornevo.core.viewmodel.PaymentViewModel;
import com.bumptech.glide.Glide;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

/**
 * Implements four listener interfaces so the view model and the course adapter can call back into
 * this fragment.
 */
public class InstructorFragment extends CustomFragment implements CourseDetailListener, PaymentDiscountListener, CourseListListener, InstructorDetailListener {

    private static final String TAG = "InstructorDetailFragment";
    private TextView sub_duration, description, headline, name;
    private RecyclerView courseRecycler;

    private ProgressDialog pDialog;
    private CourseViewModel courseViewModel;
    private Activity courseActivity;

    private CourseAdapter courseAdapter;
    private FitAppCourseAdapter courseAdapter2;
    private CircleImageView picture;

    private TextView applyCoupon, couponMessage;
    private LinearLayout couponLayout, submitCoupon, couponMessageLayout;
    private BottomSheetDialog bottomSheetDialog;
    private ImageView couponIcon;
    private PaymentViewModel paymentViewModel;
    private EditText couponText;
    private LoginManager loginManager;
    private String teacherID;

    private InstructorFragment instructorFragment;
    private InstructorDataItem instructorDataItem;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_instructor, container, false);
        instructorFragment = this;
        // The fragment must be created with an arguments bundle: getArguments() is used without a
        // null check, so a missing bundle throws NullPointerException. A missing key yields a null
        // teacher ID, which is passed on to the view model unchanged.
        teacherID = getArguments().getString("Teacher_ID");
        courseActivity = getLifecycleActivity();
        courseRecycler = v.findViewById(R.id.course_recycler);
        courseViewModel = new ViewModelProvider(this).get(CourseViewModel.class);
        name = v.findViewById(R.id.name);
        picture = v.findViewById(R.id.picture);
        headline = v.findViewById(R.id.headline);
        sub_duration = v.findViewById(R.id.duration);
        description = v.findViewById(R.id.features);
        loginManager = new LoginManager(getContext());
        // Both requests are made only after every view field is bound, because the callbacks they
        // lead to (setCourses, setView) write straight into those views.
        courseViewModel.getInstructorCourses(this, teacherID);
        courseViewModel.getSelectedInstructor(this);
        return v;
    }

    @Override
    public void onResume() {
        super.onResume();

    }

    @Override
    public void setView(InstructorDataItem instructorDataItem) {
        // Keeps the last instructor received so it is available after this callback returns.
        this.instructorDataItem = instructorDataItem;
        name.setText(instructorDataItem.getName());
        // Glide is scoped to the activity and shows the app logo as a placeholder until the
        // picture loads.
        Glide.with(getLifecycleActivity()).load(instructorDataItem.getPicture()).placeholder(R.drawable.app_logo).into(picture);
        description.setVisibility(View.GONE);
        headline.setVisibility(View.GONE);
        // length() counts the characters currently in the TextView. Only text longer than 200
        // characters is collapsed to three lines, with the "view full description" label added.
        if(description.length() > 200) {
            AppUtil.makeTextViewResizable(description, 3, getString(R.string.view_full_description), true);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        hideDialog();
    }

    @Override
    public void onStop() {
        super.onStop();
        hideDialog();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        hideDialog();
    }

    @Override
    public void showDialog() {

    }

    @Override
    public void hideDialog() {

    }

    @Override
    public void dismissDialog() {

    }

    @Override
    public void setCourses(List<CourseModel> courseModelList) {
        // The list is reconfigured on every call. Nested scrolling is turned off so the list
        // scrolls together with its parent instead of on its own, and up to 20 off-screen item
        // views are cached.
        courseRecycler.setLayoutManager(new LinearLayoutManager(getContext()));
        courseRecycler.setHasFixedSize(true);
        courseRecycler.setNestedScrollingEnabled(false);
        courseRecycler.setItemViewCacheSize(20);
        // A new adapter replaces any earlier one on each call, so a second response replaces the
        // list rather than adding to it. This fragment is handed to the adapter as its callback
        // target.
        courseAdapter = new CourseAdapter(getLifecycleActivity(), this, courseModelList, false, false);
        courseRecycler.setAdapter(courseAdapter);
        courseAdapter.notifyDataSetChanged();
    }

    @Override
    public void setCourseSubs(List<CourseModel> courseModelList) {

    }

    @Override
    public void onDestroyView() {
        // Clears the stored current instructor before the view is destroyed, so later screens
        // reading this preference see an empty string rather than this teacher.
        AppUtil.getAppPreferences(getContext()).edit().putString("CURRENT_INSTRUCTOR", "").apply();
        super.onDestroyView();
    }

    @Override
    public void setLayoutForNoConnection() {
        // Without a connection only the course list is hidden; the profile views keep whatever
        // they last showed.
        courseRecycler.setVisibility(View.GONE);
    }

    @Override
    public void setView(CourseModel courseModel) {

    }

    @Override
    public void setSelectedCourse(CourseModel courseModel) {
        // Passes the chosen course to the shared view model, which holds the selection.
        courseViewModel.setSelectedCourse(courseModel);
    }

    @Override
    public void startPayment() {

    }

    @Override
    public void startPayTMTransaction() {

    }

    public void openRequestDemoDialog() {

    }

    @Override
    public void showCouponMessage(DiscountModel discountModel) {

    }

    @Override
    public void hideOTPDialog() {

    }

    @Override
    public void openOTPDialog() {

    }

    public void showBottomPaymentDialog() {

    }
}
