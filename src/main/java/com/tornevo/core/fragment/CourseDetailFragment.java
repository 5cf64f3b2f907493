/*
 * Shows one course's details and runs its purchase flow. onViewCreated wires the views and asks
 * CourseViewModel for the selected course, which calls back setView to fill price, features and
 * demo media. A demo value of 11 characters plays in the embedded YouTube player fragment, any
 * other non-empty value plays through ExoPlayer, and an empty one shows the thumbnail. Buying goes
 * through proceedToPayment, which may show a pricing plan sheet, a study material or book offer,
 * or the book order fragment before the payment sheet. The two selection flags set along the way
 * are read when the view models call back the payment methods, and lifecycle callbacks release and
 * rebuild the player and close the payment sheet.
 */
package com.tornevo.core.fragment;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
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
import android.view.ViewGroup.LayoutParams;
import android.view.Window;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.tornevo.core.R;
import com.tornevo.core.activity.CategorizedCourseActivity;
import com.tornevo.core.activity.CourseActivity;
import com.tornevo.core.activity.CustomAppCompatActivity;
import com.tornevo.core.activity.EmiActivity;
import com.tornevo.core.activity.ExampurStyleCourseActivity;
import com.tornevo.core.activity.MainActivity;
import com.tornevo.core.activity.PdfViewerActivity;
import com.tornevo.core.activity.YoutubePlayerActivity;
import com.tornevo.core.adapter.CoursePricingPlanAdapter;
import com.tornevo.core.databinding.CourseEBookLayoutBinding;
import com.tornevo.core.databinding.CoursePricingPlansDialogLayoutBinding;
import com.tornevo.core.databinding.DialogOtpCheckBinding;
import com.tornevo.core.databinding.DialogPaymentsBinding;
import com.tornevo.core.databinding.DialogRequestDemoBinding;
import com.tornevo.core.databinding.FragmentCourseDetailBinding;
import com.tornevo.core.listener.CourseDetailListener;
import com.tornevo.core.listener.PaymentDiscountListener;
import com.tornevo.core.listener.PaymentListener;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.CoursePricingPlansModel;
import com.tornevo.core.model.DemoRequestResponseDataModel;
import com.tornevo.core.model.DiscountModel;
import com.tornevo.core.model.DiscountRequestModel;
import com.tornevo.core.model.PurchaseNotificationModel;
import com.tornevo.core.model.PurchaseType;
import com.tornevo.core.utils.AppUtil;
import com.tornevo.core.utils.LoginManager;
import com.tornevo.core.utils.YouTubePlayerConfig;
import com.tornevo.core.viewmodel.CourseViewModel;
import com.tornevo.core.viewmodel.PaymentViewModel;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.youtube.player.YouTubeInitializationResult;
import com.google.android.youtube.player.YouTubePlayer;
import com.google.android.youtube.player.YouTubePlayerSupportFragmentX;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

/**
 * Serves as the CourseDetailListener the view models call back into, the PaymentDiscountListener
 * that receives coupon results, and the pricing plan adapter's listener. The host must extend
 * CustomAppCompatActivity, because onViewCreated and the full-screen methods cast it to that
 * class.
 */
public class CourseDetailFragment extends CustomFragment implements CourseDetailListener, PaymentDiscountListener, CoursePricingPlanAdapter.CoursePricingPlanListener {
    private static final String TAG = "CourseDetailFragment";

    private FragmentCourseDetailBinding binding;
    /**
     * Set only in setView, and only for an 11-character demo value, so that onResume can
     * initialize the YouTube fragment again with the same callback.
     */
    private YouTubePlayer.OnInitializedListener onInitializedListener;
    private CourseViewModel courseViewModel;
    private PaymentViewModel paymentViewModel;
    /**
     * Assigned only in setView; every handler that reads it depends on setView having run first.
     */
    private CourseModel courseModel;
    /**
     * pricingPlansDialog is kept so that selectedPlan can close the plan sheet. bottomSheetDialog
     * is replaced by each showBottomPaymentDialog call and is the dialog that hideDialog closes.
     */
    private BottomSheetDialog pricingPlansDialog, bottomSheetDialog;
    /**
     * Kept as fields so that click handlers and hideOTPDialog can dismiss them after the method
     * that built them has returned.
     */
    private Dialog requestDialog, checkOTPDialog;
    private List<DemoRequestResponseDataModel> demoCourses;
    private List<String> demoCourseIds = new ArrayList<>();
    /**
     * Same object as this. It is set in onViewCreated and handed to view model calls as the
     * callback target.
     */
    private CourseDetailFragment courseDetailFragment;
    private YouTubePlayerSupportFragmentX youTubePlayerSupportFragmentX;
    /**
     * Non-null only between initializePlayer and the next release in onPause, onDestroy or a later
     * initializePlayer.
     */
    private SimpleExoPlayer player;
    private ImageView fullScreenButton;
    /**
     * True while the setLandscape layout is applied; the full-screen icon uses it to choose which
     * way to switch.
     */
    private boolean fullscreen = false;
    private LoginManager loginManager;
    /**
     * Binding of the newest payment sheet. showCouponMessage writes into it, so a coupon result
     * lands on whichever sheet is current when the result arrives.
     */
    private DialogPaymentsBinding paymentsBinding;
    private DialogOtpCheckBinding otpBinding;
    private DialogRequestDemoBinding requestDemoBinding;
    private SharedPreferences sharedPreferences, deepLinkSharedPref;
    private ProgressDialog pDialog;
    private Type type;
    /**
     * Flags sent with every payment call: 1 means the study material or the book was chosen and 0
     * means not. They are set by the compulsory checks in proceedToPayment and by the offer
     * sheets. They are not cleared between purchase attempts, so a later attempt starts from the
     * earlier values.
     */
    private int isStudyMaterialSelected = 0, isBookSelected = 0;
    /**
     * Host activity, captured once in onViewCreated. The payment and navigation methods test its
     * concrete class to pick which activity method to call.
     */
    private Activity courseActivity;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The binding is kept for the life of the view; setView, the player and the full-screen
        // methods all write through it.
        binding = FragmentCourseDetailBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Finds the YouTube player fragment declared in the layout. It is only initialized later,
        // in setView and onResume.
        youTubePlayerSupportFragmentX = (YouTubePlayerSupportFragmentX) getChildFragmentManager().findFragmentById(R.id.youtube_player_view);

        courseDetailFragment = this;
        // One progress dialog, reused by showDialog and dismissDialog.
        pDialog=new ProgressDialog(getLifecycleActivity());
        deepLinkSharedPref = getContext().getSharedPreferences("IS_DEEP_LINK", Context.MODE_PRIVATE);

        // Gives hideDialog a dialog to test before any payment sheet exists;
        // showBottomPaymentDialog replaces it with a new one.
        bottomSheetDialog = new BottomSheetDialog(getLifecycleActivity());
        // The cast requires the host to extend CustomAppCompatActivity. The host's wait dialog is
        // closed once this view is ready.
        courseActivity =getLifecycleActivity();
        ((CustomAppCompatActivity) courseActivity).dismissPleaseWaitDialog();

        // Both view models are scoped to this fragment, so they are not shared with the host
        // activity or with other fragments.
        courseViewModel = new ViewModelProvider(this).get(CourseViewModel.class);
        paymentViewModel = new ViewModelProvider(this).get(PaymentViewModel.class);

        // The full-screen icon sits inside the player view's control layout and is found there by
        // id. Each tap switches to the other mode, based on the fullscreen flag.
        fullScreenButton = binding.playerView.findViewById(R.id.exo_fullscreen_icon);
        fullScreenButton.setOnClickListener(v -> {
            if (fullscreen) {
                setPortrait();
            } else {
                setLandscape();
            }
        });

        sharedPreferences = AppUtil.getAppPreferences(getContext());

        // The result comes back through setView, which sets courseModel and fills every view.
        courseViewModel.getSelectedCourse(courseDetailFragment);

        binding.requestDemo.setOnClickListener(v -> openRequestDemoDialog());

        loginManager = new LoginManager(getContext());

        "0".equals(String.valueOf(courseModel.getIsPaid()));

        // With no pricing plans, "-1" is stored as the selected plan id. Otherwise the plan sheet
        // opens, and selectedPlan passes the chosen plan's id to proceedToPayment.
        binding.buyCourse.setOnClickListener(v -> {
            if(AppUtil.isNullOrEmpty(courseModel.getPricingPlans())) {
                proceedToPayment("-1");
            } else {
                showPricingPlansDialog();
            }
        });

        binding.requestDemo.setOnClickListener(v -> openRequestDemoDialog());

        // The EMI screen receives the course id under the extra name itemId.
        binding.requestEmi.setOnClickListener(v -> {
            Intent intent = new Intent(getLifecycleActivity(), EmiActivity.class);
            intent.putExtra("itemId", courseModel.getId());
            startActivity(intent);
        });

        // Opens the course's demo PDF URL in PdfViewerActivity through the host activity.
        binding.showDemoPdf.setOnClickListener(v -> {
            Intent intent = new Intent(getContext(), PdfViewerActivity.class);
            intent.putExtra("url",courseModel.getCourseDemoPdf());
            getLifecycleActivity().startActivity(intent);
        });


    }

    /**
     * Opens the course's next screen through the host, passing "0" as the paid value. Hosts other
     * than CourseActivity and MainActivity get no call.
     */
    private void nextActivityFromCourse(View view) {
        if(courseActivity instanceof CourseActivity) {
            ((CourseActivity) courseActivity).nextActivity(courseModel.getId(), courseModel.getTest_series_id(), "0");
        }else if(courseActivity instanceof MainActivity){
            ((MainActivity) courseActivity).nextActivity(courseModel.getId(), courseModel.getTest_series_id(), "0");
        }
    }

    /**
     * Builds a new plan sheet on each call. The adapter calls selectedPlan back with the tapped
     * plan, and selectedPlan closes this sheet through the pricingPlansDialog field.
     */
    public void showPricingPlansDialog() {
        CoursePricingPlanAdapter adapter = new CoursePricingPlanAdapter(courseModel, this);
        pricingPlansDialog = new BottomSheetDialog(getLifecycleActivity(), R.style.SheetDialog);
        CoursePricingPlansDialogLayoutBinding binding = CoursePricingPlansDialogLayoutBinding.inflate(getLayoutInflater());
        pricingPlansDialog.setContentView(binding.getRoot());
        binding.pricingPlanRecycler.setLayoutManager(new LinearLayoutManager(getLifecycleActivity()));
        binding.pricingPlanRecycler.setAdapter(adapter);

        if(!pricingPlansDialog.isShowing()) {
            pricingPlansDialog.show();
        }
    }

    /**
     * Saves the plan id and a purchase notification model, then picks the next step. Study
     * material is checked before a book, so a course with both only offers the study material
     * here. For example, study material with compulsory "1" sets isStudyMaterialSelected to 1 and
     * goes straight to the payment sheet. A book with compulsory "1" sets isBookSelected to 1 and
     * opens the book order fragment instead of the payment sheet.
     */
    private void proceedToPayment(String selectedPlanId) {
        // apply() updates the in-memory preferences at once and writes to disk in the background,
        // so later reads in this process see the new id.
        sharedPreferences.edit().putString("COURSE_SELECTED_PRICE_PLAN_ID", selectedPlanId).apply();
        AppUtil.saveModelForNotification(courseActivity,new PurchaseNotificationModel(courseModel.getCourseName(), courseModel.getId(), courseModel.getCourseThumbnail(), courseModel.getTest_series_id(), PurchaseType.Course));
        if (AppUtil.isStudyMaterialPresent(courseModel)) {
            // Compared as the string "1"; null or any other value makes the study material
            // optional, which opens the offer sheet.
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
    }

    /**
     * Hands the book purchase to BookOrderDetailFragment with the course id, item type 1, the book
     * flag, the course name, and the price from AppUtil.getPriceWithCourseBook. Integer.parseInt
     * throws if the course id is not a plain integer. Only two host classes get a navigation call;
     * under any other host, the fragment is built but not shown.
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
        } else if(this.courseActivity instanceof ExampurStyleCourseActivity) {
            bundle.putString("activity", "ExampurStyleCourseActivity");
        }
        BookOrderDetailFragment bookOrderDetailFragment = new BookOrderDetailFragment();
        bookOrderDetailFragment.setArguments(bundle);
        if (this.courseActivity instanceof CourseActivity) {
            ((CourseActivity) this.courseActivity).moveToNextFragment(bookOrderDetailFragment);
        } else if(this.courseActivity instanceof ExampurStyleCourseActivity) {
            ((ExampurStyleCourseActivity) this.courseActivity).moveToNextFragment(bookOrderDetailFragment);
        }
    }

    /**
     * Builds a new untitled dialog with a transparent window, so only the layout's own background
     * shows. An empty number and a length other than 10 each show their own toast and keep the
     * dialog open. Exactly 10 characters closes the dialog and sends the course id and number to
     * courseViewModel.requestDemo. Only the length is tested here, not the characters.
     */
    public void openRequestDemoDialog() {
        requestDemoBinding = DialogRequestDemoBinding.inflate(getLayoutInflater());
        requestDialog = new Dialog(courseActivity);
        requestDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        requestDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        requestDialog.setContentView(requestDemoBinding.getRoot());

        requestDialog.show();

        requestDemoBinding.cancelRequest.setOnClickListener(v -> {
            requestDialog.dismiss();
        });

        requestDemoBinding.submitRequest.setOnClickListener(v -> {
            if (requestDemoBinding.number.getText().toString().isEmpty()) {
                Toast.makeText(courseActivity, courseActivity.getResources().getString(R.string.please_enter_your_phone_number_to_continue), Toast.LENGTH_LONG).show();
            } else {
                if (requestDemoBinding.number.getText().toString().length() == 10) {
                    requestDialog.dismiss();
                    courseViewModel.requestDemo(courseDetailFragment, courseModel.getId(), requestDemoBinding.number.getText().toString());
                } else {
                    Toast.makeText(courseActivity, courseActivity.getResources().getString(R.string.please_enter_10_digit_number), Toast.LENGTH_LONG).show();
                }
            }
        });

    }

    /**
     * Hides the action bar and the status and navigation bars (with sticky immersive mode), locks
     * landscape, and stretches the player view and its container to MATCH_PARENT.
     * RESIZE_MODE_FIXED_HEIGHT keeps the video filling the height and derives the width from the
     * video's aspect ratio.
     */
    private void setLandscape() {
        fullScreenButton.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.exo_icon_fullscreen_exit));
        // The support action bar can be null, for example under a theme without one, so it is
        // tested before hiding.
        if (((CustomAppCompatActivity) getLifecycleActivity()).getSupportActionBar() != null) {
            ((CustomAppCompatActivity) getLifecycleActivity()).getSupportActionBar().hide();
        }

        getLifecycleActivity().getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
        getLifecycleActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        binding.playerView.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_FIXED_HEIGHT);

        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) binding.playerView.getLayoutParams();
        layoutParams.width = LayoutParams.MATCH_PARENT;
        layoutParams.height = LayoutParams.MATCH_PARENT;
        binding.playerView.setLayoutParams(layoutParams);
        binding.playerLayout.getLayoutParams().height = LayoutParams.MATCH_PARENT;
        // The container's layout params are changed in place rather than set again, so
        // requestLayout is what makes the new height take effect.
        binding.playerLayout.requestLayout();

        fullscreen = true;
    }

    /**
     * Reverses setLandscape: shows the action bar and system bars, and returns the orientation to
     * UNSPECIFIED so the device or user setting applies again. It sets the player view and
     * container height to the potrairtsize3 dimension and letterboxes the video with
     * RESIZE_MODE_FIT.
     */
    private void setPortrait() {
        fullScreenButton.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.exo_controls_fullscreen_enter));
        if (((CustomAppCompatActivity) getLifecycleActivity()).getSupportActionBar() != null) {
            ((CustomAppCompatActivity) getLifecycleActivity()).getSupportActionBar().show();
        }

        getLifecycleActivity().getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
        getLifecycleActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
        binding.playerView.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_FIT);

        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) binding.playerView.getLayoutParams();
        layoutParams.width = LayoutParams.MATCH_PARENT;
        layoutParams.height = getResources().getDimensionPixelSize(R.dimen.potrairtsize3);
        binding.playerView.setLayoutParams(layoutParams);
        binding.playerLayout.getLayoutParams().height = getResources().getDimensionPixelSize(R.dimen.potrairtsize3);
        binding.playerLayout.requestLayout();

        fullscreen = false;
    }

    /**
     * Called back when a payment is to start. Every known host gets the same arguments: the course
     * id as an int, item type 1, the course name, the price after
     * paymentViewModel.getTransactionPrice, and the two selection flags. Any exception, such as a
     * NumberFormatException from a non-numeric id, ends in an error toast and a log line rather
     * than a crash. An unknown host gets no call.
     */
    @Override
    public void startPayment() {
        try {
            if(courseActivity instanceof CourseActivity) {
                ((CourseActivity) courseActivity).startPayment(Integer.parseInt(courseModel.getId()), 1, courseModel.getCourseName(), paymentViewModel.getTransactionPrice(courseModel.getPrice()),getLifecycleActivity(), isStudyMaterialSelected, isBookSelected);
            }else if (courseActivity instanceof CategorizedCourseActivity) {
                ((CategorizedCourseActivity) courseActivity).startPayment(Integer.parseInt(courseModel.getId()), 1, courseModel.getCourseName(), paymentViewModel.getTransactionPrice(courseModel.getPrice()),getLifecycleActivity(), isStudyMaterialSelected, isBookSelected);
            }else if(courseActivity instanceof MainActivity) {
                ((MainActivity) courseActivity).startPayment(Integer.parseInt(courseModel.getId()), 1, courseModel.getCourseName(), paymentViewModel.getTransactionPrice(courseModel.getPrice()),getLifecycleActivity(), isStudyMaterialSelected, isBookSelected);
            } else if(courseActivity instanceof ExampurStyleCourseActivity) {
                ((ExampurStyleCourseActivity) courseActivity).startPayment(Integer.parseInt(courseModel.getId()), 1, courseModel.getCourseName(), paymentViewModel.getTransactionPrice(courseModel.getPrice()),getLifecycleActivity(), isStudyMaterialSelected, isBookSelected);
            }
        } catch (Exception e) {
            Toast.makeText(getContext(), getLifecycleActivity().getResources().getString(R.string.error_payment_init), Toast.LENGTH_SHORT).show();
            Timber.e("Error: %s", e.getMessage());
        }
    }

    /**
     * Asks the payment view model for a checksum, with item type 1, 0 as the sixth argument, and
     * the two flags. The host is cast to PaymentListener as the receiver of the result, so a host
     * that does not implement it throws ClassCastException. Nothing here catches a non-numeric
     * course id.
     */
    @Override
    public void startPayTMTransaction() {
        paymentViewModel.generateChecksum(getLifecycleActivity(), (PaymentListener) getLifecycleActivity(), paymentViewModel.getTransactionPrice(courseModel.getPrice()), Integer.parseInt(courseModel.getId()), 1, 0, isStudyMaterialSelected, isBookSelected);
    }

    /**
     * Offers the course's study material, showing its title, its original price struck through,
     * and its discount price. Skip sets isStudyMaterialSelected to 0 and Proceed sets it to 1;
     * both close the sheet and open the payment sheet, so the flag is fixed before any payment
     * call. Tapping outside closes the sheet without opening the payment sheet.
     */
    public void showEBookSelectionPopup(CourseModel singleItem) {
        CourseEBookLayoutBinding binding = CourseEBookLayoutBinding.inflate(getLayoutInflater());
        BottomSheetDialog dialog = new BottomSheetDialog(requireContext(), R.style.SheetDialog);
        dialog.setContentView(binding.getRoot());
        dialog.setCanceledOnTouchOutside(true);

        binding.comboBookTitle.setText(singleItem.getStudyMaterial().getTitle());
        binding.comboBookPrice.setText(singleItem.getStudyMaterial().getPrice());
        // OR-ing keeps the view's existing paint flags and adds strike-through.
        binding.comboBookPrice.setPaintFlags(binding.comboBookPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        binding.comboBookOfferPrice.setText(singleItem.getStudyMaterial().getDiscountPrice());
        // Glide.with(this) ties the load to this fragment's lifecycle. The same placeholder is
        // shown while loading and when the load fails.
        Glide.with(this)
                .load(singleItem.getStudyMaterial().getImage())
                .placeholder(ResourcesCompat.getDrawable(getResources(), R.drawable.sample_image_placeholder, requireActivity().getTheme()))
                .error(ResourcesCompat.getDrawable(getResources(), R.drawable.sample_image_placeholder, requireActivity().getTheme()))
                .into(binding.comboBookImage);

        binding.comboBookSkip.setOnClickListener(v1 -> {
            dialog.dismiss();
            isStudyMaterialSelected = 0;
            showBottomPaymentDialog();
        });

        binding.comboBookProceed.setOnClickListener(v1 -> {
            dialog.dismiss();
            isStudyMaterialSelected = 1;
            showBottomPaymentDialog();
        });

        if (!dialog.isShowing()) {
            dialog.show();
        }
    }

    /**
     * Reuses the study material layout for the book, hiding the offer price and its image and
     * leaving the plain price without strike-through. Skip sets isBookSelected to 0 and opens the
     * payment sheet. Proceed sets it to 1 and goes to the book order fragment instead.
     */
    public void showNormalBookSelectionPopup(CourseModel singleItem) {
        CourseEBookLayoutBinding binding = CourseEBookLayoutBinding.inflate(getLayoutInflater());
        BottomSheetDialog dialog = new BottomSheetDialog(requireContext(), R.style.SheetDialog);
        dialog.setContentView(binding.getRoot());
        dialog.setCanceledOnTouchOutside(true);

        binding.comboBookTitle.setText(singleItem.getBookModel().getTitle());
        binding.comboBookPrice.setText(singleItem.getBookModel().getPrice());
        binding.comboBookOfferPrice.setVisibility(View.GONE);
        binding.comboBookPriceImage2.setVisibility(View.GONE);

        Glide.with(this)
                .load(singleItem.getBookModel().getImage())
                .placeholder(ResourcesCompat.getDrawable(getResources(), R.drawable.sample_image_placeholder, requireActivity().getTheme()))
                .error(ResourcesCompat.getDrawable(getResources(), R.drawable.sample_image_placeholder, requireActivity().getTheme()))
                .into(binding.comboBookImage);

        binding.comboBookSkip.setOnClickListener(v1 -> {
            isBookSelected = 0;
            dialog.dismiss();
            showBottomPaymentDialog();
        });

        binding.comboBookProceed.setOnClickListener(v1 -> {
            isBookSelected = 1;
            dialog.dismiss();
            redirectToDetailFragment();
        });

        if (!dialog.isShowing()) {
            dialog.show();
        }
    }

    /**
     * Builds a new sheet and binding on every call and stores both in fields, replacing the
     * earlier ones; hideDialog and showCouponMessage then act on this newest sheet. Each payment
     * option closes the sheet first, then calls callPaymentApi with method 0 or 1 and the current
     * selection flags.
     */
    public void showBottomPaymentDialog() {
        paymentsBinding = DialogPaymentsBinding.inflate(getLayoutInflater());
        bottomSheetDialog = new BottomSheetDialog(getLifecycleActivity());
        bottomSheetDialog.setContentView(paymentsBinding.getRoot());
        bottomSheetDialog.setCanceledOnTouchOutside(true);

        paymentsBinding.razorpayLayout.setOnClickListener(v1 -> {
            bottomSheetDialog.dismiss();
            courseViewModel.callPaymentApi(courseDetailFragment, courseModel, 0, isStudyMaterialSelected, isBookSelected);
        });

        paymentsBinding.paytmLayout.setOnClickListener(v1 -> {
            bottomSheetDialog.dismiss();
            courseViewModel.callPaymentApi(courseDetailFragment, courseModel, 1, isStudyMaterialSelected, isBookSelected);
        });

        // Because the binding is new on each call, the coupon text and message start cleared with
        // the message row hidden. The entry row appears only after Apply Coupon is tapped.
        if(paymentViewModel.isDiscountEnabled()) {
            paymentsBinding.couponMessage.setText("");
            paymentsBinding.couponText.setText("");
            paymentsBinding.couponMessageLayout.setVisibility(View.GONE);
            paymentsBinding.applyCoupon.setVisibility(View.VISIBLE);
        }else {
            paymentsBinding.applyCoupon.setVisibility(View.GONE);
        }

        paymentsBinding.applyCoupon.setOnClickListener(v -> {
            Timber.e("Apply Coupon");
            paymentsBinding.couponLayout.setVisibility(View.VISIBLE);
        });

        // An empty code shows a toast. Otherwise a request with the code, an empty string, the
        // Course purchase type key and the course id goes to the view model, whose answer arrives
        // in showCouponMessage.
        paymentsBinding.submitCoupon.setOnClickListener(v -> {
            if(paymentsBinding.couponText.getText().toString().isEmpty()) {
                Toast.makeText(courseActivity, getLifecycleActivity().getResources().getString(R.string.coupon_alert), Toast.LENGTH_SHORT).show();
            } else {
                paymentViewModel.discount(courseDetailFragment, new DiscountRequestModel(paymentsBinding.couponText.getText().toString(), "", String.valueOf(PurchaseType.Course.getKey()), courseModel.getId()));
            }
        });

        if(!bottomSheetDialog.isShowing()) {
            bottomSheetDialog.show();
        }
    }

    /**
     * Called back by CourseViewModel with the selected course; stores it and fills every view. For
     * demo media, a non-empty value of 11 characters goes to the YouTube fragment, any other
     * non-empty value goes to ExoPlayer, and null or empty shows the thumbnail in its outline.
     * Then the buy or view state is chosen from isPaid, and the texts, the price with the optional
     * MRP block, and the five features are set.
     */
    @Override
    public void setView(CourseModel model) {
        this.courseModel = model;

        if (model.getCourseDemoVideo()!=null && !model.getCourseDemoVideo().isEmpty()) {
            if (isCourseDemoAYoutubeVideo(model.getCourseDemoVideo())) {
                binding.playerLayout.setVisibility(View.GONE);
                binding.webViewlayout.setVisibility(View.VISIBLE);

                String finalVideoId = "";
                // The video id of a YouTube link is taken, e.g. "watch?v=abc&t=30" gives "abc". A
                // link of no YouTube form comes back whole, and that case falls back to the text
                // after the last '/'.
                final String videoId = YoutubePlayerActivity.videoIdOf(model.getCourseDemoVideo());
                // In this branch the value has 11 characters. If videoIdOf gives back something of
                // the same length or empty, the text after the last '/' is used. With no '/',
                // lastIndexOf returns -1, so substring(0) keeps the whole value; for example,
                // "abcdefghijk" stays as it is.
                if(videoId.length() == model.getCourseDemoVideo().length() || videoId.isEmpty()) {
                    finalVideoId = model.getCourseDemoVideo().substring(model.getCourseDemoVideo().lastIndexOf("/") + 1);
                } else {
                    finalVideoId = videoId;
                }

                // The anonymous listener below can only capture an effectively final local, and
                // finalVideoId is reassigned above, so the value is copied here.
                String finalVideoId1 = finalVideoId;
                // Stored in a field so that onResume can run the same initialization again.
                onInitializedListener = new YouTubePlayer.OnInitializedListener() {
                    @Override
                    public void onInitializationSuccess(YouTubePlayer.Provider provider, YouTubePlayer youTubePlayer, boolean b) {
                        youTubePlayer.loadVideo(finalVideoId1);
                        youTubePlayer.play();

                        // The overlay play button resumes this player. The playback listener hides
                        // the button while playing and shows it again when playback is paused or
                        // stopped.
                        binding.playVideo.setOnClickListener(v -> youTubePlayer.play());

                        youTubePlayer.setPlaybackEventListener(new YouTubePlayer.PlaybackEventListener() {
                            @Override
                            public void onPlaying() {
                                binding.playVideo.setVisibility(View.GONE);
                            }

                            @Override
                            public void onPaused() {
                                binding.playVideo.setVisibility(View.VISIBLE);
                            }

                            @Override
                            public void onStopped() {
                                binding.playVideo.setVisibility(View.VISIBLE);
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

                // The listener above runs once the YouTube player is ready, which then loads and
                // plays the video id.
                youTubePlayerSupportFragmentX.initialize(YouTubePlayerConfig.getApiKey(), onInitializedListener);
            } else {
                binding.webViewlayout.setVisibility(View.GONE);
                binding.playerLayout.setVisibility(View.VISIBLE);

                // A non-YouTube demo value is handed to ExoPlayer as a URL.
                initializePlayer(model.getCourseDemoVideo());
            }
        }else {
            binding.webViewlayout.setVisibility(View.GONE);
            binding.playerLayout.setVisibility(View.GONE);
            binding.imageOutline.setVisibility(View.VISIBLE);
            // DiskCacheStrategy.ALL keeps both the source image and the resized result on disk for
            // later loads.
            Glide.with(getLifecycleActivity()).load(model.getCourseThumbnail()).diskCacheStrategy(DiskCacheStrategy.ALL).into(binding.thumbnail);
        }

        if("0".equals(model.getIsPaid())) {
            model.getCourseDemoPdf().isEmpty();
        }

        // The demo PDF button is hidden for every course at this point, whatever isPaid holds.
        binding.showDemoPdf.setVisibility(View.GONE);

        // isPaid "1" swaps the price and buy controls for View Course. Any other value, including
        // null, shows the price and the buy button.
        if("1".equals(model.getIsPaid())){
            binding.priceLayout.setVisibility(View.GONE);
            binding.buyCourse.setVisibility(View.GONE);
            binding.showDemoPdf.setVisibility(View.GONE);
            binding.viewCourse.setVisibility(View.VISIBLE);

            // Passes the paid flag to the host's next screen (MainActivity also receives the
            // model), then finishes the host. finish runs even when no branch matched.
            binding.viewCourse.setOnClickListener(v -> {
                Activity activity= getLifecycleActivity();
                if(activity instanceof CourseActivity) {
                        ((CourseActivity) activity).nextActivity(model.getId(), model.getTest_series_id(), model.getIsPaid());
                }
                else if (activity instanceof MainActivity){
                    ((MainActivity) activity).nextActivity(model,model.getId(),model.getTest_series_id(),model.getIsPaid());
                }
                else if(activity instanceof ExampurStyleCourseActivity) {
                    ((ExampurStyleCourseActivity) activity).nextActivity(model.getId(), model.getTest_series_id(), model.getIsPaid());
                }
                activity.finish();
            });
        }else{
            binding.priceLayout.setVisibility(View.VISIBLE);
            binding.buyCourse.setVisibility(View.VISIBLE);
            binding.viewCourse.setVisibility(View.GONE);
        }

        binding.name.setText(model.getCourseName());
        binding.description.setText(model.getCourseDescription());
        // Over 200 characters, AppUtil.makeTextViewResizable is asked to trim the description to 3
        // lines, labelled with view_full_description.
        if(binding.description.length() > 200) {
            AppUtil.makeTextViewResizable(binding.description, 3, getString(R.string.view_full_description), true);
        }
        binding.price.setText(String.format("%s", AppUtil.getOptimalCoursePrice(model)));

        // The && order makes the emptiness checks run before any parseInt, so an empty MRP never
        // reaches parsing. The struck-through MRP and discount range show only when the MRP
        // exceeds the price and both are positive. For example, MRP "999" and price "499" qualify,
        // while a price equal to the MRP does not.
        if(model.getMrp() != null && !model.getMrp().isEmpty() && !model.getPrice().isEmpty() && (Integer.parseInt(model.getMrp()) > Integer.parseInt(model.getPrice())) && Integer.parseInt(model.getMrp()) > 0 && Integer.parseInt(model.getPrice()) > 0) {
            if(model.getPrice().equals("-3")) {
                binding.buyCourse.setVisibility(View.GONE);
            } else {
                binding.buyCourse.setVisibility(View.VISIBLE);
            }

            binding.mrp.setVisibility(View.VISIBLE);
            binding.rupeeMrp.setVisibility(View.VISIBLE);
            binding.discountRange.setVisibility(View.VISIBLE);
            StrikethroughSpan strikethroughSpan = new StrikethroughSpan();
            binding.mrp.setText(model.getMrp(), TextView.BufferType.SPANNABLE);
            Spannable spannable = (Spannable) binding.mrp.getText();
            // setText with BufferType.SPANNABLE is what makes getText castable to Spannable. The
            // span covers the whole MRP, from 0 to its length.
            spannable.setSpan(strikethroughSpan, 0, model.getMrp().length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            binding.discountRange.setText(AppUtil.getDiscountRange(model.getMrp(), model.getPrice()));
        } else {
            binding.mrp.setVisibility(View.GONE);
            binding.rupeeMrp.setVisibility(View.GONE);
            binding.discountRange.setVisibility(View.GONE);
        }

        binding.feature1.setText(model.getCourseFeature1());
        binding.feature2.setText(model.getCourseFeature2());
        binding.feature3.setText(model.getCourseFeature3());
        binding.feature4.setText(model.getCourseFeature4());
        binding.feature5.setText(model.getCourseFeature5());
        // setSelected(true) is what lets a TextView with marquee ellipsizing scroll its text; it
        // has no visible effect unless the layout turns marquee on.
        binding.feature1.setSelected(true);
        binding.feature2.setSelected(true);
        binding.feature3.setSelected(true);
        binding.feature4.setSelected(true);
        binding.feature5.setSelected(true);

        binding.requestDemo.setVisibility(View.GONE);
    }

    /**
     * Releases any earlier player first so that only one holds media resources. It then builds a
     * new player, binds it to the view, and sets playWhenReady so playback starts once prepare has
     * buffered enough. The false argument keeps the playback position, which a freshly built
     * player does not yet have.
     */
    private void initializePlayer(String urlString) {
        Log.e(TAG, "initializePlayer : " + urlString);
        if (player != null) {
            player.release();
        }

        player = new SimpleExoPlayer.Builder(getContext()).build();
        binding.playerView.setPlayer(player);

        MediaSource mediaSource = buildMediaSource(Uri.parse(urlString));
        player.setPlayWhenReady(true);

        binding.playerView.setUseController(true);
        player.setMediaSource(mediaSource, false);
        player.prepare();
        binding.playerView.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_FIT);
    }

    /**
     * Reads the URL as a single progressive file, for example an MP4. DefaultDataSourceFactory
     * serves http(s) as well as local and content URIs and sends the given user agent on HTTP
     * requests.
     */
    private MediaSource buildMediaSource(Uri uri) {
        String userAgent = "course_app_client";
        DefaultDataSourceFactory dataSourceFactory =
                new DefaultDataSourceFactory(getContext(), userAgent);

        return new ProgressiveMediaSource.Factory(dataSourceFactory)
                .createMediaSource(MediaItem.fromUri(uri));
    }

    // An 11-character demo video value is treated as a YouTube video id.
    private boolean isCourseDemoAYoutubeVideo(String uri) {
        return uri.length() == 11;
    }

    /**
     * Closes only the sheet held in bottomSheetDialog. The plan sheet, the offer sheets and the
     * demo and OTP dialogs are left as they are.
     */
    public void hideDialog() {
        if(bottomSheetDialog!=null && bottomSheetDialog.isShowing()){
            bottomSheetDialog.dismiss();
        }
    }

    /**
     * Restarts demo media after onPause released it: the YouTube fragment is initialized again
     * with the stored listener, or a new ExoPlayer is built. Before setView, courseModel is null
     * and nothing restarts. The payment view model's discount is reset on every resume.
     */
    @Override
    public void onResume() {
        super.onResume();

        if (courseModel!=null && courseModel.getCourseDemoVideo()!=null && !courseModel.getCourseDemoVideo().isEmpty()) {
            if (isCourseDemoAYoutubeVideo(courseModel.getCourseDemoVideo())) {
                youTubePlayerSupportFragmentX.initialize(YouTubePlayerConfig.getApiKey(), onInitializedListener);
            } else {
                initializePlayer(courseModel.getCourseDemoVideo());
            }
        }

        paymentViewModel.resetDiscountModel();
    }

    /**
     * Clearing the field after release makes onResume build a fresh player and keeps onDestroy and
     * initializePlayer from releasing the same player twice.
     */
    @Override
    public void onPause() {
        super.onPause();
        if (player != null) {
            player.release();
            player = null;
        }

        hideDialog();
    }

    /**
     * For a YouTube demo, the YouTube fragment is torn down on stop; onResume initializes it again
     * with the stored listener.
     */
    @Override
    public void onStop() {
        super.onStop();

        if (courseModel!=null && courseModel.getCourseDemoVideo()!=null && !courseModel.getCourseDemoVideo().isEmpty() && isCourseDemoAYoutubeVideo(courseModel.getCourseDemoVideo())) {
            youTubePlayerSupportFragmentX.onDestroy();
        }

        hideDialog();
    }

    /**
     * Clears the CURRENT_INSTRUCTOR preference to an empty string, closes the payment sheet, and
     * releases any player still held.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();

        AppUtil.getAppPreferences(getLifecycleActivity()).edit().putString("CURRENT_INSTRUCTOR", "").apply();

        hideDialog();

        if (player != null) {
            player.release();
            player = null;
        }
    }

    /**
     * A null discount shows the red invalid-coupon message; a non-null one shows a green success
     * text joined with the discount's coupon message. Both cases hide the entry row. The method
     * writes to paymentsBinding, so the payment sheet must have been built before a coupon result
     * comes back.
     */
    @Override
    public void showCouponMessage(DiscountModel discountModel) {
        dismissDialog();

        if(discountModel == null) {
            paymentsBinding.couponLayout.setVisibility(View.GONE);
            paymentsBinding.couponMessageLayout.setVisibility(View.VISIBLE);
            paymentsBinding.couponIcon.setImageDrawable(getLifecycleActivity().getResources().getDrawable(R.drawable.ic_clear_red));
            paymentsBinding.couponMessage.setTextColor(getLifecycleActivity().getResources().getColor(R.color.red_900));
            paymentsBinding.couponMessage.setText(getLifecycleActivity().getResources().getString(R.string.invalid_coupon));
        } else {
            paymentsBinding.couponLayout.setVisibility(View.GONE);
            paymentsBinding.couponMessageLayout.setVisibility(View.VISIBLE);
            paymentsBinding.couponIcon.setImageDrawable(getLifecycleActivity().getResources().getDrawable(R.drawable.ic_check_green));
            paymentsBinding.couponMessage.setTextColor(getLifecycleActivity().getResources().getColor(R.color.success));
            paymentsBinding.couponMessage.setText(String.format("%s - %s", getResources().getString(R.string.coupon_applied_successfully), discountModel.getCouponMessage()));
        }
    }

    /**
     * setCancelable(false) stops Back from closing the dialog, so dismissDialog is what ends it.
     */
    @Override
    public void showDialog() {
        pDialog.show();
        pDialog.setMessage(getResources().getString(R.string.please_wait));
        pDialog.setCancelable(false);
    }

    @Override
    public void dismissDialog() {

        // Safe to call when nothing is showing; the isShowing check skips the dismiss.
        if(pDialog!=null && pDialog.isShowing()){
            pDialog.dismiss();
        }
    }

    /**
     * Shows the OTP dialog after a demo request. Because it is not cancelable, Back and outside
     * taps leave it open, and only Cancel or hideOTPDialog close it. Submit sends the course id,
     * the entered OTP and the host activity to requestDemoVerification.
     */
    @Override
    public void openOTPDialog() {
        otpBinding = DialogOtpCheckBinding.inflate(getLayoutInflater());
        checkOTPDialog = new Dialog(courseActivity);
        checkOTPDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        checkOTPDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        checkOTPDialog.setContentView(otpBinding.getRoot());
        checkOTPDialog.setCancelable(false);

        otpBinding.txtOtpNumber.setText(getResources().getString(R.string.otp_message));

        checkOTPDialog.show();

        otpBinding.otpSubmit.setOnClickListener(v -> {
            courseViewModel.requestDemoVerification(courseDetailFragment, courseModel.getId(), otpBinding.otpView.getOTP(), courseActivity);
        });

        otpBinding.cancel.setOnClickListener(v -> {
            checkOTPDialog.dismiss();
        });
    }

    /**
     * Requires openOTPDialog to have run first; before that, checkOTPDialog is null.
     */
    @Override
    public void hideOTPDialog() {
        checkOTPDialog.dismiss();
    }

    /**
     * Called by the pricing plan adapter when a plan is tapped. The sheet closes first, then the
     * plan's id becomes the selected plan id in proceedToPayment.
     */
    @Override
    public void selectedPlan(CourseModel model, CoursePricingPlansModel pricePlanModel) {
        if (pricingPlansDialog != null && pricingPlansDialog.isShowing()) {
            pricingPlansDialog.dismiss();
        }
        proceedToPayment(pricePlanModel.getId());
    }

}
