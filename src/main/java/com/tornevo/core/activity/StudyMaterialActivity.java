package com.tornevo.core.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import com.tornevo.core.R;
import com.tornevo.core.fragment.CategorizedBookFragment;
import com.tornevo.core.fragment.CombinedStudyFragment;
import com.tornevo.core.fragment.EBookFragment;
import com.tornevo.core.fragment.OnlyBooksFragment;
import com.tornevo.core.utils.FragmentHelper;

import timber.log.Timber;

/**
 * Study material. Without extras it shows the tabbed notes, syllabus, links, books and e-books;
 * "isEBook" shows only the e-books, "categorizedBook" the book categories and "onlyBook" the book
 * store. Unpaid items are bought through showBottomPaymentDialog.
 */
public class StudyMaterialActivity extends CustomAppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_study_material);
        setSupportActionBar(findViewById(R.id.toolbar));

        Intent intent = getIntent();
        Fragment fragment;
        // The extras are checked in this order and the first true one wins; none of them gives the
        // combined screen.
        if (intent.getBooleanExtra("isEBook", false)) {
            setTitle(R.string.e_books_title);
            fragment = new EBookFragment();
        } else if (intent.getBooleanExtra("categorizedBook", false)) {
            setTitle(R.string.books);
            fragment = new CategorizedBookFragment();
        } else if (intent.getBooleanExtra("onlyBook", false)) {
            setTitle(R.string.books);
            fragment = new OnlyBooksFragment();
        } else {
            setTitle(R.string.study_material_title);
            fragment = new CombinedStudyFragment();
        }
        // The fragment is built every time but added only on first creation; after recreation the
        // restored one stays.
        if (savedInstanceState == null) {
            FragmentHelper.replaceFragment(this, R.id.fragment_container, fragment, fragment.getClass().getSimpleName());
        }
    }

    /**
     * Buys an unpaid item shown on this screen, through the shared price dialog.
     */
    public void showBottomPaymentDialog(int itemId, int itemType, String title, String price) {
        showPaymentDialog(this, itemId, itemType, title, price);
    }

    /**
     * Asks whether to buy an unpaid item at its price and hands the purchase to the activity's
     * payment entry. A price that is not a number starts no payment.
     */
    static void showPaymentDialog(CustomAppCompatActivity activity, int itemId, int itemType, String title, String price) {
        new AlertDialog.Builder(activity)
                .setTitle(title)
                .setMessage(activity.getString(R.string.rs) + " " + price)
                .setPositiveButton(R.string.buy_now, (dialog, which) -> {
                    // Parsing waits until "buy now", so a bad price still shows the dialog and
                    // fails only on the tap.
                    try {
                        activity.startPayment(activity, itemId, itemType, title, Double.parseDouble(price), 0, 0);
                    } catch (NumberFormatException | NullPointerException e) {
                        Timber.e(e, "price %s", price);
                        Toast.makeText(activity, R.string.error_payment_init, Toast.LENGTH_SHORT).show();
                    }
                })
                .setNegativeButton(android.R.string.cancel, null)
                .show();
    }
}
