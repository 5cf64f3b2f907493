/*
 * Shows a test series' PDF entries in a paged list and handles picking a test, attempt limits and
 * paying for the series. The filtered list is held in full in recyclerList, while the adapter gets
 * it in pages of 15 that grow when the scroll view reaches its bottom, after a one-second
 * placeholder. TestSeriesViewModel loads titles and attempt data and answers through the
 * TestTitleFragmentListener methods here, which pick a test mode of 1, 2 or 3 and open a test
 * activity. A bottom sheet checks coupons through PaymentViewModel, whose answer arrives in
 * showCouponMessage, and hands the payment itself to the hosting activity's TestSeriesListener.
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
import com.tornevo.core.adapter.TestPdfAdapter
import com.tornevo.core.databinding.DialogMaxTestAttemptBinding
import com.tornevo.core.databinding.DialogPaymentsBinding
import com.tornevo.core.databinding.FragmentNewTestPdfLayoutBinding
import com.tornevo.core.listener.PaymentDiscountListener
import com.tornevo.core.listener.TestSeriesListener
import com.tornevo.core.listener.TestTitleFragmentListener
import com.tornevo.core.model.DiscountModel
import com.tornevo.core.model.DiscountRequestModel
import com.tornevo.core.model.PaymentResponse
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

/**
 * The fragment implements both listener interfaces itself, so it passes this to the view models,
 * the adapter and the discount call as their callback target.
 */
class NewTestPDFFragment: CustomFragment(), TestTitleFragmentListener, PaymentDiscountListener {


    private lateinit var  binding: FragmentNewTestPdfLayoutBinding
    /**
     * Set while the paging placeholder is shown, so further scroll events in that second do not
     * queue a second page.
     */
    private var isLoading = false
    /**
     * Holds the whole filtered list, while the adapter holds only the pages shown so far; addData
     * compares the two sizes to know whether anything is left.
     */
    private lateinit var recyclerList: List<TestPdfModel>
    /**
     * Read from the fragment arguments and handed unchanged to the adapter; it can be null if the
     * argument is absent.
     */
    private var isPurchased : String? = null
    private lateinit var testSeriesViewModel: TestSeriesViewModel
    private lateinit var testTitleFragmentListener: TestTitleFragmentListener
    private lateinit var recyclerAdapter: TestPdfAdapter
    private lateinit var testSeriesModel: TestSeriesModel
    private lateinit var testSeriesListener: TestSeriesListener
    private  var bottomSheetDialog: BottomSheetDialog? = null
    private lateinit var paymentsBinding: DialogPaymentsBinding
    /**
     * Refers to this same fragment and is given as the listener for the coupon discount request.
     */
    private lateinit var testTitleFragment: NewTestPDFFragment

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentNewTestPdfLayoutBinding.inflate(inflater)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The hosting activity must implement TestSeriesListener, or this cast throws
        // ClassCastException; the payment buttons depend on it.
        testSeriesListener = lifecycleActivity as TestSeriesListener
        testTitleFragmentListener = this
        testTitleFragment = this
        paymentViewModel = ViewModelProvider(this)[PaymentViewModel::class.java]
        testSeriesViewModel = ViewModelProvider(this)[TestSeriesViewModel::class.java]
        // initAdapter below reads the lateinit testSeriesModel, so setView must have stored it
        // before that call, or an UninitializedPropertyAccessException is thrown.
        testSeriesViewModel.getSelectedTestSeries(testTitleFragmentListener)
        binding.swipeRefresh.setOnRefreshListener {
            // The refreshed titles come back through setTestTitle or setLayoutForNoConnection, and
            // both of them stop the refresh spinner.
            testSeriesViewModel.fetchTestTitle(this, testSeriesModel, true)
        }
        // This must come before initAdapter, because the adapter gets this value when it is built.
        isPurchased = requireArguments().getString("isPurchased")
        initAdapter()

        // Fills the first page from the list already held by the view model; the title and
        // subjective lists stay empty, because setTestTitle uses only the PDF list.
        setTestTitle(arrayListOf(),testSeriesViewModel.testPDF, arrayListOf())
        binding.nestedScroll.viewTreeObserver.addOnScrollChangedListener {
            val view =
                binding.nestedScroll.getChildAt(binding.nestedScroll.childCount - 1) as View
            // This is zero only when the last child's bottom meets the bottom of the viewport; for
            // example, a child bottom of 2000 with a height of 800 and scrollY of 1200 gives 0, so
            // the next page loads.
            val diff = view.bottom - (binding.nestedScroll.height + binding.nestedScroll.scrollY)
            if (diff == 0) {
                if (!isLoading) {
                    addData()
                }
            }
        }
    }


    /**
     * Adds the next page after a placeholder row is shown for a second; any exception is
     * swallowed, so a failed append leaves the list as it was.
     */
    private fun addData() {
        try {
            // Equal sizes mean every item is already shown, so no placeholder is added.
            if (recyclerAdapter.itemCount!= recyclerList.size) {
                recyclerAdapter.insertNullData()
                isLoading = true
                Handler(Looper.getMainLooper()).postDelayed( {
                    // The placeholder is removed before itemCount is read, so the sublist starts
                    // at the first item not yet shown.
                    recyclerAdapter.removeNullData()
                    isLoading = false
                    val amountToAdd = 15
                    // With 40 items and 15 shown, 40 > 30, so items 15 to 30 are added; on the
                    // next scroll 40 > 45 is false, so the else branch adds items 30 to 40.
                    if (recyclerList.size>recyclerAdapter.itemCount+amountToAdd) {
                        recyclerAdapter.appendData(
                            getFilteredList(
                                recyclerList.subList(
                                    recyclerAdapter.itemCount,
                                    (recyclerAdapter.itemCount + amountToAdd)
                                )
                            )
                        )
                    } else {
                        recyclerAdapter.appendData(
                            getFilteredList(
                                recyclerList.subList(
                                    recyclerAdapter.itemCount,
                                    recyclerList.size
                                )
                            )
                        )
                    }
                }, 1000)
            }
        }catch (_:Exception) {}
    }

    private fun initAdapter() {
        // Passes this as the adapter's listener, together with the series and its purchase flag.
        recyclerAdapter = TestPdfAdapter(
            lifecycleActivity as Context,
            this,
            testSeriesModel, isPurchased
        )
        // Stable ids let RecyclerView keep item views across the clear and append calls.
        recyclerAdapter.setHasStableIds(true)
        binding.testPdfList.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        binding.testPdfList.adapter = recyclerAdapter
    }

    override fun onResume() {
        super.onResume()
        // Clears any coupon discount kept in the view model each time the screen comes back, so an
        // earlier coupon does not carry over.
        paymentViewModel.resetDiscountModel()
    }

    /**
     * Stores the series that filtering, paging, leads and payments all read later.
     */
    override fun setView(testSeriesModel: TestSeriesModel) {
        this.testSeriesModel = testSeriesModel
    }

    override fun setTestTitle(
        testPdfList: List<TestTitleModel>,
        testPdfModelList: List<TestPdfModel>,
        testSubjectiveModelList: List<TestSubjectiveModel>
    ) {
        binding.testPdfList.visibility = View.VISIBLE
        binding.noNetworkLayout.visibility = View.GONE
        binding.swipeRefresh.isRefreshing = false

        // The list is filtered here, and addData runs its slices through getFilteredList again.
        updateRecycler(getFilteredList(testPdfModelList))

    }

    override fun selectTestTitle(testTitleModel: TestTitleModel) {
        testSeriesViewModel.selectedTestTitle = (testTitleModel)
            dismissPleaseWaitDialog()
        context.startActivity(
            if (testTitleModel.showSectionSelector == "1" && testSeriesViewModel.testMode == 1) {
                Intent(context, TestSectionActivity::class.java)
            } else {
                val intent = Intent(context, TestActivity::class.java)
                val sharedPreferences = requireActivity().getSharedPreferences("IS_DEEP_LINK", Context.MODE_PRIVATE)
                // The flag is read from a preferences file kept apart from other data, and the
                // extra is added only when the stored string is exactly "true".
                if (sharedPreferences.getString("isdeeplink","false")=="true") {
                    intent.putExtra("isdeeplink", true)
                }
                intent
            }
        )
    }

    override fun setTestMode(testMode: Int) {
        testSeriesViewModel.testMode = (testMode)
    }

    override fun reattemptTest(testTitleModel: TestTitleModel) {
        testSeriesViewModel.reattemptTest(testTitleModel, this)
    }

    override fun setLayoutForNoConnection() {
        binding.swipeRefresh.isRefreshing = false
        binding.testPdfList.visibility = View.GONE
        binding.testPdfList.visibility = View.GONE

        binding.noNetworkLayout.visibility = View.VISIBLE
    }

    override fun setView(quizTestSeriesDataModel: QuizTestSeriesDataModel) {
    }

    override fun insertLead(remarks: String?) {
        // Leads are posted only for unpaid series; the reply is only logged and changes no state
        // in the fragment.
        if ("0" == testSeriesModel.isPaid()) {
            RetrofitClient.getInstance().api.insertLeads(
                loginManager.userId,
                testSeriesModel.id.toInt(),
                3,
                remarks
            )
                .enqueue(object : Callback<PaymentResponse?> {
                    override fun onResponse(
                        call: Call<PaymentResponse?>,
                        response: Response<PaymentResponse?>
                    ) {
                        if (response.isSuccessful) {
                            Timber.e("Lead Inserted")
                        }
                    }

                    override fun onFailure(call: Call<PaymentResponse?>, t: Throwable) {
                        Timber.e("Lead Insertion Failed")
                    }
                })
        }
    }

    override fun loadingData(value: Boolean) {
        if (value) {
            showPleaseWaitDialog()
        } else {
            dismissPleaseWaitDialog()
        }
    }

    override fun getTestAttemptsCount(testTitleModel: TestTitleModel, isReattempt: Boolean) {
        testSeriesViewModel.getTestAttemptsCount(this, testTitleModel, isReattempt)
    }

    /**
     * A reattempt skips the mode choice. Otherwise, with a network, a stored completed paper gives
     * mode 3, a stored unfinished one gives mode 2, and none gives mode 1 before the test is
     * opened; without a network nothing happens.
     */
    override fun testAttemptCountSuccess(testTitleModel: TestTitleModel, isReattempt: Boolean) {
        if (isReattempt) {
            showPleaseWaitDialog()
            reattemptTest(testTitleModel)
        } else {
            if (AppUtil.isNetworkAvailable(context)) {
                showPleaseWaitDialog()
                if (isTestPaperPresent(testTitleModel) && getTestPaperPresent(
                        testTitleModel
                    ).isCompleted
                ) {
                    setTestMode(3)
                } else if (isTestPaperPresent(testTitleModel)) {
                    setTestMode(2)
                } else {
                    setTestMode(1)
                }
                dismissPleaseWaitDialog()
                selectTestTitle(testTitleModel)
            }
        }
    }

    override fun testAttemptCountFailure(testTitleModel: TestTitleModel) {
        showMaxTestAttemptDialog(testTitleModel)
    }



    /**
     * Shown when the attempt limit is hit. Its one button loads the previous attempt only if the
     * title allows results, otherwise it shows a toast, and it closes the dialog in both cases.
     */
    fun showMaxTestAttemptDialog(testTitleModel: TestTitleModel) {
        val dialog = Dialog(context)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val binding = DialogMaxTestAttemptBinding.inflate(layoutInflater)
        dialog.setContentView(binding.root)
        binding.viewResult.setOnClickListener { v: View? ->
            if ("1" == testTitleModel.showResult) {
                testSeriesViewModel.getTestAttempt(testTitleFragmentListener, testTitleModel)
            } else {
                Toast.makeText(
                    context,
                    resources.getString(R.string.show_result_error),
                    Toast.LENGTH_SHORT
                )
                    .show()
            }
            dialog.dismiss()
        }
        dialog.show()
    }

    override fun moveToTestSubjective(testSubjectiveModel: TestSubjectiveModel) {
    }

    override fun isTestPaperPresent(testTitleModel: TestTitleModel): Boolean {
        return testSeriesViewModel.isTestAttemptPresent(testTitleModel)
    }

    override fun getTestPaperPresent(testTitleModel: TestTitleModel): TestPaperModel {
        return testSeriesViewModel.getTestAttemptPresent(testTitleModel)
    }
    /**
     * Closes both the payment sheet and the wait dialog. It runs from onPause, onStop and
     * onDestroy, so no dialog outlives the visible screen.
     */
    fun hideDialog() {
        if (bottomSheetDialog != null && bottomSheetDialog!!.isShowing) {
            bottomSheetDialog!!.dismiss()
        }
        dismissPleaseWaitDialog()
    }
    override fun onPause() {
        super.onPause()
        hideDialog()
    }

    override fun onStop() {
        super.onStop()
        hideDialog()
    }

    override fun onDestroy() {
        super.onDestroy()
        hideDialog()
    }

    override fun showDialog() {
        showPleaseWaitDialog()
    }

    override fun dismissDialog() {
        dismissPleaseWaitDialog()
    }

    /**
     * Builds a new sheet and binding on every call, replacing the previous ones; showCouponMessage
     * writes to whatever binding was made last.
     */
    fun showBottomPaymentDialog() {
        bottomSheetDialog = BottomSheetDialog(context)
        paymentsBinding = DialogPaymentsBinding.inflate(layoutInflater)
        bottomSheetDialog!!.setContentView(paymentsBinding.root)
        bottomSheetDialog!!.setCanceledOnTouchOutside(true)
        // When discounts are enabled, any old coupon text and message are cleared so the sheet
        // opens blank.
        if (paymentViewModel.isDiscountEnabled) {
            paymentsBinding.couponMessage.text = ""
            paymentsBinding.couponText.setText("")
            paymentsBinding.couponMessageLayout.visibility = View.GONE
            paymentsBinding.applyCoupon.visibility = View.VISIBLE
        } else {
            paymentsBinding.applyCoupon.visibility = View.GONE
        }
        paymentsBinding.applyCoupon.setOnClickListener { v: View? ->
            paymentsBinding.couponLayout.visibility = View.VISIBLE
        }
        // An empty code only shows a toast; a non-empty code is sent as a type "3" request for
        // this series, and the answer arrives in showCouponMessage.
        paymentsBinding.submitCoupon.setOnClickListener { v: View? ->
            if (paymentsBinding.couponText.text.toString().isEmpty()) {
                Toast.makeText(
                    context,
                    resources.getString(R.string.coupon_alert),
                    Toast.LENGTH_SHORT
                )
                    .show()
            } else {
                paymentViewModel.discount(
                    testTitleFragment,
                    DiscountRequestModel(
                        paymentsBinding.couponText.text.toString(),
                        "",
                        "3",
                        testSeriesModel.id
                    )
                )
            }
        }
        // Both payment options close the sheet and pass the same id, type 3, title and price from
        // getTransactionPrice, which takes offerPrice as its input; only the last argument
        // differs, 0 here and 1 for the other layout.
        paymentsBinding.razorpayLayout.setOnClickListener { v: View? ->
            bottomSheetDialog!!.dismiss()
            testSeriesListener.startTransaction(
                testSeriesModel.id.toInt(),
                3,
                testSeriesModel.title,
                paymentViewModel.getTransactionPrice(
                    testSeriesModel.offerPrice
                ),
                0
            )
        }
        paymentsBinding.paytmLayout.setOnClickListener { v: View? ->
            bottomSheetDialog!!.dismiss()
            testSeriesListener.startTransaction(
                testSeriesModel.id.toInt(),
                3,
                testSeriesModel.title,
                paymentViewModel.getTransactionPrice(
                    testSeriesModel.offerPrice
                ),
                1
            )
        }
        if (!bottomSheetDialog!!.isShowing) bottomSheetDialog!!.show()
    }

    /**
     * Needs paymentsBinding from showBottomPaymentDialog to exist already. A null model shows the
     * invalid coupon message in red, and any other model shows the success text with its coupon
     * message in green.
     */
    override fun showCouponMessage(discountModel: DiscountModel?) {
        dismissDialog()
        if (discountModel == null) {
            paymentsBinding.couponLayout.visibility = View.GONE
            paymentsBinding.couponMessageLayout.visibility = View.VISIBLE
            paymentsBinding.couponIcon.setImageDrawable(
                ResourcesCompat.getDrawable(
                    context.resources,
                    R.drawable.ic_clear_red, context.theme
                )
            )
            paymentsBinding.couponMessage.setTextColor(ContextCompat.getColor(context, R.color.red_900))
            paymentsBinding.couponMessage.text = requireActivity().resources.getString(R.string.invalid_coupon)
        } else {
            paymentsBinding.couponLayout.visibility = View.GONE
            paymentsBinding.couponMessageLayout.visibility = View.VISIBLE
            paymentsBinding.couponIcon.setImageDrawable(
                ResourcesCompat.getDrawable(
                    context.resources,
                    R.drawable.ic_check_green, context.theme
                )
            )
            paymentsBinding.couponMessage.setTextColor(ContextCompat.getColor(context, R.color.success))
            paymentsBinding.couponMessage.text = String.format(
                "%s - %s",
                requireActivity().resources.getString(R.string.coupon_applied_successfully),
                discountModel.couponMessage
            )
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
       // Instance state is intentionally not saved
    }
    /**
     * For an unpaid series ("0") only items whose freeFlag is "1" are kept; for example, flags 1,
     * 0 and 1 give two items. Any other paid value keeps every item, in its original order.
     */
    private fun getFilteredList(testPdfModelList: List<TestPdfModel>) : List<TestPdfModel> {
        val list = arrayListOf<TestPdfModel>()
        for (item in testPdfModelList) {
            if ("0" == testSeriesModel.isPaid()) {
                if ("1" == item.freeFlag) list.add(item)
            } else list.add(item)
        }
        return list
    }

    /**
     * The first page has 15 items, the same size as a page in addData; a list of 15 or fewer is
     * passed whole.
     */
    private fun updateRecycler(testPdfModelList: List<TestPdfModel>) {
        recyclerList = testPdfModelList
        recyclerAdapter.clearData()
        if (recyclerList.size > 15)
            recyclerAdapter.appendData(recyclerList.subList(0,15))
        else recyclerAdapter.setInitialList(recyclerList)
    }
}
