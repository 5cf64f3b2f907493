/*
 * Shows the details of one Google Drive course and lets the user request a demo or buy it. The
 * fragment passes itself to CourseViewModel and PaymentViewModel as their listener, so results
 * come back through setView, showCouponMessage, openOTPDialog, hideOTPDialog, startPayment,
 * showDialog and dismissDialog. setView stores the course model that the buy, coupon, payment and
 * demo paths read, and it fills the title, description, price, teacher and demo video. Buying
 * opens a bottom sheet where an optional coupon is checked before a payment route is picked. The
 * isTeacher flag picks which host activity starts payment, and it is kept across recreation
 * through the saved state.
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

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;

import com.tornevo.core.R;
import com.tornevo.core.activity.GoogleDriveCourseActivity;
import com.tornevo.core.activity.TeacherDetailsActivity;
import com.tornevo.core.activity.YoutubePlayerActivity;
import com.tornevo.core.listener.GoogleDriveCourseDetailListener;
import com.tornevo.core.listener.PaymentDiscountListener;
import com.tornevo.core.listener.PaymentListener;
import com.tornevo.core.model.DiscountModel;
import com.tornevo.core.model.DiscountRequestModel;
import com.tornevo.core.model.GoogleDriveCourseModel;
import com.tornevo.core.utils.AppUtil;
import com.tornevo.core.utils.LoginManager;
import com.tornevo.core.utils.YouTubePlayerConfig;
import com.tornevo.core.viewmodel.CourseViewModel;
import com.tornevo.core.viewmodel.PaymentViewModel;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.youtube.player.YouTubeInitializationResult;
import com.google.android.youtube.player.YouTubePlayer;
import com.google.android.youtube.player.YouTubePlayerSupportFragmentX;

import de.hdodenhof.circleimageview.CircleImageView;

import in.aabhasjindal.otptextview.OtpTextView;

import timber.log.Timber;

public class GoogleDriveCourseDetailFragment extends CustomFragment implements GoogleDriveCourseDetailListener, PaymentDiscountListener {

    private static final String TAG = "CourseDetailFragment";

    private GoogleDriveCourseActivity courseActivity;
    private TeacherDetailsActivity teacherDetailsActivity;
    private LoginManager loginManager;

    private ProgressDialog pDialog;

    YouTubePlayer.OnInitializedListener onInitializedListener;

    private TextView pdf, video, test, price, teacherName;
    private CircleImageView teacherImage;
    private TextView feature1, feature2, feature3, feature4, feature5, description, name;
    private LinearLayout requestDemo, buyCourse;
    private GoogleDriveCourseModel courseModel;
    private LinearLayout videoLayout, pdfLayout, testLayout;
    private ImageView videoThumbnail;
    private RelativeLayout ytPlayerView;
    private ImageButton playVideo;
    private YouTubePlayerSupportFragmentX youTubePlayerSupportFragmentX;
    /**
     * Chooses between the two host activities; it is false when the no-argument constructor is
     * used, unless a saved state restores it.
     */
    private boolean isTeacher;

    /**
     * Always equals this; anonymous listeners pass it to the view models because inside them
     * "this" would mean the listener object.
     */
    private GoogleDriveCourseDetailFragment courseDetailFragment;
    private CourseViewModel courseViewModel;
    private PaymentViewModel paymentViewModel;

    /*request demo*/
    private Dialog requestDialog,checkOTPDialog;
    private Button submit,cancel;
    private EditText phoneNumber;

    /*otp dialog*/
    private TextView cancelOtpDialog;
    private OtpTextView otpTextView;
    private TextView otpSubmit;
    private TextView txtOTPNumber;

    /*payment*/
    private BottomSheetDialog bottomSheetDialog;

    /*coupons*/
    private TextView applyCoupon;
    private LinearLayout couponLayout, submitCoupon, couponMessageLayout;
    private EditText couponText;
    private ImageView couponIcon;
    private TextView couponMessage;

    /**
     * Used when the system recreates the fragment; isTeacher then comes from the saved state read
     * in onCreateView.
     */
    public GoogleDriveCourseDetailFragment() {

    }

    public GoogleDriveCourseDetailFragment(boolean isTeacher) {
        this.isTeacher = isTeacher;
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // The key must match the one read in onCreateView, or a recreated teacher screen would
        // cast its host to the wrong activity type.
        outState.putBoolean("isTeacher", isTeacher);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            // Falls back to the current value when the key is absent, so a fresh fragment keeps
            // the value given to its constructor.
            isTeacher = savedInstanceState.getBoolean("isTeacher", isTeacher);
        }
        View v = inflater.inflate(R.layout.fragment_google_drive_course_detail, container, false);
        // The player fragment is looked up in the child fragment manager under this id; setView
        // calls initialize on it, so it must exist there.
        youTubePlayerSupportFragmentX = (YouTubePlayerSupportFragmentX) getChildFragmentManager().findFragmentById(R.id.youtube_player_view);

        courseDetailFragment = this;

        // One progress dialog per view, reused by showDialog and dismissDialog.
        pDialog = new ProgressDialog(getLifecycleActivity());

        // Only one of courseActivity or teacherDetailsActivity is set; the request-demo and OTP
        // dialogs use the fragment's own activity, which is either.
        if (!isTeacher)
            courseActivity = (GoogleDriveCourseActivity) getLifecycleActivity();
        else
            teacherDetailsActivity = (TeacherDetailsActivity) getLifecycleActivity();

        // Scoped to this fragment, so these view models share its lifetime rather than the host
        // activity's.
        courseViewModel = new ViewModelProvider(this).get(CourseViewModel.class);
        paymentViewModel = new ViewModelProvider(this).get(PaymentViewModel.class);

        ytPlayerView = v.findViewById(R.id.yt_view);
        videoThumbnail = (ImageView) v.findViewById(R.id.thumbnail);

        // Stays hidden unless setView finds no usable video id.
        videoThumbnail.setVisibility(View.GONE);

        name = v.findViewById(R.id.name);
        video = (TextView) v.findViewById(R.id.video);
        pdf = (TextView) v.findViewById(R.id.pdf);
        test = (TextView) v.findViewById(R.id.test);
        price = (TextView) v.findViewById(R.id.price);
        teacherImage = (CircleImageView) v.findViewById(R.id.teacher_image);
        teacherName = (TextView) v.findViewById(R.id.teacher_name);

        feature1 = (TextView) v.findViewById(R.id.feature_1);
        feature2 = (TextView) v.findViewById(R.id.feature_2);
        feature3 = (TextView) v.findViewById(R.id.feature_3);
        feature4 = (TextView) v.findViewById(R.id.feature_4);
        feature5 = (TextView) v.findViewById(R.id.feature_5);

        // This class never makes the feature rows visible again.
        feature1.setVisibility(View.GONE);
        feature2.setVisibility(View.GONE);
        feature3.setVisibility(View.GONE);
        feature4.setVisibility(View.GONE);
        feature5.setVisibility(View.GONE);

        requestDemo = (LinearLayout) v.findViewById(R.id.request_demo);
       // Each tap builds a new request dialog.
       requestDemo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view)
            {
              openRequestDemoDialog();
            }
        });

        description = (TextView) v.findViewById(R.id.description);

        buyCourse = (LinearLayout) v.findViewById(R.id.buy_course);

        videoLayout = (LinearLayout) v.findViewById(R.id.video_layout);
        pdfLayout = (LinearLayout) v.findViewById(R.id.pdf_layout);
        testLayout = (LinearLayout) v.findViewById(R.id.test_layout);

        // Hands this fragment to the view model as listener; the course arrives through setView,
        // and until then courseModel is null.
        courseViewModel.getSelectedGDCourse(courseDetailFragment);

        loginManager = new LoginManager(getContext());

        playVideo = (ImageButton) v.findViewById(R.id.playVideo);

        buyCourse.setOnClickListener(view->{
            showBottomPaymentDialog();
        });

        return v;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, including the first, so discount state held by PaymentViewModel is
        // reset each time the screen comes back.
        paymentViewModel.resetDiscountModel();
    }

    @Override
    public void startPayment() {
        // Both branches parse the course id as an int, which throws NumberFormatException on a
        // non-numeric id, and price it through getTransactionPrice. The constant 6 is passed in
        // the same position in generateChecksum and, as a string, in the coupon request. Only the
        // teacher host takes the two extra zero arguments.
        if(!isTeacher)
            courseActivity.startPayment(Integer.parseInt(courseModel.getId()), 6, courseModel.getTitle(), paymentViewModel.getTransactionPrice(courseModel.getPrice()), getLifecycleActivity());
        else
            teacherDetailsActivity.startPayment(Integer.parseInt(courseModel.getId()), 6, courseModel.getTitle(), paymentViewModel.getTransactionPrice(courseModel.getPrice()), getLifecycleActivity(),0,0);
    }

    @Override
    public void startPayTMTransaction() {
        // The host activity is cast to PaymentListener, so a host that does not implement it
        // throws ClassCastException here.
        paymentViewModel.generateChecksum(getLifecycleActivity(), (PaymentListener) getLifecycleActivity(), paymentViewModel.getTransactionPrice(courseModel.getPrice()), Integer.parseInt(courseModel.getId()), 6, 0, 0, 0);
    }

    /**
     * Builds a new sheet on every call and rebinds the coupon fields to its views, so
     * showCouponMessage always writes into the most recently built sheet.
     */
    public void showBottomPaymentDialog(){
        bottomSheetDialog = new BottomSheetDialog(getLifecycleActivity());
        bottomSheetDialog.setContentView(R.layout.dialog_payments);
        bottomSheetDialog.setCanceledOnTouchOutside(true);

        applyCoupon = bottomSheetDialog.findViewById(R.id.apply_coupon);

        couponLayout = bottomSheetDialog.findViewById(R.id.coupon_layout);
        couponText = bottomSheetDialog.findViewById(R.id.coupon_text);
        submitCoupon = bottomSheetDialog.findViewById(R.id.submit_coupon);

        couponMessageLayout = bottomSheetDialog.findViewById(R.id.coupon_message_layout);
        couponIcon = bottomSheetDialog.findViewById(R.id.coupon_icon);
        couponMessage = bottomSheetDialog.findViewById(R.id.coupon_message);

        // The coupon entry is offered only when the payment view model reports discounts as
        // enabled.
        if(paymentViewModel.isDiscountEnabled())
            applyCoupon.setVisibility(View.VISIBLE);
        else
            applyCoupon.setVisibility(View.GONE);

        applyCoupon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                couponLayout.setVisibility(View.VISIBLE);
            }
        });

        submitCoupon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only an empty field is rejected; a code of spaces is still sent.
                if(couponText.getText().toString().isEmpty())
                    Toast.makeText(getLifecycleActivity(), getLifecycleActivity().getResources().getString(R.string.coupon_alert), Toast.LENGTH_SHORT).show();
                else
                    paymentViewModel.discount(courseDetailFragment, new DiscountRequestModel(couponText.getText().toString(), "", "6", courseModel.getId()));
            }
        });

        LinearLayout paytmLayout = bottomSheetDialog.findViewById(R.id.paytm_layout);
        LinearLayout razorpayLayout = bottomSheetDialog.findViewById(R.id.razorpay_layout);

        // The sheet is dismissed before the API call; the fourth argument is 0 for this route and
        // 1 for the other, with the same zero trailing arguments.
        razorpayLayout.setOnClickListener(view -> {
            bottomSheetDialog.dismiss();
            courseViewModel.callPaymentApi(courseDetailFragment, courseModel, 0, 0, 0);
        });/*Razorpay Payment Link*/

        paytmLayout.setOnClickListener(view -> {
            bottomSheetDialog.dismiss();
            courseViewModel.callPaymentApi(courseDetailFragment, courseModel, 1, 0, 0);
        });

        // Guards against calling show on a sheet that is already showing.
        if (!bottomSheetDialog.isShowing()) {
            bottomSheetDialog.show();
        }
    }

    @Override
    public void setView(GoogleDriveCourseModel courseModel) {
        // Kept so that the buy, coupon, payment and demo handlers can read the course later.
        this.courseModel = courseModel;

        // Takes the video id of a YouTube link, so "watch?v=abc&t=30" gives "abc". A link of no
        // YouTube form comes back whole, which the length check below detects.
        String videoId = YoutubePlayerActivity.videoIdOf(courseModel.getDemoVideo());
        String url=courseModel.getDemoVideo();

        // When no id could be taken from the link, the text after its last slash is used, so
        // ".../videos/abc" gives "abc". A link with no slash comes back whole, because lastIndexOf
        // gives -1 and the substring starts at 0.
        if (videoId.length() == url.length() || videoId.isEmpty())
        {
            videoId = courseModel.getDemoVideo().substring(courseModel.getDemoVideo().lastIndexOf("/") + 1);
        }

        // Reached when the id is still empty, for example with an empty demo link or one ending in
        // "/"; the thumbnail is then shown in place of the player view, while the player below is
        // still initialized.
        if (videoId==null || videoId.isEmpty())
        {
            ytPlayerView.setVisibility(View.GONE);
            videoThumbnail.setVisibility(View.VISIBLE);
            Glide.with(getContext()).load(courseModel.getThumbnail()).into(videoThumbnail);
        }

        // A copy that never changes, so the anonymous listener can capture it.
        String finalVideoId = videoId;

        onInitializedListener = new YouTubePlayer.OnInitializedListener()
        {
            @Override
            public void onInitializationSuccess(YouTubePlayer.Provider provider, YouTubePlayer youTubePlayer, boolean b) {
                // The video loads and starts at once; the overlay button only resumes playback,
                // and the playback callbacks hide it while playing and show it when paused or
                // stopped.
                youTubePlayer.loadVideo(finalVideoId);
                youTubePlayer.play();
                playVideo.setOnClickListener(view -> youTubePlayer.play());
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
        // Starts player setup with the configured API key; the video id is used only once
        // onInitializationSuccess runs.
        youTubePlayerSupportFragmentX.initialize(YouTubePlayerConfig.getApiKey(), onInitializedListener);

        Timber.e("Hi  "+courseModel.getDemoVideo());
        name.setText(courseModel.getTitle());
        description.setText(courseModel.getDescription());

        // Descriptions over 200 characters collapse to three lines with a link that expands them.
        if (description.getText().length() > 200) {
            AppUtil.makeTextViewResizable(description, 3, getString(R.string.view_full_description), true);
        }

        // The price is shown after the currency string resource, for example "<rs> 499" when the
        // price is 499.
        price.setText(String.format("%s %s", getLifecycleActivity().getResources().getString(R.string.rs), courseModel.getPrice()));

        // DiskCacheStrategy.ALL lets Glide reuse the teacher image from disk on later loads.
        Glide.with(getLifecycleActivity())
                .load(courseModel.getTeacherImage())
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(teacherImage);

        teacherName.setText(courseModel.getTeacherName());

    }

    /**
     * Does nothing when no sheet has been built yet or when it is already hidden, so the lifecycle
     * methods below may all call it in turn.
     */
    public void hideDialog() {
        if (bottomSheetDialog != null && bottomSheetDialog.isShowing()) {
            bottomSheetDialog.dismiss();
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

    /**
     * A null model means the coupon was rejected. Both branches hide the entry row and show the
     * message row of the latest bottom sheet, so a sheet must have been built before this is
     * called.
     */
    @Override
    public void showCouponMessage(DiscountModel discountModel) {
        dismissDialog();
        if(discountModel==null) {
            couponLayout.setVisibility(View.GONE);
            couponMessageLayout.setVisibility(View.VISIBLE);
            couponIcon.setImageDrawable(getLifecycleActivity().getResources().getDrawable(R.drawable.ic_clear_red));
            couponMessage.setTextColor(getLifecycleActivity().getResources().getColor(R.color.red_900));
            couponMessage.setText(getLifecycleActivity().getResources().getString(R.string.invalid_coupon));
        }
        else {
            couponLayout.setVisibility(View.GONE);
            couponMessageLayout.setVisibility(View.VISIBLE);
            couponIcon.setImageDrawable(getLifecycleActivity().getResources().getDrawable(R.drawable.ic_check_green));
            couponMessage.setTextColor(getLifecycleActivity().getResources().getColor(R.color.success));
            couponMessage.setText(String.format("%s - %s", getResources().getString(R.string.coupon_applied_successfully), discountModel.getCouponMessage()));
        }
    }

    @Override
    public void showDialog() {
        // The dialog is shown first, and then its message and cancel flag are set.
        pDialog.show();
        pDialog.setMessage(getResources().getString(R.string.please_wait));
        pDialog.setCancelable(false);
    }

    @Override
    public void dismissDialog() {
        if (pDialog != null && pDialog.isShowing()) {
            pDialog.dismiss();
        }
    }

    /**
     * Empty input gets one message, exactly ten characters sends the request, and any other length
     * gets the ten-digit message. The length counts characters, not digits.
     */
    public void openRequestDemoDialog()
    {
        requestDialog =new Dialog(getLifecycleActivity());
        requestDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        requestDialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        requestDialog.setContentView(R.layout.dialog_request_demo);
        phoneNumber=(EditText) requestDialog.findViewById(R.id.number);
        submit=(Button) requestDialog.findViewById(R.id.submit_request);
        cancel=(Button) requestDialog.findViewById(R.id.cancel_request);
        requestDialog.show();


        cancel.setOnClickListener(view -> requestDialog.dismiss());

        submit.setOnClickListener(view -> {
            if (phoneNumber.getText().toString().isEmpty())
            {
                Toast.makeText(getLifecycleActivity(), getResources().getString(R.string.please_enter_your_phone_number_to_continue), Toast.LENGTH_LONG).show();
            }
            else if(phoneNumber.getText().toString().length()==10)
            {
                // The dialog is closed before the request, so a second tap cannot send it twice.
                requestDialog.dismiss();
                courseViewModel.requestDemo(courseDetailFragment,courseModel.getId(),phoneNumber.getText().toString());
            }
            else {
                Toast.makeText(getLifecycleActivity(), getResources().getString(R.string.please_enter_10_digit_number), Toast.LENGTH_LONG).show();
            }
        });
    }

    /**
     * Back presses and outside taps cannot close this dialog; only the cancel text does.
     */
    @Override
    public void openOTPDialog()
    {
        checkOTPDialog=new Dialog(getLifecycleActivity());
        checkOTPDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        checkOTPDialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        checkOTPDialog.setContentView((R.layout.dialog_otp_check));
        checkOTPDialog.setCancelable(false);

        otpSubmit=(TextView) checkOTPDialog.findViewById(R.id.otp_submit);
        otpTextView=(OtpTextView) checkOTPDialog.findViewById(R.id.otp_view);
        cancelOtpDialog=(TextView) checkOTPDialog.findViewById(R.id.cancel);
        txtOTPNumber=(TextView) checkOTPDialog.findViewById(R.id.txt_otp_number);
        txtOTPNumber.setText(getResources().getString(R.string.otp_message));
        checkOTPDialog.show();


        otpSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
               // The OTP is sent as entered, with no length check here.
               courseViewModel.requestDemoVerification(courseDetailFragment,courseModel.getId(),otpTextView.getOTP());
            }
        });

        cancelOtpDialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                checkOTPDialog.dismiss();
            }
        });
    }

    /**
     * Assumes openOTPDialog has already built the dialog; after closing it, the host activity is
     * finished, which ends this screen.
     */
    @Override
    public void hideOTPDialog()
    {
        checkOTPDialog.dismiss();
        getLifecycleActivity().finish();
    }
}
