/*
 * Shows one paid course and lets the user buy it or ask for a demo. onCreateView binds the layout
 * and asks CourseViewModel for the selected course, which arrives through setView and is kept in
 * teacherPaidCourseModel for every later action. The isTeacher flag picks the host activity,
 * MainActivity or UpTeacherDetailsActivity, and so which of courseActivity or
 * teacherDetailsActivity is set. Buying opens a bottom sheet where a coupon is checked through
 * PaymentViewModel and a payment option calls callPaymentApi. Listener callbacks such as
 * startPayment, startPayTMTransaction and showCouponMessage act on the stored course. A demo
 * request leads to an OTP dialog, and hideOTPDialog closes it together with the host activity.
 */
package com.tornevo.core.fragment;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProvider;

import com.tornevo.core.R;
import com.tornevo.core.activity.MainActivity;
import com.tornevo.core.activity.UpTeacherDetailsActivity;
import com.tornevo.core.activity.YoutubePlayerActivity;
import com.tornevo.core.listener.PaymentDiscountListener;
import com.tornevo.core.listener.PaymentListener;
import com.tornevo.core.listener.TeacherCourseDetailListener;
import com.tornevo.core.model.CourseModel;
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

public class UpCourseDetailFragment extends CustomFragment implements TeacherCourseDetailListener, PaymentDiscountListener {
    private static final String TAG = "CourseDetailFragment";

    private CourseViewModel courseViewModel;

    private TextView name;
    private TextView video;
    private TextView pdf;
    private TextView test;
    private TextView price;
    private TextView feature1;
    private TextView feature2;
    private TextView feature3;
    private TextView feature4;
    private TextView feature5;
    private TextView description;
    private LinearLayout buyCourse;

    /**
     * Only one of these two is set in onCreateView, chosen by isTeacher, and the other stays null;
     * the payment methods pick between them by the same flag.
     */
    MainActivity courseActivity;
    UpTeacherDetailsActivity teacherDetailsActivity;
    private ProgressDialog pDialog;

    private LinearLayout requestDemo;
    private LinearLayout demoVideos;
    /**
     * Always this same fragment, assigned in onCreateView and passed to the view model calls as
     * their listener.
     */
    private UpCourseDetailFragment courseDetailFragment;
    private Dialog requestDialog;
    private Button cancel;
    private Button submit;
    private EditText phoneNumber;
    private Dialog checkOTPDialog;
    private TextView otpSubmit;
    private TextView cancelOtpDialog;
    private OtpTextView otpTextView;
    private TextView txtOTPNumber;
    private LinearLayout videoLayout;
    private LinearLayout pdfLayout;
    private LinearLayout testLayout;
    private TextView applyCoupon;
    private LinearLayout couponLayout;
    private EditText couponText;
    private LinearLayout submitCoupon;
    private LinearLayout couponMessageLayout;
    private ImageView couponIcon;
    private TextView couponMessage;
    private PaymentViewModel paymentViewModel;
    /**
     * Set only by the one-argument constructor, so the no-argument constructor leaves it false and
     * then the host must be a MainActivity or the cast in onCreateView throws ClassCastException.
     */
    boolean isTeacher;
    private YouTubePlayerSupportFragmentX youTubePlayerSupportFragmentX;
    YouTubePlayer.OnInitializedListener onInitializedListener;
    private BottomSheetDialog bottomSheetDialog;

    private LoginManager loginManager;
    private ImageButton playVideo;
    private CourseModel courseModel;
    private RelativeLayout ytPlayerView;
    private FrameLayout imageLayout;
    private ImageView videoThumbnail;
    /**
     * Null until setView runs, and the coupon, payment, demo and OTP handlers all dereference it,
     * so each of them depends on the course having loaded first.
     */
    private TeacherPaidCourseModel teacherPaidCourseModel;


    public UpCourseDetailFragment() {}

    public UpCourseDetailFragment(boolean isTeacher) {
        this.isTeacher = isTeacher;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_course_detail, container, false);
        // Finds the player fragment declared in the inflated layout through the child fragment
        // manager; setView later initializes it with the demo video id.
        youTubePlayerSupportFragmentX = (YouTubePlayerSupportFragmentX) getChildFragmentManager().findFragmentById(R.id.youtube_player_view);
        courseDetailFragment = this;

        // Created once per view and shared by showDialog and dismissDialog.
        pDialog = new ProgressDialog(getLifecycleActivity());

        if(!isTeacher) {
            courseActivity = (MainActivity) getLifecycleActivity();
        }
        else {
            teacherDetailsActivity = (UpTeacherDetailsActivity) getLifecycleActivity();
        }

        // Both view models are scoped to this fragment rather than to the activity, so each
        // fragment instance gets its own.
        courseViewModel = new ViewModelProvider(this).get(CourseViewModel.class);
        paymentViewModel = new ViewModelProvider(this).get(PaymentViewModel.class);

        ytPlayerView = view.findViewById(R.id.web_viewlayout);
        imageLayout = view.findViewById(R.id.image_outline);
        // The thumbnail and its frame start hidden, and setView shows them only when no video id
        // can be found.
        imageLayout.setVisibility(View.GONE);
        videoThumbnail = view.findViewById(R.id.thumbnail);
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
        // All five feature rows start hidden, and setView reveals each one whose text is
        // non-empty.
        feature1.setVisibility(View.GONE);
        feature2.setVisibility(View.GONE);
        feature3.setVisibility(View.GONE);
        feature4.setVisibility(View.GONE);
        feature5.setVisibility(View.GONE);
        requestDemo = view.findViewById(R.id.request_demo);
        demoVideos = view.findViewById(R.id.demo_videos);
        requestDemo.setOnClickListener(v -> openRequestDemoDialog());
        description = view.findViewById(R.id.description);
        buyCourse = view.findViewById(R.id.buy_course);
        videoLayout = view.findViewById(R.id.video_layout);
        pdfLayout = view.findViewById(R.id.pdf_layout);
        testLayout = view.findViewById(R.id.test_layout);
        // loads the selected course; the details are filled in by setView
        courseViewModel.getSelectedTeacherCourse(courseDetailFragment);
        loginManager = LoginManager.getInstance();
        playVideo = view.findViewById(R.id.playVideo);
        buyCourse.setOnClickListener(v -> showBottomPaymentDialog());
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so the discount state held by PaymentViewModel is reset before the
        // payment sheet can be opened again.
        paymentViewModel.resetDiscountModel();
    }

    @Override
    public void startPayment() {
        // Both branches read teacherPaidCourseModel, the course assigned by setView.
        if(!isTeacher) {
            // The course id is parsed to int, so a non-numeric id throws NumberFormatException;
            // the price is passed through getTransactionPrice, which takes the coupon state in
            // PaymentViewModel as its input.
            courseActivity.startPayment(Integer.parseInt(teacherPaidCourseModel.getId()), 1, teacherPaidCourseModel.getCourseName(), paymentViewModel.getTransactionPrice(teacherPaidCourseModel.getPrice()), getLifecycleActivity(), 0, 0);
        } else {
            teacherDetailsActivity.startPayment(Integer.parseInt(teacherPaidCourseModel.getId()), 1, teacherPaidCourseModel.getCourseName(), paymentViewModel.getTransactionPrice(teacherPaidCourseModel.getPrice()), getLifecycleActivity(), 0, 0);
        }
    }

    @Override
    public void startPayTMTransaction() {
        // Casts the host activity to PaymentListener, so the host must implement it or this throws
        // ClassCastException.
        if (!isTeacher)
            paymentViewModel.generateChecksum(getLifecycleActivity(), (PaymentListener) getLifecycleActivity(), paymentViewModel.getTransactionPrice(teacherPaidCourseModel.getPrice()), Integer.parseInt(teacherPaidCourseModel.getId()), 1, 0, 0, 0);
        else
            paymentViewModel.generateChecksum(getLifecycleActivity(), (PaymentListener) getLifecycleActivity(), paymentViewModel.getTransactionPrice(teacherPaidCourseModel.getPrice()), Integer.parseInt(teacherPaidCourseModel.getId()), 1, 0, 0, 0);
    }

    /**
     * Builds a new bottom sheet on each call and rebinds the coupon fields to its views, so
     * showCouponMessage always writes into the most recently opened sheet.
     */
    public void showBottomPaymentDialog() {
        bottomSheetDialog = new BottomSheetDialog(getLifecycleActivity());
        bottomSheetDialog.setContentView(R.layout.dialog_payments);
        bottomSheetDialog.setCanceledOnTouchOutside(true);
        applyCoupon = (TextView) bottomSheetDialog.findViewById(R.id.apply_coupon);
        couponLayout = (LinearLayout) bottomSheetDialog.findViewById(R.id.coupon_layout);
        couponText = (EditText) bottomSheetDialog.findViewById(R.id.coupon_text);
        submitCoupon = (LinearLayout) bottomSheetDialog.findViewById(R.id.submit_coupon);
        couponMessageLayout = (LinearLayout) bottomSheetDialog.findViewById(R.id.coupon_message_layout);
        couponIcon = (ImageView) bottomSheetDialog.findViewById(R.id.coupon_icon);
        couponMessage = (TextView) bottomSheetDialog.findViewById(R.id.coupon_message);

        // The apply-coupon link appears only when PaymentViewModel reports discounts as enabled.
        if(paymentViewModel.isDiscountEnabled())
            applyCoupon.setVisibility(View.VISIBLE);
        else
            applyCoupon.setVisibility(View.GONE);

        // This only reveals the input row; the coupon is checked by the submitCoupon handler.
        applyCoupon.setOnClickListener(view -> {
            couponLayout.setVisibility(View.VISIBLE);
        });

        submitCoupon.setOnClickListener(view -> {
            // Only an empty string is rejected here, so input made only of spaces still goes to
            // the discount request.
            if(couponText.getText().toString().isEmpty()) {
                Toast.makeText(getLifecycleActivity(), getLifecycleActivity().getResources().getString(R.string.coupon_alert), Toast.LENGTH_SHORT).show();
            } else {
                if(!isTeacher) {
                    // The request carries the coupon text, an empty string, "1" and the course id,
                    // with this fragment as the listener that PaymentViewModel reports back to.
                    paymentViewModel.discount(courseDetailFragment, new DiscountRequestModel(couponText.getText().toString(), "", "1", teacherPaidCourseModel.getId()));
                }
                else {
                    paymentViewModel.discount(courseDetailFragment, new DiscountRequestModel(couponText.getText().toString(), "", "1", teacherPaidCourseModel.getId()));
                }
            }
        });
        LinearLayout paytm_layout = (LinearLayout) bottomSheetDialog.findViewById(R.id.paytm_layout);
        LinearLayout razorpay_layout = (LinearLayout) bottomSheetDialog.findViewById(R.id.razorpay_layout);
        // The two payment options differ only in the third argument, 0 here and 1 for PayTM, and
        // each dismisses the sheet before making the call.
        razorpay_layout.setOnClickListener(view -> {
            bottomSheetDialog.dismiss();
            courseViewModel.callPaymentApi( courseDetailFragment, teacherPaidCourseModel, 0, 0, 0);
        });
        paytm_layout.setOnClickListener(view -> {
            bottomSheetDialog.dismiss();
            courseViewModel.callPaymentApi(courseDetailFragment, teacherPaidCourseModel, 1, 0, 0);
        });
        if (!bottomSheetDialog.isShowing())
            bottomSheetDialog.show();
    }

    /**
     * Receives the loaded course, stores it, works out a YouTube id from the demo link, starts the
     * player, and then fills in the text and visibility of every section.
     */
    @Override
    public void setView(TeacherPaidCourseModel courseModel) {
        this.teacherPaidCourseModel = courseModel;
        String videoId = "";
        if(courseModel.getCourseDemoVideo()!=null) {
            // First takes the video id of a YouTube link, e.g. ".../watch?v=abc123&t=30" gives "abc123".
            videoId = YoutubePlayerActivity.videoIdOf(courseModel.getCourseDemoVideo());
        }
        if (courseModel.getCourseDemoVideo()!=null && (videoId.length()==courseModel.getCourseDemoVideo().length() || videoId.isEmpty())) {
            videoId = courseModel.getCourseDemoVideo().substring(courseModel.getCourseDemoVideo().lastIndexOf("/") + 1);
        }

        // Copied into an effectively final variable so the anonymous listener below can capture
        // it.
        String finalVideoId = videoId;

        // With no id, the player frame is hidden and the course thumbnail is loaded with Glide
        // instead; the player is still initialized below with the empty id.
        if(videoId==null || videoId.isEmpty()) {
            ytPlayerView.setVisibility(View.GONE);
            imageLayout.setVisibility(View.VISIBLE);
            videoThumbnail.setVisibility(View.VISIBLE);
            Glide.with(getContext()).load(courseModel.getCourseThumbnail()).into(videoThumbnail);
        }

        onInitializedListener = new YouTubePlayer.OnInitializedListener() {

            @Override
            public void onInitializationSuccess(YouTubePlayer.Provider provider, YouTubePlayer youTubePlayer, boolean b) {
                youTubePlayer.loadVideo(finalVideoId);
                youTubePlayer.play();

                // The overlay button resumes this same player, and the playback listener hides the
                // button while playing and shows it again on pause or stop.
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
        // Initialization completes through the callback, so playVideo gets its click handler only
        // after onInitializationSuccess runs.
        youTubePlayerSupportFragmentX.initialize(YouTubePlayerConfig.getApiKey(), onInitializedListener);
        Timber.e("Hi  "+courseModel.getCourseDemoVideo());
        name.setText(courseModel.getCourseName());
        description.setText(courseModel.getCourseDescription());
        // Only descriptions longer than 200 characters go to makeTextViewResizable with 3 and the
        // view_full_description label; a text of exactly 200 characters is left as it is.
        if(description.getText().length()>200)
        {
            AppUtil.makeTextViewResizable(description, 3, getString(R.string.view_full_description), true);
        }
        // The counts are strings from the model, formatted as, for example, "12 Videos".
        video.setText(String.format("%s Videos", courseModel.getVideoCount()));
        pdf.setText(String.format("%s Course PDF", courseModel.getPdfCount()));
        test.setText(String.format("%s Tests", courseModel.getTestCount()));
        price.setText(courseModel.getPrice());
        // A feature row is shown only for non-null, non-empty text and is never hidden again here,
        // so it depends on the GONE state set in onCreateView.
        if(courseModel.getCourseFeature1()!=null && !courseModel.getCourseFeature1().isEmpty()) {
            feature1.setVisibility(View.VISIBLE);
            feature1.setText(courseModel.getCourseFeature1());
        }
        if(courseModel.getCourseFeature2()!=null && !courseModel.getCourseFeature2().isEmpty()) {
            feature2.setVisibility(View.VISIBLE);
            feature2.setText(courseModel.getCourseFeature2());
        }
        if(courseModel.getCourseFeature3()!=null && !courseModel.getCourseFeature3().isEmpty()) {
            feature3.setVisibility(View.VISIBLE);
            feature3.setText(courseModel.getCourseFeature3());
        }
        if(courseModel.getCourseFeature4()!=null && !courseModel.getCourseFeature4().isEmpty()) {
            feature4.setVisibility(View.VISIBLE);
            feature4.setText(courseModel.getCourseFeature4());
        }
        if(courseModel.getCourseFeature5()!=null && !courseModel.getCourseFeature5().isEmpty()) {
            feature5.setVisibility(View.VISIBLE);
            feature5.setText(courseModel.getCourseFeature5());
        }
        // parseInt throws NumberFormatException for a null or non-numeric count; "0" hides the
        // section and "3" shows it.
        if(Integer.parseInt(courseModel.getPdfCount())>0) {
            pdfLayout.setVisibility(View.VISIBLE);
        } else {
            pdfLayout.setVisibility(View.GONE);
        }
        if(Integer.parseInt(courseModel.getVideoCount())>0) {
            videoLayout.setVisibility(View.VISIBLE);
        } else {
            videoLayout.setVisibility(View.GONE);
        }
        if(Integer.parseInt(courseModel.getTestCount())>0) {
            testLayout.setVisibility(View.VISIBLE);
        } else {
            testLayout.setVisibility(View.GONE);
        }
        // The request-demo button is hidden whatever the course data, which leaves
        // openRequestDemoDialog without a visible trigger here.
        requestDemo.setVisibility(View.GONE);

        "0".equals(String.valueOf(courseModel.getIsPaid()));
    }


    /**
     * The null check covers lifecycle calls made before the sheet was ever opened; onPause, onStop
     * and onDestroy call this so the sheet does not outlive the visible fragment.
     */
    public void hideDialog(){
        if (bottomSheetDialog!=null && bottomSheetDialog.isShowing()){
            bottomSheetDialog.dismiss();
        }
    }

    @Override
    public void onPause() {super.onPause(); hideDialog(); }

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
     * Depends on showBottomPaymentDialog having bound the coupon views. A null model shows a red
     * cross with the invalid-coupon text; otherwise it shows a green check and "<success text> -
     * <coupon message>". In both cases the coupon input is hidden.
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
        } else {
            couponLayout.setVisibility(View.GONE);
            couponMessageLayout.setVisibility(View.VISIBLE);
            couponIcon.setImageDrawable(getLifecycleActivity().getResources().getDrawable(R.drawable.ic_check_green));
            couponMessage.setTextColor(getLifecycleActivity().getResources().getColor(R.color.success));
            couponMessage.setText(String.format("%s - %s", getResources().getString(R.string.coupon_applied_successfully), discountModel.getCouponMessage()));
        }
    }

    @Override
    public void showDialog() {
        pDialog.show();
        pDialog.setMessage(getResources().getString(R.string.please_wait));
        pDialog.setCancelable(false);
    }

    @Override
    public void dismissDialog() {
        // Does nothing when the progress dialog is not showing, so it can follow any request,
        // whatever its result.
        if(pDialog!=null && pDialog.isShowing()) {
            pDialog.dismiss();
        }
    }

    public void openRequestDemoDialog(){
        // Uses the host activity, whichever of the two activities hosts the fragment.
        requestDialog = new Dialog(getLifecycleActivity());
        requestDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        requestDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        requestDialog.setContentView(R.layout.dialog_request_demo);
        phoneNumber = (EditText) requestDialog.findViewById(R.id.number);
        submit = (Button) requestDialog.findViewById(R.id.submit_request);
        cancel = (Button) requestDialog.findViewById(R.id.cancel_request);
        requestDialog.show();

        cancel.setOnClickListener(view -> {
            requestDialog.dismiss();
        });

        // Only the length is checked: empty input shows one toast, exactly 10 characters closes
        // the dialog and sends the request with the course id, and any other length, such as 9 or
        // 11, shows the 10-digit toast.
        submit.setOnClickListener(view -> {
            if(phoneNumber.getText().toString().isEmpty()){
                Toast.makeText(getLifecycleActivity(), getLifecycleActivity().getResources().getString(R.string.please_enter_your_phone_number_to_continue), Toast.LENGTH_LONG).show();
            } else if (phoneNumber.getText().toString().length()==10){
                requestDialog.dismiss();
                courseViewModel.requestDemo(courseDetailFragment, teacherPaidCourseModel.getId(), phoneNumber.getText().toString());
            }
            else{
                Toast.makeText(getLifecycleActivity(), getLifecycleActivity().getResources().getString(R.string.please_enter_10_digit_number), Toast.LENGTH_LONG).show();
            }
        });
    }


    @Override
    public void openOTPDialog() {
        checkOTPDialog = new Dialog(getLifecycleActivity());
        checkOTPDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        checkOTPDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        checkOTPDialog.setContentView(R.layout.dialog_otp_check);
        // Not cancelable, so the back key cannot close it; only the cancel button or hideOTPDialog
        // dismiss it.
        checkOTPDialog.setCancelable(false);
        otpSubmit = (TextView) checkOTPDialog.findViewById(R.id.otp_submit);
        otpTextView = checkOTPDialog.findViewById(R.id.otp_view);
        cancelOtpDialog = (TextView) checkOTPDialog.findViewById(R.id.cancel);
        txtOTPNumber = (TextView) checkOTPDialog.findViewById(R.id.txt_otp_number);
        txtOTPNumber.setText(getResources().getString(R.string.otp_message));
        checkOTPDialog.show();

        otpSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Sends whatever OTP the view holds, with no length check here, together with the
                // course id.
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

    /**
     * Needs openOTPDialog to have created checkOTPDialog first. It dismisses the OTP dialog and
     * then finishes the host activity, which leaves the course screen entirely.
     */
    @Override
    public void hideOTPDialog() {
        checkOTPDialog.dismiss();
        getLifecycleActivity().finish();
    }

}
