/*
 * Shows the subjective tests of the selected quiz test series as a paged list and sends taps on
 * them to the right test screen. setView stores the series and asks the view model for its test
 * titles, which return through setTestTitle. There they are filtered by the series' paid flag,
 * kept whole in recyclerList and fed to the adapter: ten at first, then fifteen more each time the
 * scroll view reaches its bottom. Attempt counts are checked through the view model and come back
 * via testAttemptCountSuccess, which picks a test mode and starts an activity, or via
 * testAttemptCountFailure, which shows the max-attempt dialog.
 */
package com.tornevo.core.fragment

import android.app.Dialog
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
import com.tornevo.core.adapter.TestSubjectiveAdapter
import com.tornevo.core.databinding.DialogMaxTestAttemptBinding
import com.tornevo.core.databinding.FragmentQuizSubjectiveLayoutBinding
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

class QuizTestSubjectiveFragment : CustomFragment(), TestTitleFragmentListener, PaymentDiscountListener {

    private lateinit var binding: FragmentQuizSubjectiveLayoutBinding

    private lateinit var dialogBinding: DialogMaxTestAttemptBinding

    private lateinit var testSeriesViewModel: TestSeriesViewModel
    private lateinit var testSeriesModel: QuizTestSeriesDataModel
    private lateinit var recyclerAdapter: TestSubjectiveAdapter
    private lateinit var recyclerList: List<TestSubjectiveModel>
    private lateinit var testSeriesListener: TestSeriesListener

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): android.view.View {
        binding = FragmentQuizSubjectiveLayoutBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: android.view.View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The host activity must implement TestSeriesListener, or this cast throws
        // ClassCastException.
        testSeriesListener = lifecycleActivity as TestSeriesListener
        testSeriesViewModel = ViewModelProvider(this)[TestSeriesViewModel::class.java]
        testSeriesViewModel.getSelectedQuizTestSeries(this)

        // initAdapter reads testSeriesModel, which is only assigned in setView, so setView must
        // have run by this point or the lateinit access throws.
        initAdapter()

        // Fills the list from the view model's cached subjective tests before any fetch; the two
        // empty lists are ignored because setTestTitle only uses the third.
        setTestTitle(ArrayList(), ArrayList(), testSeriesViewModel.testSubjective)

        binding.swipeRefresh.setOnRefreshListener {
            // Pull-to-refresh fetches the titles again for the current series; setTestTitle later
            // stops the spinner.
            testSeriesViewModel.fetchTestTitleByTestSeriesId(this, testSeriesModel.id)
        }

        // Load the next page once the scroll reaches the bottom
        binding.nestedScroll.viewTreeObserver.addOnScrollChangedListener {
            val view =
                binding.nestedScroll.getChildAt(binding.nestedScroll.childCount - 1) as android.view.View
            // Distance from the last child's bottom edge to the bottom of the visible area, e.g.
            // bottom 2000, height 800, scrollY 1200 gives 0. Only an exact 0 loads more.
            val diff = view.bottom - (binding.nestedScroll.height + binding.nestedScroll.scrollY)
            if (diff == 0) addData()
        }
    }

    /**
     * Appends up to fifteen more items from recyclerList, starting at the adapter's count. With 40
     * items and 10 shown, count is 25 and items 10 to 24 are added; next time count is 40, which
     * is not below the size, so items 25 to 39 are added. Any exception is swallowed.
     */
    private fun addData() {
        try {
            // Once the adapter shows every item, further scrolls to the bottom do nothing.
            if (recyclerAdapter.itemCount != recyclerList.size) {
                val count: Int = 15 + recyclerAdapter.itemCount
                if (recyclerList.size > count) {
                    recyclerAdapter.appendData(recyclerList.subList(recyclerAdapter.itemCount, count))
                } else {
                    recyclerAdapter.appendData(
                        recyclerList.subList(
                            recyclerAdapter.itemCount, recyclerList.size
                        )
                    )
                }
            }
        } catch (ignored: Exception) {
        }

    }

    private fun initAdapter() {
        // The adapter gets a TestSeriesModel built from the current quiz series, so it needs
        // testSeriesModel to be set.
        recyclerAdapter = TestSubjectiveAdapter(
            lifecycleActivity, this, TestSeriesModel(testSeriesModel), null
        )
        recyclerAdapter.setHasStableIds(true)
        binding.testSubjectiveList.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        binding.testSubjectiveList.adapter = recyclerAdapter
    }

    override fun showCouponMessage(discountModel: DiscountModel?) {
    }

    override fun onResume() {
        super.onResume()
        // Asks the inherited paymentViewModel to reset its discount model on every resume.
        paymentViewModel.resetDiscountModel()
    }

    /**
     * Only the subjective list is used. It shows the list, hides the no-network layout and ends
     * any refresh before rebuilding the rows.
     */
    override fun setTestTitle(
        testTitleModelList: MutableList<TestTitleModel>,
        testPdfModelList: MutableList<TestPdfModel>,
        testSubjectiveModelList: MutableList<TestSubjectiveModel>
    ) {
        binding.testSubjectiveList.visibility = View.VISIBLE
        binding.noNetworkLayout.visibility = View.GONE
        binding.swipeRefresh.isRefreshing = false
        updateRecycler(getFilteredList(testSubjectiveModelList))
    }

    /**
     * Replaces the full backing list and clears the adapter. If there are more than ten items,
     * only the first ten are appended and addData pages in the rest; ten or fewer are handed over
     * whole.
     */
    private fun updateRecycler(filteredTestTitleModelList: MutableList<TestSubjectiveModel>) {
        this.recyclerList = filteredTestTitleModelList
        recyclerAdapter.clearData()
        if (recyclerList.size > 10) {
            recyclerAdapter.appendData(recyclerList.subList(0, 10))
        } else {
            recyclerAdapter.setInitialList(recyclerList)
        }
    }

    /**
     * For a series whose isPaid is "0", only tests with freeFlag "1" are kept. For example, flags
     * "1", "0", "1" keep two tests. Any other isPaid value, null included, keeps every test.
     */
    private fun getFilteredList(testSubjectiveList: MutableList<TestSubjectiveModel>): MutableList<TestSubjectiveModel> {
        val filteredList = ArrayList<TestSubjectiveModel>()
        for (testSubjective in testSubjectiveList) {
            if ("0" == testSeriesModel.isPaid) {
                if ("1" == testSubjective.freeFlag) filteredList.add(testSubjective)
            } else {
                filteredList.add(testSubjective)
            }
        }
        return filteredList
    }

    override fun showDialog() = showPleaseWaitDialog()

    override fun dismissDialog() = dismissPleaseWaitDialog()

    override fun setLayoutForNoConnection() {
    }

    override fun setView(testSeriesModel: TestSeriesModel?) {
    }

    /**
     * This is the only place testSeriesModel is assigned; it is followed at once by a title fetch
     * for that series id.
     */
    override fun setView(quizTestSeriesDataModel: QuizTestSeriesDataModel) {
        this.testSeriesModel = quizTestSeriesDataModel
        testSeriesViewModel.fetchTestTitleByTestSeriesId(this, testSeriesModel.id)
    }

    /**
     * Throws if testTitleModel is null. The section-selector screen is used only when the title
     * asks for it and the mode is 1; every other case opens TestActivity. Both get the quiz flag
     * extra.
     */
    override fun selectTestTitle(testTitleModel: TestTitleModel?) {
        testSeriesViewModel.setSelectedTestTitle(testTitleModel)
        dismissPleaseWaitDialog()

        val targetActivity =
            if ("1" == testTitleModel!!.showSectionSelector && testSeriesViewModel.getTestMode() == 1) {
                TestSectionActivity::class.java
            } else {
                TestActivity::class.java
            }

        // context!! throws if the fragment is no longer attached.
        context!!.startActivity(Intent(context, targetActivity).apply {
            putExtra("isQuizTestSeries", true)
        })
    }

    override fun setTestMode(testMode: Int) {
        testSeriesViewModel.setTestMode(testMode)
    }

    override fun reattemptTest(testTitleModel: TestTitleModel) {
        testSeriesViewModel.reattemptTest(testTitleModel, this)
    }

    /**
     * Leads are recorded only for series whose isPaid is "0"; parseInt throws
     * NumberFormatException if the id is not numeric.
     */
    override fun insertLead(remarks: String?) {
        if ("0" == testSeriesModel.isPaid) {
            insertLead(remarks, 3, Integer.parseInt(testSeriesModel.id))
        }
    }

    override fun loadingData(value: Boolean) {
        if (value) showPleaseWaitDialog() else dismissPleaseWaitDialog()
    }

    override fun isTestPaperPresent(testTitleModel: TestTitleModel): Boolean {
        return testSeriesViewModel.isTestAttemptPresent(testTitleModel)
    }

    override fun getTestPaperPresent(testTitleModel: TestTitleModel): TestPaperModel {
        return testSeriesViewModel.getTestAttemptPresent(testTitleModel)
    }

    override fun getTestAttemptsCount(testTitleModel: TestTitleModel, isReattempt: Boolean) {
        testSeriesViewModel.getTestAttemptsCount(this, testTitleModel, isReattempt)
    }

    /**
     * A reattempt shows the wait dialog and hands off to the view model. Otherwise, with a
     * network, the mode is 3 for a completed stored paper, 2 for a stored unfinished one and 1
     * when none exists. Without a network nothing happens.
     */
    override fun testAttemptCountSuccess(testTitleModel: TestTitleModel, isReattempt: Boolean) {
        if (isReattempt) {
            showPleaseWaitDialog()
            reattemptTest(testTitleModel)
        } else if (AppUtil.isNetworkAvailable(context)) {
            showPleaseWaitDialog()
            val mode = when {
                isTestPaperPresent(testTitleModel) && getTestPaperPresent(testTitleModel).isCompleted -> 3
                isTestPaperPresent(testTitleModel) -> 2
                else -> 1
            }
            setTestMode(mode)
            dismissPleaseWaitDialog()
            selectTestTitle(testTitleModel)
        }
    }

    override fun testAttemptCountFailure(testTitleModel: TestTitleModel) {
        showMaxTestAttemptDialog(testTitleModel)
    }

    override fun moveToTestSubjective(testSubjectiveModel: TestSubjectiveModel) {
        testSeriesViewModel.setSelectedTestSubjective(testSubjectiveModel)
        startActivity(Intent(lifecycleActivity, TestSubjectiveActivity::class.java))
    }

    /**
     * Builds a new untitled dialog with a transparent background each time, overwriting
     * dialogBinding. View Result loads the attempt only when showResult is "1"; otherwise it shows
     * an error toast.
     */
    private fun showMaxTestAttemptDialog(testTitleModel: TestTitleModel) {
        val dialog = Dialog(requireActivity())
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialogBinding = DialogMaxTestAttemptBinding.inflate(layoutInflater)
        dialog.setContentView(dialogBinding.root)

        dialogBinding.viewResult.setOnClickListener {
            if ("1" == testTitleModel.showResult) {
                testSeriesViewModel.getTestAttempt(this, testTitleModel)
            } else {
                val resource = requireActivity().resources
                Toast.makeText(context, resource.getString(R.string.show_result_error), Toast.LENGTH_SHORT).show()
            }
        }
        dialog.show()
    }

    /**
     * Called from onPause, onStop and onDestroy so the wait dialog does not stay up once the
     * fragment is leaving the screen.
     */
    fun hideDialog() = dismissPleaseWaitDialog()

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
