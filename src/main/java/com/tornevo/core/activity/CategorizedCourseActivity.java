/*
 * Course list screen and the purchase flow it shares with its subclasses. onCreate builds the
 * course and payment view models, then lets subclasses supply the view and the first fragment.
 * Later fragments, such as the course detail or the book order, are added on top in R.id.layout. A
 * purchase runs proceedToPayment, then an optional add-on popup, then showCoursePayment and
 * showBottomPaymentDialog, then a gateway; results come back through the PaymentListener and
 * PaymentDiscountListener callbacks. Two flags carry the add-on choices across these steps and
 * decide, once the purchase succeeds, whether a waiting book order is submitted.
 */
package com.tornevo.core.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.tornevo.core.R;
import com.tornevo.core.adapter.CoursePricingPlanAdapter;
import com.tornevo.core.databinding.CourseEBookLayoutBinding;
import com.tornevo.core.databinding.CoursePricingPlansDialogLayoutBinding;
import com.tornevo.core.databinding.DialogPaymentsBinding;
import com.tornevo.core.fragment.BookOrderDetailFragment;
import com.tornevo.core.fragment.CategorizedCategorizedCourseFragment;
import com.tornevo.core.fragment.CategoryCourseFragment2;
import com.tornevo.core.fragment.CourseDetailFragment;
import com.tornevo.core.listener.PaymentDiscountListener;
import com.tornevo.core.listener.PaymentListener;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.CoursePricingPlansModel;
import com.tornevo.core.model.DiscountModel;
import com.tornevo.core.model.DiscountRequestModel;
import com.tornevo.core.model.PurchaseNotificationModel;
import com.tornevo.core.model.PurchaseType;
import com.tornevo.core.utils.AppUtil;
import com.tornevo.core.utils.FragmentHelper;
import com.tornevo.core.viewmodel.CourseViewModel;
import com.tornevo.core.viewmodel.PaymentViewModel;

import timber.log.Timber;

/**
 * Courses by category: the category list, or the courses of the category given in the "category"
 * extra. It is also the base of the other course list screens, which share its course actions:
 * opening a bought course, the course detail, the pricing plans and the payment sheet with its
 * study material and book choices.
 */
public class CategorizedCourseActivity extends CustomAppCompatActivity implements PaymentDiscountListener, PaymentListener, CoursePricingPlanAdapter.CoursePricingPlanListener {

    /**
     * courseViewModel holds the selected course that the detail screen shows; both view models are
     * protected so subclasses use the same instances.
     */
    protected CourseViewModel courseViewModel;
    protected PaymentViewModel paymentViewModel;
    /**
     * The dialogs are kept as fields so selectedPlan(), onPause() and the coupon callback can
     * reach the sheets that are open.
     */
    private BottomSheetDialog paymentDialog;
    private BottomSheetDialog pricingPlansDialog;
    /**
     * The views of the open payment sheet; showCouponMessage() writes the coupon result into them.
     */
    private DialogPaymentsBinding paymentsBinding;
    /**
     * Add-on choices, 1 for taken and 0 for not; proceedToPayment() resets both for every new
     * purchase.
     */
    private int isStudyMaterialSelected = 0;
    private int isBookSelected = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        courseViewModel = new ViewModelProvider(this).get(CourseViewModel.class);
        paymentViewModel = new ViewModelProvider(this).get(PaymentViewModel.class);
        // createContentView() and createFragment() are the hooks for subclasses. The first
        // fragment is added only on a first start, since the fragment manager restores its
        // fragments after recreation.
        setContentView(createContentView());
        if (savedInstanceState == null) {
            Fragment fragment = createFragment();
            if (fragment != null) getSupportFragmentManager().beginTransaction().replace(R.id.layout, fragment).commit();
        }
    }

    /** The screen's view; the fragments go into its R.id.layout. */
    protected View createContentView() {
        return getLayoutInflater().inflate(R.layout.activity_course, null);
    }

    /** The screen's first fragment, chosen from the Intent extras; null when it is shown later. */
    protected Fragment createFragment() {
        String category = getIntent().getStringExtra("category");
        // Without the extra, the category list is shown; with it, the courses of that category.
        return category == null ? new CategorizedCategorizedCourseFragment() : new CategoryCourseFragment2(category);
    }

    /** Opens a course the user can watch: its content screen with the test series and purchase flag. */
    public void nextActivity(String courseId, String testId, String isPurchased) {
        // The three values are passed on as strings under these extra names.
        Intent intent = new Intent(this, MyCourseActivity.class);
        intent.putExtra("courseid", courseId);
        intent.putExtra("testid", testId);
        intent.putExtra("isPurchased", isPurchased);
        startActivity(intent);
    }

    public void nextActivity(CourseModel courseModel, String courseId, String testId, String isPurchased) {
        // The course is stored in the view model before its content screen opens.
        courseViewModel.setSelectedCourse(courseModel);
        nextActivity(courseId, testId, isPurchased);
    }

    /** Shows the detail of the course selected in CourseViewModel over the list. */
    public void moveToCourseDetailFragment() {
        moveToNextFragment(new CourseDetailFragment());
    }

    public void moveToNextFragment(Fragment fragment) {
        // The fragment is added over the list rather than replacing it, and is tagged with its
        // class's simple name.
        FragmentHelper.addFragment(this, R.id.layout, fragment, fragment.getClass().getSimpleName());
    }

    /**
     * Public setters for the add-on flags that showCoursePayment() and setPurchaseId() read.
     */
    public void setIsStudyMaterialSelected(int isStudyMaterialSelected) {
        this.isStudyMaterialSelected = isStudyMaterialSelected;
    }

    public void setIsBookSelected(int isBookSelected) {
        this.isBookSelected = isBookSelected;
    }

    public void showPricingPlansDialog(CourseModel courseModel) {
        CoursePricingPlansDialogLayoutBinding binding = CoursePricingPlansDialogLayoutBinding.inflate(getLayoutInflater());
        // Stored so that selectedPlan() can close it once a plan is tapped.
        pricingPlansDialog = new BottomSheetDialog(this, R.style.SheetDialog);
        pricingPlansDialog.setContentView(binding.getRoot());
        binding.pricingPlanRecycler.setLayoutManager(new LinearLayoutManager(this));
        // The adapter calls selectedPlan() on this activity with the tapped plan.
        binding.pricingPlanRecycler.setAdapter(new CoursePricingPlanAdapter(courseModel, this));
        pricingPlansDialog.show();
    }

    @Override
    public void selectedPlan(@NonNull CourseModel courseModel, @NonNull CoursePricingPlansModel pricePlanModel) {
        // The plan sheet closes before the payment flow opens its own dialogs.
        if (pricingPlansDialog != null && pricingPlansDialog.isShowing()) pricingPlansDialog.dismiss();
        proceedToPayment(courseModel, pricePlanModel.getId());
    }

    /**
     * Pays for the course on the chosen plan ("-1": no plan). A study material or book that comes
     * with the course is offered first, or added at once when it is compulsory; a chosen book is
     * ordered on the book order screen.
     */
    public void proceedToPayment(CourseModel courseModel, String selectedPlanId) {
        // The plan is stored before the branching below, so every path, including the book order
        // screen, runs with this plan recorded.
        AppUtil.getAppPreferences(this).edit().putString("COURSE_SELECTED_PRICE_PLAN_ID", selectedPlanId).apply();
        // Records the item for the purchase notification before payment starts.
        AppUtil.saveModelForNotification(this, new PurchaseNotificationModel(courseModel.getCourseName(), courseModel.getId(),
                courseModel.getCourseThumbnail(), courseModel.getTest_series_id(), PurchaseType.Course));
        courseViewModel.setSelectedCourse(courseModel);
        // The flags are reset so that a choice made for an earlier course does not carry into this
        // one.
        isStudyMaterialSelected = 0;
        isBookSelected = 0;
        // Study material is checked first, so a course with both add-ons offers only the study
        // material here, never the book.
        if (AppUtil.isStudyMaterialPresent(courseModel)) {
            // "1" marks a compulsory add-on; comparing from the literal also treats a null field
            // as not compulsory.
            if ("1".equals(courseModel.getStudyMaterialCompulsory())) {
                isStudyMaterialSelected = 1;
                showCoursePayment(courseModel);
            } else {
                showEBookSelectionPopup(courseModel);
            }
        } else if (AppUtil.isCourseBookPresent(courseModel)) {
            if ("1".equals(courseModel.getBookCompulsory())) {
                isBookSelected = 1;
                // A compulsory book skips the offer and goes straight to the order screen.
                moveToBookOrder(courseModel);
            } else {
                showNormalBookSelectionPopup(courseModel);
            }
        } else {
            showCoursePayment(courseModel);
        }
    }

    /** Offers the course's study material with the course; either answer goes on to payment. */
    public void showEBookSelectionPopup(CourseModel courseModel) {
        CourseEBookLayoutBinding binding = CourseEBookLayoutBinding.inflate(getLayoutInflater());
        BottomSheetDialog dialog = new BottomSheetDialog(this, R.style.SheetDialog);
        dialog.setContentView(binding.getRoot());
        binding.comboBookTitle.setText(courseModel.getStudyMaterial().getTitle());
        binding.comboBookPrice.setText(courseModel.getStudyMaterial().getPrice());
        // The list price is struck through next to the discount price, and the discount price is
        // the one showCoursePayment() adds.
        binding.comboBookPrice.setPaintFlags(binding.comboBookPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        binding.comboBookOfferPrice.setText(courseModel.getStudyMaterial().getDiscountPrice());
        Glide.with(this).load(courseModel.getStudyMaterial().getImage()).placeholder(R.drawable.sample_image_placeholder)
                .error(R.drawable.sample_image_placeholder).into(binding.comboBookImage);
        binding.comboBookSkip.setOnClickListener(v -> {
            dialog.dismiss();
            // Skip sets the flag to 0 so the payment price leaves the material out.
            isStudyMaterialSelected = 0;
            showCoursePayment(courseModel);
        });
        binding.comboBookProceed.setOnClickListener(v -> {
            dialog.dismiss();
            // With the flag at 1, showCoursePayment() adds the material's discount price to the
            // course price.
            isStudyMaterialSelected = 1;
            showCoursePayment(courseModel);
        });
        dialog.show();
    }

    /** Offers the course's book; taking it goes to the book order screen, skipping it to payment. */
    public void showNormalBookSelectionPopup(CourseModel courseModel) {
        CourseEBookLayoutBinding binding = CourseEBookLayoutBinding.inflate(getLayoutInflater());
        BottomSheetDialog dialog = new BottomSheetDialog(this, R.style.SheetDialog);
        dialog.setContentView(binding.getRoot());
        binding.comboBookTitle.setText(courseModel.getBookModel().getTitle());
        binding.comboBookPrice.setText(courseModel.getBookModel().getPrice());
        // The book has a single price, so the offer price and its icon are hidden and nothing is
        // struck through.
        binding.comboBookOfferPrice.setVisibility(View.GONE);
        binding.comboBookPriceImage2.setVisibility(View.GONE);
        Glide.with(this).load(courseModel.getBookModel().getImage()).placeholder(R.drawable.sample_image_placeholder)
                .error(R.drawable.sample_image_placeholder).into(binding.comboBookImage);
        binding.comboBookSkip.setOnClickListener(v -> {
            dialog.dismiss();
            isBookSelected = 0;
            showCoursePayment(courseModel);
        });
        binding.comboBookProceed.setOnClickListener(v -> {
            dialog.dismiss();
            isBookSelected = 1;
            // A book that is taken is paid through the order screen, not the payment sheet here.
            moveToBookOrder(courseModel);
        });
        dialog.show();
    }

    private void moveToBookOrder(CourseModel courseModel) {
        Bundle bundle = new Bundle();
        // The course id must be a numeric string, since parseInt throws otherwise; the same holds
        // in showCoursePayment().
        bundle.putInt("id", Integer.parseInt(courseModel.getId()));
        bundle.putInt("itemType", PurchaseType.Course.getKey());
        bundle.putInt("isBookSelected", isBookSelected);
        bundle.putString("courseName", courseModel.getCourseName());
        // The amount comes from AppUtil.getPriceWithCourseBook(), and "activity" tells the order
        // screen which screen opened it.
        bundle.putString("amount", AppUtil.getPriceWithCourseBook(courseModel));
        bundle.putString("activity", getClass().getSimpleName());
        BookOrderDetailFragment fragment = new BookOrderDetailFragment();
        fragment.setArguments(bundle);
        moveToNextFragment(fragment);
    }

    /** The course price, with the study material's price when it is taken. */
    private void showCoursePayment(CourseModel courseModel) {
        String price = courseModel.getPrice();
        // Price "500" with a material discount price of "150" gives "650"; both strings must hold
        // whole numbers.
        if (isStudyMaterialSelected == 1 && AppUtil.isStudyMaterialPresent(courseModel)) {
            price = String.valueOf(Integer.parseInt(courseModel.getPrice()) + Integer.parseInt(courseModel.getStudyMaterial().getDiscountPrice()));
        }
        // The item type given here is also sent with the coupon check below.
        showBottomPaymentDialog(Integer.parseInt(courseModel.getId()), PurchaseType.Course.getKey(), courseModel.getCourseName(), price, this, isStudyMaterialSelected, isBookSelected);
    }

    /**
     * The payment sheet: a coupon (when discounts are on) and the two gateways, 0 Razorpay and 1
     * Paytm. The amount charged is the price less an applied coupon.
     */
    public void showBottomPaymentDialog(int itemId, int itemType, String title, String price, Activity activity, int isStudyMaterialSelected, int isBookSelected) {
        paymentsBinding = DialogPaymentsBinding.inflate(getLayoutInflater());
        paymentDialog = new BottomSheetDialog(this);
        paymentDialog.setContentView(paymentsBinding.getRoot());
        paymentDialog.setCanceledOnTouchOutside(true);
        // Clears a coupon from an earlier sheet so its discount is not applied to this item.
        paymentViewModel.resetDiscountModel();
        if (paymentViewModel.isDiscountEnabled()) {
            // Clears the last coupon text and result, and shows the apply button.
            paymentsBinding.couponMessage.setText("");
            paymentsBinding.couponText.setText("");
            paymentsBinding.couponMessageLayout.setVisibility(View.GONE);
            paymentsBinding.applyCoupon.setVisibility(View.VISIBLE);
        } else {
            paymentsBinding.applyCoupon.setVisibility(View.GONE);
        }
        // The coupon entry appears only after the apply button is tapped.
        paymentsBinding.applyCoupon.setOnClickListener(v -> paymentsBinding.couponLayout.setVisibility(View.VISIBLE));
        paymentsBinding.submitCoupon.setOnClickListener(v -> {
            String coupon = paymentsBinding.couponText.getText().toString();
            if (coupon.isEmpty()) {
                // An empty coupon is stopped here, and no request is sent.
                Toast.makeText(this, getString(R.string.coupon_alert), Toast.LENGTH_SHORT).show();
            } else {
                // The answer arrives in showCouponMessage(); the item type and id say which item
                // the coupon is for.
                paymentViewModel.discount(this, new DiscountRequestModel(coupon, "", String.valueOf(itemType), String.valueOf(itemId)));
            }
        });
        paymentsBinding.razorpayLayout.setOnClickListener(v -> {
            paymentDialog.dismiss();
            // Each gateway reads the price at the moment of the tap, so a coupon applied before
            // then is included.
            startPayment(itemId, itemType, title, paymentViewModel.getTransactionPrice(price), activity, isStudyMaterialSelected, isBookSelected);
        });
        paymentsBinding.paytmLayout.setOnClickListener(v -> {
            paymentDialog.dismiss();
            // Paytm is given an int, so the cast drops any fraction of the discounted price; 499.5
            // goes as 499.
            startPayTMTransaction(itemId, title, (int) paymentViewModel.getTransactionPrice(price), itemType, isStudyMaterialSelected);
        });
        paymentDialog.show();
    }

    /** Razorpay checkout of an item; the add-on choices travel with it. */
    public void startPayment(int itemId, int itemType, String title, double amount, Activity activity, int isStudyMaterialSelected, int isBookSelected) {
        // Logs the item and the add-on flags at error level.
        Timber.e("startPayment %s %s %s %s", itemId, itemType, isStudyMaterialSelected, isBookSelected);
        // Saved on the activity because setPurchaseId(), called when the payment succeeds, reads
        // it to decide on the book order.
        this.isBookSelected = isBookSelected;
        // Hands off to the overload whose first parameter is the activity.
        startPayment(activity, itemId, itemType, title, amount, isStudyMaterialSelected, isBookSelected);
    }

    @Override
    public void showDialog() {
        // The listener's show and dismiss calls map onto the shared please-wait dialog;
        // dismissDialog() and hideDialog() both close it.
        showPleaseWaitDialog();
    }

    @Override
    public void dismissDialog() {
        dismissPleaseWaitDialog();
    }

    @Override
    public void hideDialog() {
        dismissPleaseWaitDialog();
    }

    /** The purchase went through: the user's courses now hold the item. */
    @Override
    public void setPurchaseId(int purchaseId) {
        Timber.e("setPurchaseId %s", purchaseId);
        dismissPleaseWaitDialog();
        Toast.makeText(this, getString(R.string.purchased), Toast.LENGTH_SHORT).show();
        // A course bought with its book: the address waiting for the purchase is ordered.
        if (isBookSelected == 1) BookOrderDetailFragment.submitPendingOrder(this, purchaseId);
    }

    @Override
    public void showTransactionFailedDialog() {
        dismissPleaseWaitDialog();
        // The wait dialog closes first, and then the failure is shown with a single OK button.
        new AlertDialog.Builder(this).setMessage(R.string.payment_failed).setPositiveButton(android.R.string.ok, null).show();
    }

    /** A null model means the coupon was refused. */
    @Override
    public void showCouponMessage(DiscountModel discountModel) {
        dismissPleaseWaitDialog();
        // There is nothing to update when no payment sheet has been built on this screen.
        if (paymentsBinding == null) return;
        // In both outcomes the entry row hides and the result row shows; only the icon, colour and
        // text differ.
        paymentsBinding.couponLayout.setVisibility(View.GONE);
        paymentsBinding.couponMessageLayout.setVisibility(View.VISIBLE);
        if (discountModel == null) {
            paymentsBinding.couponIcon.setImageResource(R.drawable.ic_clear_red);
            paymentsBinding.couponMessage.setTextColor(ContextCompat.getColor(this, R.color.red_900));
            paymentsBinding.couponMessage.setText(getString(R.string.invalid_coupon));
        } else {
            paymentsBinding.couponIcon.setImageResource(R.drawable.ic_check_green);
            paymentsBinding.couponMessage.setTextColor(ContextCompat.getColor(this, R.color.success));
            // The coupon message from the response follows the fixed success text.
            paymentsBinding.couponMessage.setText(String.format("%s - %s", getString(R.string.coupon_applied_successfully), discountModel.getCouponMessage()));
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Closes the payment sheet and wait dialog whenever the screen leaves the foreground, so
        // they are not still open when the user returns.
        if (paymentDialog != null && paymentDialog.isShowing()) paymentDialog.dismiss();
        dismissPleaseWaitDialog();
    }
}
