/*
 * Shows the graded result of a subjective test. onCreateView inflates the layout, takes a
 * TestSubjectiveViewModel keyed to this fragment and passes its result model to setView. setView
 * fills the marks, the attempt and result dates, up to five section rows and a button that opens
 * the result PDF. onResume reports tab index 2 to the listener when one was given. The host is
 * cast to TestSubjectiveActivity, so the fragment must live in that activity.
 */
package com.tornevo.core.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;

import com.tornevo.core.activity.PdfViewerActivity;
import com.tornevo.core.activity.TestSubjectiveActivity;
import com.tornevo.core.databinding.FragmentTestSubjectiveResultBinding;
import com.tornevo.core.listener.TestSubjectiveListener;
import com.tornevo.core.model.TestSubjectiveResultModel;
import com.tornevo.core.utils.AppUtil;
import com.tornevo.core.viewmodel.TestSubjectiveViewModel;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class TestSubjectiveResultFragment extends CustomFragment {

    private TestSubjectiveListener testSubjectiveListener;
    private FragmentTestSubjectiveResultBinding binding;
    private TestSubjectiveViewModel testSubjectiveViewModel;
    /**
     * Host activity, cached in onCreateView and used by the view-result click to build and start
     * the PDF viewer intent.
     */
    private TestSubjectiveActivity activity;

    /**
     * The no-argument constructor leaves the listener null, so onResume skips the tab report.
     */
    public TestSubjectiveResultFragment() {}

    public TestSubjectiveResultFragment(TestSubjectiveListener testSubjectiveListener) {
        this.testSubjectiveListener = testSubjectiveListener;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentTestSubjectiveResultBinding.inflate(inflater, container, false);
        // ViewModelProvider(this) keys the ViewModel to this fragment as owner, so it is a
        // different instance from one obtained with the activity as owner.
        testSubjectiveViewModel = new ViewModelProvider(this).get(TestSubjectiveViewModel.class);
        activity = (TestSubjectiveActivity) getLifecycleActivity();
        // binding must be assigned above before this call, because setView writes straight into
        // its views.
        setView(testSubjectiveViewModel.getTestSubjectiveResult());
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (testSubjectiveListener != null) {
            testSubjectiveListener.setTabPosition(2);
        }
    }

    public void setView(TestSubjectiveResultModel testSubjectiveResultModel){
        // Both formats use the default locale; the output format gives the day, the abbreviated
        // month name and a four-digit year.
        SimpleDateFormat inputFormat = new SimpleDateFormat("yyyy-MM-dd hh:mm:ss");
        SimpleDateFormat outputFormat = new SimpleDateFormat("dd MMM yyyy");


        Date date1, date2;
        // Both dates start empty and are assigned only after both parses succeed, so if either
        // string fails to parse, both fields stay blank rather than one of them being shown.
        String resultDate = "";
        String attemptDate = "";
        try {
            date2 = inputFormat.parse(testSubjectiveResultModel.getAttemptDatetime());
            date1 = inputFormat.parse(testSubjectiveResultModel.getResultDatetime());
            resultDate = outputFormat.format(date1);
            attemptDate = outputFormat.format(date2);

        } catch (ParseException e) {
            // A parse failure is only logged, and the screen still fills with blank dates.
            e.printStackTrace();
        }

        binding.marksObtained.setText(testSubjectiveResultModel.getMarksObtained());
        binding.attemptedOn.setText(attemptDate);
        binding.resultDate.setText(resultDate);

        // A section row is shown only when both its name and its marks are non-null and non-empty;
        // a name without marks, or marks without a name, hides the whole row. The same rule
        // repeats for sections 2 to 5.
        if(!AppUtil.isNullOrEmpty(testSubjectiveResultModel.getSection1Name()) && !AppUtil.isNullOrEmpty(testSubjectiveResultModel.getSection1Marks())){
            binding.sectionLayout1.setVisibility(View.VISIBLE);
            binding.sectionName1.setText(testSubjectiveResultModel.getSection1Name());
            binding.sectionMarks1.setText(testSubjectiveResultModel.getSection1Marks());
        }else {
            binding.sectionLayout1.setVisibility(View.GONE);
        }

        if(!AppUtil.isNullOrEmpty(testSubjectiveResultModel.getSection2Name()) && !AppUtil.isNullOrEmpty(testSubjectiveResultModel.getSection2Marks())){
            binding.sectionLayout2.setVisibility(View.VISIBLE);
            binding.sectionName2.setText(testSubjectiveResultModel.getSection2Name());
            binding.sectionMarks2.setText(testSubjectiveResultModel.getSection2Marks());
        }else {
            binding.sectionLayout2.setVisibility(View.GONE);
        }

        if(!AppUtil.isNullOrEmpty(testSubjectiveResultModel.getSection3Name()) && !AppUtil.isNullOrEmpty(testSubjectiveResultModel.getSection3Marks())){
            binding.sectionLayout3.setVisibility(View.VISIBLE);
            binding.sectionName3.setText(testSubjectiveResultModel.getSection3Name());
            binding.sectionMarks3.setText(testSubjectiveResultModel.getSection3Marks());
        }else {
            binding.sectionLayout3.setVisibility(View.GONE);
        }

        if(!AppUtil.isNullOrEmpty(testSubjectiveResultModel.getSection4Name()) && !AppUtil.isNullOrEmpty(testSubjectiveResultModel.getSection4Marks())){
            binding.sectionLayout4.setVisibility(View.VISIBLE);
            binding.sectionName4.setText(testSubjectiveResultModel.getSection4Name());
            binding.sectionMarks4.setText(testSubjectiveResultModel.getSection4Marks());
        }else {
            binding.sectionLayout4.setVisibility(View.GONE);
        }

        if(!AppUtil.isNullOrEmpty(testSubjectiveResultModel.getSection5Name()) && !AppUtil.isNullOrEmpty(testSubjectiveResultModel.getSection5Marks())){
            binding.sectionLayout5.setVisibility(View.VISIBLE);
            binding.sectionName5.setText(testSubjectiveResultModel.getSection5Name());
            binding.sectionMarks5.setText(testSubjectiveResultModel.getSection5Marks());
        }else {
            binding.sectionLayout5.setVisibility(View.GONE);
        }

        // With no PDF link the button is hidden entirely, and no click handler is set.
        if(AppUtil.isNullOrEmpty(testSubjectiveResultModel.getResultPdfLink())){
            binding.viewResult.setVisibility(View.GONE);
        }else {
            binding.viewResult.setVisibility(View.VISIBLE);
            // The link and the title are read when the button is pressed, not when the handler is
            // set; save_flag is passed as the string "1".
            binding.viewResult.setOnClickListener(v -> {
                Intent intent = new Intent(activity, PdfViewerActivity.class);
                intent.putExtra("url", testSubjectiveResultModel.getResultPdfLink());
                intent.putExtra("title", testSubjectiveViewModel.getSelectedTestSubjective().getTitle());
                intent.putExtra("save_flag", "1");
                activity.startActivity(intent);
            });
        }
    }
}
