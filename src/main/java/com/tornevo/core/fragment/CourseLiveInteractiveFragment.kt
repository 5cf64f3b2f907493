/*
 * Lets the user take a photo or pick one from the device, previews it, and uploads it through the
 * view model. The upload reports back through uploadedSuccessfully, which stores the returned path
 * in requestModel and opens a topic picker. Picking a topic then opens a chapter picker. The field
 * imageOption is shared between the two launch methods and the one activity-result callback, and
 * tells the callback how to read the result. Both launchers are registered in onViewCreated,
 * before any click can launch them.
 */
package com.tornevo.core.fragment

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.tornevo.core.adapter.CourseInteractiveSelectionAdapter
import com.tornevo.core.databinding.CourseInteractiveSelectionLayoutBinding
import com.tornevo.core.databinding.CourseLiveInteractiveFragmentLayoutBinding
import com.tornevo.core.listener.ImageUploadedListener
import com.tornevo.core.model.CourseInteractiveModel
import com.tornevo.core.utils.AppUtil
import com.tornevo.core.viewmodel.CourseInteractiveViewModel
import com.bumptech.glide.Glide
import com.google.android.material.bottomsheet.BottomSheetDialog

class CourseLiveInteractiveFragment : CustomFragment(), ImageUploadedListener,
    CourseInteractiveSelectionAdapter.ItemSelectionListener {

    private lateinit var binding: CourseLiveInteractiveFragmentLayoutBinding
    private lateinit var viewModel: CourseInteractiveViewModel
    private lateinit var permissionLauncher: ActivityResultLauncher<String>
    private lateinit var imageLauncher: ActivityResultLauncher<Intent>
    private lateinit var topicDialog: BottomSheetDialog
    private lateinit var chapterDialog: BottomSheetDialog
    /**
     * 0 means a gallery pick and 1 means a camera capture. It is set just before launching, and
     * the shared callback reads it.
     */
    private var imageOption: Int = 0
    private lateinit var requestModel: CourseInteractiveModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = CourseLiveInteractiveFragmentLayoutBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel = ViewModelProvider(this)[CourseInteractiveViewModel::class.java]
        chapterDialog = BottomSheetDialog(context)
        topicDialog = BottomSheetDialog(context)
        // A fresh model is built with only the user id. Its imageUrl is filled in once an upload
        // succeeds.
        requestModel = CourseInteractiveModel()
        
        requestModel.userId = loginManager.userId

        imageLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
                when (imageOption) {
                    0 -> {
                        if (result.data != null) {
                            setPreview(result.data!!.data!!)
                            showPleaseWaitDialog()
                            viewModel.uploadImage(result.data!!.data!!, context, this)
                        }
                    }

                    1 -> {
                        if (result.data != null) {
                            showPleaseWaitDialog()
                            setPreview(result.data!!.extras!!["data"] as Bitmap)
                            viewModel.uploadImage(
                                result.data!!.extras!!["data"] as Bitmap,
                                context,
                                this
                            )
                        }
                    }
                }
            }

        permissionLauncher =
            registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted: Boolean ->
                // asked again unless refused for good, when no prompt would show
                if (!isGranted && shouldShowRequestPermissionRationale(Manifest.permission.CAMERA))
                    requestPermission()
            }

        binding.takeImage.setOnClickListener {
            // Both buttons need CAMERA permission. If it is missing, the tap only requests it, and
            // after granting the user must tap again.
            if (checkPermission())
                takeImage()
            else
                requestPermission()
        }

        binding.selectImage.setOnClickListener {
            if (checkPermission())
                selectImage()
            else
                requestPermission()
        }

        binding.askQuestion.setOnClickListener {

        }

    }

    private fun setPreview(data: Uri) {
        binding.preview.visibility = View.VISIBLE
        Glide
            .with(this)
            .load(data)
            .into(binding.preview)
    }

    /**
     * Bitmap overload: asBitmap makes Glide load the in-memory thumbnail instead of a URI.
     */
    private fun setPreview(data: Bitmap) {
        binding.preview.visibility = View.VISIBLE
        Glide
            .with(this)
            .asBitmap()
            .load(data)
            .into(binding.preview)
    }

    private fun requestPermission() {
        permissionLauncher.launch(Manifest.permission.CAMERA)
    }

    private fun checkPermission(): Boolean {
        return ContextCompat.checkSelfPermission(
            context,
            Manifest.permission.CAMERA
        ) == PackageManager.PERMISSION_GRANTED
    }

    private fun selectImage() {
        // This must be set before launch so that the callback takes the gallery branch.
        imageOption = 0
        val intent = Intent()
        intent.type = "image/*"
        intent.action = Intent.ACTION_GET_CONTENT
        imageLauncher.launch(
            Intent.createChooser(
                intent, "Select Image from here..."
            )
        )
    }

    private fun takeImage() {
        // This must be set before launch so that the callback reads the thumbnail extra.
        imageOption = 1
        imageLauncher.launch(Intent(MediaStore.ACTION_IMAGE_CAPTURE))
    }

    override fun uploadedSuccessfully(path: String) {
        // The wait dialog closes even when the path is empty. A null or empty path leaves the
        // model as it was and shows no topic picker.
        dismissPleaseWaitDialog()
        if (!AppUtil.isNullOrEmpty(path)) {
            requestModel.imageUrl = path

            showTopicSelector()
        }
    }

    private fun showTopicSelector() {
        // A new binding and adapter are built on each call, and setContentView replaces whatever
        // the reused dialog held before.
        val dialogBinding = CourseInteractiveSelectionLayoutBinding.inflate(layoutInflater)
        topicDialog.setContentView(dialogBinding.root)

        val adapter =
            CourseInteractiveSelectionAdapter(this, arrayListOf("Physics", "Mathematics", "Science", "History", "Geography"))

        // A staggered grid with one span lays the items out as a single vertical column.
        dialogBinding.topicRecycler.layoutManager =
            StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL)
        dialogBinding.topicRecycler.adapter = adapter

        topicDialog.show()
    }

    /**
     * Both pickers report here, and the dialog that is showing decides the step. The chapter check
     * comes first because the topic branch shows the chapter dialog. With the order swapped, one
     * topic tap would open the chapter dialog, find it showing, and close it again at once.
     */
    override fun onItemSelected(name: String) {
        if (chapterDialog.isShowing) {
            // With this flag the sheet slides down instead of vanishing.
            chapterDialog.dismissWithAnimation = true
            chapterDialog.dismiss()
            requestTutor()
        }

        if (topicDialog.isShowing) {
            topicDialog.dismissWithAnimation = true
            topicDialog.dismiss()
            showChapterSelector()
        }
    }

    private fun requestTutor() {
        val bundle = bundleOf("model" to requestModel)
    }

    private fun showChapterSelector() {
        val dialogBinding = CourseInteractiveSelectionLayoutBinding.inflate(layoutInflater)
        // The chapter picker reuses the selection layout and its topicRecycler, filled with a
        // different list.
        chapterDialog.setContentView(dialogBinding.root)

        val adapter =
            CourseInteractiveSelectionAdapter(this, arrayListOf("Hindi", "English", "Telugu", "Marathi", "Geography"))

        dialogBinding.topicRecycler.layoutManager =
            StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL)
        dialogBinding.topicRecycler.adapter = adapter

        chapterDialog.show()
    }
}
