/*
 * Shows one course's detail screen and runs its purchase and demo-request flows. The course
 * arrives asynchronously through setView. That call fills the header (an ExoPlayer demo video or a
 * thumbnail), the single instructor row, the price with a struck-through MRP, and the feature
 * rows. The buy button can first show a study-material or book sheet. Those sheets set two 0/1
 * flags, which are then carried into the payment sheet, the coupon check, the view model's payment
 * call, or the book-order screen. The demo request collects a phone number, and the view model
 * calls back into openOTPDialog and hideOTPDialog. Every navigation or payment hand-off first
 * checks whether the host is a CourseActivity or a MainActivity.
 */
package com.tornevo.core.fragment;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.Spannable;
import android.text.style.StrikethroughSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.res.ResourcesCompat;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.R;
import com.tornevo.core.activity.CourseActivity;
import com.tornevo.core.activity.MainActivity;
import com.tornevo.core.adapter.InstructorAdapter;
import com.tornevo.core.databinding.CourseEBookLayoutBinding;
import com.tornevo.core.listener.CourseDetailListener;
import com.tornevo.core.listener.PaymentDiscountListener;
import com.tornevo.core.listener.PaymentListener;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.DiscountModel;
import com.tornevo.core.model.DiscountRequestModel;
import com.tornevo.core.model.InstructorDataItem;
import com.tornevo.core.utils.AppUtil;
import com.tornevo.core.viewmodel.CourseViewModel;
import com.tornevo.core.viewmodel.PaymentViewModel;
import com.bumptech.glide.Glide;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import in.aabhasjindal.otptextview.OtpTextView;

import java.util.ArrayList;

/**
 * Implements both listener interfaces because the view models report back here: course data,
 * payment start and demo OTP steps through CourseDetailListener, and coupon results through
 * PaymentDiscountListener.
 */
public class FitAppCourseDetailFragment extends CustomFragment implements CourseDetailListener, PaymentDiscountListener {

    private final String TAG = FitAppCourseDetailFragment.class.getSimpleName();
    private CourseViewModel courseViewModel;
    private PaymentViewModel paymentViewModel;
    private InstructorAdapter instructorAdapter;
    private ProgressDialog pDialog;
    /**
     * Holds this fragment so it can be passed as the listener argument to every view-model call.
     */
    private FitAppCourseDetailFragment courseDetailFragment;
    /**
     * Stays null until setView runs. The buy, coupon, payment, demo and OTP handlers all read it,
     * so they rely on the course having been delivered first.
     */
    private CourseModel courseModel;
    /**
     * The host activity is captured when the view is created. Each navigation or payment branch
     * casts it to CourseActivity or MainActivity. With any other host, those calls do nothing.
     */
    private Activity courseActivity;
    private PlayerView simpleExoPlayerView;
    private ImageView courseLogo, videoThumbnail;
    /**
     * The coupon-related views here belong to the payment sheet and are reassigned each time that
     * sheet is built. showCouponMessage therefore writes into the most recent sheet.
     */
    private TextView name, description, duration, discountRange, feature1, feature2, feature3, feature4, feature5, applyCoupon, couponMessage;
    private TextView price, instructor, mrp, rupeeMrp, video, pdf, test;
    private EditText couponText;
    private RecyclerView instructors_recycler;
    private ImageView icon1, icon2, icon3, icon4, icon5, couponIcon;
    private ImageButton playVideo;
    private LinearLayout couponLayout, submitCoupon, couponMessageLayout, requestDemo, viewCourse, buyCourse;
    private RelativeLayout header_view;
    /**
     * A new sheet replaces this field on every showBottomPaymentDialog call, so hideDialog can
     * only dismiss the latest one.
     */
    private BottomSheetDialog bottomSheetDialog;
    /**
     * Non-null only between initializePlayer and the next pause, stop or destroy, which each
     * release it and set it back to null.
     */
    private SimpleExoPlayer player;
    //request popup
    private Dialog requestDialog, checkOTPDialog;
    private EditText phoneNumber;
    private Button submit, cancel;
    //request otp dialog
    private TextView otpSubmit;
    private OtpTextView otpTextView;
    private TextView cancelOtpDialog, txtOTPNumber;

    /**
     * Both flags hold 0 or 1. Study material is chosen when isStudyMaterialSelected is 1, and the
     * book when isBookSelected is 1. They are forwarded unchanged to callPaymentApi, startPayment,
     * generateChecksum and the book-order arguments.
     */
    private int isStudyMaterialSelected = 0, isBookSelected = 0;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_fitapp_course_detail, container, false);

        courseDetailFragment = this;

        // A single progress dialog per view. showDialog and dismissDialog reuse it for every
        // network wait.
        pDialog = new ProgressDialog(getLifecycleActivity());
        courseActivity = getLifecycleActivity();

        // Both view models are scoped to this fragment rather than to the activity, so their
        // state, such as an applied coupon, is not shared with other screens.
        courseViewModel = new ViewModelProvider(this).get(CourseViewModel.class);
        paymentViewModel = new ViewModelProvider(this).get(PaymentViewModel.class);

        header_view = view.findViewById(R.id.header_view);
        name = view.findViewById(R.id.name);
        duration = view.findViewById(R.id.duration);
        simpleExoPlayerView = view.findViewById(R.id.player_view);

        instructors_recycler = view.findViewById(R.id.instructor_recycler);
        instructor = view.findViewById(R.id.instructor);
        price = view.findViewById(R.id.price);
        mrp = view.findViewById(R.id.mrp);
        description = view.findViewById(R.id.description);
        rupeeMrp = view.findViewById(R.id.rupee_mrp);
        courseLogo = view.findViewById(R.id.course_logo);
        discountRange = view.findViewById(R.id.discount_range);

        // features
        feature1 = view.findViewById(R.id.feature_1);
        feature2 = view.findViewById(R.id.feature_2);
        feature3 = view.findViewById(R.id.feature_3);
        feature4 = view.findViewById(R.id.feature_4);
        feature5 = view.findViewById(R.id.feature_5);

        icon1 = view.findViewById(R.id.point_1);
        icon2 = view.findViewById(R.id.point_2);
        icon3 = view.findViewById(R.id.point_3);
        icon4 = view.findViewById(R.id.point_4);
        icon5 = view.findViewById(R.id.point_5);

        // Feature rows start hidden. setView reveals only the ones whose text is non-empty.
        feature1.setVisibility(View.GONE);
        feature2.setVisibility(View.GONE);
        feature3.setVisibility(View.GONE);
        feature4.setVisibility(View.GONE);
        feature5.setVisibility(View.GONE);

        requestDemo = view.findViewById(R.id.request_demo);
        requestDemo.setOnClickListener(v -> openRequestDemoDialog());

        Glide.with(this).load(R.drawable.ic_muscle_ico).into(icon1);
        Glide.with(this).load(R.drawable.ic_muscle_ico).into(icon2);
        Glide.with(this).load(R.drawable.ic_muscle_ico).into(icon3);
        Glide.with(this).load(R.drawable.ic_muscle_ico).into(icon4);
        Glide.with(this).load(R.drawable.ic_muscle_ico).into(icon5);

        buyCourse = view.findViewById(R.id.buy_course);
        viewCourse = view.findViewById(R.id.view_course);

        // Only requests the course. The result comes back through setView, and courseModel stays
        // null until then.
        courseViewModel.getSelectedCourse(courseDetailFragment);

        // Study material is checked before the book, so a course with both only ever offers the
        // study material here. Compulsory study material sets isStudyMaterialSelected to 1 and
        // goes straight to the payment sheet. A compulsory book sets isBookSelected to 1 and opens
        // the book-order screen instead. Optional items get a choice sheet. A course with neither
        // opens the payment sheet directly.
        buyCourse.setOnClickListener(v -> {
            if (AppUtil.isStudyMaterialPresent(courseModel)) {
                // Compulsory only when the value is exactly the string "1". A null value, "0" or
                // any other text counts as optional.
                if (courseModel.getStudyMaterialCompulsory() != null && courseModel.getStudyMaterialCompulsory().equals("1")) {
                    isStudyMaterialSelected = 1;
                    showBottomPaymentDialog();
                } else {
                    showEBookSelectionPopup(courseModel);
                }
            } else if (AppUtil.isCourseBookPresent(courseModel)) {
                if (courseModel.getBookCompulsory() != null && courseModel.getBookCompulsory().equals("1")) {
                    isBookSelected = 1;
                    redirectToDetailFragment();
                } else {
                    showNormalBookSelectionPopup(courseModel);
                }
            } else {
                showBottomPaymentDialog();
            }
        });

        return view;
    }

    /**
     * Lets the user choose whether to add the course's study material before payment.
     *
     * @param singleItem the course whose study material is offered
     */
    public void showEBookSelectionPopup(CourseModel singleItem) {
        // A fresh binding and sheet are built on each call. Tapping outside cancels the sheet
        // without opening payment and without changing the flag.
        CourseEBookLayoutBinding binding = CourseEBookLayoutBinding.inflate(getLayoutInflater());
        BottomSheetDialog dialog = new BottomSheetDialog(requireContext(), R.style.SheetDialog);

        dialog.setContentView(binding.getRoot());
        dialog.setCanceledOnTouchOutside(true);

        // Set e-book title, price, and image
        binding.comboBookTitle.setText(singleItem.getStudyMaterial().getTitle());
        binding.comboBookPrice.setText(singleItem.getStudyMaterial().getPrice());
        // The strike-through flag is OR-ed onto the existing paint flags, so the list price shows
        // crossed out beside the offer price and its other paint settings are kept.
        binding.comboBookPrice.setPaintFlags(binding.comboBookPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        binding.comboBookOfferPrice.setText(singleItem.getStudyMaterial().getDiscountPrice());
        Glide.with(this)
                .load(singleItem.getStudyMaterial().getImage())
                .placeholder(ResourcesCompat.getDrawable(getResources(), R.drawable.sample_image_placeholder,
                        requireActivity().getTheme()))
                .error(ResourcesCompat.getDrawable(getResources(), R.drawable.sample_image_placeholder,
                        requireActivity().getTheme()))
                .into(binding.comboBookImage);

        // Skip and Proceed differ only in the flag value, 0 or 1. Both dismiss this sheet and then
        // open the payment sheet.
        binding.comboBookSkip.setOnClickListener(view -> {
            dialog.dismiss();
            isStudyMaterialSelected = 0;
            showBottomPaymentDialog();
        });
        binding.comboBookProceed.setOnClickListener(view -> {
            dialog.dismiss();
            isStudyMaterialSelected = 1;
            showBottomPaymentDialog();
        });

        if (!dialog.isShowing()) {
            dialog.show();
        }
    }

    /**
     * Reuses the e-book layout for a physical book. The offer price and the second price image are
     * hidden because only the book's single price is shown. Skip pays for the course alone through
     * the payment sheet, while Proceed opens the book-order screen instead of the payment sheet.
     */
    public void showNormalBookSelectionPopup(CourseModel singleItem) {
        CourseEBookLayoutBinding binding = CourseEBookLayoutBinding.inflate(getLayoutInflater());
        BottomSheetDialog dialog = new BottomSheetDialog(context, R.style.SheetDialog);
        dialog.setContentView(binding.getRoot());
        dialog.setCanceledOnTouchOutside(true);

        binding.comboBookTitle.setText(singleItem.getBookModel().getTitle());
        binding.comboBookPrice.setText(singleItem.getBookModel().getPrice());

        binding.comboBookOfferPrice.setVisibility(View.GONE);
        binding.comboBookPriceImage2.setVisibility(View.GONE);

        Glide.with(this)
                .load(singleItem.getBookModel().getImage())
                .placeholder(ResourcesCompat.getDrawable(getResources(), R.drawable.sample_image_placeholder,
                        requireActivity().getTheme()))
                .error(ResourcesCompat.getDrawable(getResources(), R.drawable.sample_image_placeholder,
                        requireActivity().getTheme()))
                .into(binding.comboBookImage);

        binding.comboBookSkip.setOnClickListener(view -> {
            isBookSelected = 0;
            dialog.dismiss();
            showBottomPaymentDialog();
        });
        binding.comboBookProceed.setOnClickListener(view -> {
            isBookSelected = 1;
            dialog.dismiss();
            redirectToDetailFragment();
        });

        if (!dialog.isShowing()) {
            dialog.show();
        }
    }

    /**
     * Builds the arguments for BookOrderDetailFragment. The course id string is parsed to an int,
     * so a non-numeric id throws NumberFormatException. The amount comes from
     * AppUtil.getPriceWithCourseBook. The "activity" key names the host so the next screen can
     * tell where it was opened from. With a host of neither type, that key is absent and no
     * navigation happens.
     */
    private void redirectToDetailFragment() {
        Bundle bundle = new Bundle();
        bundle.putInt("id", Integer.parseInt(courseModel.getId()));
        bundle.putInt("itemType", 1);
        bundle.putInt("isBookSelected", isBookSelected);
        bundle.putString("courseName", courseModel.getCourseName());
        bundle.putString("amount", AppUtil.getPriceWithCourseBook(courseModel));
        if (courseActivity instanceof CourseActivity) {
            bundle.putString("activity", "CourseActivity");
        } else if (courseActivity instanceof MainActivity) {
            bundle.putString("activity", "MainActivity");
        }
        BookOrderDetailFragment fragment = new BookOrderDetailFragment();
        fragment.setArguments(bundle);
        if (courseActivity instanceof CourseActivity) {
            ((CourseActivity) courseActivity).moveToNextFragment(fragment);
        } else if (courseActivity instanceof MainActivity) {
            ((MainActivity) courseActivity).moveToNextFragment(fragment);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Clears any coupon discount held by the payment view model, so every return to this
        // screen starts again at the undiscounted price.
        paymentViewModel.resetDiscountModel();
    }

    @Override
    public void startPayment() {
        if (courseActivity instanceof MainActivity) {
            ((MainActivity) courseActivity).startPayment(
                    Integer.parseInt(courseModel.getId()), 1,
                    courseModel.getCourseName(),
                    paymentViewModel.getTransactionPrice(courseModel.getPrice()),
                    getLifecycleActivity(),
                    isStudyMaterialSelected, isBookSelected);
        } else if (courseActivity instanceof CourseActivity) {
            ((CourseActivity) courseActivity).startPayment(
                    Integer.parseInt(courseModel.getId()), 1,
                    courseModel.getCourseName(),
                    paymentViewModel.getTransactionPrice(courseModel.getPrice()),
                    getLifecycleActivity(), isStudyMaterialSelected, isBookSelected);
        }
    }

    //PAYTM
    @Override
    public void startPayTMTransaction() {
        // The host activity must implement PaymentListener, because the cast throws
        // ClassCastException otherwise. The price again comes from getTransactionPrice, so an
        // applied coupon is reflected in the checksum request.
        paymentViewModel.generateChecksum(getLifecycleActivity(),
                (PaymentListener) getLifecycleActivity(),
                paymentViewModel.getTransactionPrice(courseModel.getPrice()),
                Integer.parseInt(courseModel.getId()),
                1, 0, isStudyMaterialSelected, isBookSelected);
    }

    public void showBottomPaymentDialog() {
        // The sheet and its views are rebuilt on every call. The coupon views are stored in fields
        // so that the asynchronous showCouponMessage callback can update them.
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

        // The coupon link appears only when the payment view model reports that discounts are
        // enabled. The coupon entry row stays hidden until the link is tapped.
        if (paymentViewModel.isDiscountEnabled()) {
            applyCoupon.setVisibility(View.VISIBLE);
        } else {
            applyCoupon.setVisibility(View.GONE);
        }

        applyCoupon.setOnClickListener(view -> couponLayout.setVisibility(View.VISIBLE));

        submitCoupon.setOnClickListener(view -> {
            // An empty code only shows a toast. A non-empty code is sent with the course id, and
            // the view model answers through showCouponMessage.
            if (couponText.getText().toString().isEmpty()) {
                Toast.makeText(courseActivity,
                        getLifecycleActivity().getResources().getString(R.string.coupon_alert), Toast.LENGTH_SHORT)
                        .show();
            } else {
                paymentViewModel.discount(courseDetailFragment,
                        new DiscountRequestModel(couponText.getText().toString(), "", "1", courseModel.getId()));
            }
        });

        LinearLayout paytm = bottomSheetDialog.findViewById(R.id.paytm_layout);
        LinearLayout razorpay = bottomSheetDialog.findViewById(R.id.razorpay_layout);

        // Each payment row dismisses the sheet before calling callPaymentApi. The row with id
        // razorpay_layout passes 0 and the row with id paytm_layout passes 1 as the third
        // argument, along with both selection flags.
        razorpay.setOnClickListener(
                view -> {
                    bottomSheetDialog.dismiss();
                    courseViewModel.callPaymentApi(courseDetailFragment, courseModel, 0, isStudyMaterialSelected, isBookSelected);
                });

        paytm.setOnClickListener(
                view -> {
                    bottomSheetDialog.dismiss();
                    courseViewModel.callPaymentApi(courseDetailFragment, courseModel, 1,
                            isStudyMaterialSelected,isBookSelected);
                });

        // Guards against calling show on a sheet that is already visible.
        if (!bottomSheetDialog.isShowing()) {
            bottomSheetDialog.show();
        }
    }

    @Override
    public void setView(CourseModel courseModel) {

        this.courseModel = courseModel;

        // An empty or null demo video URL shows the static thumbnail. Otherwise the player view is
        // shown, and initializePlayer starts playback at once.
        if (AppUtil.isNullOrEmpty(courseModel.getCourseDemoVideo())) {
            simpleExoPlayerView.setVisibility(View.GONE);
            courseLogo.setVisibility(View.VISIBLE);
            Glide.with(this).load(courseModel.getCourseThumbnail()).into(courseLogo);
        } else {
            simpleExoPlayerView.setVisibility(View.VISIBLE);
            courseLogo.setVisibility(View.GONE);
            initializePlayer(courseModel.getCourseDemoVideo());
        }

        name.setText(courseModel.getCourseName());
        duration.setVisibility(View.GONE);

        // The list is built from the course's single teacher fields, so the instructor list always
        // has exactly one row.
        ArrayList<InstructorDataItem> list = new ArrayList<>();
        InstructorDataItem teacher = new InstructorDataItem(courseModel.getTeacherName(), courseModel.getTeacherId(), courseModel.getTeacherImage());

        list.add(teacher);
        instructorAdapter = new InstructorAdapter(getLifecycleActivity(), list, true);

        instructors_recycler.setHasFixedSize(true);
        instructors_recycler.setLayoutManager(new LinearLayoutManager(getLifecycleActivity()));
        instructors_recycler.setAdapter(instructorAdapter);

        instructors_recycler.setVisibility(View.VISIBLE);
        instructor.setVisibility(View.VISIBLE);

        viewCourse.setVisibility(View.VISIBLE);

        // Opens the course content through the host's nextActivity, passing the course id, test
        // series id and paid flag as strings from the model.
        viewCourse.setOnClickListener(v -> {
            if (courseActivity instanceof CourseActivity) {
                ((CourseActivity) courseActivity).nextActivity(courseModel.getId(), courseModel.getTest_series_id(), courseModel.getIsPaid());
            } else if (courseActivity instanceof MainActivity) {
                ((MainActivity) courseActivity).nextActivity(courseModel.getId(), courseModel.getTest_series_id(), courseModel.getIsPaid());
            }
        });

        price.setText(courseModel.getPrice());

        // The MRP block is shown only when both strings are non-empty and, as integers, MRP >
        // price > 0. The emptiness checks come first so parseInt never sees an empty string, but
        // non-numeric text would throw. For example, MRP "999" and price "499" shows 999 crossed
        // out plus AppUtil's discount range. MRP "499" with price "499" hides all three views.
        if (!courseModel.getMrp().isEmpty() && !courseModel.getPrice().isEmpty() && Integer.parseInt(courseModel.getMrp()) > Integer.parseInt(courseModel.getPrice()) && Integer.parseInt(courseModel.getMrp()) > 0 && Integer.parseInt(courseModel.getPrice()) > 0) {
            mrp.setVisibility(View.VISIBLE);
            rupeeMrp.setVisibility(View.VISIBLE);
            discountRange.setVisibility(View.VISIBLE);
            StrikethroughSpan STRIKE_THROUGH_SPAN = new StrikethroughSpan();
            // BufferType.SPANNABLE makes getText return a Spannable, which the cast on the next
            // line relies on. The span then strikes through the whole MRP text.
            mrp.setText(courseModel.getMrp(), TextView.BufferType.SPANNABLE);
            Spannable spannable = (Spannable) mrp.getText();
            spannable.setSpan(STRIKE_THROUGH_SPAN, 0, courseModel.getMrp().length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            discountRange.setText(AppUtil.getDiscountRange(courseModel.getMrp(), courseModel.getPrice()));
        } else {
            mrp.setVisibility(View.GONE);
            rupeeMrp.setVisibility(View.GONE);
            discountRange.setVisibility(View.GONE);
        }

        // Each feature row is shown only for non-null, non-empty text. Rows with no text keep the
        // GONE state set in onCreateView.
        if (courseModel.getCourseFeature1() != null && !courseModel.getCourseFeature1().isEmpty()) {
            feature1.setVisibility(View.VISIBLE);
            feature1.setText(courseModel.getCourseFeature1());
        }

        if (courseModel.getCourseFeature2() != null && !courseModel.getCourseFeature2().isEmpty()) {
            feature2.setVisibility(View.VISIBLE);
            feature2.setText(courseModel.getCourseFeature2());
        }

        if (courseModel.getCourseFeature3() != null && !courseModel.getCourseFeature3().isEmpty()) {
            feature3.setVisibility(View.VISIBLE);
            feature3.setText(courseModel.getCourseFeature3());
        }

        if (courseModel.getCourseFeature4() != null && !courseModel.getCourseFeature4().isEmpty()) {
            feature4.setVisibility(View.VISIBLE);
            feature4.setText(courseModel.getCourseFeature4());
        }

        if (courseModel.getCourseFeature5() != null && !courseModel.getCourseFeature5().isEmpty()) {
            feature5.setVisibility(View.VISIBLE);
            feature5.setText(courseModel.getCourseFeature5());
        }

    }

    // Exo Player related methods

    private void initializePlayer(String demoVideo) {
        Log.e(TAG, "initializePlayer : " + demoVideo);
        // Releases any earlier player before building another, so a repeated setView call leaves
        // only one player holding decoder and network resources.
        if (player != null) {
            player.release();
        }
        player = new SimpleExoPlayer.Builder(getContext()).build();
        simpleExoPlayerView.setPlayer(player);
        MediaSource mediaSource = buildMediaSource(Uri.parse(demoVideo));
        // With playWhenReady set, playback starts on its own as soon as prepare has buffered
        // enough. Passing false to setMediaSource keeps the default start position.
        player.setPlayWhenReady(true);
        simpleExoPlayerView.setUseController(true);
        player.setMediaSource(mediaSource, false);
        player.prepare();
        // RESIZE_MODE_FIT scales the video to fit inside the view while keeping its aspect ratio.
        simpleExoPlayerView.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_FIT);
    }

    /**
     * A progressive source plays one plain media file from the URI, not an adaptive stream. The
     * user-agent string is passed to the data source factory as given.
     */
    private MediaSource buildMediaSource(Uri uri) {
        DefaultDataSourceFactory mediaDataSourceFactory = new DefaultDataSourceFactory(getContext(), "exoplayer-codelab");
        ProgressiveMediaSource.Factory factoryMedia = new ProgressiveMediaSource.Factory(mediaDataSourceFactory);
        MediaItem mediaItem = MediaItem.fromUri(uri);
        return factoryMedia.createMediaSource(mediaItem);
    }

    public void hideDialog() {
        // Dismisses only a sheet that exists and is showing, so this is safe to call before any
        // payment sheet was built.
        if (bottomSheetDialog != null && bottomSheetDialog.isShowing()) {
            bottomSheetDialog.dismiss();
        }
    }

    @Override
    public void onPause() {
        // Pausing dismisses the payment sheet and frees the player. onResume does not rebuild the
        // player, so video returns only when setView runs again.
        super.onPause();
        hideDialog();
        if (player != null) {
            player.release();
            player = null;
        }
    }

    @Override
    public void onStop() {
        // Repeats the pause cleanup. The null check makes the second release a no-op when onPause
        // already ran.
        super.onStop();
        hideDialog();
        if (player != null) {
            player.release();
            player = null;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Resets the shared CURRENT_INSTRUCTOR preference to an empty string when this screen is
        // destroyed.
        AppUtil.getAppPreferences(getLifecycleActivity()).edit().putString("CURRENT_INSTRUCTOR", "").apply();
        hideDialog();
        if (player != null) {
            player.release();
            player = null;
        }
    }

    @Override
    public void showCouponMessage(DiscountModel discountModel) {
        // Coupon result from the payment view model. The progress dialog is dismissed first. A
        // null model means the code was rejected, shown with a red cross and the invalid-coupon
        // text. Otherwise a green check appears with the success text and the server's coupon
        // message. The entry row is hidden in both cases. This assumes the payment sheet's views
        // were set up by showBottomPaymentDialog.
        dismissDialog();
        if (discountModel == null) {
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
        // The progress dialog is made non-cancelable, so it stays until dismissDialog is called
        // from a view-model callback.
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

    //Request Demo

    public void openRequestDemoDialog() {
        // A new dialog is built on each tap of the request-demo button. Its views are kept in
        // fields so the click handlers below can read them.
        requestDialog = new Dialog(courseActivity);
        requestDialog.requestWindowFeature(1);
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
            // An empty field shows one toast. Input of exactly 10 characters dismisses the dialog
            // and sends the request. Any other length, for example "98765" with 5 characters,
            // shows the 10-digit toast and keeps the dialog open. Only the length is checked here.
            if (phoneNumber.getText().toString().isEmpty()) {
                Toast.makeText(courseActivity, courseActivity.getResources().getString(R.string.please_enter_your_phone_number_to_continue), Toast.LENGTH_LONG).show();
            } else {
                if (phoneNumber.getText().toString().length() == 10) {
                    requestDialog.dismiss();
                    courseViewModel.requestDemo(courseDetailFragment, courseModel.getId(), phoneNumber.getText().toString());
                } else {
                    Toast.makeText(courseActivity, courseActivity.getResources().getString(R.string.please_enter_10_digit_number), Toast.LENGTH_LONG).show();
                }
            }
        });
    }

    // Check Demo OTP

    @Override
    public void openOTPDialog() {
        // Opened by the view model after a demo request succeeds. The dialog is non-cancelable, so
        // only the cancel text closes it. Submit sends the entered OTP with the course id and
        // leaves the dialog open until hideOTPDialog is called back.
        checkOTPDialog = new Dialog(courseActivity);
        checkOTPDialog.requestWindowFeature(1);
        checkOTPDialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        checkOTPDialog.setContentView(R.layout.dialog_otp_check);
        checkOTPDialog.setCancelable(false);
        otpSubmit = checkOTPDialog.findViewById(R.id.otp_submit);
        otpTextView = checkOTPDialog.findViewById(R.id.otp_view);
        cancelOtpDialog = checkOTPDialog.findViewById(R.id.cancel);
        txtOTPNumber = checkOTPDialog.findViewById(R.id.txt_otp_number);
        txtOTPNumber.setText(getResources().getString(R.string.otp_message));
        checkOTPDialog.show();
        otpSubmit.setOnClickListener(view -> {
            courseViewModel.requestDemoVerification(courseDetailFragment, courseModel.getId(), otpTextView.getOTP());
        });
        cancelOtpDialog.setOnClickListener(view -> {
            checkOTPDialog.dismiss();
        });
    }

    @Override
    public void hideOTPDialog() {
        // After a verified OTP, this closes the dialog and finishes the whole host activity, not
        // just this fragment.
        checkOTPDialog.dismiss();
        getLifecycleActivity().finish();
    }
}
