/*
 * Shows one quiz test series: a header with price and features, a paged list of its test titles, a
 * payment bottom sheet with coupon entry, and routing into the test screens. onViewCreated asks
 * the view model for the selected series, which is delivered through
 * setView(QuizTestSeriesDataModel); that stores testSeriesModel and requests the titles, which
 * come back through setTestTitle. setTestTitle filters them into recyclerList, and the adapter
 * receives that list in slices: 10 first, then 15 more each time the scroll view hits bottom.
 * Starting a test sets attemptingTest, so the next onResume refetches titles, and every pause,
 * stop or destroy closes open dialogs.
 */
package com.tornevo.core.fragment

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.tornevo.core.R
import com.tornevo.core.activity.TestActivity
import com.tornevo.core.activity.TestSectionActivity
import com.tornevo.core.activity.TestSubjectiveActivity
import com.tornevo.core.adapter.TestTitleAdapter
import com.tornevo.core.databinding.DialogMaxTestAttemptBinding
import com.tornevo.core.databinding.DialogPaymentsBinding
import com.tornevo.core.databinding.FragmentQuizTestTitleLayoutBinding
import com.tornevo.core.listener.PaymentDiscountListener
import com.tornevo.core.listener.TestSeriesListener
import com.tornevo.core.listener.TestTitleFragmentListener
import com.tornevo.core.model.DiscountModel
import com.tornevo.core.model.DiscountRequestModel
import com.tornevo.core.model.QuizTestSeriesDataModel
import com.tornevo.core.model.TestPaperModel
import com.tornevo.core.model.TestPdfModel
import com.tornevo.core.model.TestSeriesModel
import com.tornevo.core.model.TestSubjectiveModel
import com.tornevo.core.model.TestTitleModel
import com.tornevo.core.utils.AppUtil
import com.tornevo.core.utils.Tools
import com.tornevo.core.viewmodel.TestSeriesViewModel
import com.google.android.material.bottomsheet.BottomSheetDialog
import timber.log.Timber

/**
 * Acts as its own listener for the view model, the payment view model and the title adapter, so
 * those callbacks land back in this fragment.
 */
class QuizTestTitleFragment : CustomFragment(), TestTitleFragmentListener, PaymentDiscountListener, TestTitleAdapter.TestTitleAdapterListener {

    private lateinit var binding: FragmentQuizTestTitleLayoutBinding
    private lateinit var dialogBinding: DialogMaxTestAttemptBinding
    private lateinit var recyclerAdapter: TestTitleAdapter
    /**
     * Host activity cast in onViewCreated; it receives the payment request when a gateway is
     * chosen.
     */
    private lateinit var testSeriesListener: TestSeriesListener
    /**
     * Set only by setView; initAdapter, the click handlers and the filters all read it, so none of
     * them may run before it is set.
     */
    private lateinit var testSeriesModel: QuizTestSeriesDataModel
    private lateinit var testSeriesViewModel: TestSeriesViewModel
    /**
     * Full filtered title list; the adapter holds only the prefix shown so far, and addData grows
     * that prefix from this list.
     */
    private lateinit var recyclerList: List<TestTitleModel>
    /**
     * Set by mainOnClick when a test is opened, and cleared by onResume after it refetches the
     * titles.
     */
    private var attemptingTest = false
    private lateinit var paymentBinding: DialogPaymentsBinding
    /**
     * Nullable because it exists only after the buy sheet has been opened once; hideDialog checks
     * it before dismissing.
     */
    private var bottomSheetDialog: BottomSheetDialog? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentQuizTestTitleLayoutBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        testSeriesListener = lifecycleActivity as TestSeriesListener
        testSeriesViewModel = ViewModelProvider(this)[TestSeriesViewModel::class.java]
        // initAdapter on the next line reads testSeriesModel, so this call must already have set
        // it through setView.
        testSeriesViewModel.getSelectedQuizTestSeries(this)

        initAdapter()
        // Shows whatever titles the view model already holds; the empty PDF and subjective lists
        // are unused by setTestTitle.
        setTestTitle(testSeriesViewModel.testTitles, ArrayList(), ArrayList())
        binding.swipeRefresh.setOnRefreshListener { testSeriesViewModel.fetchTestTitleByTestSeriesId(this, testSeriesModel.id) }
        binding.buyNow.setOnClickListener { showBottomPaymentDialog() }
        binding.shareLayout.setOnClickListener {
            val env = requireActivity().resources
            val stringBuilder = env.getString(R.string.test_series_get) + " \"" + testSeriesModel.title + "\" " + env.getString(R.string.quiz_from) + "\n" + env.getString(R.string.download_app)
            AppUtil.share(lifecycleActivity as Context, stringBuilder)
        }
        // Load the next page of titles once the scroll view reaches its bottom
        binding.nestedScroll.viewTreeObserver.addOnScrollChangedListener {
            // diff is zero only when the scroll position is exactly at the bottom, e.g. child
            // bottom 2000, view height 800, scrollY 1200 gives 2000 - 2000 = 0, which triggers the
            // next page.
            val view: View = binding.nestedScroll.getChildAt(binding.nestedScroll.childCount - 1)
            val diff: Int = view.bottom - (binding.nestedScroll.height + binding.nestedScroll.scrollY)
            if (diff == 0) {
                addData()
            }
        }
    }

    /**
     * Appends the next slice of up to 15 titles. With 40 titles and 10 shown, 40 > 25 appends
     * items 10 to 24; with 25 shown, 40 > 40 is false, so items 25 to 39 are appended. Any
     * exception is swallowed, including recyclerList still being unset after an empty title
     * response.
     */
    private fun addData() {
        try {
            if (recyclerAdapter.itemCount != recyclerList.size) {
                if (recyclerList.size > recyclerAdapter.itemCount + 15) {
                    recyclerAdapter.appendData(recyclerList.subList(recyclerAdapter.itemCount, recyclerAdapter.itemCount + 15))
                } else {
                    recyclerAdapter.appendData(recyclerList.subList(recyclerAdapter.itemCount, recyclerList.size))
                }
            }
        } catch (ignored: Exception) {
        }
    }

    private fun initAdapter() {
        // The adapter takes a TestSeriesModel, so the quiz model is converted before it is passed
        // in.
        val sm = TestSeriesModel(testSeriesModel)
        recyclerAdapter = TestTitleAdapter(this.lifecycleActivity as Context, this, sm, this, null)
        // Stable ids let the list keep item identity across the clear and append calls in
        // updateRecycler and addData.
        recyclerAdapter.setHasStableIds(true)
        binding.testTitleList.layoutManager = LinearLayoutManager(this.context, LinearLayoutManager.VERTICAL, false)
        binding.testTitleList.adapter = recyclerAdapter
    }

    override fun onResume() {
        super.onResume()
        // Any discount left over from a previous sheet is reset on every resume.
        paymentViewModel.resetDiscountModel()
        if (attemptingTest) {
            attemptingTest = false
            testSeriesViewModel.fetchTestTitleByTestSeriesId(this, testSeriesModel.id)
        }
    }

    override fun setTestTitle(testTitleModelList: List<TestTitleModel>, testPdfModelList: List<TestPdfModel>, testSubjectiveModelList: List<TestSubjectiveModel>) {
        // On an empty or null list the recycler is hidden and the no-data layout shown;
        // recyclerList and the adapter keep their previous contents.
        if (AppUtil.isNullOrEmpty(testTitleModelList)) {
            Toast.makeText(context, "No Data", Toast.LENGTH_SHORT).show()
            binding.testTitleList.visibility = View.GONE
            binding.noDataLayout.visibility = View.VISIBLE
        } else {
            binding.testTitleList.visibility = View.VISIBLE
            binding.noNetworkLayout.visibility = View.GONE
            binding.noDataLayout.visibility = View.GONE
            binding.swipeRefresh.isRefreshing = false
            // The mock-test layout appears only when isPaid is "0" and the offer price is above
            // zero; either check alone can hide it.
            if ("0" == testSeriesModel.isPaid) {
                binding.mockTestLayout.visibility = View.VISIBLE
            } else {
                binding.mockTestLayout.visibility = View.GONE
            }
            val offerPrice = testSeriesModel.offerPrice
            // offerPrice must be a number string; a decimal like "99.5" is accepted, but an empty
            // string makes toDouble throw.
            if (offerPrice.toDouble() <= 0) {
                binding.mockTestLayout.visibility = View.GONE
            }
            updateRecycler(getFilteredList(testTitleModelList))
        }
    }

    /**
     * The first page holds 10 items and addData adds the rest 15 at a time. A list of exactly 10
     * or fewer goes through setInitialList whole.
     */
    private fun updateRecycler(filteredTestTitleModelList: List<TestTitleModel>) {
        recyclerList = filteredTestTitleModelList
        recyclerAdapter.clearData()
        if (recyclerList.size > 10) {
            recyclerAdapter.appendData(recyclerList.subList(0, 10))
        } else {
            recyclerAdapter.setInitialList(recyclerList)
        }
    }

    /**
     * A series with isPaid "0" keeps only titles whose freeFlag is "1"; any other isPaid value
     * keeps every title. For example, with isPaid "0" and flags "1", "0", "1", two titles are
     * kept.
     */
    private fun getFilteredList(testTitleModelList: List<TestTitleModel>): List<TestTitleModel> {
        val filteredTestTitleModelList = ArrayList<TestTitleModel>()
        for (testTitleModel in testTitleModelList) {
            if ("0" == testSeriesModel.isPaid) {
                if ("1" == testTitleModel.freeFlag) {
                    filteredTestTitleModelList.add(testTitleModel)
                }
            } else {
                filteredTestTitleModelList.add(testTitleModel)
            }
        }
        return filteredTestTitleModelList
    }

    /**
     * A fresh sheet and binding are built on every call, so showCouponMessage always writes into
     * the most recently opened sheet.
     */
    fun showBottomPaymentDialog() {
        bottomSheetDialog = BottomSheetDialog(requireActivity())
        paymentBinding = DialogPaymentsBinding.inflate(layoutInflater)
        bottomSheetDialog!!.setContentView(paymentBinding.root)
        // The coupon entry button follows the payment view model's discount setting; tapping it
        // only reveals the input row.
        if (paymentViewModel.isDiscountEnabled())
            paymentBinding.applyCoupon.visibility = View.VISIBLE
        else
            paymentBinding.applyCoupon.visibility = View.GONE

        paymentBinding.applyCoupon.setOnClickListener {
            paymentBinding.couponLayout.visibility = View.VISIBLE
        }
        paymentBinding.submitCoupon.setOnClickListener {
            if (paymentBinding.couponText.text.toString().isEmpty())
                Toast.makeText(context, requireActivity().resources.getString(R.string.coupon_alert), Toast.LENGTH_SHORT).show()
            else
                paymentViewModel.discount(this, DiscountRequestModel(paymentBinding.couponText.text.toString(), "", "3", testSeriesModel.id))
        }
        paymentBinding.razorpayLayout.setOnClickListener {
            bottomSheetDialog!!.dismiss()
            // Both gateways send the same id, type code 3, title and price from
            // getTransactionPrice(offerPrice), and differ only in the last argument: 0 here, 1 for
            // the other layout. id.toInt() throws if the id is not a whole number.
            testSeriesListener.startTransaction(testSeriesModel.id.toInt(), 3, testSeriesModel.title, paymentViewModel.getTransactionPrice(testSeriesModel.offerPrice), 0)
        }
        paymentBinding.paytmLayout.setOnClickListener {
            bottomSheetDialog!!.dismiss()
            testSeriesListener.startTransaction(testSeriesModel.id.toInt(), 3, testSeriesModel.title, paymentViewModel.getTransactionPrice(testSeriesModel.offerPrice), 1)
        }
        if (!bottomSheetDialog!!.isShowing)
            bottomSheetDialog!!.show()
    }

    /**
     * Replaces the coupon input with a result row: red clear icon and invalid text for null, green
     * check and the server's couponMessage otherwise. It reads paymentBinding, so the sheet must
     * have been opened before a discount reply arrives.
     */
    override fun showCouponMessage(discountModel: DiscountModel?) {
        dismissDialog()
        if (discountModel == null) {
            paymentBinding.couponLayout.visibility = View.GONE
            paymentBinding.couponMessageLayout.visibility = View.VISIBLE
            paymentBinding.couponIcon.setImageDrawable(ResourcesCompat.getDrawable(resources, R.drawable.ic_clear_red, requireActivity().theme))
            paymentBinding.couponMessage.setTextColor(ContextCompat.getColor(context, R.color.red_900))
            paymentBinding.couponMessage.text = requireActivity().resources.getString(R.string.invalid_coupon)
        } else {
            paymentBinding.couponLayout.visibility = View.GONE
            paymentBinding.couponMessageLayout.visibility = View.VISIBLE
            paymentBinding.couponIcon.setImageDrawable(ResourcesCompat.getDrawable(resources, R.drawable.ic_check_green, requireActivity().theme))
            paymentBinding.couponMessage.setTextColor(ContextCompat.getColor(context, R.color.success))
            paymentBinding.couponMessage.text = String.format("%s - %s", requireActivity().resources.getString(R.string.coupon_applied_successfully), discountModel.couponMessage)
        }
    }

    override fun showDialog() = showPleaseWaitDialog()

    override fun dismissDialog() = dismissPleaseWaitDialog()

    /**
     * Stops the refresh spinner and hides both the list and the mock-test layout, showing the
     * no-data layout in their place.
     */
    override fun setLayoutForNoConnection() {
        binding.swipeRefresh.isRefreshing = false
        binding.testTitleList.visibility = View.GONE
        binding.noDataLayout.visibility = View.VISIBLE
        binding.mockTestLayout.visibility = View.GONE
    }

    /**
     * The general series model is ignored; only the quiz overload below updates this screen.
     */
    override fun setView(testSeriesModel: TestSeriesModel) {

    }

    override fun setView(quizTestSeriesDataModel: QuizTestSeriesDataModel) {
        testSeriesModel = quizTestSeriesDataModel
        // The title fetch starts before the header is filled; its results arrive later through
        // setTestTitle.
        testSeriesViewModel.fetchTestTitleByTestSeriesId(this, testSeriesModel.id)
        Timber.e("Quiz Test Series : %s", quizTestSeriesDataModel.toString())
        binding.name.text = quizTestSeriesDataModel.title
        binding.offerPrice.text = AppUtil.getPriceSymbol(quizTestSeriesDataModel.offerPrice)
        binding.feature1.text = quizTestSeriesDataModel.feature1
        binding.feature2.text = quizTestSeriesDataModel.feature2
        binding.feature3.text = quizTestSeriesDataModel.feature3
        Tools.displayImageOriginal(context, binding.packageImage, quizTestSeriesDataModel.logo)
    }

    /**
     * The chosen title is stored on the view model first, then a test screen is started with
     * isQuizTestSeries set. The section selector screen is used only when showSectionSelector is
     * "1" and the mode is 1.
     */
    override fun selectTestTitle(testTitleModel: TestTitleModel) {
        testSeriesViewModel.selectedTestTitle = testTitleModel
        dismissPleaseWaitDialog()
        if ("1" == testTitleModel.showSectionSelector && testSeriesViewModel.testMode == 1) {
            val intent = Intent(context, TestSectionActivity::class.java)
            intent.putExtra("isQuizTestSeries", true)
            context.startActivity(intent)
        } else {
            val intent = Intent(context, TestActivity::class.java)
            intent.putExtra("isQuizTestSeries", true)
            context.startActivity(intent)
        }
    }

    override fun setTestMode(testMode: Int) {
        testSeriesViewModel.testMode = testMode
    }

    override fun reattemptTest(testTitleModel: TestTitleModel) = testSeriesViewModel.reattemptTest(testTitleModel, this)

    override fun insertLead(remarks: String) {
        if ("0" == testSeriesModel.isPaid) {
            // A lead is recorded only for a series whose isPaid is "0", using type code 3 and the
            // numeric series id.
            insertLead(remarks, 3, testSeriesModel.id.toInt())
        }
    }

    override fun loadingData(value: Boolean) {
        if (value) {
            showPleaseWaitDialog()
        } else {
            dismissPleaseWaitDialog()
        }
    }

    override fun isTestPaperPresent(testTitleModel: TestTitleModel): Boolean = testSeriesViewModel.isTestAttemptPresent(testTitleModel)

    override fun getTestPaperPresent(testTitleModel: TestTitleModel): TestPaperModel = testSeriesViewModel.getTestAttemptPresent(testTitleModel)

    override fun getTestAttemptsCount(testTitleModel: TestTitleModel, isReattempt: Boolean) {
        testSeriesViewModel.getTestAttemptsCount(this, testTitleModel, isReattempt)
    }

    /**
     * A reattempt goes straight to reattemptTest. Otherwise the mode is chosen only while a
     * network is available: 3 for a stored completed attempt, 2 for a stored unfinished one, 1 for
     * none. With no network and no reattempt, nothing happens.
     */
    override fun testAttemptCountSuccess(testTitleModel: TestTitleModel, isReattempt: Boolean) {
        if (isReattempt) {
            showPleaseWaitDialog()
            reattemptTest(testTitleModel)
        } else if (AppUtil.isNetworkAvailable(context)) {
            showPleaseWaitDialog()
            if (isTestPaperPresent(testTitleModel) && getTestPaperPresent(testTitleModel).isCompleted) {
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

    /**
     * Called when the attempt count check fails; it offers the result of the past attempt instead
     * of starting a new one.
     */
    override fun testAttemptCountFailure(testTitleModel: TestTitleModel) = showMaxTestAttemptDialog(testTitleModel)

    override fun moveToTestSubjective(testSubjectiveModel: TestSubjectiveModel) {
        testSeriesViewModel.selectedTestSubjective = testSubjectiveModel
        startActivity(Intent(lifecycleActivity, TestSubjectiveActivity::class.java))
    }

    override fun mainOnClick() {
        // Marks that a test was opened, so the list is refreshed when this fragment resumes.
        attemptingTest = true
    }

    private fun showMaxTestAttemptDialog(testTitleModel: TestTitleModel) {
        val dialog = Dialog(requireActivity())
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // dialogBinding is replaced on each call, so it always refers to the latest dialog.
        dialogBinding = DialogMaxTestAttemptBinding.inflate(layoutInflater)
        dialog.setContentView(dialogBinding.root)
        dialogBinding.viewResult.setOnClickListener {
            // The result is fetched only when the title's showResult is "1"; otherwise a toast
            // explains that it is unavailable.
            if ("1" == testTitleModel.showResult) {
                testSeriesViewModel.getTestAttempt(this, testTitleModel)
            } else {
                Toast.makeText(context, requireActivity().resources.getString(R.string.show_result_error), Toast.LENGTH_SHORT).show()
            }
        }
        dialog.show()
    }

    /**
     * Checks for null and isShowing before dismissing, so repeated calls from pause, stop and
     * destroy have no further effect beyond closing the please-wait dialog.
     */
    fun hideDialog() {
        if (bottomSheetDialog != null && bottomSheetDialog!!.isShowing)
            bottomSheetDialog!!.dismiss()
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
}
