/*
 * Shows a paged list of subjective tests for one test series and handles the test-start and
 * payment flows that the list and the view models call back into. After the view is created, the
 * fragment registers itself with TestSeriesViewModel, builds the adapter and fills it from the
 * view model's cached subjective list; refreshes and network results arrive through setTestTitle
 * or setLayoutForNoConnection. The full filtered list is kept in recyclerList while the adapter
 * shows a growing prefix, extended 15 rows at a time when the scroll view reaches its bottom.
 * Attempt-count results choose a test mode and open the section or test screen. Coupon and payment
 * actions run inside a bottom sheet whose binding is later reused by showCouponMessage.
 */
package com.tornevo.core.fragment

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.tornevo.core.R
import com.tornevo.core.activity.TestActivity
import com.tornevo.core.activity.TestSectionActivity
import com.tornevo.core.activity.TestSubjectiveActivity
import com.tornevo.core.adapter.TestSubjectiveAdapter
import com.tornevo.core.databinding.DialogMaxTestAttemptBinding
import com.tornevo.core.databinding.DialogPaymentsBinding
import com.tornevo.core.databinding.FragmentNewTestSubjectiveLayoutBinding
import com.tornevo.core.listener.PaymentDiscountListener
import com.tornevo.core.listener.TestSeriesListener
import com.tornevo.core.listener.TestTitleFragmentListener
import com.tornevo.core.model.DiscountModel
import com.tornevo.core.model.DiscountRequestModel
import com.tornevo.core.model.PaymentResponse
import com.tornevo.core.model.PurchaseType
import com.tornevo.core.model.QuizTestSeriesDataModel
import com.tornevo.core.model.TestPaperModel
import com.tornevo.core.model.TestPdfModel
import com.tornevo.core.model.TestSeriesModel
import com.tornevo.core.model.TestSubjectiveModel
import com.tornevo.core.model.TestTitleModel
import com.tornevo.core.retrofit.RetrofitClient
import com.tornevo.core.utils.AppUtil
import com.tornevo.core.viewmodel.PaymentViewModel
import com.tornevo.core.viewmodel.TestSeriesViewModel
import com.google.android.material.bottomsheet.BottomSheetDialog

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import timber.log.Timber

class NewTestSubjectiveFragment : CustomFragment(), TestTitleFragmentListener, PaymentDiscountListener {
    /**
     * True while a delayed page append is pending, so the scroll listener does not queue a second
     * append before the first one finishes.
     */
    private var isLoading: Boolean = false
    private lateinit var binding: FragmentNewTestSubjectiveLayoutBinding
    /**
     * Read from the "isPurchased" argument in onViewCreated and handed to the adapter; it is null
     * if the argument is missing.
     */
    private var isPurchased: String? = null
    /**
     * Assigned only in setView; initAdapter, getFilteredList, the refresh listener and the payment
     * code all read it, so setView must run before onViewCreated reaches initAdapter, or lateinit
     * access throws.
     */
    private lateinit var testSeriesModel: TestSeriesModel
    private lateinit var testSeriesListener: TestSeriesListener
    private lateinit var testSeriesViewModel: TestSeriesViewModel
    private lateinit var testTitleFragmentListener: TestTitleFragmentListener
    /**
     * Assigned only by showBottomPaymentDialog, so showCouponMessage depends on the sheet having
     * been opened at least once.
     */
    private lateinit var paymentsBinding: DialogPaymentsBinding
    /**
     * Same instance as this; passed as the discount callback target so that showCouponMessage
     * receives the coupon result.
     */
    private lateinit var testTitleFragment: NewTestSubjectiveFragment
    /**
     * Null until the first payment sheet is shown; each call to showBottomPaymentDialog replaces
     * it with a new sheet.
     */
    private var bottomSheetDialog: BottomSheetDialog? = null
    private lateinit var recyclerAdapter: TestSubjectiveAdapter
    /**
     * Holds the whole filtered list, while the adapter holds only its first N items; addData
     * compares the two sizes to decide whether more pages remain.
     */
    private lateinit var recyclerList: List<TestSubjectiveModel>

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentNewTestSubjectiveLayoutBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        testSeriesListener = lifecycleActivity as TestSeriesListener
        testTitleFragmentListener = this
        testTitleFragment = this
        paymentViewModel = ViewModelProvider(this)[PaymentViewModel::class.java]
        testSeriesViewModel = ViewModelProvider(this)[TestSeriesViewModel::class.java]
        // Registers this fragment as the listener; setView(testSeriesModel) has to have been
        // called by the time initAdapter runs below.
        testSeriesViewModel.getSelectedTestSeries(testTitleFragmentListener)
        binding.swipeRefresh.setOnRefreshListener {
            // The refresh spinner is cleared by whichever callback arrives, since both
            // setTestTitle and setLayoutForNoConnection set isRefreshing to false.
            testSeriesViewModel.fetchTestTitle(this, testSeriesModel, true)
        }

        isPurchased = requireArguments().getString("isPurchased")
        initAdapter();

        // First fill comes from the subjective list the view model already holds; the title and
        // PDF lists are empty because setTestTitle ignores them.
        setTestTitle(arrayListOf(), arrayListOf(), testSeriesViewModel.getTestSubjective());

        // Load the next page once the list is scrolled to the bottom
        binding.nestedScroll.viewTreeObserver.addOnScrollChangedListener {
            val view = binding.nestedScroll.getChildAt(binding.nestedScroll.childCount - 1) as View
            // Zero only when the bottom edge of the scroll view's last child lines up with the
            // bottom of the visible area, meaning the user has scrolled to the very end.
            val diff = view.bottom - (binding.nestedScroll.height + binding.nestedScroll.scrollY)
            if (diff == 0) {
                if (!isLoading) {
                    addData()
                }
            }
        }
    }

    /**
     * Appends the next page of up to 15 items after a one second pause, showing a null placeholder
     * row in the meantime. Example with 40 items: adapter at 15 → rows 15..30 are appended; at 30
     * → newEntries is 45, which is not below 40, so rows 30..40 are appended; at 40 the sizes
     * match and nothing happens.
     */
    private fun addData() {
        try {
            if (recyclerAdapter.itemCount!= recyclerList.size) {
                recyclerAdapter.insertNullData()
                isLoading = true
                // The placeholder is removed before itemCount is read, so the count reflects only
                // real rows when the next slice is chosen.
                Handler(Looper.getMainLooper()).postDelayed({
                    recyclerAdapter.removeNullData()
                    isLoading = false
                    val itemCount = recyclerAdapter.itemCount
                    val newEntries = itemCount + 15

                    if (recyclerList.size>newEntries)
                        // The slice runs up to newEntries exclusive, so exactly 15 items are added
                        // when more than 15 remain; when the remaining count is exactly 15 the
                        // else branch adds the same 15.
                        recyclerAdapter.appendData(getFilteredList(recyclerList.subList(recyclerAdapter.itemCount,newEntries)))
                    else
                        recyclerAdapter.appendData(getFilteredList(recyclerList.subList(itemCount,recyclerList.size)))

                }, 1000)
            }
        } catch (e: Exception) {
        }
    }

    private fun initAdapter() {
        recyclerAdapter = TestSubjectiveAdapter(
            lifecycleActivity as Context,
            this,
            testSeriesModel,
            isPurchased
        )
        recyclerAdapter.setHasStableIds(true)
        binding.testSubjectiveList.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        binding.testSubjectiveList.adapter = recyclerAdapter
    }

    override fun onPause() {
        super.onPause()
        // Any open payment sheet or wait dialog is closed whenever the fragment leaves the
        // foreground; onStop and onDestroy repeat this.
        hideDialog()
    }

    override fun onResume() {
        super.onResume()
        // Clears any coupon discount each time the fragment returns to the foreground.
        paymentViewModel.resetDiscountModel()
    }

    override fun onDestroy() {
        super.onDestroy()
        hideDialog()
    }

    override fun onStop() {
        super.onStop()
        hideDialog()
    }

    /**
     * Writes nothing to outState and does not call super, so this fragment saves no instance state
     * of its own.
     */
    override fun onSaveInstanceState(outState: Bundle) {}

    override fun moveToTestSubjective(testSubjectiveModel: TestSubjectiveModel?) {
        // The chosen item is stored in the view model, and the intent carries no extras.
        testSeriesViewModel.setSelectedTestSubjective(testSubjectiveModel)
        startActivity(Intent(lifecycleActivity as Context, TestSubjectiveActivity::class.java))
    }

    override fun setTestTitle(
        testTitleModel: List<TestTitleModel>,
        testPdfModelList: List<TestPdfModel>,
        testSubjectiveModelList: List<TestSubjectiveModel>
    ) {
        binding.testSubjectiveList.visibility = View.VISIBLE
        binding.noNetworkLayout.visibility = View.GONE
        binding.swipeRefresh.isRefreshing = false
        // Only the subjective list is used; filtering happens here, before the list becomes
        // recyclerList.
        updateRecycler(getFilteredList(testSubjectiveModelList))
    }

    /**
     * For a series whose isPaid is "0", only items with freeFlag "1" are kept; for any other
     * isPaid value every item is kept. Example: three items with freeFlag "1", "0", "1" in a
     * series with isPaid "0" give two items.
     */
    private fun getFilteredList(testSubjectiveList: List<TestSubjectiveModel>): MutableList<TestSubjectiveModel> {
        val filteredList = mutableListOf<TestSubjectiveModel>()
        for (testSubjectiveModel in testSubjectiveList) {
            if ("0" == testSeriesModel.isPaid) {
                if ("1" == testSubjectiveModel.freeFlag) {
                    filteredList.add(testSubjectiveModel)
                }
            } else {
                filteredList.add(testSubjectiveModel)
            }

        }
        return filteredList
    }

    /**
     * Starts the adapter again from empty: lists longer than 15 show only their first 15 items and
     * addData appends the rest, while shorter lists are loaded whole through setInitialList.
     */
    private fun updateRecycler(testSubjectiveList: List<TestSubjectiveModel>) {
        recyclerList = testSubjectiveList
        recyclerAdapter.clearData()
        if (recyclerList.size > 15) {
            recyclerAdapter.appendData(recyclerList.subList(0,15))
        } else {
            recyclerAdapter.setInitialList(recyclerList)
        }
    }

    override fun setLayoutForNoConnection() {
        binding.swipeRefresh.isRefreshing = false
        binding.testSubjectiveList.visibility = View.GONE
        binding.testSubjectiveList.visibility = View.GONE
        binding.noNetworkLayout.visibility = View.VISIBLE
    }

    override fun setView(testSeriesModel: TestSeriesModel) {
        this.testSeriesModel = testSeriesModel
    }

    override fun setView(quizTestSeriesDataModel: QuizTestSeriesDataModel?) {
    }

    /**
     * A test with showSectionSelector "1" in test mode 1 opens TestSectionActivity and returns
     * early; every other case opens TestActivity, with the isdeeplink extra added only when the
     * "IS_DEEP_LINK" preferences hold the string "true".
     */
    override fun selectTestTitle(testTitleModel: TestTitleModel) {
        testSeriesViewModel.setSelectedTestTitle(testTitleModel)
        dismissPleaseWaitDialog()
        var intent: Intent?
        if ("1" == testTitleModel.showSectionSelector) {
            if (testSeriesViewModel.getTestMode() == 1) {
                intent = Intent(context, TestSectionActivity::class.java)
                context.startActivity(intent)
                return
            }
        }
        intent = Intent(context, TestActivity::class.java)
        val deeplinkPrefs =
            requireActivity().getSharedPreferences("IS_DEEP_LINK", Context.MODE_PRIVATE)
        val setDeepLink = deeplinkPrefs.getString("isdeeplink", "false")
        if ("true" == setDeepLink) {
            intent.putExtra("isdeeplink", true)
        }
        context.startActivity(intent)
    }

    override fun setTestMode(testMode: Int) {
        testSeriesViewModel.setTestMode(testMode)
    }

    override fun reattemptTest(testTitleModel: TestTitleModel?) {
        testSeriesViewModel.reattemptTest(testTitleModel, this)
    }

    /**
     * Sends a lead only for series whose isPaid is "0"; the response is only logged, and nothing
     * on screen changes.
     */
    override fun insertLead(remarks: String?) {
        if ("0" == testSeriesModel.isPaid) {
            RetrofitClient.getInstance().api.insertLeads(
                loginManager.userId,
                testSeriesModel.id.toInt(),
                PurchaseType.TestSeries.key,
                remarks
            ).enqueue(object : Callback<PaymentResponse> {
                override fun onResponse(
                    call: Call<PaymentResponse>,
                    response: Response<PaymentResponse>
                ) {
                    if (response.isSuccessful) {
                        Timber.e("Lead Inserted")
                    }
                }

                override fun onFailure(call: Call<PaymentResponse>, t: Throwable) {
                    Timber.e("Lead Insertion Failed")
                }
            })
        }
    }

    /**
     * Maps the view model's loading flag onto the shared please-wait dialog.
     */
    override fun loadingData(value: Boolean) {
        if (value) showPleaseWaitDialog()
        else dismissPleaseWaitDialog()
    }

    override fun getTestAttemptsCount(testTitleModel: TestTitleModel?, isReattempt: Boolean) {
        testSeriesViewModel.getTestAttemptsCount(this, testTitleModel, isReattempt)
    }

    /**
     * For a reattempt, the wait dialog is shown and the request goes to the view model. Otherwise,
     * when the network is up, the mode is set to 3 for a saved and completed paper, 2 for a saved
     * but unfinished paper, and 1 when there is none, before the test is opened. With no network
     * and no reattempt, nothing happens.
     */
    override fun testAttemptCountSuccess(testTitleModel: TestTitleModel, isReattempt: Boolean) {
        if (isReattempt) {
            showPleaseWaitDialog()
            reattemptTest(testTitleModel)
        } else if (AppUtil.isNetworkAvailable(context)) {
            showPleaseWaitDialog()
            // The completed check runs only after isTestPaperPresent returns true, so
            // getTestPaperPresent is never called for a test with no saved paper.
            if (isTestPaperPresent(testTitleModel) && getTestPaperPresent(testTitleModel).isCompleted) setTestMode(
                3
            )
            else if (isTestPaperPresent(testTitleModel)) setTestMode(2) else setTestMode(1)
            dismissPleaseWaitDialog()
            selectTestTitle(testTitleModel)
        }
    }

    /**
     * Called when the attempt limit has been reached; the user gets a dialog instead of the test.
     */
    override fun testAttemptCountFailure(testTitleModel: TestTitleModel) {
        showMaxTestAttemptDialog(testTitleModel)
    }

    private fun showMaxTestAttemptDialog(testTitleModel: TestTitleModel) {
        val dialog = Dialog(context)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val binding = DialogMaxTestAttemptBinding.inflate(layoutInflater)
        dialog.setContentView(binding.root)
        // Results are fetched only when showResult is "1", otherwise a toast explains why; the
        // dialog closes in both cases.
        binding.viewResult.setOnClickListener {
            if ("1" == testTitleModel.showResult) testSeriesViewModel.getTestAttempt(
                testTitleFragmentListener,
                testTitleModel
            )
            else Toast.makeText(
                context,
                requireActivity().resources.getString(R.string.show_result_error),
                Toast.LENGTH_SHORT
            ).show()
            dialog.dismiss()
        }
        dialog.show()
    }

    override fun isTestPaperPresent(testTitleModel: TestTitleModel?): Boolean {
        return testSeriesViewModel.isTestAttemptPresent(testTitleModel)
    }

    override fun getTestPaperPresent(testTitleModel: TestTitleModel?): TestPaperModel {
        return testSeriesViewModel.getTestAttemptPresent(testTitleModel)
    }


    /**
     * Each step is guarded, so this can be called repeatedly from onPause, onStop and onDestroy
     * without error.
     */
    fun hideDialog() {
        if (bottomSheetDialog != null) {
            if (bottomSheetDialog!!.isShowing) bottomSheetDialog!!.dismiss()
        }
        dismissPleaseWaitDialog()
    }

    /**
     * Builds a new payment sheet on each call. The coupon area is reset and shown only when
     * discounts are enabled; a submitted coupon goes to PaymentViewModel, and the answer comes
     * back through showCouponMessage.
     */
    fun showBottomPaymentDialog() {
        bottomSheetDialog = BottomSheetDialog(context)
        paymentsBinding = DialogPaymentsBinding.inflate(layoutInflater)
        bottomSheetDialog!!.setContentView(paymentsBinding.root)
        bottomSheetDialog!!.setCanceledOnTouchOutside(true)

        if (paymentViewModel.isDiscountEnabled) {
            paymentsBinding.couponMessage.text = ""
            paymentsBinding.couponText.setText("")
            paymentsBinding.couponMessageLayout.visibility = View.GONE
            paymentsBinding.applyCoupon.visibility = View.VISIBLE
        } else {
            paymentsBinding.applyCoupon.visibility = View.GONE
        }

        paymentsBinding.applyCoupon.setOnClickListener {
            paymentsBinding.couponLayout.visibility = View.VISIBLE
        }

        paymentsBinding.submitCoupon.setOnClickListener {
            // An empty coupon is caught here with a toast and never reaches the view model.
            if (paymentsBinding.couponText.text.toString().isEmpty()) {
                Toast.makeText(
                    context,
                    requireActivity().resources.getString(R.string.coupon_alert), Toast.LENGTH_SHORT
                ).show()
            } else {
                paymentViewModel.discount(
                    testTitleFragment,
                    DiscountRequestModel(
                        paymentsBinding.couponText.text.toString(),
                        "",
                        PurchaseType.TestSeries.key.toString(),
                        testSeriesModel.id
                    )
                )
            }
        }
        // Both payment rows close the sheet and start the same transaction with the price taken
        // from getTransactionPrice; only the last argument differs, 0 here and 1 for paytmLayout.
        paymentsBinding.razorpayLayout.setOnClickListener {
            bottomSheetDialog!!.dismiss()
            testSeriesListener.startTransaction(
                testSeriesModel.id.toInt(),
                PurchaseType.TestSeries.key,
                testSeriesModel.title,
                paymentViewModel.getTransactionPrice(testSeriesModel.offerPrice),
                0
            )
        }
        paymentsBinding.paytmLayout.setOnClickListener {
            bottomSheetDialog!!.dismiss()
            testSeriesListener.startTransaction(
                testSeriesModel.id.toInt(),
                PurchaseType.TestSeries.key,
                testSeriesModel.title,
                paymentViewModel.getTransactionPrice(testSeriesModel.offerPrice),
                1
            )
        }
        if (!bottomSheetDialog!!.isShowing) bottomSheetDialog!!.show()
    }

    /**
     * A null model is shown as an invalid coupon with a red icon and text. Otherwise the success
     * text is formatted as "<applied message> - <couponMessage>". In both cases the coupon entry
     * row is hidden and the message row is shown.
     */
    override fun showCouponMessage(discountModel: DiscountModel?) {
        dismissDialog()
        if (discountModel == null) {
            paymentsBinding.couponLayout.visibility = View.GONE
            paymentsBinding.couponMessageLayout.visibility = View.VISIBLE
            paymentsBinding.couponIcon.setImageDrawable(
                ResourcesCompat.getDrawable(
                    context.resources,
                    R.drawable.ic_clear_red,
                    context.theme
                )
            )
            paymentsBinding.couponMessage.setTextColor(
                ContextCompat.getColor(
                    context,
                    R.color.red_900
                )
            )
            paymentsBinding.couponMessage.text =
                requireActivity().resources.getString(R.string.invalid_coupon)
        } else {
            paymentsBinding.couponLayout.visibility = View.GONE
            paymentsBinding.couponMessageLayout.visibility = View.VISIBLE
            paymentsBinding.couponIcon.setImageDrawable(
                ResourcesCompat.getDrawable(
                    context.resources,
                    R.drawable.ic_check_green,
                    context.theme
                )
            )
            paymentsBinding.couponMessage.setTextColor(
                ContextCompat.getColor(
                    context,
                    R.color.success
                )
            )
            paymentsBinding.couponMessage.text = String.format(
                "%s - %s", resources.getString(R.string.coupon_applied_successfully),
                discountModel.couponMessage
            )
        }
    }

    /**
     * The discount flow's show and dismiss calls both map onto the same please-wait dialog used
     * elsewhere in this fragment.
     */
    override fun showDialog() {
        showPleaseWaitDialog()
    }

    override fun dismissDialog() {
        dismissPleaseWaitDialog()
    }
}
