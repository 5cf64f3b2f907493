/*
 * Collects a candidate's details for an offline test in one test series and submits them through
 * the activity-scoped TestSeriesViewModel. Text fields are read only at submit time, while the
 * seven spinners, the enrolment radio group and the date picker write into formModel as the user
 * picks. Choosing a district rebuilds the tehsil spinner from a map that is loaded from array
 * resources. onViewCreated must run initDistrict before initSpinners, because the district spinner
 * is filled from districtList. After a successful post the ViewModel calls back
 * postedSuccessfully, which closes this screen and passes control to the outer listener.
 */
package com.tornevo.core.fragment

import android.app.DatePickerDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.DatePicker
import androidx.lifecycle.ViewModelProvider
import com.tornevo.core.R
import com.tornevo.core.databinding.FragmentOfflineTestFormLayoutBinding
import com.tornevo.core.listener.OfflineTestFormListener
import com.tornevo.core.model.OfflineTestFormModel
import com.tornevo.core.utils.AppUtil
import com.tornevo.core.utils.FormValidator
import com.tornevo.core.utils.FragmentHelper
import com.tornevo.core.utils.OfflineTestSpinner
import com.tornevo.core.utils.UIHelper
import com.tornevo.core.viewmodel.TestSeriesViewModel
import java.util.Calendar
import java.util.TimeZone

/**
 * The fragment is its own OfflineTestFormListener so the ViewModel can report success to it. The
 * outer listener, which may be null, only ever receives showPayment. testSeriesID is a var so a
 * value restored from saved state can replace the constructor argument.
 */
class OfflineTestFormFragment(val listener: OfflineTestFormListener?, private var testSeriesID: String) :
    CustomFragment(), AdapterView.OnItemSelectedListener, OfflineTestFormListener,
    DatePickerDialog.OnDateSetListener {
    /**
     * For recreation by the system: the series id comes back from the saved state, and no caller
     * is left to show the payment after a posting.
     */
    constructor() : this(null, "")

    private lateinit var binding: FragmentOfflineTestFormLayoutBinding
    private lateinit var formModel: OfflineTestFormModel
    private lateinit var viewModel: TestSeriesViewModel
    /**
     * Seven option lists indexed by OfflineTestSpinner ordinal, each with a prompt at position 0.
     * The adapters wrap these same list objects.
     */
    private lateinit var listOfStrings: ArrayList<ArrayList<String>>
    /**
     * Slots start as null so they can be filled by ordinal; the tehsil slot is replaced on every
     * district change.
     */
    private lateinit var listOfSpinnerAdapters: ArrayList<ArrayAdapter<String>?>
    private lateinit var districtList: List<String>
    /**
     * Maps each district name exactly as it appears in districtList to its tehsil names.
     */
    private lateinit var districtToTehsil: HashMap<String, List<String>>

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentOfflineTestFormLayoutBinding.inflate(inflater)
        // With the no-argument constructor the id is "" until this restore supplies the saved
        // value.
        savedInstanceState?.getString("testSeriesID")?.let { testSeriesID = it }
        return binding.root
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // The key must match the one read back in onCreateView.
        outState.putString("testSeriesID", testSeriesID)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Scoped to the activity, so this ViewModel instance is shared with anything else in the
        // same activity that asks for it.
        viewModel = ViewModelProvider(requireActivity()).get(TestSeriesViewModel::class.java)
        initDistrict()
        initSpinners()
        // Created in the same onViewCreated call that attaches the spinner listeners; every
        // selection callback writes into this object.
        formModel = OfflineTestFormModel()
        formModel.testSeriesID = testSeriesID

        binding.proceed.setOnClickListener {
            // Validation also copies the text fields into formModel, so posting without it would
            // send stale or empty text.
            if (validateData()) postData()
        }
        binding.dob.setOnClickListener {
            selectDate()
        }
        // Only the two known buttons change the value; any other id leaves enrolled as it was.
        binding.radioGroup.setOnCheckedChangeListener { _, optionID ->
            if (optionID == binding.radioYes.id) formModel.enrolled = "Yes"
            if (optionID == binding.radioNo.id) formModel.enrolled = "No"
        }
    }

    private fun postData() {
        // Passing this lets the ViewModel call postedSuccessfully once the post succeeds.
        viewModel.postOfflineTestData(formModel, this)
    }

    /**
     * Checks run in a fixed order and stop at the first failure, showing one toast for that field.
     * Spinner fields are checked on formModel, where the prompt row is stored as "". setData runs
     * only after every check passes.
     */
    private fun validateData(): Boolean {
        val fullName = binding.fullName.text.toString().trim()
        if (!FormValidator.validName(fullName)) {
            UIHelper.showToast(requireActivity(), "Invalid Name")
            return false
        }

        val mobile = binding.mobile.text.toString().trim()
        if (!FormValidator.validPhone(mobile)) {
            UIHelper.showToast(requireActivity(), "Invalid Mobile Number")
            return false
        }

        val confirmMobile = binding.confirmMobile.text.toString().trim()

        // The confirmation must be a valid phone number and equal the mobile after trimming, so "
        // 9876543210" and "9876543210" match.
        if (!FormValidator.validPhone(confirmMobile) || mobile != confirmMobile) {
            UIHelper.showToast(requireActivity(), "Mobile number doesn't match")
            return false
        }

        val email = binding.email.text.toString().trim()
        if (!FormValidator.validEmail(email)) {
            UIHelper.showToast(requireActivity(), "Invalid Email")
            return false
        }

        val careOf = binding.careOf.text.toString().trim()
        if (!FormValidator.validText(careOf)) {
            UIHelper.showToast(requireActivity(), "Invalid CareOf")
            return false
        }

        // Only the text shown in the field is checked here; formModel.dob was already set by
        // onDateSet.
        val dob = binding.dob.text.toString().trim()
        if (!FormValidator.validText(dob)) {
            UIHelper.showToast(requireActivity(), "Invalid Date of Birth")
            return false
        }

        if (!FormValidator.validText(formModel.selectedExam)) {
            UIHelper.showToast(requireActivity(), "Invalid Exam")
            return false
        }

        if (!FormValidator.validText(formModel.language1)) {
            UIHelper.showToast(requireActivity(), "Invalid Language 1")
            return false
        }

        if (!FormValidator.validText(formModel.language2)) {
            UIHelper.showToast(requireActivity(), "Invalid Language 2")
            return false
        }

        if (!FormValidator.validText(formModel.examCenterCity)) {
            UIHelper.showToast(requireActivity(), "Invalid Exam Center City")
            return false
        }

        val address = binding.address.text.toString().trim()
        if (!FormValidator.validText(address)) {
            UIHelper.showToast(requireActivity(), "Invalid Address")
            return false
        }

        if (!FormValidator.validText(formModel.district)) {
            UIHelper.showToast(requireActivity(), "Invalid District")
            return false
        }

        if (!FormValidator.validText(formModel.tehsil)) {
            UIHelper.showToast(requireActivity(), "Invalid Tehsil")
            return false
        }

        if (!FormValidator.validText(formModel.enrolled)) {
            UIHelper.showToast(requireActivity(), "Enrolled Data is missing")
            return false
        }

        if (!FormValidator.validText(formModel.selectedOption)) {
            UIHelper.showToast(requireActivity(), "Invalid Option")
            return false
        }

        setData()
        return true
    }

    /**
     * Copies only the free-text fields. The spinner values, enrolled and dob are already in
     * formModel, and the confirmation number is not stored.
     */
    private fun setData() {
        formModel.fullName = binding.fullName.text.toString().trim()
        formModel.mobile = binding.mobile.text.toString().trim()
        formModel.email = binding.email.text.toString().trim()
        formModel.careOf = binding.careOf.text.toString().trim()
        formModel.address = binding.address.text.toString().trim()
    }

    /**
     * Requires R.array.district to have at least 33 entries and array resources district_1 to
     * district_33. getIdentifier returns 0 for a missing name, and getStringArray(0) then throws
     * Resources.NotFoundException.
     */
    private fun initDistrict() {
        val districts: Array<String> = resources.getStringArray(R.array.district)
        districtList = districts.toList()
        districtToTehsil = HashMap()
        // The tehsils of the n-th district are in the array resource "district_n"
        for (i in 0..32) {
            val id = resources.getIdentifier("district_${i + 1}", "array", requireActivity().packageName)
            // For i = 0 this maps districtList[0] to the contents of district_1.
            districtToTehsil[districtList[i]] = resources.getStringArray(id).toList()
        }
    }
    /**
     * Fills every list except tehsil with a prompt followed by its resource options. The tehsil
     * list holds only its prompt until a district is chosen. Each spinner then gets an adapter
     * over its list and this fragment as its selection listener.
     */
    private fun initSpinners() {
        listOfStrings = arrayListOf(
            ArrayList(), ArrayList(), ArrayList(),
            ArrayList(), ArrayList(), ArrayList(), ArrayList()
        )
        // Placeholders give the list seven slots so the assignments below can index by ordinal.
        listOfSpinnerAdapters = arrayListOf(null, null, null, null, null, null, null)

        listOfStrings[OfflineTestSpinner.EXAM.ordinal].add("Select Exam")
        listOfStrings[OfflineTestSpinner.LANGUAGE_1.ordinal].add("Select Language 1")
        listOfStrings[OfflineTestSpinner.LANGUAGE_2.ordinal].add("Select Language 2")
        listOfStrings[OfflineTestSpinner.EXAM_CENTER.ordinal].add("Select Exam Center City")
        listOfStrings[OfflineTestSpinner.DISTRICT.ordinal].add("Select District")
        listOfStrings[OfflineTestSpinner.TEHSIL.ordinal].add("Select Tehsil")
        listOfStrings[OfflineTestSpinner.OPTION.ordinal].add("Select Option")

        listOfStrings[OfflineTestSpinner.EXAM.ordinal].addAll((resources.getStringArray(R.array.select_exam).toList()))
        listOfStrings[OfflineTestSpinner.LANGUAGE_1.ordinal].addAll((resources.getStringArray(R.array.language_1).toList()))
        listOfStrings[OfflineTestSpinner.LANGUAGE_2.ordinal].addAll((resources.getStringArray(R.array.language_2).toList()))
        listOfStrings[OfflineTestSpinner.EXAM_CENTER.ordinal].addAll((resources.getStringArray(R.array.exam_centers).toList()))
        // Uses the same districtList as the map keys, which keeps the lookup in onItemSelected
        // consistent.
        listOfStrings[OfflineTestSpinner.DISTRICT.ordinal].addAll(districtList)
        listOfStrings[OfflineTestSpinner.OPTION.ordinal].addAll((resources.getStringArray(R.array.select_option).toList()))

        listOfSpinnerAdapters[OfflineTestSpinner.EXAM.ordinal] =
            ArrayAdapter(requireActivity(), R.layout.spinner_item, listOfStrings[OfflineTestSpinner.EXAM.ordinal])
        listOfSpinnerAdapters[OfflineTestSpinner.LANGUAGE_1.ordinal] =
            ArrayAdapter(requireActivity(), R.layout.spinner_item, listOfStrings[OfflineTestSpinner.LANGUAGE_1.ordinal])
        listOfSpinnerAdapters[OfflineTestSpinner.LANGUAGE_2.ordinal] =
            ArrayAdapter(requireActivity(), R.layout.spinner_item, listOfStrings[OfflineTestSpinner.LANGUAGE_2.ordinal])
        listOfSpinnerAdapters[OfflineTestSpinner.EXAM_CENTER.ordinal] =
            ArrayAdapter(requireActivity(), R.layout.spinner_item, listOfStrings[OfflineTestSpinner.EXAM_CENTER.ordinal])
        listOfSpinnerAdapters[OfflineTestSpinner.DISTRICT.ordinal] =
            ArrayAdapter(requireActivity(), R.layout.spinner_item, listOfStrings[OfflineTestSpinner.DISTRICT.ordinal])
        listOfSpinnerAdapters[OfflineTestSpinner.TEHSIL.ordinal] =
            ArrayAdapter(requireActivity(), R.layout.spinner_item, listOfStrings[OfflineTestSpinner.TEHSIL.ordinal])
        listOfSpinnerAdapters[OfflineTestSpinner.OPTION.ordinal] =
            ArrayAdapter(requireActivity(), R.layout.spinner_item, listOfStrings[OfflineTestSpinner.OPTION.ordinal])



        // The !! holds because all seven slots are assigned just above.
        for (listOfSpinnerAdapter in listOfSpinnerAdapters) listOfSpinnerAdapter!!.setDropDownViewResource(R.layout.spinner_item)

        binding.selectExam.adapter = listOfSpinnerAdapters[OfflineTestSpinner.EXAM.ordinal]
        binding.language1.adapter = listOfSpinnerAdapters[OfflineTestSpinner.LANGUAGE_1.ordinal]
        binding.language2.adapter = listOfSpinnerAdapters[OfflineTestSpinner.LANGUAGE_2.ordinal]
        binding.examCity.adapter = listOfSpinnerAdapters[OfflineTestSpinner.EXAM_CENTER.ordinal]
        binding.district.adapter = listOfSpinnerAdapters[OfflineTestSpinner.DISTRICT.ordinal]
        binding.tehsil.adapter = listOfSpinnerAdapters[OfflineTestSpinner.TEHSIL.ordinal]
        binding.selectOption.adapter = listOfSpinnerAdapters[OfflineTestSpinner.OPTION.ordinal]

        // All seven spinners share one listener; onItemSelected tells them apart by view id.
        binding.selectExam.onItemSelectedListener = this
        binding.language1.onItemSelectedListener = this
        binding.language2.onItemSelectedListener = this
        binding.examCity.onItemSelectedListener = this
        binding.district.onItemSelectedListener = this
        binding.tehsil.onItemSelectedListener = this
        binding.selectOption.onItemSelectedListener = this
    }

    /**
     * Position 0 is always the prompt row and is stored as "". Any other position stores the shown
     * text, so formModel holds only real choices or empty strings.
     */
    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        when (parent!!.id) {
            binding.selectExam.id -> {
                if (position == 0) formModel.selectedExam = ""
                else formModel.selectedExam = parent.selectedItem.toString()
            }
            binding.language1.id -> {
                if (position == 0) formModel.language1 = ""
                else formModel.language1 = parent.selectedItem.toString()
            }
            binding.language2.id -> {
                if (position == 0) formModel.language2 = ""
                else formModel.language2 = parent.selectedItem.toString()
            }
            binding.examCity.id -> {
                if (position == 0) formModel.examCenterCity = ""
                else formModel.examCenterCity = parent.selectedItem.toString()
            }
            // Each district change rebuilds the tehsil options. Choosing the prompt leaves tehsil
            // with only its own prompt.
            binding.district.id -> {
                if (position == 0) {
                    formModel.district = ""
                    setUpSpinner(listOf())
                }
                else {
                    formModel.district = parent.selectedItem.toString()
                    // The !! holds because every non-prompt district entry came from districtList,
                    // whose names are the map's keys.
                    setUpSpinner(districtToTehsil[formModel.district]!!)
                }
            }
            binding.tehsil.id -> {
                if (position == 0) formModel.tehsil = ""
                else formModel.tehsil = parent.selectedItem.toString()
            }
            binding.selectOption.id -> {
                if (position == 0) formModel.selectedOption = ""
                else formModel.selectedOption = parent.selectedItem.toString()
            }
        }
    }

    /**
     * Reuses the tehsil backing list: it is cleared, the prompt is put back at position 0, and the
     * given names are appended. An empty list leaves only the prompt. A new adapter is then set so
     * the spinner shows the rebuilt list.
     */
    private fun setUpSpinner(list: List<String>) {
        listOfStrings[OfflineTestSpinner.TEHSIL.ordinal].clear()
        listOfStrings[OfflineTestSpinner.TEHSIL.ordinal].add("Select Tehsil")
        if (!AppUtil.isNullOrEmpty(list)) {
            listOfStrings[OfflineTestSpinner.TEHSIL.ordinal].addAll(list)
        }
        listOfSpinnerAdapters[OfflineTestSpinner.TEHSIL.ordinal] =
            ArrayAdapter(requireActivity(), R.layout.spinner_item, listOfStrings[OfflineTestSpinner.TEHSIL.ordinal])
        listOfSpinnerAdapters[OfflineTestSpinner.TEHSIL.ordinal]!!.setDropDownViewResource(R.layout.spinner_item)
        binding.tehsil.adapter = listOfSpinnerAdapters[OfflineTestSpinner.TEHSIL.ordinal]
    }

    /**
     * The selection is only ever changed by a pick, so there is nothing to reset here.
     */
    override fun onNothingSelected(parent: AdapterView<*>?) {}

    /**
     * Opens the picker at today's date in the device's default time zone and sends the result to
     * onDateSet.
     */
    private fun selectDate() {
        val calendar = Calendar.getInstance(TimeZone.getDefault())
        val year = calendar.get(Calendar.YEAR)
        val month = calendar.get(Calendar.MONTH)
        val date = calendar.get(Calendar.DAY_OF_MONTH)
        val datePickerDialog = DatePickerDialog(
            requireActivity(),
            this,
            year, month, date
        )
        // The dialog cannot be dismissed by back or by an outside tap, so the user must use the
        // dialog's own buttons.
        datePickerDialog.setCancelable(false)
        datePickerDialog.show()
    }

    /**
     * Called by the ViewModel after a successful post. It removes this form from the back stack
     * before asking the outer listener to show payment. No payment is shown when the fragment was
     * recreated with a null listener.
     */
    override fun postedSuccessfully() {
        UIHelper.showToast(requireActivity(), "Posted Successfully!")
        FragmentHelper.popBackStack(requireActivity())
        listener?.showPayment()
    }

    /**
     * Required by the interface; this fragment only passes showPayment on to its outer listener.
     */
    override fun showPayment() {}

    override fun onDateSet(view: DatePicker?, year: Int, month: Int, dayOfMonth: Int) {
        // DatePicker months are zero-based, so 5 March 2001 arrives as month 2 and becomes
        // "5-3-2001", with no zero padding.
        val date = "$dayOfMonth-${month + 1}-$year"
        binding.dob.setText(date)
        formModel.dob = date
    }
}
