/*
 * Builds a course home screen with a greeting, a category banner, an optional looping video, an
 * image slider and a list of courses that excludes live batches. onViewCreated creates the view
 * models and wires listeners. Category data comes from the view model's cache or from a fetch that
 * reports back to this fragment, then runs through setCategoryUI into the banner, the player and
 * the slider. Fetched courses arrive in setCourses and are filtered before they reach the adapter.
 * The mute and paused choices are kept in shared preferences, so they outlive each player
 * instance, which is stopped in onPause and onStop, rebuilt in onResume and released in
 * onDestroyView.
 */
package com.tornevo.core.fragment

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.tornevo.core.R
import com.tornevo.core.activity.CourseExploreActivity
import com.tornevo.core.activity.MyCourseActivity
import com.tornevo.core.adapter.SliderAdapterExample
import com.tornevo.core.adapter.VCHomeCourseAdapter
import com.tornevo.core.databinding.FragmentVideoCourseHomeLayoutBinding
import com.tornevo.core.listener.CourseListListener
import com.tornevo.core.listener.DynamicLinkListener
import com.tornevo.core.listener.PreferenceCategoryListener
import com.tornevo.core.listener.SliderListener
import com.tornevo.core.model.AppCategoryDataModel
import com.tornevo.core.model.CourseModel
import com.tornevo.core.model.SliderModel
import com.tornevo.core.utils.AppUtil
import com.tornevo.core.utils.LoginManager
import com.tornevo.core.utils.Tools
import com.tornevo.core.viewmodel.CourseViewModel
import com.tornevo.core.viewmodel.DashboardViewModel
import com.tornevo.core.viewmodel.DynamicLinksViewModel
import com.bumptech.glide.Glide
import com.google.android.exoplayer2.DefaultLoadControl
import com.google.android.exoplayer2.DefaultRenderersFactory
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.analytics.AnalyticsCollector
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory
import com.google.android.exoplayer2.source.DefaultMediaSourceFactory
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout
import com.google.android.exoplayer2.upstream.DefaultAllocator
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter
import com.google.android.exoplayer2.util.Clock
import com.smarteist.autoimageslider.IndicatorView.animation.type.IndicatorAnimationType
import com.smarteist.autoimageslider.SliderAnimations
import com.smarteist.autoimageslider.SliderView
import timber.log.Timber
import java.io.Serializable
import java.util.ArrayList
import java.util.Locale

/**
 * The fragment is the listener for its view models and its adapter, so their results come back
 * through the overridden methods below.
 */
class VideoCourseHomeFragment: CustomFragment(), CourseListListener, Player.EventListener, PreferenceCategoryListener,
    VCHomeCourseAdapter.VCHomeCourseAdapterListener, DynamicLinkListener, SliderListener {

    private lateinit var binding: FragmentVideoCourseHomeLayoutBinding
    /**
     * Assigned only in setSlider, from the dashboard view model's slider data.
     */
    private lateinit var sliderList: List<SliderModel>

    private lateinit var appCategoriesList: List<AppCategoryDataModel>
    /**
     * The user's stored app categories joined into one string, compared with each category id in
     * setCategoryUI.
     */
    private lateinit var selectedAppCategoryID: String
    /**
     * The category whose id matches selectedAppCategoryID; it supplies the banner and the video
     * and is passed along when a free course is opened.
     */
    private var selectedAppCategory: AppCategoryDataModel? = null

    /**
     * Null until a category with a video URL is shown, and null again after releasePlayer, so
     * every use checks for null first.
     */
    private var player: SimpleExoPlayer? = null
    /**
     * The volume the player had when built, read before any muting, so unmuting restores that
     * level instead of a fixed one.
     */
    private var playerOriginalVolume: Float = 0f

    private lateinit var courseViewModel: CourseViewModel
    private lateinit var courseAdapter: VCHomeCourseAdapter

    private lateinit var permissionLauncher: ActivityResultLauncher<String>
    private lateinit var dynamicLinksViewModel: DynamicLinksViewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentVideoCourseHomeLayoutBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        dashboardViewModel = ViewModelProvider(this)[DashboardViewModel::class.java]
        courseViewModel = ViewModelProvider(this)[CourseViewModel::class.java]
        dynamicLinksViewModel = ViewModelProvider(this)[DynamicLinksViewModel::class.java]

        selectedAppCategoryID = AppUtil.listToString(LoginManager.getInstance().appCategory)

        // The adapter must exist before fetchAllCourses runs, because setCourses writes into it.
        setCoursesAdapter()
        // Cached categories are shown at once; otherwise the fetch reports to this fragment, and
        // setUserAppCategories passes a non-empty result to setCategoryUI.
        appCategoriesList = dashboardViewModel.savedAppCategoryModel
        if (!AppUtil.isNullOrEmpty(appCategoriesList)) {
            setCategoryUI(appCategoriesList)
        } else {
            dashboardViewModel.getAppCategories(this)
        }
        courseViewModel.fetchAllCourses(this)

        // The overlay button starts playback once and then hides itself; after that, play and
        // pause go through the player's own controls.
        binding.homeVideoPlay.setOnClickListener {
            playPlayer()
            it.visibility = View.GONE
        }

        // The toggle reads the stored flag, not the player's volume; setMute does nothing while no
        // player exists, so the flag does not change then.
        binding.volumeControl.setOnClickListener { if (getCachedMuteData()) setMute(false) else setMute(true) }

        // On each scroll event the video plays only while its view is visible and the user has not
        // paused it, and pauses otherwise. This can start playback before the overlay button is
        // tapped.
        binding.mainScroll.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { _, _, _, _, _ ->
            if (AppUtil.isViewVisible(binding.simpleExoPlayerView) && !homeVideoIsPaused()) playPlayer() else pausePlayer()
        })

        (binding.simpleExoPlayerView.findViewById<ImageButton>(R.id.exo_pause)).setOnClickListener {
            pausePlayer()
            // The stored flag stops the scroll listener from restarting a video the user paused;
            // the play control clears it below.
            sharedPreferences.edit().putBoolean("IS_VIDEO_PAUSED", true).apply()
        }
        (binding.simpleExoPlayerView.findViewById<ImageButton>(R.id.exo_play)).setOnClickListener {
            playPlayer()
            sharedPreferences.edit().putBoolean("IS_VIDEO_PAUSED", false).apply()
        }

        // A refusal asks again at once, unless it is for good (no prompt would show), so the prompt
        // repeats until the permission is granted or denied for good.
        permissionLauncher = registerForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
            if (!granted && shouldShowRequestPermissionRationale(Manifest.permission.WRITE_EXTERNAL_STORAGE)) requestPermission()
        }

        if (!AppUtil.isNullOrEmpty(loginManager.name)) {
            var name = loginManager.name
            // For example, "aNNa" becomes "Anna". A one-letter name also works, because
            // substring(1) is then empty. Html.fromHtml turns any markup or entities in the name
            // into plain text.
            name = name.substring(0, 1).uppercase(Locale.getDefault()) + name.substring(1).lowercase(Locale.getDefault())
            binding.welcome.text = String.format("%s %s!", resources.getString(R.string.hello_), Html.fromHtml(name))
        } else {
            binding.welcome.text = resources.getString(R.string.hello_blank)
        }

    }

    private fun requestPermission() {
        permissionLauncher.launch(Manifest.permission.WRITE_EXTERNAL_STORAGE)
    }

    private fun homeVideoIsPaused(): Boolean {
        // Defaults to false, so with no stored choice the video counts as not paused.
        return sharedPreferences.getBoolean("IS_VIDEO_PAUSED", false)
    }

    private fun playPlayer() {
        // Only playWhenReady is set; the player starts once enough is buffered. With no player
        // this does nothing.
        if (player != null) player!!.playWhenReady = true
    }

    private fun pausePlayer() {
        if (player != null) player!!.playWhenReady = false
    }

    private fun setCategoryUI(appCategoriesList: List<AppCategoryDataModel?>) {
        // If several categories share the id, the last match wins. If none matches,
        // selectedAppCategory stays null, with no banner and no video.
        for (m in appCategoriesList) if (m!!.id == selectedAppCategoryID) selectedAppCategory = m
        // With no matching category, both the image source and the video URL are null, and
        // initHomeVideo hides the video section.
        Tools.displayImageOriginal(context, binding.homeBanner, selectedAppCategory?.banner)
        initHomeVideo(selectedAppCategory?.video)
        // setSlider first shows whatever slider data is already cached; fetchSliderData then
        // refreshes it, with this fragment as listener.
        setSlider()
        dashboardViewModel.fetchSliderData(this, false)
    }

    /**
     * Any previous player is released and a new one is built, so a second call such as the one
     * from onResume starts over at the same URL.
     */
    private fun initHomeVideo(url: String?) {
        try {
            if (AppUtil.isNullOrEmpty(url)) {
                binding.homeVideo.visibility = View.GONE
            } else {
                binding.homeVideo.visibility = View.VISIBLE
                Timber.e("initializePlayer : $url")
                if (player != null) player!!.release()
                val bandwidthMeter = DefaultBandwidthMeter()
                val trackSelector = DefaultTrackSelector(context)
                // The allocator hands out 64 KiB segments. Between 60 and 120 seconds of media are
                // buffered, playback starts after 2.5 s, and it resumes 5 s after a rebuffer.
                val loadControl = DefaultLoadControl.Builder()
                    .setAllocator(DefaultAllocator(true, 64 * 1024))
                    .setBufferDurationsMs(60 * 1000, 120 * 1000, 2500, 5000)
                    .setTargetBufferBytes(-1)
                    .setPrioritizeTimeOverSizeThresholds(false).createDefaultLoadControl()
                player = SimpleExoPlayer.Builder(
                    context!!,
                    DefaultRenderersFactory(context),
                    trackSelector,
                    DefaultMediaSourceFactory(context!!, DefaultExtractorsFactory()),
                    loadControl,
                    bandwidthMeter,
                    AnalyticsCollector(Clock.DEFAULT)
                ).build()
                binding.simpleExoPlayerView.player = player
                val uri = Uri.parse(url)
                val mediaSource = AppUtil.buildMediaSource(context, uri)
                // In this ExoPlayer overload, the two false arguments ask it not to reset the
                // playback position and state.
                player!!.prepare(mediaSource, false, false)
                binding.simpleExoPlayerView.resizeMode = AspectRatioFrameLayout.RESIZE_MODE_FIT
                // REPEAT_MODE_ALL loops the video without end.
                player!!.repeatMode = Player.REPEAT_MODE_ALL
                // Read before setMute, so starting muted does not record 0 as the original volume.
                playerOriginalVolume = player!!.volume
                // A new player starts paused; the overlay button, the play control or the scroll
                // listener starts it.
                player!!.playWhenReady = false
                // Each new player gets the stored mute choice.
                setMute(getCachedMuteData())
            }
        } catch (ex: Exception) {
            // Any failure while building the player hides the video section and leaves the rest of
            // the screen in place.
            binding.homeVideo.visibility = View.GONE
            Timber.e("onCreate: $ex")
        }
    }

    private fun getCachedMuteData(): Boolean {
        return sharedPreferences.getBoolean("VIDEO_MUTE", false)
    }

    /**
     * Besides the volume, this swaps the icon and stores the flag, which keeps the choice for
     * later players. Without a player nothing changes, not even the stored flag.
     */
    private fun setMute(flag: Boolean) {
        if (player != null) {
            if (flag) {
                Glide.with(this).load(R.drawable.ic_mute).into(binding.volumeControl)
                player!!.volume = 0f
            } else {
                Glide.with(this).load(R.drawable.ic_un_mute).into(binding.volumeControl)
                player!!.volume = playerOriginalVolume
            }
            sharedPreferences.edit().putBoolean("VIDEO_MUTE", flag).apply()
        }
    }

    private fun setCoursesAdapter() {
        binding.homeRecycler.visibility = View.VISIBLE
        binding.homeRecycler.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        binding.homeRecycler.setHasFixedSize(true)
        courseAdapter = VCHomeCourseAdapter(this, this)
        binding.homeRecycler.adapter = courseAdapter
    }

    /**
     * The match is a substring test that ignores case. With isLiveBatch false, "SSC live batch" is
     * dropped and "SSC Mock Tests" is kept; true keeps the opposite set.
     */
    private fun filterCategory(courseModelList: List<CourseModel?>, isLiveBatch: Boolean): List<CourseModel> {
        val courseModelArrayList = ArrayList<CourseModel>()
        if (isLiveBatch) for (m in courseModelList) {
            if (m!!.examCategory.uppercase(Locale.getDefault()).contains("Live Batch".uppercase(Locale.getDefault()))) courseModelArrayList.add(m)
        } else for (m in courseModelList) if (!m!!.examCategory.uppercase(Locale.getDefault()).contains("Live Batch".uppercase(
                Locale.getDefault()
            ))) courseModelArrayList.add(m)
        return courseModelArrayList
    }

    override fun setCourses(courseModelList: MutableList<CourseModel>?) {
        // Only courses that are not live batches reach the home list.
        courseAdapter.addList(filterCategory(courseModelList!!, false))
    }

    override fun setSelectedCourse(m: CourseModel?) {
    }

    override fun setCourseSubs(courseSubsList: MutableList<CourseModel>?) {
        TODO("Not yet implemented")
    }

    override fun hideDialog() {
        // interface
    }

    override fun setLayoutForNoConnection() {
        // interface
    }

    override fun userCategoryUpdated() {
        // interface
    }

    override fun setUserAppCategories(modelList: MutableList<AppCategoryDataModel>?) {
        // A null or empty list is ignored, so the current banner and video stay as they are.
        if(!AppUtil.isNullOrEmpty(modelList)) {
            setCategoryUI(modelList!!)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // releasePlayer also clears the player field, so onResume builds nothing until
        // setCategoryUI creates a player again.
        releasePlayer()
    }

    override fun onResume() {
        super.onResume()
        // The player is rebuilt only when one already exists (setCategoryUI builds the first).
        // onPause and onStop call stop(), which drops the prepared media, so it must be prepared
        // again on return. If the first category load has not finished, player is still null, so
        // selectedAppCategory is never read before it is set.
        if (player != null) initHomeVideo(selectedAppCategory?.video)
    }

    override fun onStop() {
        super.onStop()
        player?.stop()
    }

    override fun onPause() {
        super.onPause()
        player?.stop()
    }

    private fun releasePlayer() {
        player?.let {
            // With player null, the play, pause and mute helpers become no-ops, and onResume skips
            // the rebuild.
            it.release()
            player = null
        }
    }

    override fun onClick(m: CourseModel) {
        // Paid courses, marked by the string "1", open straight into MyCourseActivity. Others open
        // CourseExploreActivity and carry the selected category, null when none matched.
        if (m!!.isPaid == "1") {
            val intent = Intent(context, MyCourseActivity::class.java)
            intent.putExtra("courseid", m.id)
            intent.putExtra("testid", m.test_series_id)
            // The purchase flag is sent as a string, "1" here and "0" for free courses.
            intent.putExtra("isPurchased", "1")
            startActivity(intent)
        } else {
            // The chosen course is stored in the view model and also passed as an extra.
            courseViewModel.selectedCourse = m
            val mainActivity = Intent(context, CourseExploreActivity::class.java)
            mainActivity.putExtra("appCategoryModel", selectedAppCategory as Serializable?)
            mainActivity.putExtra("courseModel", m as Serializable)
            mainActivity.putExtra("isPurchased", "0")
            startActivity(mainActivity)
        }
    }

    private fun checkPermission(): Boolean {
        // Needs an attached context, because context!! throws when there is none.
        return ContextCompat.checkSelfPermission(
            context!!,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
        ) == PackageManager.PERMISSION_GRANTED
    }

    override fun generateDynamicLink(path: String?, name: String?, type: String?, thumbnail: Bitmap?) {
        // Without the permission, no link is made on this call. The launcher only asks again after
        // a refusal, so the share has to be triggered again once the permission is granted.
        if (checkPermission()) {
            dynamicLinksViewModel.generateDynamicLink(path, name, type, thumbnail)
        } else {
            requestPermission()
        }
    }

    override fun shareWithoutLink(title: String?) {
        TODO("Not yet implemented")
    }

    override fun setSlider() {
        // Reads the cached slider data; a null or empty list leaves the slider unchanged. Each
        // non-empty call builds a new adapter and restarts the auto cycle.
        sliderList = dashboardViewModel.sliderData
        if(!AppUtil.isNullOrEmpty(sliderList)) {
            val adapter = SliderAdapterExample(lifecycleActivity as Activity, sliderList)
            binding.slider.setSliderAdapter(adapter)
            binding.slider.setIndicatorAnimation(IndicatorAnimationType.WORM)
            binding.slider.setSliderTransformAnimation(SliderAnimations.SIMPLETRANSFORMATION)
            binding.slider.setAutoCycleDirection(SliderView.AUTO_CYCLE_DIRECTION_BACK_AND_FORTH)
            binding.slider.setIndicatorSelectedColor(Color.WHITE)
            binding.slider.setIndicatorUnselectedColor(Color.GRAY)
            binding.slider.scrollTimeInSec = 10 // set scroll delay in seconds
            binding.slider.startAutoCycle()
        }
    }

}
