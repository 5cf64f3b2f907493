/*
 * Shows a course's test series in a swipe-to-refresh list, where each row can be shared or opened.
 * The course ID from the arguments goes to TestSeriesViewModel, which answers through this
 * fragment's setData or setNoDataLayout callbacks, and a pull to refresh repeats the same fetch.
 * Both share paths need the storage permission first. When it is missing, they keep their inputs
 * in the share fields and ask with request code 9, and onRequestPermissionsResult reads those
 * fields to resume the right share.
 */
package com.tornevo.core.fragment

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager

import com.tornevo.core.R
import com.tornevo.core.activity.NewTestTitleActivity
import com.tornevo.core.adapter.CourseTestSeriesAdapter
import com.tornevo.core.databinding.CourseTestSeriesLayoutBinding
import com.tornevo.core.listener.CourseTestSeriesListener
import com.tornevo.core.listener.DynamicLinkListener
import com.tornevo.core.model.CourseTestSeriesDataModel
import com.tornevo.core.utils.AppUtil
import com.tornevo.core.viewmodel.DynamicLinksViewModel
import com.tornevo.core.viewmodel.TestSeriesViewModel

import timber.log.Timber

class CourseTestSeriesFragment : CustomFragment(), CourseTestSeriesListener, DynamicLinkListener, CourseTestSeriesAdapter.CourseTestSeriesAdapterListener {

    private var testID: String? = null
    private lateinit var binding: CourseTestSeriesLayoutBinding
    private lateinit var adapter: CourseTestSeriesAdapter
    private var courseID: String? = null
    private lateinit var viewModel: TestSeriesViewModel
    private lateinit var dynamicLinksViewModel: DynamicLinksViewModel
    /**
     * These hold a pending share across the permission prompt: a null shareTitle marks a
     * dynamic-link share, and a non-null one marks a plain-text share.
     */
    private var shareTitle: String? = null
    private var shareID: String? = null
    private var shareName: String? = null
    private var shareLinkType: String? = null
    private var isPurchased: String? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = CourseTestSeriesLayoutBinding.inflate(inflater)
        return binding.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        try {
            // getString gives null for a missing key, so only a missing arguments bundle makes
            // requireArguments throw; that leaves testID and isPurchased null and sets courseID to
            // "-1".
            courseID = requireArguments().getString("courseid")
            testID = requireArguments().getString("testid")
            isPurchased = requireArguments().getString("isPurchased")
        } catch (e: Exception) {
            Timber.e(e)
            courseID = "-1"
        }
        // Both view models are scoped to this fragment and must exist before the first fetch
        // below.
        viewModel = ViewModelProvider(this).get(TestSeriesViewModel::class.java)
        dynamicLinksViewModel = ViewModelProvider(this).get(DynamicLinksViewModel::class.java)
        initAdapter()
        viewModel.fetchTestSeriesByCourseID(this, courseID)
        binding.swipeRefresh.setOnRefreshListener {
            // Inside this listener lambda, this is still the fragment, so refreshed results come
            // back to the same callbacks.
            viewModel.fetchTestSeriesByCourseID(this, courseID)
        }
    }

    private fun initAdapter() {
        adapter = CourseTestSeriesAdapter(this, this)
        binding.testSeriesRecycler.adapter = adapter
        binding.testSeriesRecycler.setHasFixedSize(true)
        binding.testSeriesRecycler.layoutManager = LinearLayoutManager(context)
    }

    override fun setData(list: List<CourseTestSeriesDataModel>) {
        binding.noNetworkLayout.visibility = View.GONE
        binding.testSeriesRecycler.visibility = View.VISIBLE
        binding.swipeRefresh.isRefreshing = false
        // Clearing first makes each fetch replace the rows instead of appending to them.
        adapter.clearData()
        adapter.addData(list)
    }

    override fun setNoDataLayout() {
        binding.swipeRefresh.isRefreshing = false
        // The recycler is hidden here; setData makes it visible again when a later refresh
        // succeeds.
        binding.testSeriesRecycler.visibility = View.GONE
        binding.noNetworkLayout.visibility = View.VISIBLE
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>,
                                            grantResults: IntArray) {
        // generateDynamicLink and shareWithoutLink both ask with code 9, so the stored share
        // fields decide which share resumes here.
        if (requestCode == 9) {
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // A null title with all three link fields set means generateDynamicLink asked; the
                // thumbnail was not kept, so the link is generated without one.
                if (shareTitle == null && shareID != null && shareName != null && shareLinkType != null) {
                    dynamicLinksViewModel.generateDynamicLink(shareID, shareName, shareLinkType, null)
                } else {
                    // Builds a plain-text message that quotes the stored title between the two
                    // course strings and ends with the download text.
                    val finalText =
                            requireActivity().resources.getString(R.string.course_get) + " \"" + shareTitle + "\" " + requireActivity().resources.getString(
                                    R.string.course_get_from,
                                    "Demo Learning Hub") + " " + requireActivity().resources.getString(
                                    R.string.download_app)
                    AppUtil.share(lifecycleActivity, finalText)
                }
            } else {
                // On denial nothing is shared, and the stored fields stay as they are until a
                // later share request sets them.
                Toast.makeText(context, requireActivity().resources.getString(R.string.storage_premisison_req),
                        Toast.LENGTH_SHORT)
                        .show()
            }
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    override fun generateDynamicLink(id: String?, name: String?, type: String?, thumbnail: Bitmap?) {
        if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            dynamicLinksViewModel.generateDynamicLink(id, name, type, thumbnail)
        } else {
            shareID = id
            shareName = name
            shareLinkType = type
            // Clearing the title makes the permission result take the link branch even after an
            // earlier text share.
            shareTitle = null
            requestPermissions(arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE), 9)
        }
    }

    override fun shareWithoutLink(title: String?) {
        if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            val finalText =
                    requireActivity().resources.getString(R.string.course_get) + " \"" + title + "\" " + requireActivity().resources.getString(
                            R.string.course_get_from, "Demo Learning Hub") + requireActivity().resources.getString(
                            R.string.download_app)

            AppUtil.share(lifecycleActivity, finalText)
        } else {
            // Only the title is stored; because it is non-null, the permission result takes the
            // plain-text branch whatever link fields an earlier request left.
            shareTitle = title
            requestPermissions(arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE), 9)
        }
    }

    override fun adapterOnClick(singleItem: CourseTestSeriesDataModel) {
        // The item is handed over through the view model, and the intent carries only isPurchased
        // and a testid of -1.
        viewModel.setSelectedCourseTestSeries(singleItem)
        val intent = Intent(lifecycleActivity, NewTestTitleActivity::class.java)
        intent.putExtra("isPurchased", isPurchased)
        intent.putExtra("testid", -1)
        startActivity(intent)
    }
}
