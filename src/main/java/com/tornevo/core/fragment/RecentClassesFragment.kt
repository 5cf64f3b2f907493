/*
 * Shows a paged list of recent recorded classes and turns taps on its rows into quiz and video
 * screens. The fragment creates four view models and passes itself to each as the callback.
 * Results come back through setData, setQuizTitleModel and setVideoLinks. The first page loads
 * when the view is created. A swipe refresh clears the adapter and loads it again, and later pages
 * load whenever scrolling reaches the last item while isLoading is false.
 */
package com.tornevo.core.fragment

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.tornevo.core.activity.StreamingActivity
import com.tornevo.core.activity.VideoQuizAttemptActivity
import com.tornevo.core.adapter.PaidCourseRecordAdapter
import com.tornevo.core.databinding.FragmentRecentClassesBinding
import com.tornevo.core.listener.RecentClassesListener
import com.tornevo.core.listener.VideoQuizListener
import com.tornevo.core.listener.VideoRecordListener
import com.tornevo.core.listener.VimeoListener
import com.tornevo.core.model.AllRecordModel
import com.tornevo.core.model.Progressive
import com.tornevo.core.model.QuizTitleModel
import com.tornevo.core.utils.AppUtil
import com.tornevo.core.utils.Tools
import com.tornevo.core.viewmodel.RecordedViewModel
import com.tornevo.core.viewmodel.VideoQuizViewModel
import com.tornevo.core.viewmodel.VideoRecordViewModel
import com.tornevo.core.viewmodel.VimeoVideoViewModel

class RecentClassesFragment : CustomFragment(), RecentClassesListener, PaidCourseRecordAdapter.PaidCourseRecordListener, VideoQuizListener,
    VideoRecordListener, VimeoListener {

    private lateinit var binding: FragmentRecentClassesBinding
    private lateinit var adapter: PaidCourseRecordAdapter
    private lateinit var viewModel: RecordedViewModel
    /**
     * Set by addData and cleared in setData, so the scroll listener does not ask for another page
     * while one is pending.
     */
    private var isLoading = false
    private lateinit var videoQuizViewModel: VideoQuizViewModel
    private lateinit var videoRecordViewModel: VideoRecordViewModel
    private lateinit var vimeoVideoViewModel: VimeoVideoViewModel
    private lateinit var dialog: Dialog

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentRecentClassesBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?){
        super.onViewCreated(view, savedInstanceState)
        viewModel = ViewModelProvider(this)[RecordedViewModel::class.java]
        videoQuizViewModel = ViewModelProvider(this)[VideoQuizViewModel::class.java]
        videoRecordViewModel = ViewModelProvider(this)[VideoRecordViewModel::class.java]
        vimeoVideoViewModel = ViewModelProvider(this)[VimeoVideoViewModel::class.java]
        // Created before initRecycler because the adapter's constructor receives this dialog.
        dialog = Dialog(context)
        initRecycler()
        // Offset 0 asks for the first page.
        viewModel.getRecentClasses(this,0)
        binding.swipeRefresh.setOnRefreshListener {
            // Clearing first leaves itemCount at 0, so an empty reply makes setData show the
            // no-data layout instead of a blank list.
            adapter.clearData()
            viewModel.getRecentClasses(this, 0)
        }
        // Load the next page once the last item becomes visible
        binding.recycler.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                if (AppUtil.isLastItem(binding.recycler) && !isLoading) {
                    addData()
                }
            }
        })
    }

    private fun initRecycler(){
        binding.recycler.layoutManager = LinearLayoutManager(context)
        adapter = PaidCourseRecordAdapter(context, dialog, "1", this, this)
        binding.recycler.adapter = adapter
    }

    private fun addData() {
        // A null placeholder row shows loading; it is excluded from the offset
        adapter.insertNullData()
        isLoading = true
        // The offset leaves out the placeholder. For example, 20 loaded rows plus the placeholder
        // give itemCount 21, so offset 20 is requested.
        viewModel.getRecentClasses(this, adapter.itemCount - 1)
    }

    override fun setData(list: List<AllRecordModel>) {
        binding.swipeRefresh.isRefreshing = false
        // An empty page while rows are already shown falls through. The placeholder is removed and
        // isLoading is cleared, so a later scroll may ask again.
        if(AppUtil.isNullOrEmpty(list)){
            if(adapter.itemCount == 0){
                noData()
                return
            }
        }
        binding.recycler.visibility = View.VISIBLE
        binding.noDataLayout.visibility = View.GONE
        // A nonzero count means earlier rows exist and addData may have added a placeholder.
        // Removing it and clearing isLoading lets the scroll listener load again.
        if (adapter.itemCount != 0){
            adapter.removeNullData()
            isLoading = false
        }
        adapter.addData(list)
    }

    override fun noData() {
        binding.recycler.visibility = View.GONE
        binding.noDataLayout.visibility = View.VISIBLE
    }

    override fun getVideoQuiz(quizTitleId: String?) {
        // The quiz comes back through setQuizTitleModel, which opens the attempt screen.
        videoQuizViewModel.fetchQuizByTitleId(this, quizTitleId)
    }

    override fun fetchingData(value: Boolean) {
        // Shows or hides the please-wait dialog while a view model call is in flight.
        if (value) showPleaseWaitDialog()
        else dismissPleaseWaitDialog()
    }

    override fun setQuizTitleModel(quizTitleModel: QuizTitleModel?) {
        val intent = Intent(context, VideoQuizAttemptActivity::class.java)
        intent.putExtra("quizTitleModel", quizTitleModel)
        startActivity(intent)
    }

    override fun updateVideoView(videoId: String?, ytFlag: Int) {
        // Forwards the video id and ytFlag so the view model can record a view.
        videoRecordViewModel.updateVideoViews(this, videoId, ytFlag)
    }

    override fun fetchVimeoUrls(allRecordModel: AllRecordModel?) {
        // The links come back through setVideoLinks.
        vimeoVideoViewModel.fetchVideoLinks(this, allRecordModel)
    }

    override fun setVideoLinks(allRecordModel: AllRecordModel?, progressiveList: MutableList<Progressive>?) {
        val intent = Intent(context, StreamingActivity::class.java)
        // The first progressive entry's url is the stream to play. The other extras carry the
        // record's id, quiz, download link, title, thumbnail and chat fields.
        intent.putExtra("url", progressiveList!![0].url)
        intent.putExtra("id", allRecordModel!!.id)
        intent.putExtra("quizTitleId", allRecordModel.quizTitleId)
        intent.putExtra("video", allRecordModel.downloadLink)
        intent.putExtra("title", allRecordModel.title)
        intent.putExtra("youtube", getThumbnailUrl(allRecordModel))
        intent.putExtra("chatID", allRecordModel.recordingSchedule)
        intent.putExtra("chat_status", allRecordModel.chatStatus)
        startActivity(intent)
    }

    /**
     * Uses the record's own thumbnail when it is present and non-empty. Otherwise it derives one
     * from fileLink through Tools.GetYoutubeThumbnail, and falls back to an empty string if that
     * throws.
     */
    private fun getThumbnailUrl(allRecordModel: AllRecordModel): String {
        return if (allRecordModel.thumbnail == null || allRecordModel.thumbnail?.isEmpty() == true) {
            try { Tools.GetYoutubeThumbnail(allRecordModel.fileLink) } catch (e: Exception) { "" }
        } else allRecordModel.thumbnail
    }
}
