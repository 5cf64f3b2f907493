package com.tornevo.core.activity;

import android.os.Bundle;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;

import com.google.gson.Gson;
import com.tornevo.core.R;
import com.tornevo.core.databinding.ActivityTestSeriesBinding;
import com.tornevo.core.fragment.CtetFragment;
import com.tornevo.core.fragment.NewTestPDFFragment;
import com.tornevo.core.fragment.NewTestSubjectiveFragment;
import com.tornevo.core.fragment.NewTestTitleFragment;
import com.tornevo.core.fragment.TestSeriesFragment;
import com.tornevo.core.listener.PaymentListener;
import com.tornevo.core.listener.TestSeriesListener;
import com.tornevo.core.model.TestSeriesModel;
import com.tornevo.core.utils.AppUtil;
import com.tornevo.core.utils.FragmentHelper;
import com.tornevo.core.viewmodel.PaymentViewModel;
import com.tornevo.core.viewmodel.TestSeriesViewModel;

import timber.log.Timber;

/**
 * The test series lists (or the CTET series with the "CTET" extra); a chosen series opens its
 * tests, and a series is bought through the payment gateways. The other test series screens are
 * built on it.
 */
public class TestSeriesActivity extends CustomAppCompatActivity implements TestSeriesListener, PaymentListener {

    /**
     * Protected so the screens built on this one place their fragments in the same container.
     */
    protected ActivityTestSeriesBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityTestSeriesBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Only on first creation. After recreation the FragmentManager restores the fragment, and
        // replacing it again would rebuild it.
        if (savedInstanceState == null) {
            Fragment fragment = createFragment();
            // A subclass that returns null shows its first fragment later.
            if (fragment != null) getSupportFragmentManager().beginTransaction().replace(binding.layout.getId(), fragment).commit();
        }
    }

    /** The screen's first fragment; null when it is shown later. */
    protected Fragment createFragment() {
        return getIntent().getBooleanExtra("CTET", false) ? new CtetFragment() : new TestSeriesFragment();
    }

    /** The tests of the chosen series, over the list. */
    @Override
    public void moveToTestTitleFragment() {
        FragmentHelper.addFragment(this, binding.layout.getId(), createTestTitleFragment(), "TestTitleFragment");
    }

    /**
     * The chosen series' tests, or when it has none its PDF tests, or else its subjective tests,
     * which its count of PDF-based tests holds besides the free and paid PDF tests; the purchase
     * flag of the series decides which tests are open.
     */
    protected Fragment createTestTitleFragment() {
        TestSeriesModel series = getSelectedTestSeries();
        // When no series is saved, noTitles is false and the test list opens.
        boolean noTitles = series != null && count(series.getTotalTestTitle()) == 0;
        // For example, titles "0", free PDF "2", paid PDF "0" gives NewTestPDFFragment. Titles
        // "0", no PDFs and a PDF-based count of "3" gives NewTestSubjectiveFragment. Any other
        // title count gives NewTestTitleFragment.
        Fragment fragment = noTitles && count(series.getFreeTestpdf()) + count(series.getPaidTestpdf()) > 0 ? new NewTestPDFFragment()
                : noTitles && count(series.getTotaltestpdf()) > 0 ? new NewTestSubjectiveFragment() : new NewTestTitleFragment();
        Bundle bundle = new Bundle();
        // Null when no series is saved.
        bundle.putString("isPurchased", getIsPurchased());
        fragment.setArguments(bundle);
        return fragment;
    }

    /** "1" when the chosen series is bought, "0" when not. */
    protected String getIsPurchased() {
        TestSeriesModel series = getSelectedTestSeries();
        return series == null ? null : series.isPaid();
    }

    /** The series chosen on the list screens, as TestSeriesViewModel saved it. */
    protected TestSeriesModel getSelectedTestSeries() {
        return new Gson().fromJson(AppUtil.getAppPreferences(this).getString("SELECTED_TEST_SERIES", ""), TestSeriesModel.class);
    }

    /**
     * A null or unreadable value counts as 0; for example " 3 " gives 3 and "abc" gives 0.
     */
    protected static int count(String value) {
        try {
            return value == null ? 0 : Integer.parseInt(value.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /**
     * Payment method 0 is Razorpay, 1 Paytm; a Paytm order goes to the server, whose billing
     * decides whether the series was paid for (PaymentViewModel).
     */
    @Override
    public void startTransaction(int itemId, int itemType, String title, double amount, int paymentMethod) {
        Timber.e("startTransaction %s %s %s %s", itemId, itemType, amount, paymentMethod);
        // Any method other than 1 takes the startPayment path.
        if (paymentMethod == 1) {
            new ViewModelProvider(this).get(PaymentViewModel.class).generateChecksum(this, this, amount, itemId, itemType, 0, 0, 0);
        } else {
            startPayment(this, itemId, itemType, title, amount, 0, 0);
        }
    }

    @Override
    public void showDialog() {
        showPleaseWaitDialog();
    }

    @Override
    public void hideDialog() {
        dismissPleaseWaitDialog();
    }

    /** The chosen series is bought: its tests are shown again, open. */
    @Override
    public void setPurchaseId(int purchaseId) {
        Toast.makeText(this, getString(R.string.purchased), Toast.LENGTH_SHORT).show();
        TestSeriesModel series = getSelectedTestSeries();
        // With no saved series, only the toast shows.
        if (series == null) return;
        // Saved back so getIsPurchased reads "1" when the tests are rebuilt.
        series.setPaid("1");
        new ViewModelProvider(this).get(TestSeriesViewModel.class).setSelectedTestSeries(series);
        // The intent then no longer carries an isPurchased value from before the purchase.
        getIntent().removeExtra("isPurchased");
        showPurchasedTests();
    }

    protected void showPurchasedTests() {
        // Pops the entry named "TestTitleFragment" and everything above it; nothing is popped when
        // no such entry exists. The fragment added next reads the new purchase flag.
        getSupportFragmentManager().popBackStackImmediate("TestTitleFragment", FragmentManager.POP_BACK_STACK_INCLUSIVE);
        moveToTestTitleFragment();
    }

    @Override
    public void showTransactionFailedDialog() {
        new AlertDialog.Builder(this).setMessage(R.string.payment_failed).setPositiveButton(android.R.string.ok, null).show();
    }
}
