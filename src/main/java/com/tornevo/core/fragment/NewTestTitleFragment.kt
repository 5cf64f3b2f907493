/*
 * Shows one test series with its price, features and list of tests, and lets the user start,
 * resume or review a test or buy the series. The view model delivers the series through setView
 * and the titles through setTestTitle. The titles are filtered for unpaid series, then shown 15 at
 * a time, with the next batch added when the scroll reaches the bottom. Tapping a test runs an
 * attempt-count check, then picks a test mode (1 new, 2 resume, 3 completed) and starts an
 * activity. Buying opens either an offline form or a bottom payment sheet, whose coupon result
 * comes back through showCouponMessage.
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
import android.text.Spannable
import android.text.Spanned
import android.text.style.StrikethroughSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.TextView
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager

import com.tornevo.core.R
import com.tornevo.core.activity.TestActivity
import com.tornevo.core.activity.TestSectionActivity
import com.tornevo.core.adapter.TestTitleAdapter
import com.tornevo.core.databinding.DialogMaxTestAttemptBinding
import com.tornevo.core.databinding.DialogPaymentsBinding
import com.tornevo.core.databinding.FragmentNewTestTitleLayoutBinding
import com.tornevo.core.listener.OfflineTestFormListener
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
import com.tornevo.core.utils.FragmentHelper
import com.tornevo.core.viewmodel.PaymentViewModel
import com.tornevo.core.viewmodel.TestSeriesViewModel
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.google.android.material.bottomsheet.BottomSheetDialog

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import timber.log.Timber

class NewTestTitleFragment : CustomFragment(), TestTitleFragmentListener, PaymentDiscountListener, TestTitleAdapter.TestTitleAdapterListener, OfflineTestFormListener {

  private lateinit var binding: FragmentNewTestTitleLayoutBinding
  private lateinit var testSeriesListener: TestSeriesListener
  private lateinit var testTitleFragmentListener : TestTitleFragmentListener
  private lateinit var testSeriesViewModel : TestSeriesViewModel
  private lateinit var testSeriesModel : TestSeriesModel
  private lateinit var recyclerAdapter : TestTitleAdapter
  /**
   * Holds the full filtered list; the adapter holds only the slice shown so far, and paging
   * compares the two sizes.
   */
  private lateinit var recyclerList : List<TestTitleModel>
  private lateinit var testTitleFragment : NewTestTitleFragment
  private var bottomSheetDialog: BottomSheetDialog? = null
  private lateinit var paymentsBinding: DialogPaymentsBinding
  /**
   * Read from the fragment arguments and passed unchanged to the adapter.
   */
  private var isPurchased: String? = null
  /**
   * Set while a placeholder row is shown and a delayed append is pending, so repeated scroll
   * events don't queue more appends.
   */
  private var isLoading = false
  /**
   * -1 means no series ID was handed over through preferences, so fetches go by testSeriesModel
   * instead of by ID.
   */
  private var testID = -1
  /**
   * Set by mainOnClick and cleared in onResume, so the list is fetched again once after the user
   * returns from a test.
   */
  private var attemptingTest = false

  override fun onCreateView(
      inflater: LayoutInflater,
      container: ViewGroup?,
      savedInstanceState: Bundle?
  ): View {
    binding = FragmentNewTestTitleLayoutBinding.inflate(inflater)
    return binding.root
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    testSeriesListener = lifecycleActivity as TestSeriesListener
    testTitleFragmentListener = this
    testTitleFragment = this
    paymentViewModel = ViewModelProvider(this)[PaymentViewModel::class.java]
    testSeriesViewModel = ViewModelProvider(this)[TestSeriesViewModel::class.java]

    try {
      // If requireArguments throws because there are no arguments, the rest of this block is
      // skipped, so testID stays -1 and the stored ID is not cleared.
      isPurchased = requireArguments().getString("isPurchased")
      testID = sharedPreferences.getInt("TEST_SERIES_ID", -1)
      // Resets the stored ID right after reading it, so it is used for only one opening of this
      // fragment.
      sharedPreferences.edit().putInt("TEST_SERIES_ID", -1).apply()
    } catch (ignored: Exception) {
    }
  testSeriesViewModel.getSelectedTestSeries(testTitleFragmentListener)
    // initAdapter reads the lateinit testSeriesModel, which only setView assigns, so it must have
    // been set by this point or the read throws.
    initAdapter()

    // Fills the list from the titles the view model already holds; the PDF and subjective lists
    // are passed empty because setTestTitle ignores them.
    setTestTitle(testSeriesViewModel.getTestTitles(), ArrayList(), ArrayList())
    binding.swipeRefresh.setOnRefreshListener {
      // Refresh uses the same ID-or-model choice as onResume.
      if (testID == -1) {
        testSeriesViewModel.fetchTestTitle(testTitleFragmentListener, testSeriesModel, true)
      }
      else {
        testSeriesViewModel.fetchTestTitleByTestSeriesId(testTitleFragmentListener, testID.toString())
      }
    }

    binding.buyNow.setOnClickListener {
      // For offline series the form replaces the scrolling content in fragmentContainer;
      // showPayment reverses this swap.
      if (testSeriesModel.offlineTest == "1") {
        binding.swipeRefresh.visibility = View.GONE
        binding.fragmentContainer.visibility = View.VISIBLE
        FragmentHelper.addFragment(
          requireContext(),
          binding.fragmentContainer.id,
          OfflineTestFormFragment(this, testSeriesModel.id),
          "OfflineTestFormFragment"
        )
      }
      else {
        binding.swipeRefresh.visibility = View.VISIBLE
        binding.fragmentContainer.visibility = View.GONE
        showBottomPaymentDialog()
      }
    }

    binding.shareLayout.setOnClickListener {
      val title = testSeriesModel.title
      // Picks the previous-paper wording only when the title contains "PREVIOUS" in upper case;
      // otherwise it uses the test-series wording.
      val shareMessage = "${resources.getString(R.string.test_series_get)} \"$title\" ${if (title.contains("PREVIOUS")) resources.getString(R.string.prev_paper_from, "Bright Path Classes") else resources.getString(R.string.test_series_from, "Bright Path Classes")}\n${requireActivity().resources.getString(R.string.download_app)}"
      AppUtil.share(lifecycleActivity, shareMessage)
    }

    // Load the next page once the scroll reaches the bottom
    binding.nestedScroll.viewTreeObserver.addOnScrollChangedListener {
      // The last child's bottom minus (visible height + scrollY) is 0 only at the very end, e.g.
      // bottom 2000, height 800, scrollY 1200.
      if (binding.nestedScroll.getChildAt(binding.nestedScroll.childCount - 1).bottom - (binding.nestedScroll.height + binding.nestedScroll.scrollY) == 0) {
        if (!isLoading) {
          addData()
        }
      }
    }
  }

  /**
   * Appends up to 15 more items after a one-second delay. With 40 items and 15 shown, index is 30,
   * so items 15 to 29 are added; next time index is 45, which is over 40, so items 30 to 39 are
   * added. When the counts match, nothing happens.
   */
  private fun addData() {
    try {
      if (recyclerAdapter.itemCount != recyclerList.size) {
        // Shows a placeholder row while the delayed append is pending.
        recyclerAdapter.insertNullData()
        isLoading = true

        Handler(Looper.getMainLooper()).postDelayed({
          recyclerAdapter.removeNullData()
          isLoading = false
          // Computed after the placeholder is removed, so itemCount counts only real rows.
          val index: Int = recyclerAdapter.itemCount + 15
          if (recyclerList.size > index) {
            recyclerAdapter.appendData(
              getFilteredList(
                recyclerList.subList(
                  recyclerAdapter.itemCount,
                  index
                )
              )
            )
          } else {
            recyclerAdapter.appendData(
              getFilteredList(
                recyclerList
                  .subList(recyclerAdapter.itemCount, recyclerList.size)
              )
            )
          }
        }, 1000)
      }
    }
    catch (ignored: Exception) {

    }
  }

  private fun initAdapter() {
    // The fragment is passed twice, once for each listener role the adapter takes.
    recyclerAdapter = TestTitleAdapter(lifecycleActivity, this, testSeriesModel, this, isPurchased)
    recyclerAdapter.setHasStableIds(true)
    binding.testTitleList.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
    binding.testTitleList.adapter = recyclerAdapter
  }

  override fun onResume() {
    super.onResume()
    // Clears any coupon discount each time the fragment comes back to the front.
    paymentViewModel.resetDiscountModel()
    if (attemptingTest) {
      attemptingTest = false
      if (testID == -1) {
        testSeriesViewModel.fetchTestTitle(testTitleFragmentListener, testSeriesModel, true)
      }
      else {
        testSeriesViewModel.fetchTestTitleByTestSeriesId(testTitleFragmentListener, testID.toString())
      }
    }
  }

  /**
   * Writes nothing to outState and does not call super.
   */
  override fun onSaveInstanceState(outState: Bundle) {

  }

  /**
   * Only the title list is used; the PDF and subjective lists are ignored.
   */
  override fun setTestTitle(
    testTitleModelList: List<TestTitleModel>,
    testPdfModelList: List<TestPdfModel>,
    testSubjectiveModelList: List<TestSubjectiveModel>
  ) {
    when {
      !AppUtil.isNullOrEmpty(testTitleModelList) -> {
        binding.testTitleList.visibility = View.VISIBLE
        binding.noNetworkLayout.visibility = View.GONE
        binding.noDataLayout.visibility = View.GONE
        binding.swipeRefresh.isRefreshing = false
        
        // The mock-test layout shows only for unpaid series ("0") with an offer price above zero;
        // for example, an offerPrice of "0.00" hides it.
        if ("0" == testSeriesModel.isPaid()) {
          binding.mockTestLayout.visibility =View. VISIBLE
        }
        else {
          binding.mockTestLayout.visibility = View.GONE
        }

        // offerPrice must parse as a number here; a decimal part is accepted.
        if (testSeriesModel.offerPrice.toDouble() <= 0) binding.mockTestLayout.visibility = View.GONE
        updateRecycler(getFilteredList(testTitleModelList))
      }

      else -> {
        // In this branch the refresh spinner and the no-network view are left as they were.
        binding.testTitleList.visibility = View.GONE
        binding.noDataLayout.visibility = View.VISIBLE
      }
    }
  }

  /**
   * For an unpaid series only titles with freeFlag "1" are kept; for example, flags "1", "0", "1"
   * give two items. For any other isPaid value every title is kept, in order.
   */
  private fun getFilteredList(testTitleModelList: List<TestTitleModel>) : List<TestTitleModel> {
    val filteredTestTitleModelList = ArrayList<TestTitleModel>()
    for (testTitleModel in testTitleModelList) {
      if ("0" == testSeriesModel.isPaid()) {
        if ("1" == testTitleModel.freeFlag) {
          filteredTestTitleModelList.add(testTitleModel)
        }
      }
      else {
        filteredTestTitleModelList.add(testTitleModel)
      }
    }
    return filteredTestTitleModelList
  }

  private fun updateRecycler(filteredTestTitleModelList: List<TestTitleModel>) {
    // Replaces the whole list, so paging starts again from the first 15.
    this.recyclerList = filteredTestTitleModelList
    recyclerAdapter.clearData()
    // A list of exactly 15 or fewer goes in whole through setInitialList, and addData then finds
    // nothing left to add.
    if (recyclerList.size > 15) {
      recyclerAdapter.appendData(recyclerList.subList(0, 15))
    }
    else {
      recyclerAdapter.setInitialList(recyclerList)
    }
  }

  override fun setLayoutForNoConnection() {
    binding.swipeRefresh.isRefreshing = false
    binding.testTitleList.visibility = View.GONE
    binding.noNetworkLayout.visibility = View.VISIBLE
    binding.noDataLayout.visibility = View.GONE
    binding.mockTestLayout.visibility = View.GONE
  }

  override fun setView(testSeriesModel: TestSeriesModel) {
    Timber.e("Test Series : %s", testSeriesModel.toString())
    this.testSeriesModel = testSeriesModel
    binding.name.text = testSeriesModel.title
    binding.offerPrice.text = String.format("%s %s", requireActivity().resources.getString(R.string.rs), testSeriesModel.offerPrice)
    // The original price is shown, struck through, only when it is above the offer price; for
    // example, 999 against 499 shows both.
    if (testSeriesModel.price.toDouble() > testSeriesModel.offerPrice.toDouble()) {
      binding.price.visibility = View.VISIBLE
      val strikeThroughSpan = StrikethroughSpan()
      // SPANNABLE makes the stored text a Spannable, so the cast on the next line works and the
      // span covers the whole string, currency sign included.
      binding.price.setText(String.format("%s %s", requireActivity().resources.getString(R.string.rs), testSeriesModel.price), TextView.BufferType.SPANNABLE)
      (binding.price.text as Spannable).setSpan(strikeThroughSpan, 0, binding.price.text.toString().length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
    else {
      binding.price.visibility = View.GONE
    }
    binding.feature1.text = testSeriesModel.feature1
    binding.feature2.text = testSeriesModel.feature2
    binding.feature3.text = testSeriesModel.feature3
    // The logo is cached on disk but not in memory.
    val builder =
      Glide.with(this).load(testSeriesModel.logo).diskCacheStrategy(DiskCacheStrategy.ALL)
        .skipMemoryCache(true)
    builder.into(binding.packageImage)
  }

  /**
   * Stores the chosen title in the view model before launching. The section picker opens only when
   * the title asks for it and the mode is 1, meaning no earlier attempt; every other case goes to
   * TestActivity.
   */
  override fun selectTestTitle(testTitleModel: TestTitleModel) {
    testSeriesViewModel.setSelectedTestTitle(testTitleModel)
    dismissPleaseWaitDialog()
    val intent: Intent?
    if ("1" == testTitleModel.showSectionSelector) {
      if (testSeriesViewModel.getTestMode() == 1) {
        intent = Intent(context, TestSectionActivity::class.java)
        requireContext().startActivity(intent)
        return
      }
    }

    intent = Intent(context, TestActivity::class.java)
    // The deep-link flag is read as the string "true" from its own preferences file; a missing
    // value counts as "false".
    if ("true" == requireActivity().getSharedPreferences("IS_DEEP_LINK", Context.MODE_PRIVATE).getString("isdeeplink", "false")) {
      intent.putExtra("isdeeplink", true)
    }
    requireContext().startActivity(intent)
  }

  override fun setTestMode(testMode: Int) {
    testSeriesViewModel.setTestMode(testMode)
  }

  override fun reattemptTest(testTitleModel: TestTitleModel) {
    testSeriesViewModel.reattemptTest(testTitleModel, this)
  }

  override fun postedSuccessfully() {

  }

  /**
   * Sends a lead only for unpaid series; the reply is only logged. testSeriesModel.id must parse
   * as an Int or toInt throws.
   */
  override fun insertLead(remarks: String) {
    if ("0" == testSeriesModel.isPaid()) {
      RetrofitClient.getInstance().api.insertLeads(loginManager.userId, testSeriesModel.id.toInt(),
        PurchaseType.TestSeries.key, remarks).enqueue(object : Callback<PaymentResponse?> {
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
    }
    else {
      dismissPleaseWaitDialog()
    }
  }

  /**
   * Gives the check to the view model, with this fragment as the listener for the result.
   */
  override fun getTestAttemptsCount(testTitleModel: TestTitleModel, isReattempt: Boolean) {
    testSeriesViewModel.getTestAttemptsCount(this, testTitleModel, isReattempt)
  }

  /**
   * A reattempt shows the wait dialog and goes to reattemptTest. Otherwise the mode is chosen from
   * the stored attempt, but only when the network is available; offline, the tap does nothing.
   */
  override fun testAttemptCountSuccess(testTitleModel: TestTitleModel, isReattempt: Boolean) {
    if (isReattempt) {
      showPleaseWaitDialog()
      reattemptTest(testTitleModel)
    }
    else {
      if (AppUtil.isNetworkAvailable(context)) {
        showPleaseWaitDialog()
        // Completed attempt gives mode 3, unfinished attempt gives mode 2, and no attempt gives
        // mode 1; selectTestTitle reads this mode.
        if (isTestPaperPresent(testTitleModel) && getTestPaperPresent(testTitleModel).isCompleted) {
          setTestMode(3)
        }
        else if (isTestPaperPresent(
            testTitleModel
          )
        ) {
          setTestMode(2)
        }
        else {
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
   * When the attempt limit is reached, the user can still view the result if the title allows it.
   */
  private fun showMaxTestAttemptDialog(testTitleModel: TestTitleModel) {
    val dialog = Dialog(context)
    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
    val window = dialog.window
    // The transparent window background lets the inflated layout set the dialog's visible shape.
    window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

    val maxTestAttemptBinding: DialogMaxTestAttemptBinding = DialogMaxTestAttemptBinding.inflate(layoutInflater)
    dialog.setContentView(maxTestAttemptBinding.root)

    maxTestAttemptBinding.viewResult.setOnClickListener {
      if ("1" == testTitleModel.showResult) {
        testSeriesViewModel.getTestAttempt(testTitleFragmentListener, testTitleModel)
      }
      else {
        Toast.makeText(context, resources.getString(R.string.show_result_error), Toast.LENGTH_SHORT)
          .show()
      }
      // The dialog closes whichever branch ran.
      dialog.dismiss()
    }
    dialog.show()
  }

  override fun moveToTestSubjective(testSubjectiveModel: TestSubjectiveModel) {
  }

  override fun isTestPaperPresent(testTitleModel: TestTitleModel) : Boolean {
    return testSeriesViewModel.isTestAttemptPresent(testTitleModel)
  }

  override fun getTestPaperPresent(testTitleModel: TestTitleModel) : TestPaperModel {
    return testSeriesViewModel.getTestAttemptPresent(testTitleModel)
  }

  override fun setView(quizTestSeriesDataModel: QuizTestSeriesDataModel) {

  }

  /**
   * Closes the payment sheet only if it exists and is showing, then always closes the wait dialog.
   * It runs on pause, stop and destroy so no dialog outlives the screen.
   */
  fun hideDialog() {
    if (bottomSheetDialog != null) {
      if (bottomSheetDialog!!.isShowing) {
        bottomSheetDialog?.dismiss()
      }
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

  /**
   * Builds a new sheet and binding on each call, and showCouponMessage writes to that binding, so
   * it must run before any coupon reply arrives.
   */
  fun showBottomPaymentDialog() {
    bottomSheetDialog = BottomSheetDialog(context)
    paymentsBinding = DialogPaymentsBinding.inflate(layoutInflater)
    bottomSheetDialog!!.setContentView(paymentsBinding.root)
    bottomSheetDialog!!.setCanceledOnTouchOutside(true)
    // When discounts are on, old coupon text and messages are cleared so a reopened sheet starts
    // empty.
    if (paymentViewModel.isDiscountEnabled) {
      paymentsBinding.couponMessage.text = ""
      paymentsBinding.couponText.setText("")
      paymentsBinding.couponMessageLayout.visibility = View.GONE
      paymentsBinding.applyCoupon.visibility = View.VISIBLE
    }
    else {
      paymentsBinding.applyCoupon.visibility = View.GONE
    }

    paymentsBinding.applyCoupon.setOnClickListener {
      paymentsBinding.couponLayout.visibility = View.VISIBLE
    }
    paymentsBinding.submitCoupon.setOnClickListener {
      if (paymentsBinding.couponText.text.toString().isEmpty()) {
        Toast.makeText(context, resources.getString(R.string.coupon_alert), Toast.LENGTH_SHORT)
          .show()
      }
      else {
        // Sends the coupon for this series with this fragment as the listener; the reply is shown
        // through showCouponMessage.
        paymentViewModel.discount(testTitleFragment, DiscountRequestModel(paymentsBinding.couponText.text.toString(), "", PurchaseType.TestSeries.key.toString(), testSeriesModel.id))
      }
    }
    paymentsBinding.razorpayLayout.setOnClickListener {
      bottomSheetDialog!!.dismiss()
      // The two payment rows differ only in the last argument, 0 here and 1 below. The amount
      // comes from the view model, which may apply a discount to offerPrice.
      testSeriesListener.startTransaction(testSeriesModel.id.toInt(), PurchaseType.TestSeries.key, testSeriesModel.title, paymentViewModel.getTransactionPrice(testSeriesModel.offerPrice), 0)
    }
    paymentsBinding.paytmLayout.setOnClickListener {
      bottomSheetDialog!!.dismiss()
      testSeriesListener.startTransaction(testSeriesModel.id.toInt(), PurchaseType.TestSeries.key, testSeriesModel.title, paymentViewModel.getTransactionPrice(testSeriesModel.offerPrice), 1)
    }
    if (!bottomSheetDialog!!.isShowing) {
      bottomSheetDialog!!.show()
    }
  }

  /**
   * Closes the wait dialog, then hides the coupon input. A null model shows the invalid-coupon
   * message in red; otherwise it shows the success text with the coupon's own message.
   */
  override fun showCouponMessage(discountModel: DiscountModel?) {
    dismissDialog()
    if (discountModel == null) {
      paymentsBinding.couponLayout.visibility = View.GONE
      paymentsBinding.couponMessageLayout.visibility = View.VISIBLE
      paymentsBinding.couponIcon.setImageDrawable(ResourcesCompat.getDrawable(context!!.resources,
          R.drawable.ic_clear_red, context!!.theme))
      paymentsBinding.couponMessage.setTextColor(ContextCompat.getColor(context!!, R.color.red_900))
      paymentsBinding.couponMessage.text = requireActivity().resources.getString(R.string.invalid_coupon)
    }
    else {
      paymentsBinding.couponLayout.visibility = View.GONE
      paymentsBinding.couponMessageLayout.visibility = View.VISIBLE
      paymentsBinding.couponIcon.setImageDrawable(ResourcesCompat.getDrawable(context!!.resources,
          R.drawable.ic_check_green, context!!.theme))
      paymentsBinding.couponMessage.setTextColor(ContextCompat.getColor(context!!, R.color.success))
      paymentsBinding.couponMessage.text = String.format("%s - %s", requireActivity().resources.getString(R.string.coupon_applied_successfully), discountModel.couponMessage)
    }
  }

  override fun showDialog() {
    showPleaseWaitDialog()
  }

  override fun dismissDialog() {
    dismissPleaseWaitDialog()
  }

  /**
   * Marks that a test is being opened, so onResume fetches the list again on return.
   */
  override fun mainOnClick() {
    attemptingTest = true
  }

  /**
   * Undoes the offline-form swap made by buyNow before opening the payment sheet.
   */
  override fun showPayment() {
    binding.swipeRefresh.visibility = View.VISIBLE
    binding.fragmentContainer.visibility = View.GONE
    showBottomPaymentDialog()
  }
}
