/*
 * Shows the user's profile and lets them change the name and photo. onViewCreated creates the view
 * model and asks it for user details, passing this fragment as the UserProfileListener, so the
 * answer comes back through setProfile or noData. Pull-to-refresh repeats the same request. Save
 * sends the edited name through viewModel.updateName, and tapping the photo starts a picker whose
 * result reaches onActivityResult, then updateImage, then viewModel.uploadImage.
 */
package com.tornevo.core.fragment

import android.app.Activity
import android.app.AlertDialog
import android.app.ProgressDialog
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.SpannableString
import android.text.style.UnderlineSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.lifecycle.ViewModelProvider

import com.tornevo.core.R
import com.tornevo.core.activity.DeveloperAccessActivity
import com.tornevo.core.databinding.ProfileWithImageFragmentLayoutBinding
import com.tornevo.core.listener.UserProfileListener
import com.tornevo.core.model.GeneralModel
import com.tornevo.core.utils.AppUtil
import com.tornevo.core.utils.Tools
import com.tornevo.core.viewmodel.UserProfileViewModel

import timber.log.Timber

class ProfileWithImageFragment: CustomFragment(), UserProfileListener {

    companion object {
        private const val PICK_IMAGE_REQUEST = 2271
    }

    /**
     * Assigned in onCreateView and read by every other method, so none of them may run before the
     * view exists.
     */
    private lateinit var binding: ProfileWithImageFragmentLayoutBinding
    /**
     * Created in onViewCreated before getUserDetails and onClicks, because both the first load and
     * the click listeners call it.
     */
    private lateinit var viewModel: UserProfileViewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = ProfileWithImageFragmentLayoutBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        var spannable =SpannableString("Update Password")
        spannable.setSpan(UnderlineSpan(),
            0,
            spannable.length,
            0)
        binding.updatePassword.text=spannable

        spannable =SpannableString("Update Profile")
        binding.updateProfile.text=spannable

        viewModel = ViewModelProvider(this)[UserProfileViewModel::class.java]
        // This fragment is the listener, so the view model replies by calling setProfile or noData
        // here.
        viewModel.getUserDetails(this)

        // Refresh reuses the same request. setProfile and noData both stop the spinner, whichever
        // way it ends.
        binding.swipeRefresh.setOnRefreshListener {
            viewModel.getUserDetails(this)
        }

        onClicks()
    }

    /**
     * Reads only the first element of profileData. It fills the fields, shows the content and save
     * button, and hides the no-internet view.
     */
    override fun setProfile(profileData: List<GeneralModel>) {
        if(binding.swipeRefresh.isRefreshing) binding.swipeRefresh.isRefreshing = false

        Tools.displayImageOriginal(context, binding.profileImage, profileData[0].photo)
        
        binding.generalName.text = profileData[0].name
        binding.generalMobileNo.text = profileData[0].phone
        binding.generalEmailId.text = profileData[0].email
        binding.generalUserName.text = profileData[0].username
        binding.generalPassword.setText(profileData[0].password)

        binding.contentLayout.visibility = View.VISIBLE
        binding.generalNoInternet.visibility = View.GONE
        binding.generalSave.visibility = View.VISIBLE

        // After the name is shown, HomeFragment's shared settingsInterface is told so it can
        // update its own copy of the name.
        if (HomeFragment.settingsInterface != null) {
            HomeFragment.settingsInterface.onNameChanged()
        }
    }

    private fun onClicks() {

        binding.profileImage.setOnClickListener { pickNewImage() }

        binding.updateProfile.setOnClickListener {
            requireActivity().supportFragmentManager
                .beginTransaction()
                .addToBackStack("UpdateProfile")
                .replace(R.id.setting_fragment_container, ProfileFragment())
                .commit()
        }

        binding.updatePassword.setOnClickListener {
            requireActivity().supportFragmentManager
                .beginTransaction()
                .addToBackStack("Security")
                .replace(R.id.setting_fragment_container, SecurityFragment())
                .commit()
        }

        binding.generalSave.setOnClickListener {
            // Connectivity is checked first. When offline, no update is attempted and only a
            // cancellable alert appears.
            val isInternetAvailable = AppUtil.isNetworkAvailable(context)
            if (isInternetAvailable) {
                binding.generalName.isCursorVisible = false
                val name = binding.generalName.text.toString()
                // A blank name stops with a toast before the progress dialog is created, so no
                // dialog is left open.
                if (name.isEmpty()) {
                    Toast.makeText(lifecycleActivity, "Your Name cannot be blank", Toast.LENGTH_SHORT).show()
                    return@setOnClickListener
                }

                val progressDialog = ProgressDialog(lifecycleActivity)
                progressDialog.setTitle("Updating Name")
                progressDialog.setMessage("Please wait...")
                progressDialog.show()
                // The dismiss lambda is the completion callback, so the dialog stays up until the
                // view model calls it.
                viewModel.updateName(context, name) { progressDialog.dismiss() }
            } else {
                val builder1 = AlertDialog.Builder(lifecycleActivity)
                builder1.setMessage("No Internet Connection")
                builder1.setCancelable(true)
                builder1.setPositiveButton(
                    "Ok"
                ) { dialog, _ -> dialog.dismiss() }

                val alert11 = builder1.create()
                alert11.show()
            }
        }

        // Developer access is only offered when screenshots have been activated
        binding.developerAccess.visibility = if(sharedPreferences.getBoolean("ACTIVATE_SCREENSHOT", false))  View.VISIBLE else View.GONE

        binding.developerAccess.setOnClickListener {
            startActivity(Intent(lifecycleActivity, DeveloperAccessActivity::class.java))
        }
    }

    private fun pickNewImage() {
        val intent = Intent()
        intent.type = "image/*"
        intent.action = "android.intent.action.GET_CONTENT"
        // The chooser wraps a GET_CONTENT request for any image type. The result arrives in
        // onActivityResult tagged with PICK_IMAGE_REQUEST.
        startActivityForResult(Intent.createChooser(intent, "Select Image from here..."), PICK_IMAGE_REQUEST)
    }

    /**
     * This is the reverse of setProfile: it hides the content and save button and shows the
     * no-internet view.
     */
    override fun noData() {
        if(binding.swipeRefresh.isRefreshing) binding.swipeRefresh.isRefreshing = false
        
        binding.contentLayout.visibility = View.GONE
        binding.generalNoInternet.visibility = View.VISIBLE
        binding.generalSave.visibility = View.GONE
    }

    fun updateImage(filePath: Uri) {
        // The local Uri is shown at once, so the preview does not wait for the upload.
        Tools.displayImageOriginal(context, binding.profileImage, filePath.toString())
        uploadToStorage(filePath)
    }

    private fun uploadToStorage(imageUri: Uri) {
        viewModel.uploadImage(context, imageUri)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        Timber.e("%s %s", resultCode.toString(), data.toString())

        // Only a picker result with RESULT_OK and a non-null Uri goes on to updateImage. A
        // cancelled pick or other request codes are just logged.
        if (requestCode == PICK_IMAGE_REQUEST && resultCode == Activity.RESULT_OK && data != null && data.data != null) {
            val filePath: Uri? = data.data
            if (filePath != null) {
                updateImage(filePath)
            }
        }
    }
}
