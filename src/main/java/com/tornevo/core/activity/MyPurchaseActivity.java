/*
 * Hosts the MyPurchases fragment and offers two public actions: opening a bought course and paying
 * to extend one. nextActivity stores the chosen course in the activity-scoped CourseViewModel and
 * starts MyCourseActivity with the course id, test id and purchase flag as string extras.
 * showBottomPaymentDialog builds a bottom sheet with every coupon view hidden, and each gateway
 * row closes the sheet before starting its payment with the item details and the parsed price.
 */
package com.tornevo.core.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.tornevo.core.R;
import com.tornevo.core.databinding.ActivityMyPurchaseBinding;
import com.tornevo.core.databinding.DialogPaymentsBinding;
import com.tornevo.core.fragment.MyPurchases;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.viewmodel.CourseViewModel;

/**
 * The user's purchases; a bought course opens its content, and a course's validity can be
 * extended through the payment sheet.
 */
public class MyPurchaseActivity extends CustomAppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityMyPurchaseBinding binding = ActivityMyPurchaseBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.tvMyPurchasesTitle.setText(getString(R.string.my_purchases));
        // Fresh start only, because on recreation the fragment manager restores MyPurchases
        // itself.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().replace(binding.settingFragmentContainer.getId(), new MyPurchases()).commit();
        }
    }

    public void nextActivity(CourseModel courseModel, String courseId, String testId, String isPurchased) {
        // The ViewModel is scoped to this activity, so the selection lives as long as this
        // activity does, while the intent carries only the three extras.
        new ViewModelProvider(this).get(CourseViewModel.class).setSelectedCourse(courseModel);
        Intent intent = new Intent(this, MyCourseActivity.class);
        intent.putExtra("courseid", courseId);
        intent.putExtra("testid", testId);
        intent.putExtra("isPurchased", isPurchased);
        startActivity(intent);
    }

    /** The two gateways, 0 Razorpay and 1 Paytm, for the given price. */
    public void showBottomPaymentDialog(int itemId, int itemType, String title, String price, int isStudyMaterialSelected, int isBookSelected) {
        DialogPaymentsBinding paymentsBinding = DialogPaymentsBinding.inflate(getLayoutInflater());
        BottomSheetDialog dialog = new BottomSheetDialog(this);
        dialog.setContentView(paymentsBinding.getRoot());
        // No coupon can be used in this sheet: the apply button, the entry layout and the message
        // layout are all hidden.
        paymentsBinding.applyCoupon.setVisibility(View.GONE);
        paymentsBinding.couponLayout.setVisibility(View.GONE);
        paymentsBinding.couponMessageLayout.setVisibility(View.GONE);
        // The price must be a decimal string: a null price throws NullPointerException and any
        // unparseable text throws NumberFormatException, both before the sheet is shown.
        double amount = Double.parseDouble(price);
        paymentsBinding.razorpayLayout.setOnClickListener(v -> {
            // Each option closes the sheet first, so it doesn't stay open over the payment flow.
            dialog.dismiss();
            startPayment(this, itemId, itemType, title, amount, isStudyMaterialSelected, isBookSelected);
        });
        paymentsBinding.paytmLayout.setOnClickListener(v -> {
            dialog.dismiss();
            // Paytm receives the amount cast to an int, which drops the fraction: a price of
            // "499.50" becomes 499.
            startPayTMTransaction(itemId, title, (int) amount, itemType, isStudyMaterialSelected);
        });
        dialog.show();
    }
}
