/*
 * Shows a video course's detail screen (demo video, banner, description, price, FAQs, faculty) and
 * runs the purchase flow from it. onViewCreated creates the view models and listeners, then asks
 * CourseViewModel for the selected course, which comes back through setView. setView builds the
 * demo player, requests FAQs and faculty (delivered to setFAQs and setFaculty) and wires the buy
 * button. The buy path runs through the pricing-plan sheet or proceedToPayment, then the optional
 * e-book popup, then the payment sheet, whose choices call callPaymentApi. Mute and pause choices
 * live in shared preferences, so they survive the player being rebuilt.
 */
package com.tornevo.core.fragment

import android.app.Activity
import android.graphics.Paint
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager

import com.tornevo.core.R
import com.tornevo.core.activity.CourseExploreActivity
import com.tornevo.core.adapter.CoursePricingPlanAdapter
import com.tornevo.core.adapter.FAQAdapter
import com.tornevo.core.adapter.FacultyAdapter
import com.tornevo.core.databinding.CourseEBookLayoutBinding
import com.tornevo.core.databinding.CoursePricingPlansDialogLayoutBinding
import com.tornevo.core.databinding.DialogPaymentsBinding
import com.tornevo.core.databinding.NewCourseDetailFragmentLayoutBinding
import com.tornevo.core.listener.CourseDetailListener
import com.tornevo.core.listener.FAQListener
import com.tornevo.core.listener.FacultyListener
import com.tornevo.core.listener.PaymentDiscountListener
import com.tornevo.core.listener.PaymentListener
import com.tornevo.core.model.AppCategoryDataModel
import com.tornevo.core.model.CourseModel
import com.tornevo.core.model.CoursePricingPlansModel
import com.tornevo.core.model.DiscountModel
import com.tornevo.core.model.DiscountRequestModel
import com.tornevo.core.model.FAQDataModel
import com.tornevo.core.model.FacultyDataModel
import com.tornevo.core.model.PurchaseNotificationModel
import com.tornevo.core.model.PurchaseType
import com.tornevo.core.utils.AppUtil
import com.tornevo.core.utils.Tools
import com.tornevo.core.viewmodel.CourseViewModel
import com.tornevo.core.viewmodel.FAQViewModel
import com.tornevo.core.viewmodel.FacultyViewModel
import com.bumptech.glide.Glide
import com.google.android.exoplayer2.DefaultLoadControl
import com.google.android.exoplayer2.DefaultRenderersFactory
import com.google.android.exoplayer2.LoadControl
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
import com.google.android.material.bottomsheet.BottomSheetDialog

import java.util.Objects

import timber.log.Timber

class VideoCourseDetailFragment : CustomFragment(), CourseDetailListener, PaymentDiscountListener,
    FAQListener, FacultyListener, CoursePricingPlanAdapter.CoursePricingPlanListener {
    private lateinit var binding: NewCourseDetailFragmentLayoutBinding
    private lateinit var viewModel: CourseViewModel
    private lateinit var faqViewModel: FAQViewModel
    private lateinit var facultyViewModel: FacultyViewModel
    private var courseModel: CourseModel? = null
    private lateinit var paymentsBinding: DialogPaymentsBinding
    private var bottomSheetDialog: BottomSheetDialog? = null
    private lateinit var facultyAdapter: FacultyAdapter
    private lateinit var faqAdapter: FAQAdapter
    private var isBookSelected: Int = 0
    /**
     * Sent to the payment calls as 0 or 1. It is set to 1 when study material is compulsory or the
     * user proceeds in the e-book popup, and to 0 when they skip.
     */
    private var isStudyMaterialSelected: Int = 0
    private var player: SimpleExoPlayer? = null
    /**
     * Volume the newest player had when it was built. setMute restores it on unmute, because
     * muting sets the volume to 0.
     */
    private var playerOriginalVolume = 0f
    /**
     * Holds this fragment. It is passed as the listener and owner to the view models and to Glide.
     */
    private lateinit var videoCourseDetailFragment: VideoCourseDetailFragment
    /**
     * Assigned only in showPricingPlansDialog. selectedPlan reads it, which only the plan adapter
     * created there can trigger, so it is initialised by then.
     */
    private lateinit var pricingPlansDialog: BottomSheetDialog
    private var selectedAppCategory: AppCategoryDataModel? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = NewCourseDetailFragmentLayoutBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        videoCourseDetailFragment = this
        // Each view model is scoped to this fragment, so repeated onViewCreated calls get the same
        // instances back.
        viewModel = ViewModelProvider(videoCourseDetailFragment)[CourseViewModel::class.java]
        faqViewModel = ViewModelProvider(videoCourseDetailFragment)[FAQViewModel::class.java]
        facultyViewModel = ViewModelProvider(videoCourseDetailFragment)[FacultyViewModel::class.java]
        try {
            // A missing argument, or one of another type, is swallowed and leaves
            // selectedAppCategory null.
            selectedAppCategory =
                requireArguments().getSerializable("appCategoryModel") as AppCategoryDataModel?
        } catch (ignore: Exception) {
        }
        initAdapters()
        // The play overlay does nothing until initHomeVideo has built a player. Once pressed, it
        // hides itself for good.
        binding.courseDetailVideoPlay.setOnClickListener { v: View ->
            val currentPlayer = player ?: return@setOnClickListener
            currentPlayer.playWhenReady = true
            v.visibility = View.GONE
        }
        // The toggle reads the persisted flag, not the player's volume. setMute only writes the
        // flag when a player exists, so without a player the toggle has no effect.
        binding.volumeControl.setOnClickListener { _: View? ->
            if (cachedMuteData)
                setMute(false)
            else
                setMute(true)
        }

        // play the demo video only while its view is on screen and the user has not paused it
        binding.scroll.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { _, _, _, _, _ ->
            if (AppUtil.isViewVisible(binding.simpleExoPlayerView) && !homeVideoIsPaused) {
                playPlayer()
            } else {
                pausePlayer()
            }
        })

        // Replaces the controller's own pause and play handlers so the user's choice is saved to
        // IS_VIDEO_PAUSED. The scroll listener checks that flag, so a user pause is not undone by
        // scrolling.
        binding.simpleExoPlayerView.findViewById<ImageButton>(R.id.exo_pause).setOnClickListener {
            pausePlayer()
            sharedPreferences.edit().putBoolean("IS_VIDEO_PAUSED", true).apply()
        }
        binding.simpleExoPlayerView.findViewById<ImageButton>(R.id.exo_play).setOnClickListener {
            playPlayer()
            sharedPreferences.edit().putBoolean("IS_VIDEO_PAUSED", false).apply()
        }

        // Loads the course; the result arrives in setView.
        viewModel.getSelectedCourse(videoCourseDetailFragment)
    }

    /**
     * Read fresh from preferences on every access. A pause therefore also applies to later courses
     * and rebuilt players until play is pressed again.
     */
    private val homeVideoIsPaused: Boolean
        get() = sharedPreferences.getBoolean("IS_VIDEO_PAUSED", false)

    /**
     * playPlayer and pausePlayer only toggle playWhenReady and do nothing when there is no player.
     */
    private fun playPlayer() {
        if (player != null) {
            player!!.playWhenReady = true
        }
    }

    private fun pausePlayer() {
        if (player != null) {
            player!!.playWhenReady = false
        }
    }

    private fun initAdapters() {
        // faculty adapter
        facultyAdapter = FacultyAdapter()
        binding.facultyRecycler.layoutManager =
            LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        binding.facultyRecycler.adapter = facultyAdapter

        // FAQ adapter
        faqAdapter = FAQAdapter()
        binding.faqRecycler.layoutManager =
            LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        binding.faqRecycler.adapter = faqAdapter
    }

    /**
     * Requires courseModel to be set; setView assigns it before calling here. A null or empty
     * thumbnail hides the banner.
     */
    private fun setBanner() {
        val model: CourseModel = (courseModel)!!
        if (AppUtil.isNullOrEmpty(model.courseThumbnail)) {
            binding.courseDetailBanner.visibility = View.GONE
        } else {
            Tools.displayImageOriginal(
                context,
                binding.courseDetailBanner,
                model.courseThumbnail
            )
        }
    }

    /**
     * Each call throws away any existing player and builds a new one from the URL. Both setView
     * and onResume call it. An empty URL hides the whole video section and leaves any old player
     * untouched.
     */
    private fun initHomeVideo(url: String) {
        try {
            if (AppUtil.isNullOrEmpty(url)) {
                binding.courseDetailVideo.visibility = View.GONE
                return
            } else {
                binding.courseDetailVideo.visibility = View.VISIBLE
                binding.simpleExoPlayerView.visibility = View.VISIBLE
            }
            Timber.e("initializePlayer : $url")

            // The old player is released before it is replaced, so its codecs and buffers are not
            // kept alive. This runs after the empty-URL check, so an empty URL never releases it.
            if (player != null)
                player!!.release()


            // Create a default TrackSelector
            val bandwidthMeter: DefaultBandwidthMeter =
                DefaultBandwidthMeter.Builder(context).build()
            val trackSelector = DefaultTrackSelector(context)

            // Create a LoadControl with custom buffer durations
            val allocator = DefaultAllocator(true, 65536)
            // Buffers at least 60 s and at most 120 s. Playback starts once 2.5 s are buffered,
            // and the library default applies after a rebuffer. With prioritizeTime false,
            // reaching the default byte target stops loading even below 60 s.
            val loadControl: LoadControl =
                DefaultLoadControl.Builder().setAllocator(allocator).setBufferDurationsMs(
                    60000,
                    120000,
                    2500,
                    DefaultLoadControl.DEFAULT_BUFFER_FOR_PLAYBACK_AFTER_REBUFFER_MS
                ).setTargetBufferBytes(DefaultLoadControl.DEFAULT_TARGET_BUFFER_BYTES)
                    .setPrioritizeTimeOverSizeThresholds(false).build()
            player = SimpleExoPlayer.Builder(
                context,
                DefaultRenderersFactory(context),
                trackSelector,
                DefaultMediaSourceFactory(context, DefaultExtractorsFactory()),
                loadControl,
                bandwidthMeter,
                AnalyticsCollector(Clock.DEFAULT)
            ).build()
            binding.simpleExoPlayerView.player = player

            val uri = Uri.parse(url)
            val mediaSource = AppUtil.buildMediaSource(context, uri)
            // Prepares without resetting position or state.
            player!!.prepare(mediaSource, false, false)
            binding.simpleExoPlayerView.resizeMode =
                AspectRatioFrameLayout.RESIZE_MODE_FIT

            // A new player always starts paused. Playback begins only from the play overlay, the
            // exo_play button or the scroll listener.
            player!!.playWhenReady = false
            player!!.repeatMode = Player.REPEAT_MODE_ALL
            // The volume is read before setMute, so even when the saved state is muted, this
            // stores the player's unmuted volume.
            playerOriginalVolume = player!!.volume
            // Applies the saved mute state to the new player and updates the volume icon.
            setMute(cachedMuteData)
        } catch (e: Exception) {
            binding.courseDetailVideo.visibility = View.GONE
            Timber.e("onCreate: $e")
        }
    }

    private val cachedMuteData: Boolean
        get() = sharedPreferences.getBoolean("VIDEO_MUTE", false)

    /**
     * True mutes (volume 0, mute icon) and false restores playerOriginalVolume. The flag is
     * persisted only inside the player check, so with no player nothing changes.
     */
    private fun setMute(status: Boolean) {
        if (player != null) {
            if (status) {
                Glide.with(videoCourseDetailFragment).load(R.drawable.ic_mute)
                    .into(binding.volumeControl)
                player!!.volume = 0f
            } else {
                Glide.with(videoCourseDetailFragment).load(R.drawable.ic_un_mute)
                    .into(binding.volumeControl)
                player!!.volume = playerOriginalVolume
            }
            sharedPreferences.edit().putBoolean("VIDEO_MUTE", status).apply()
        }
    }

    /**
     * Callback from CourseViewModel.getSelectedCourse. It must run before the buy, banner or
     * payment paths, because they dereference courseModel.
     */
    override fun setView(courseModel: CourseModel) {
        this.courseModel = courseModel
        initHomeVideo(courseModel.courseDemoVideo)
        setBanner()
        // FAQs and faculty load separately; their results arrive in setFAQs and setFaculty.
        faqViewModel.getFAQs(courseModel.id, videoCourseDetailFragment, false)
        facultyViewModel.getFaculties(courseModel.id, videoCourseDetailFragment, false)
        if (AppUtil.isNullOrEmpty(courseModel.courseDescription)) {
            binding.descriptionLayout.visibility = View.GONE
        } else {
            binding.descriptionLayout.visibility = View.VISIBLE
            binding.courseDetailDescription.text = courseModel.courseDescription
            // Descriptions longer than 200 characters collapse to 3 lines with a
            // view-full-description link. Shorter ones show in full.
            if (binding.courseDetailDescription.length() > 200) {
                AppUtil.makeTextViewResizable(
                    binding.courseDetailDescription,
                    3,
                    this.getString(R.string.view_full_description),
                    true
                );
            }
        }
        binding.courseDetailPrice.text = AppUtil.getPriceSymbol(courseModel.price)
        binding.courseDetailBuy.setOnClickListener { _: View? ->
            AppUtil.saveModelForNotification(
                requireActivity(),
                PurchaseNotificationModel(
                    courseModel.courseName, courseModel.id, courseModel.courseThumbnail,
                    courseModel.test_series_id, PurchaseType.Course
                )
            )
            // A course without pricing plans goes straight on with plan id "-1". Otherwise the
            // user picks a plan and selectedPlan continues.
            if (AppUtil.isNullOrEmpty(courseModel.pricingPlans)) {
                proceedToPayment("-1")
            } else
                showPricingPlansDialog()
        }
    }

    /**
     * Each call inflates a fresh sheet and binding and replaces paymentsBinding. showCouponMessage
     * therefore always updates the sheet that is currently shown.
     */
    fun showBottomPaymentDialog() {
        bottomSheetDialog = BottomSheetDialog(context)
        paymentsBinding = DialogPaymentsBinding.inflate(layoutInflater)
        bottomSheetDialog!!.setContentView(paymentsBinding.root)
        bottomSheetDialog!!.setCanceledOnTouchOutside(true)

        // When discounts are on, coupon text and messages from any earlier sheet are cleared.
        // Otherwise the coupon entry stays hidden.
        if (paymentViewModel.isDiscountEnabled) {
            paymentsBinding.couponMessage.text = ""
            paymentsBinding.couponText.setText("")
            paymentsBinding.couponMessageLayout.visibility = View.GONE
            paymentsBinding.applyCoupon.visibility = View.VISIBLE
        } else
            paymentsBinding.applyCoupon.visibility = View.GONE

        paymentsBinding.applyCoupon.setOnClickListener { paymentsBinding.couponLayout.visibility = View.VISIBLE }
        paymentsBinding.submitCoupon.setOnClickListener {
            if (paymentsBinding.couponText.getText().toString().isEmpty()) {
                Toast.makeText(
                    context,
                    resources.getString(R.string.coupon_alert), Toast.LENGTH_SHORT
                ).show()
            } else {
                // Sends the coupon with an empty second field, the course purchase-type key as a
                // string and the course id. The reply comes back through showCouponMessage.
                paymentViewModel.discount(
                    videoCourseDetailFragment, DiscountRequestModel(
                        paymentsBinding.couponText.text.toString(), "",
                        PurchaseType.Course.key.toString(), (courseModel!!.id)
                    )
                )

            }
        }

        // The sheet closes before the call. This option passes gateway index 0 and the paytm
        // option passes 1, together with the current study-material and book flags.
        paymentsBinding.razorpayLayout.setOnClickListener {
            bottomSheetDialog!!.dismiss()
            viewModel.callPaymentApi(
                videoCourseDetailFragment, courseModel, 0, isStudyMaterialSelected,
                isBookSelected
            )
        }

        paymentsBinding.paytmLayout.setOnClickListener {
            bottomSheetDialog!!.dismiss()

            viewModel.callPaymentApi(
                videoCourseDetailFragment, courseModel, 1, isStudyMaterialSelected,
                isBookSelected
            )
        }
        if (!bottomSheetDialog!!.isShowing) {
            bottomSheetDialog!!.show()
        }
    }

    
    /**
     * Hands off to the host activity, which must be a CourseExploreActivity. A different host, or
     * a course id that is not numeric, throws; that is caught and shown as a payment-init toast.
     */
    override fun startPayment() {
        try {
            (lifecycleActivity as CourseExploreActivity).startPayment(
                courseModel!!.id.toInt(), PurchaseType.Course.key, courseModel!!.courseName,
                paymentViewModel.getTransactionPrice(courseModel!!.price), lifecycleActivity,
                isStudyMaterialSelected, isBookSelected
            )
        } catch (e: Exception) {
            Toast.makeText(
                getContext(),
                requireActivity().getResources().getString(R.string.error_payment_init),
                Toast.LENGTH_SHORT
            ).show()
            Timber.e("Error: %s", e.message)
        }
    }

    /**
     * The host activity must also implement PaymentListener. The cast below throws
     * ClassCastException if it does not, and nothing here catches it.
     */
    override fun startPayTMTransaction() {
        val activity = lifecycleActivity as Activity
        val listener = Objects.requireNonNull(activity) as PaymentListener?
        val transactionPrice = paymentViewModel.getTransactionPrice(courseModel!!.price)
        paymentViewModel.generateChecksum(
            activity, listener!!, transactionPrice, courseModel!!.id.toInt(),
            PurchaseType.Course.key, 0, isStudyMaterialSelected, isBookSelected
        )
    }

    /**
     * The please-wait dialog is closed first. A null model means the coupon was rejected (red icon
     * and invalid text); otherwise a green message shows.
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
            paymentsBinding.couponMessage.setTextColor(
                ContextCompat.getColor(
                    context,
                    R.color.red_900
                )
            )
            paymentsBinding.couponMessage.text =
                requireActivity().getResources().getString(R.string.invalid_coupon)
        } else {
            paymentsBinding.couponLayout.visibility = View.GONE
            paymentsBinding.couponMessageLayout.visibility = View.VISIBLE
            paymentsBinding.couponIcon.setImageDrawable(
                ResourcesCompat.getDrawable(
                    context.resources,
                    R.drawable.ic_check_green, context.theme
                )
            )
            paymentsBinding.couponMessage.setTextColor(
                ContextCompat.getColor(
                    context,
                    R.color.success
                )
            )
            // For example, the applied-successfully string, then " - ", then the server's
            // couponMessage.
            paymentsBinding.couponMessage.text = String.format(
                "%s - %s",
                requireActivity().getResources()
                    .getString(R.string.coupon_applied_successfully),
                discountModel.couponMessage
            )
        }
    }

    // pricing plans
    fun showPricingPlansDialog() {
        val adapter = CoursePricingPlanAdapter(courseModel!!, this)
        pricingPlansDialog = BottomSheetDialog(context, R.style.SheetDialog)
        val pricingPlansBinding =
            CoursePricingPlansDialogLayoutBinding.inflate(layoutInflater)
        pricingPlansDialog.setContentView(pricingPlansBinding.root)
        pricingPlansBinding.pricingPlanRecycler.layoutManager =
            LinearLayoutManager(lifecycleActivity)
        pricingPlansBinding.pricingPlanRecycler.adapter = adapter
        if (!pricingPlansDialog.isShowing) {
            pricingPlansDialog.show()
        }
    }

    /**
     * Stores the chosen plan id ("-1" when there are no plans) before the sheets open, then saves
     * the purchase model for notifications.
     */
    private fun proceedToPayment(planId: String) {
        sharedPreferences.edit().putString(
            "COURSE_SELECTED_PRICE_PLAN_ID",
            planId
        ).apply()
        AppUtil.saveModelForNotification(
            context,
            PurchaseNotificationModel(
                courseModel!!.courseName,
                courseModel!!.id, courseModel!!.courseThumbnail,
                courseModel!!.test_series_id, PurchaseType.Course
            )
        )
        // If study material is present and compulsory ("1"), it is forced on and the payment sheet
        // opens. If it is present but optional, the user chooses in the e-book popup. If none is
        // present, the payment sheet opens directly.
        if (AppUtil.isStudyMaterialPresent(courseModel)) {
            if (courseModel!!.studyMaterialCompulsory != null && courseModel!!.studyMaterialCompulsory == "1") {
                isStudyMaterialSelected = 1
                showBottomPaymentDialog()
            } else {
                showEBookSelectionPopup(courseModel!!)
            }
        } else
            showBottomPaymentDialog()
    }


    /**
     * The local sheet shadows the bottomSheetDialog field, so dismissing it leaves the payment
     * sheet reference alone. The list price is struck through next to the discount price.
     */
    fun showEBookSelectionPopup(singleItem: CourseModel) {
        val dataBinding = CourseEBookLayoutBinding.inflate(layoutInflater)
        val bottomSheetDialog = BottomSheetDialog(requireContext(), R.style.SheetDialog)
        bottomSheetDialog.setContentView(dataBinding.root)
        bottomSheetDialog.setCanceledOnTouchOutside(true)

        dataBinding.comboBookTitle.text = singleItem.studyMaterial.title
        dataBinding.comboBookPrice.text = singleItem.studyMaterial.price
        dataBinding.comboBookPrice.paintFlags =
            dataBinding.comboBookPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
        dataBinding.comboBookOfferPrice.text = singleItem.studyMaterial.discountPrice
        Glide.with(this)
            .load(singleItem.studyMaterial.image)
            .placeholder(
                ResourcesCompat.getDrawable(
                    resources, R.drawable.sample_image_placeholder,
                    requireActivity().theme
                )
            )
            .error(
                ResourcesCompat.getDrawable(
                    resources, R.drawable.sample_image_placeholder,
                    requireActivity().theme
                )
            )
            .into(dataBinding.comboBookImage)

        dataBinding.comboBookSkip.setOnClickListener {
            bottomSheetDialog.dismiss()
            isStudyMaterialSelected = 0
            showBottomPaymentDialog()
        }
        dataBinding.comboBookProceed.setOnClickListener {
            bottomSheetDialog.dismiss()
            isStudyMaterialSelected = 1
            showBottomPaymentDialog()
        }
        // Both buttons dismiss the popup and record the choice before the payment sheet opens.
        if (!(bottomSheetDialog).isShowing)
            bottomSheetDialog.show()
    }

    override fun showDialog() {
        showPleaseWaitDialog()
    }

    override fun dismissDialog() {
        dismissPleaseWaitDialog()
    }

    /**
     * Empty or null lists hide the section. Otherwise the models are appended through the adapter.
     */
    override fun setFAQs(faqModels: List<FAQDataModel>) {
        if (AppUtil.isNullOrEmpty(faqModels))
            binding.faqLayout.visibility = View.GONE
        else {
            binding.faqLayout.visibility = View.VISIBLE
            faqAdapter.addData(faqModels)
        }
    }

    override fun setFaculty(facultyModels: List<FacultyDataModel>) {
        if (AppUtil.isNullOrEmpty(facultyModels))
            binding.facultyLayout.visibility = View.GONE
        else {
            binding.facultyLayout.visibility = View.VISIBLE
            facultyAdapter.addList(facultyModels)
        }
    }

    /**
     * The player is bound to this view's player view, so it is released and nulled when the view
     * goes away.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        releasePlayer()
    }

    /**
     * onPause and onStop stop the player, so when one existed it is rebuilt here from the demo
     * URL. If there is no player or no course yet, the player view is hidden until a video is built.
     */
    override fun onResume() {
        super.onResume()
        if (player == null || courseModel == null)
            binding.simpleExoPlayerView.visibility = View.GONE
        else {
            initHomeVideo(courseModel!!.courseDemoVideo)
        }
    }

    /**
     * onStop and onPause only stop the player and keep the object, so onResume finds it non-null
     * and rebuilds it.
     */
    override fun onStop() {
        super.onStop()
        if (player != null) {
            player!!.stop()
        }
    }

    override fun onPause() {
        super.onPause()
        if (player != null) {
            player!!.stop()
        }
    }

    private fun releasePlayer() {
        if (player != null) {
            player!!.release()
            player = null
        }
    }

    /**
     * The OTP callbacks are intentionally empty here.
     */
    override fun openOTPDialog() {
    }

    override fun hideOTPDialog() {
    }

    /**
     * Closes the plan sheet, then continues the payment flow with the chosen plan's id.
     */
    override fun selectedPlan(courseModel: CourseModel, pricePlanModel: CoursePricingPlansModel) {
        if (pricingPlansDialog.isShowing)
            pricingPlansDialog.dismiss()
        proceedToPayment(pricePlanModel.id)
    }
}
