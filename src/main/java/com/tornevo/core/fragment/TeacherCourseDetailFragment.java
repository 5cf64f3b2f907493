/*
 * Shows one paid course and lets the user buy it or ask for a demo. onCreateView asks
 * CourseViewModel for the selected course, and the view model answers through setView, which fills
 * the texts, the feature rows, the content counts and the YouTube demo player. The buy button
 * opens a bottom sheet: coupon checks go to PaymentViewModel and come back through
 * showCouponMessage, and a payment choice goes to CourseViewModel.callPaymentApi with this
 * fragment as listener, which can then call startPayment or startPayTMTransaction. A demo request
 * collects a phone number, the view model opens the OTP dialog through openOTPDialog, and
 * hideOTPDialog closes it and finishes the host activity. The isTeacher flag decides which host
 * activity field is set: startPayment reads teacherDetailsActivity, while both demo dialogs use
 * courseActivity.
 */
package com.tornevo.core.fragment;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProvider;

import com.tornevo.core.R;
import com.tornevo.core.activity.CourseActivity;
import com.tornevo.core.activity.TeacherDetailsActivity;
import com.tornevo.core.activity.YoutubePlayerActivity;
import com.tornevo.core.listener.PaymentDiscountListener;
import com.tornevo.core.listener.PaymentListener;
import com.tornevo.core.listener.TeacherCourseDetailListener;
import com.tornevo.core.model.DiscountModel;
import com.tornevo.core.model.DiscountRequestModel;
import com.tornevo.core.model.TeacherPaidCourseModel;
import com.tornevo.core.utils.AppUtil;
import com.tornevo.core.utils.LoginManager;
import com.tornevo.core.utils.YouTubePlayerConfig;
import com.tornevo.core.viewmodel.CourseViewModel;
import com.tornevo.core.viewmodel.PaymentViewModel;
import com.bumptech.glide.Glide;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.youtube.player.YouTubeInitializationResult;
import com.google.android.youtube.player.YouTubePlayer;
import com.google.android.youtube.player.YouTubePlayerSupportFragmentX;

import in.aabhasjindal.otptextview.OtpTextView;

import timber.log.Timber;

public class TeacherCourseDetailFragment extends CustomFragment implements TeacherCourseDetailListener,
        PaymentDiscountListener {

    private static final String TAG = "CourseDetailFragment";

    /**
     * Set only when isTeacher is true, and read by startPayment.
     */
    private TeacherDetailsActivity teacherDetailsActivity;

    private TextView name, video, pdf, test, description, price;
    private LinearLayout buyCourse;

    private CourseViewModel courseViewModel;
    private PaymentViewModel paymentViewModel;
    /**
     * Self-reference, so the anonymous listeners and lambdas can pass this fragment to the view
     * models as their callback.
     */
    private TeacherCourseDetailFragment courseDetailFragment;
    private YouTubePlayerSupportFragmentX youTubePlayerSupportFragmentX;
    private ImageView videoThumbnail;
    private TextView feature1, feature2, feature3, feature4, feature5;
    private BottomSheetDialog bottomSheetDialog;
    private TextView applyCoupon;
    private LinearLayout couponLayout, submitCoupon, couponMessageLayout;
    private EditText couponText;
    private ImageView couponIcon;
    private TextView couponMessage;
    private LinearLayout videoLayout, pdfLayout, testLayout;
    private RelativeLayout ytPlayerView;
    /**
     * Null until setView runs, and the coupon, payment and demo handlers all read it.
     */
    private TeacherPaidCourseModel teacherPaidCourseModel;
    /**
     * Set only when isTeacher is false, and used as the context and Toast source for the demo and
     * OTP dialogs.
     */
    private CourseActivity courseActivity;
    private LoginManager loginManager;
    private ImageButton playVideo;
    private LinearLayout requestDemo;
    private Dialog requestDialog, checkOTPDialog;
    private EditText phoneNumber;
    private Button submit, cancel;
    private ProgressDialog pDialog;
    private TextView otpSubmit, cancelOtpDialog, txtOTPNumber;
    private OtpTextView otpTextView;
    /**
     * Rebuilt on every setView call, each time around that call's video id.
     */
    YouTubePlayer.OnInitializedListener onInitializedListener;
    /**
     * The no-arg constructor leaves this false, and it is not written to the saved state.
     */
    boolean isTeacher;
    
    public TeacherCourseDetailFragment() { }
    
    public TeacherCourseDetailFragment(boolean isTeacher) {
        this.isTeacher = isTeacher;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_course_detail, container, false);
        // The player is a child fragment declared in the layout, so it can only be found after the
        // layout has been inflated.
        youTubePlayerSupportFragmentX = (YouTubePlayerSupportFragmentX) getChildFragmentManager().
                findFragmentById(R.id.youtube_player_view);
        this.courseDetailFragment = this;
        // Built once here, and showDialog and dismissDialog reuse it for every request.
        pDialog = new ProgressDialog(getLifecycleActivity());
        if(!isTeacher)
            this.courseActivity = (CourseActivity) getLifecycleActivity();
        else {
            this.teacherDetailsActivity = (TeacherDetailsActivity) getLifecycleActivity();
        }

        // Both view models are scoped to this fragment, so they live as long as it does.
        this.courseViewModel = new ViewModelProvider(this).get(CourseViewModel.class);
        this.paymentViewModel = new ViewModelProvider(this).get(PaymentViewModel.class);

        ytPlayerView = view.findViewById(R.id.yt_view);
        videoThumbnail = view.findViewById(R.id.thumbnail);
        // Hidden by default, and setView shows it only when no video id can be taken from the demo
        // link.
        videoThumbnail.setVisibility(View.GONE);

        name = view.findViewById(R.id.name);
        video = view.findViewById(R.id.video);
        pdf = view.findViewById(R.id.pdf);
        test = view.findViewById(R.id.test);
        price = view.findViewById(R.id.price);

        feature1 = view.findViewById(R.id.feature_1);
        feature2 = view.findViewById(R.id.feature_2);
        feature3 = view.findViewById(R.id.feature_3);
        feature4 = view.findViewById(R.id.feature_4);
        feature5 = view.findViewById(R.id.feature_5);

        // All five rows start hidden, and setView reveals only those whose text is non-empty.
        feature1.setVisibility(View.GONE);
        feature2.setVisibility(View.GONE);
        feature3.setVisibility(View.GONE);
        feature4.setVisibility(View.GONE);
        feature5.setVisibility(View.GONE);

        requestDemo = view.findViewById(R.id.request_demo);
        requestDemo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openRequestDemoDialog();
            }
        });

        description = view.findViewById(R.id.description);
        buyCourse = view.findViewById(R.id.buy_course);

        videoLayout = view.findViewById(R.id.video_layout);
        pdfLayout = view.findViewById(R.id.pdf_layout);
        testLayout = view.findViewById(R.id.test_layout);


        // Every view that setView touches is bound above this call, so the callback works even if
        // it comes back at once.
        this.courseViewModel.getSelectedTeacherCourse(this.courseDetailFragment);

        loginManager = new LoginManager(getContext());

        playVideo = view.findViewById(R.id.playVideo);

        buyCourse.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showBottomPaymentDialog();

            }
        });
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so the payment view model's discount state is reset each time the
        // screen comes back.
        paymentViewModel.resetDiscountModel();
    }

    @Override
    public void startPayment() {
        // The course id is a string parsed to int here, so a non-numeric id throws
        // NumberFormatException. The price goes through getTransactionPrice of the payment view
        // model, not straight from the model.
        this.teacherDetailsActivity.startPayment(Integer.parseInt(teacherPaidCourseModel.getId()), 1, teacherPaidCourseModel.getCourseName(), paymentViewModel.getTransactionPrice(teacherPaidCourseModel.getPrice()), getLifecycleActivity(), 0,0);
    }

    @Override
    public void startPayTMTransaction() {
        // The host activity is cast to PaymentListener, so it must implement that interface or the
        // cast throws ClassCastException.
        paymentViewModel.generateChecksum(getLifecycleActivity(),
                (PaymentListener) getLifecycleActivity(), paymentViewModel.getTransactionPrice(teacherPaidCourseModel.getPrice()),
                Integer.parseInt(teacherPaidCourseModel.getId()), 1,0,0,0);
    }

    /**
     * A new sheet is built on each click and the coupon fields are bound again, so
     * showCouponMessage always writes into the most recent sheet.
     */
    public void showBottomPaymentDialog() {
        this.bottomSheetDialog = new BottomSheetDialog(getLifecycleActivity());
        bottomSheetDialog.setContentView(R.layout.dialog_payments);
        bottomSheetDialog.setCanceledOnTouchOutside(true);

        applyCoupon = bottomSheetDialog.findViewById(R.id.apply_coupon);
        couponLayout = bottomSheetDialog.findViewById(R.id.coupon_layout);
        couponText = bottomSheetDialog.findViewById(R.id.coupon_text);
        submitCoupon = bottomSheetDialog.findViewById(R.id.submit_coupon);
        couponMessageLayout = bottomSheetDialog.findViewById(R.id.coupon_message_layout);
        couponIcon = bottomSheetDialog.findViewById(R.id.coupon_icon);
        couponMessage = bottomSheetDialog.findViewById(R.id.coupon_message);

        // The apply-coupon link appears only when the payment view model reports that discounts
        // are on.
        if(paymentViewModel.isDiscountEnabled()){
            applyCoupon.setVisibility(View.VISIBLE);
        }else{
            applyCoupon.setVisibility(View.GONE);
        }

        applyCoupon.setOnClickListener(view -> {
            couponLayout.setVisibility(View.VISIBLE);
        });

        submitCoupon.setOnClickListener(view -> {
            // An empty code only shows a Toast, and no request is sent.
            if(couponText.getText().toString().isEmpty()){
                Toast.makeText(getLifecycleActivity(), getLifecycleActivity().getResources().getString(R.string.coupon_alert), Toast.LENGTH_SHORT).show();
                return;
            }
            // The request carries the typed code, an empty string, "1" and the course id, and its
            // answer arrives in showCouponMessage.
            paymentViewModel.discount(courseDetailFragment, new DiscountRequestModel(couponText.getText().toString(),"", "1",teacherPaidCourseModel.getId()));
        });

        LinearLayout paytm = bottomSheetDialog.findViewById(R.id.paytm_layout);
        LinearLayout razorPay = bottomSheetDialog.findViewById(R.id.razorpay_layout);

        razorPay.setOnClickListener(view -> {
            // The sheet is closed before the payment call. The two options differ only in the
            // third argument, 0 here and 1 for the paytm row.
            bottomSheetDialog.dismiss();
            courseViewModel.callPaymentApi(this, teacherPaidCourseModel,0,0,0);
        });

        paytm.setOnClickListener(view -> {
            bottomSheetDialog.dismiss();
            courseViewModel.callPaymentApi(this, teacherPaidCourseModel,1,0,0);
        });

        // Guards against calling show on a sheet that is already visible.
        if (!bottomSheetDialog.isShowing()) {
            bottomSheetDialog.show();
        }
    }

    @Override
    public void setView(TeacherPaidCourseModel courseModel) {
        this.teacherPaidCourseModel = courseModel;
        // Video id is taken from the YouTube link, or after the last '/' if it has no YouTube form
        String videoId = YoutubePlayerActivity.videoIdOf(courseModel.getCourseDemoVideo());
        // Equal length means the link had no YouTube form and came back whole.
        if (videoId.length() == courseModel.getCourseDemoVideo().length() || videoId.isEmpty()) {
            videoId = courseModel.getCourseDemoVideo().substring(courseModel.getCourseDemoVideo().lastIndexOf("/") + 1);
        }
        if (videoId == null || videoId.isEmpty()) {
            // With no id, the player area is swapped for the course thumbnail loaded by Glide. The
            // player below is still initialized either way.
            ytPlayerView.setVisibility(View.GONE);
            videoThumbnail.setVisibility(View.VISIBLE);
            Glide.with(getContext()).load(courseModel.getCourseThumbnail()).into(videoThumbnail);
        }
        // The anonymous listener can capture only an effectively final variable, so the id is
        // copied here.
        final String finalVideoId = videoId;
        onInitializedListener = new YouTubePlayer.OnInitializedListener() {
            @Override
            public void onInitializationSuccess(YouTubePlayer.Provider provider, YouTubePlayer youTubePlayer, boolean b) {
                // Loads and starts the demo right away, and the overlay button resumes playback
                // later.
                youTubePlayer.loadVideo(finalVideoId);
                youTubePlayer.play();
                playVideo.setOnClickListener(view -> {
                    youTubePlayer.play();
                });
                // The play overlay is hidden while the video plays and shown again on pause or
                // stop, and buffering and seeking leave it unchanged.
                youTubePlayer.setPlaybackEventListener(new YouTubePlayer.PlaybackEventListener() {
                    @Override
                    public void onPlaying() {
                        playVideo.setVisibility(View.GONE);
                    }

                    @Override
                    public void onPaused() {
                        playVideo.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onStopped() {
                        playVideo.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onBuffering(boolean b) {

                    }

                    @Override
                    public void onSeekTo(int i) {

                    }
                });
            }

            @Override
            public void onInitializationFailure(YouTubePlayer.Provider provider, YouTubeInitializationResult youTubeInitializationResult) {
            }
        };
        // The initialize callbacks fire later, and a failure is ignored, so the player area just
        // stays empty.
        youTubePlayerSupportFragmentX.initialize(YouTubePlayerConfig.getApiKey(), onInitializedListener);

        Timber.e("Hi  "+courseModel.getCourseDemoVideo());

        name.setText(courseModel.getCourseName());
        description.setText(courseModel.getCourseDescription());
        // length() is the length of the text just set. Text over 200 characters is collapsed by
        // AppUtil to three lines, with the view_full_description string as the expand label.
        if(description.length() > 200){
            AppUtil.makeTextViewResizable(description, 3, getString(R.string.view_full_description), true);
        }
        // The counts arrive as strings, so a count of "5" reads "5 Videos".
        video.setText(String.format("%s Videos",courseModel.getVideoCount()));
        pdf.setText(String.format("%s Course PDF",courseModel.getPdfCount()));
        test.setText(String.format("%s Tests",courseModel.getTestCount()));
        // The rs string resource is put before the price, giving "<rs> 499" for a price of 499.
        price.setText(String.format("%s %s",getLifecycleActivity().getResources().getString(R.string.rs),courseModel.getPrice()));

        // Each feature row is shown only for non-null, non-empty text. Rows are never hidden again
        // here, so a later call keeps earlier visible rows.
        if(courseModel.getCourseFeature1()!=null && !courseModel.getCourseFeature1().isEmpty()){
            feature1.setVisibility(View.VISIBLE);
            feature1.setText(courseModel.getCourseFeature1());
        }

        if(courseModel.getCourseFeature2()!=null && !courseModel.getCourseFeature2().isEmpty()){
            feature2.setVisibility(View.VISIBLE);
            feature2.setText(courseModel.getCourseFeature2());
        }

        if(courseModel.getCourseFeature3()!=null && !courseModel.getCourseFeature3().isEmpty()){
            feature3.setVisibility(View.VISIBLE);
            feature3.setText(courseModel.getCourseFeature3());
        }

        if(courseModel.getCourseFeature4()!=null && !courseModel.getCourseFeature4().isEmpty()){
            feature4.setVisibility(View.VISIBLE);
            feature4.setText(courseModel.getCourseFeature4());
        }

        if(courseModel.getCourseFeature5()!=null && !courseModel.getCourseFeature5().isEmpty()){
            feature5.setVisibility(View.VISIBLE);
            feature5.setText(courseModel.getCourseFeature5());
        }

        // The counts are parsed with parseInt, so non-numeric text throws. A count of "0" hides
        // its row, and anything above 0 shows it.
        if (Integer.parseInt(courseModel.getPdfCount())>0){
            pdfLayout.setVisibility(View.VISIBLE);
        }else{
            pdfLayout.setVisibility(View.GONE);
        }

        if (Integer.parseInt(courseModel.getVideoCount())>0){
            videoLayout.setVisibility(View.VISIBLE);
        }else{
            videoLayout.setVisibility(View.GONE);
        }

        if (Integer.parseInt(courseModel.getTestCount())>0){
            testLayout.setVisibility(View.VISIBLE);
        }else{
            testLayout.setVisibility(View.GONE);
        }

        // The demo button is hidden as soon as course details are shown.
        requestDemo.setVisibility(View.GONE);
    }

    public void hideDialog() {
        // The sheet exists only after the buy button has been clicked once. The isShowing check
        // makes repeated calls from onPause, onStop and onDestroy harmless.
        if(bottomSheetDialog != null) {
            if (this.bottomSheetDialog.isShowing()) {
                this.bottomSheetDialog.dismiss();
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Closes the payment sheet whenever the screen goes to the background.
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
    public void showCouponMessage(DiscountModel discountModel) {
        // Closes the progress dialog first, then swaps the coupon entry for the result row. It
        // relies on the views bound by showBottomPaymentDialog.
        dismissDialog();
        // A null model means the coupon was rejected, so a red cross and the invalid_coupon text
        // are shown.
        if(discountModel==null){
            couponLayout.setVisibility(View.GONE);
            couponMessageLayout.setVisibility(View.VISIBLE);
            couponIcon.setImageDrawable(getLifecycleActivity().getResources().getDrawable(R.drawable.ic_clear_red));
            couponMessage.setTextColor(getLifecycleActivity().getResources().getColor(R.color.red_900));
            couponMessage.setText(getLifecycleActivity().getResources().getString(R.string.invalid_coupon));
        }else{
            couponLayout.setVisibility(View.GONE);
            couponMessageLayout.setVisibility(View.VISIBLE);
            couponIcon.setImageDrawable(getLifecycleActivity().getResources().getDrawable(R.drawable.ic_check_green));
            couponMessage.setTextColor(getLifecycleActivity().getResources().getColor(R.color.success));
            // Reads as "<coupon_applied_successfully> - <coupon message>", with the message taken
            // from the server model.
            couponMessage.setText(String.format("%s - %s",getResources().getString(R.string.coupon_applied_successfully),discountModel.getCouponMessage()));
        }
    }

    @Override
    public void showDialog() {
        // Not cancelable, so it stays up until dismissDialog or showCouponMessage closes it.
        this.pDialog.show();
        pDialog.setMessage(getResources().getString(R.string.please_wait));
        pDialog.setCancelable(false);
    }

    @Override
    public void dismissDialog() {
        if (this.pDialog != null)
            if (this.pDialog.isShowing())
                this.pDialog.dismiss();
    }

    public void openRequestDemoDialog(){
        requestDialog = new Dialog(courseActivity);
        requestDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // ColorDrawable(0) is fully transparent, so only the layout's own background shows.
        requestDialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        requestDialog.setContentView(R.layout.dialog_request_demo);
        phoneNumber = requestDialog.findViewById(R.id.number);
        submit = requestDialog.findViewById(R.id.submit_request);
        cancel = requestDialog.findViewById(R.id.cancel_request);
        requestDialog.show();
        cancel.setOnClickListener(view -> {
            requestDialog.dismiss();
        });
        submit.setOnClickListener(view -> {
            // Only the length is checked. Empty input and any length other than 10 (such as
            // "98765") show a Toast, and exactly 10 characters close the dialog and send the
            // request.
            if(phoneNumber.getText().toString().isEmpty()){
                Toast.makeText(courseActivity, courseActivity.getResources().getString(R.string.please_enter_your_phone_number_to_continue), Toast.LENGTH_LONG).show();
            }else if(phoneNumber.getText().toString().length()==10){
                requestDialog.dismiss();
                courseViewModel.requestDemo(courseDetailFragment, teacherPaidCourseModel.getId(), phoneNumber.getText().toString());
            }else{
                Toast.makeText(courseActivity, courseActivity.getResources().getString(R.string.please_enter_10_digit_number), Toast.LENGTH_LONG).show();
            }
        });
    }

    @Override
    public void openOTPDialog(){
        checkOTPDialog = new Dialog(courseActivity);
        checkOTPDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        checkOTPDialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        checkOTPDialog.setContentView(R.layout.dialog_otp_check);
        // Back and outside taps cannot close it, so only the cancel button or hideOTPDialog
        // dismisses it.
        checkOTPDialog.setCancelable(false);
        otpSubmit = checkOTPDialog.findViewById(R.id.otp_submit);
        otpTextView= checkOTPDialog.findViewById(R.id.otp_view);
        cancelOtpDialog = checkOTPDialog.findViewById(R.id.cancel);
        txtOTPNumber = checkOTPDialog.findViewById(R.id.txt_otp_number);
        txtOTPNumber.setText(getResources().getString(R.string.otp_message));
        checkOTPDialog.show();

        otpSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog stays open during verification, and hideOTPDialog closes it on
                // success.
                courseViewModel.requestDemoVerification(courseDetailFragment, teacherPaidCourseModel.getId(), otpTextView.getOTP());
            }
        });

        cancelOtpDialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                checkOTPDialog.dismiss();
            }
        });
    }

    @Override
    public void hideOTPDialog() {
        // Dismisses the OTP dialog and then finishes the host activity, ending the whole screen.
        checkOTPDialog.dismiss();
        getLifecycleActivity().finish();
    }
}
