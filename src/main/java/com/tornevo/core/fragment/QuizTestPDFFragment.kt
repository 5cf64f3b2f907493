/*
 * Shows the PDF entries of the selected quiz test series in a paged list and starts the matching
 * test screen when the user opens a test. On view creation the view model is asked for the
 * selected series and answers through setView, which stores testSeriesModel and fetches titles;
 * the results come back through setTestTitle. Each result list is filtered by the series' paid
 * status, shown 10 items at first, and grown by up to 15 each time the scroll view reaches its
 * bottom. Attempt-count callbacks pick test mode 1, 2 or 3 before an activity is launched.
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
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.tornevo.core.R
import com.tornevo.core.activity.TestActivity
import com.tornevo.core.activity.TestSectionActivity
import com.tornevo.core.activity.TestSubjectiveActivity
import com.tornevo.core.adapter.QuizTestPdfAdapter
import com.tornevo.core.databinding.DialogMaxTestAttemptBinding
import com.tornevo.core.databinding.FragmentQuizTestPdfLayoutBinding
import com.tornevo.core.listener.PaymentDiscountListener
import com.tornevo.core.listener.TestSeriesListener
import com.tornevo.core.listener.TestTitleFragmentListener
import com.tornevo.core.model.DiscountModel
import com.tornevo.core.model.QuizTestSeriesDataModel
import com.tornevo.core.model.TestPaperModel
import com.tornevo.core.model.TestPdfModel
import com.tornevo.core.model.TestSeriesModel
import com.tornevo.core.model.TestSubjectiveModel
import com.tornevo.core.model.TestTitleModel
import com.tornevo.core.utils.AppUtil
import com.tornevo.core.viewmodel.TestSeriesViewModel

class QuizTestPDFFragment : CustomFragment(), TestTitleFragmentListener, PaymentDiscountListener {

    private lateinit var binding: FragmentQuizTestPdfLayoutBinding
    private lateinit var dialogBinding: DialogMaxTestAttemptBinding
    private lateinit var recyclerAdapter: QuizTestPdfAdapter
    /**
     * Holds the whole filtered list, while the adapter holds only the prefix already shown;
     * addData compares the two sizes to know what remains.
     */
    private lateinit var recyclerList: List<TestPdfModel>
    private lateinit var testSeriesModel: QuizTestSeriesDataModel
    private lateinit var testSeriesViewModel: TestSeriesViewModel
    private lateinit var testSeriesListener: TestSeriesListener
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentQuizTestPdfLayoutBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The cast throws ClassCastException if the hosting activity does not implement
        // TestSeriesListener.
        testSeriesListener = lifecycleActivity as TestSeriesListener
        testSeriesViewModel = ViewModelProvider(this)[TestSeriesViewModel::class.java]
        testSeriesViewModel.getSelectedQuizTestSeries(this)
        // initAdapter reads testSeriesModel, which only setView assigns, so
        // getSelectedQuizTestSeries must have called setView before this line or the lateinit read
        // throws.
        initAdapter()
        val list = ArrayList<TestTitleModel>()
        // Fills the list from the PDFs the view model already holds; setTestTitle ignores the
        // empty title and subjective lists passed here.
        setTestTitle(list, testSeriesViewModel.getTestPDF(), ArrayList())
        binding.swipeRefresh.setOnRefreshListener {
            testSeriesViewModel.fetchTestTitleByTestSeriesId(this, testSeriesModel.id)
        }

        // Load the next page once the scroll view reaches its bottom
        binding.nestedScroll.viewTreeObserver.addOnScrollChangedListener {
            // The bottom of the last child minus the bottom of the visible area; it is 0 only when
            // the view is scrolled fully to the end.
            val diff = binding.nestedScroll.getChildAt(binding.nestedScroll.childCount - 1).bottom - (binding.nestedScroll.height + binding.nestedScroll.scrollY)
            if (diff == 0) {
                this@QuizTestPDFFragment.addData()
            }
        }
    }

    /**
     * Appends the next slice of recyclerList after the items already shown. With 40 items and 10
     * shown, one call adds items 10 to 24 and the next adds 25 to 39; with 12 items and 10 shown,
     * it adds just 10 and 11. Nothing is added once both sizes are equal.
     */
    private fun addData() {
        try {
            if (recyclerAdapter.itemCount != recyclerList.size) {
                // The test is strictly greater, so when exactly 15 items remain the else branch
                // takes the same range up to the end.
                if (recyclerList.size > recyclerAdapter.itemCount + 15)
                    recyclerAdapter.appendData(recyclerList.subList(recyclerAdapter.itemCount, recyclerAdapter.itemCount + 15))
                else
                    recyclerAdapter.appendData(recyclerList.subList(recyclerAdapter.itemCount, recyclerList.size))
            }
        } catch (e: Exception) { }
    }

    private fun initAdapter() {
        recyclerAdapter = QuizTestPdfAdapter(lifecycleActivity as Context, this, testSeriesModel)
        recyclerAdapter.setHasStableIds(true)
        binding.testPdfList.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        binding.testPdfList.adapter = recyclerAdapter
    }

    override fun onResume() {
        super.onResume()
        // paymentViewModel comes from the superclass; its discount state is reset each time the
        // fragment returns to the foreground.
        paymentViewModel.resetDiscountModel()
    }

    override fun setTestTitle(testTitleModelList: List<TestTitleModel>, testPdfModelList: List<TestPdfModel>, testSubjectiveModelList: List<TestSubjectiveModel>) {
        binding.testPdfList.visibility = View.VISIBLE
        binding.noNetworkLayout.visibility = View.GONE
        binding.swipeRefresh.isRefreshing = false
        // Only the PDF list is used; the title and subjective lists passed in are dropped.
        updateRecycler(getFilteredList(testPdfModelList))
    }

    /**
     * Replaces the whole list and restarts paging. With 25 items only the first 10 are appended,
     * and addData adds the rest on scroll; with 10 or fewer the full list is handed to updateData.
     */
    private fun updateRecycler(filteredTestTitleModelList: List<TestPdfModel>) {
        recyclerList = filteredTestTitleModelList
        recyclerAdapter.clearData()
        if (recyclerList.size > 10)
            recyclerAdapter.appendData(recyclerList.subList(0, 10))
        else
            recyclerAdapter.updateData(recyclerList)
    }

    // Unpaid test series only show the PDFs flagged as free
    private fun getFilteredList(testPdfModelList: List<TestPdfModel>) : List<TestPdfModel> {
        val list = ArrayList<TestPdfModel>()
        for (item in testPdfModelList) {
            // When isPaid is "0", only items whose freeFlag is "1" are kept; any other isPaid
            // value keeps every item. For example, an unpaid series with 8 PDFs, 3 of them free,
            // shows 3.
            if (testSeriesModel.isPaid == "0") {
                if ("1" == item.freeFlag)
                    list.add(item)
            }
            else {
                list.add(item)
            }
        }
        return list
    }

    override fun showDialog() {
        showPleaseWaitDialog()
    }

    override fun dismissDialog() {
        dismissPleaseWaitDialog()
    }

    override fun setView(quizTestSeriesDataModel: QuizTestSeriesDataModel) {
        testSeriesModel = quizTestSeriesDataModel
        // The swipe-refresh listener repeats this same fetch, so both paths end in setTestTitle.
        testSeriesViewModel.fetchTestTitleByTestSeriesId(this, testSeriesModel.id)
    }


    override fun setView(testSeriesModel: TestSeriesModel?) {

    }

    override fun selectTestTitle(testTitleModel: TestTitleModel?) {
        testSeriesViewModel.setSelectedTestTitle(testTitleModel)
        dismissPleaseWaitDialog()

        // The section screen opens only when showSectionSelector is "1" and the mode is 1; every
        // other case opens TestActivity. A null testTitleModel throws here.
        if ("1" == testTitleModel!!.showSectionSelector) {
            if (testSeriesViewModel.testMode == 1) {
                val intent = Intent(context, TestSectionActivity::class.java)
                intent.putExtra("isQuizTestSeries", true)
                context!!.startActivity(intent)
                return
            }
        }
        val intent = Intent(context, TestActivity::class.java)
        intent.putExtra("isQuizTestSeries", true)
        context!!.startActivity(intent)
    }

    override fun setTestMode(testMode: Int) {
        testSeriesViewModel.setTestMode(testMode)
    }

    override fun reattemptTest(testTitleModel: TestTitleModel?) {
        testSeriesViewModel.reattemptTest(testTitleModel, this)
    }

    override fun insertLead(remarks: String?) {
        // A lead is recorded only for unpaid series; toInt throws NumberFormatException if the id
        // string is not numeric.
        if ("0" == testSeriesModel.isPaid)
            insertLead(remarks, 3, testSeriesModel.id.toInt())
    }

    override fun setLayoutForNoConnection() {

    }

    override fun loadingData(value: Boolean) {
        if (value)
            showPleaseWaitDialog()
        else
            dismissPleaseWaitDialog()
    }

    override fun isTestPaperPresent(testTitleModel: TestTitleModel?): Boolean {
        return testSeriesViewModel.isTestAttemptPresent(testTitleModel)
    }

    override fun getTestPaperPresent(testTitleModel: TestTitleModel?): TestPaperModel {
        return testSeriesViewModel.getTestAttemptPresent(testTitleModel)
    }

    override fun getTestAttemptsCount(testTitleModel: TestTitleModel?, isReattempt: Boolean) {
        testSeriesViewModel.getTestAttemptsCount(this, testTitleModel, isReattempt)
    }

    /**
     * A reattempt goes straight to the view model. Otherwise nothing happens without a network
     * connection.
     */
    override fun testAttemptCountSuccess(testTitleModel: TestTitleModel?, isReattempt: Boolean) {
        if (isReattempt) {
            showPleaseWaitDialog()
            reattemptTest(testTitleModel)
        } else {
            if (AppUtil.isNetworkAvailable(context)) {
                showPleaseWaitDialog()
                // Mode 1 when no paper exists for the title, 2 when a paper exists but is not
                // completed, and 3 when a completed paper exists.
                if (!isTestPaperPresent(testTitleModel) || !getTestPaperPresent(testTitleModel).isCompleted) {
                    if (isTestPaperPresent(testTitleModel))
                        setTestMode(2)
                    else
                        setTestMode(1)
                } else {
                    setTestMode(3)
                }
                dismissPleaseWaitDialog()
                selectTestTitle(testTitleModel)
            }
        }
    }

    override fun testAttemptCountFailure(testTitleModel: TestTitleModel?) {
        // Reached when the attempt count check fails; a null testTitleModel throws here.
        showMaxTestAttemptDialog(testTitleModel!!)
    }

    override fun showCouponMessage(discountModel: DiscountModel?) {

    }

    override fun moveToTestSubjective(testSubjectiveModel: TestSubjectiveModel?) {
        testSeriesViewModel.setSelectedTestSubjective(testSubjectiveModel)
        startActivity(Intent(lifecycleActivity as Context, TestSubjectiveActivity::class.java))
    }

    private fun showMaxTestAttemptDialog(testTitleModel: TestTitleModel) {
        val dialog = Dialog(requireActivity())
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // dialogBinding is replaced each time the dialog is shown, so it always refers to the most
        // recent dialog.
        dialogBinding = DialogMaxTestAttemptBinding.inflate(layoutInflater)
        dialog.setContentView(dialogBinding.root)

        dialogBinding.viewResult.setOnClickListener {
            // Results are fetched only when showResult is "1"; any other value shows an error
            // toast instead.
            if ("1" == testTitleModel.showResult) {
                testSeriesViewModel.getTestAttempt(this, testTitleModel)
            } else {
                Toast.makeText(context, requireActivity().resources.getString(R.string.show_result_error), Toast.LENGTH_SHORT).show()
            }
        }
        dialog.show()
    }

    fun hideDialog(){
        dismissPleaseWaitDialog()
    }

    /**
     * The wait dialog is dismissed at pause, at stop and at destroy, so a dialog left open by a
     * callback does not stay on screen after the fragment leaves view.
     */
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
