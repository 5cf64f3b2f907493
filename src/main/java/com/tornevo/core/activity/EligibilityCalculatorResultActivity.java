/*
 * Shows a summary of the calculator's details from the intent and asks CourseViewModel to fetch
 * the matching courses. The same details are used for both, so the summary and the result describe
 * the same inputs. The view model answers through the NewEligibilityListener callbacks implemented
 * here. These callbacks either fill one list with courses and test series or replace the list with
 * the no-data layout.
 */
package com.tornevo.core.activity;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.tornevo.core.R;
import com.tornevo.core.adapter.EligibilityResultAdapter;
import com.tornevo.core.databinding.ActivityEligibilityCalculatorResultBinding;
import com.tornevo.core.listener.NewEligibilityListener;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.EligibilityCalculatorModel;
import com.tornevo.core.model.EligibilityListModel;
import com.tornevo.core.model.PurchaseType;
import com.tornevo.core.model.TestSeriesModel;
import com.tornevo.core.utils.AppUtil;
import com.tornevo.core.viewmodel.CourseViewModel;

import java.util.ArrayList;
import java.util.List;

/**
 * The courses and test series the server finds the user eligible for, from the calculator's
 * details ("eligibility" extra); a row opens its course or test series.
 */
public class EligibilityCalculatorResultActivity extends CustomAppCompatActivity implements NewEligibilityListener {

    private ActivityEligibilityCalculatorResultBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityEligibilityCalculatorResultBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.eligibilityListRecycler.setLayoutManager(new LinearLayoutManager(this));
        EligibilityCalculatorModel model = (EligibilityCalculatorModel) getIntent().getSerializableExtra("eligibility");
        binding.desc.setText(EligibilityCalculatorActivity.summary(this, model));
        // This activity is passed as the listener, so the answer arrives in
        // setEligibilityListView, setNoResultLayout or setLayoutForNoResult.
        new ViewModelProvider(this).get(CourseViewModel.class).fetchEligibilityCourses(this, model);
    }

    @Override
    public void setEligibilityListView(List<CourseModel> courseModelList, List<TestSeriesModel> courseTestSeries) {
        // Course rows come first, then test series rows. Each row is tagged with its PurchaseType
        // key so the adapter can tell them apart. For example, 2 courses and 1 test series give 3
        // rows: rows 0 and 1 carry the Course key and row 2 the TestSeries key. A null list is
        // skipped, so two null lists still show an empty list rather than the no-data layout.
        List<EligibilityListModel> items = new ArrayList<>();
        if (courseModelList != null) {
            for (CourseModel c : courseModelList) items.add(new EligibilityListModel(c.getId(), c.getCourseName(), PurchaseType.Course.getKey()));
        }
        if (courseTestSeries != null) {
            for (TestSeriesModel t : courseTestSeries) items.add(new EligibilityListModel(t.getId(), t.getTitle(), PurchaseType.TestSeries.getKey()));
        }
        // The no-data layout is hidden here so that a screen which showed it before switches back
        // to the list.
        binding.noDataLayout.setVisibility(View.GONE);
        binding.eligibilityListRecycler.setVisibility(View.VISIBLE);
        binding.eligibilityListRecycler.setAdapter(new EligibilityResultAdapter(this, items));
    }

    @Override
    public void setNoResultLayout(String message) {
        binding.eligibilityListRecycler.setVisibility(View.GONE);
        binding.noDataLayout.setVisibility(View.VISIBLE);
        // A null or empty message falls back to the generic no-data text.
        binding.recommendationsTitle.setText(AppUtil.isNullOrEmpty(message) ? getString(R.string.no_data_available) : message);
    }

    /** A failed request (handleError) leaves the screen with its message and no list. */
    @Override
    public void setLayoutForNoResult(String message) {
        // The wait dialog is closed here, because setNoResultLayout does not close it.
        dismissPleaseWaitDialog();
        setNoResultLayout(message);
    }
}
