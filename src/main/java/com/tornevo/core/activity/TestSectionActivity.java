/*
 * Lets the user choose sections of the selected test before starting it. The test comes from
 * TestViewModel.getSelectedTestTitle. refresh fetches its sections, and setView gives them to a
 * TestSectionAdapter, which asks isSectionSelected and reports taps to
 * swapSelectedTestSectionModel. selectedSectionIds is the shared state: it is cleared for every
 * new list, and it enables or disables the next button through activateNextButton. startTest
 * passes a copy of the ids and the quiz flag to TestActivity and then closes this screen.
 */
package com.tornevo.core.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.tornevo.core.R;
import com.tornevo.core.adapter.TestSectionAdapter;
import com.tornevo.core.databinding.ActivityTestSectionBinding;
import com.tornevo.core.listener.TestSectionListener;
import com.tornevo.core.model.TestSectionResponseModel;
import com.tornevo.core.model.TestSectionServerModel;
import com.tornevo.core.model.TestTitleModel;
import com.tornevo.core.retrofit.RetrofitClient;
import com.tornevo.core.utils.AppUtil;
import com.tornevo.core.viewmodel.TestViewModel;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import timber.log.Timber;

/**
 * Section picker of a test whose title asks for it (showSectionSelector "1"): the user picks the
 * sections to attempt, and the test opens with only those (TestActivity's "sectionIds" extra).
 */
public class TestSectionActivity extends CustomAppCompatActivity implements TestSectionListener {

    /** At least this many sections must be picked before the test can start. */
    private static final int MINIMUM_SECTIONS = 1;

    private ActivityTestSectionBinding binding;
    /**
     * Read once in onCreate; its title fills the header, and its id is the key of every section
     * request.
     */
    private TestTitleModel testTitleModel;
    private TestSectionAdapter adapter;
    /**
     * Ids of the picked sections in tap order; an id appears at most once, because a tap either
     * removes it or adds it.
     */
    private final ArrayList<String> selectedSectionIds = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityTestSectionBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        testTitleModel = new ViewModelProvider(this).get(TestViewModel.class).getSelectedTestTitle();
        binding.title.setText(testTitleModel.getTitle());
        binding.minimumSection.setText(getResources().getQuantityString(R.plurals.minimum_sections, MINIMUM_SECTIONS, MINIMUM_SECTIONS));
        binding.testSectionList.setLayoutManager(new LinearLayoutManager(this));
        binding.testSectionRefresh.setOnRefreshListener(this::refresh);
        binding.next.setOnClickListener(v -> startTest());
        // Nothing is picked yet, so the button starts disabled.
        activateNextButton(false);
        refresh();
    }

    @Override
    public void refresh() {
        // Offline, no request is sent, and setLayoutForNoConnection stops the refresh spinner.
        if (!AppUtil.isNetworkAvailable(this)) {
            setLayoutForNoConnection();
            return;
        }
        binding.testSectionRefresh.setRefreshing(true);
        // The title id is sent as an integer, so it must be a numeric string.
        RetrofitClient.getInstance().getApi().getTestSection(Integer.parseInt(testTitleModel.getId())).enqueue(new Callback<TestSectionResponseModel>() {
            @Override
            public void onResponse(Call<TestSectionResponseModel> call, Response<TestSectionResponseModel> response) {
                Timber.e("getTestSection Code :%s", response.code());
                binding.testSectionRefresh.setRefreshing(false);
                // A 401 ends the session before the body is read, and an empty section list is
                // treated the same as a failed reply.
                if (response.code() == 401) {
                    logout();
                } else if (response.isSuccessful() && response.body() != null && !AppUtil.isNullOrEmpty(response.body().getData())) {
                    setView(response.body().getData());
                } else {
                    setLayoutForNoResult(getString(R.string.no_data_available));
                }
            }

            @Override
            public void onFailure(Call<TestSectionResponseModel> call, Throwable t) {
                Timber.e(t, "getTestSection");
                binding.testSectionRefresh.setRefreshing(false);
                setLayoutForNoResult(getString(R.string.server_not_responding));
            }
        });
    }

    @Override
    public void setView(List<TestSectionServerModel> sectionServerModelList) {
        binding.noInternet.getRoot().setVisibility(View.GONE);
        binding.testSectionList.setVisibility(View.VISIBLE);
        // A new list can hold different sections, so earlier picks are dropped and the button is
        // disabled to match.
        selectedSectionIds.clear();
        activateNextButton(false);
        // The adapter is kept so that taps can redraw the selection marks.
        adapter = new TestSectionAdapter(sectionServerModelList, this);
        binding.testSectionList.setAdapter(adapter);
    }

    private void setLayoutForNoConnection() {
        binding.testSectionRefresh.setRefreshing(false);
        binding.testSectionList.setVisibility(View.GONE);
        binding.noInternet.getRoot().setVisibility(View.VISIBLE);
        binding.noInternet.txtNoInternet.setText(getString(R.string.no_internet_));
        binding.noInternet.txtNoInternet.setVisibility(View.VISIBLE);
    }

    @Override
    public void setLayoutForNoResult(String message) {
        // The base handling runs first; then the list is hidden and the message appears in the
        // no-internet view, which also serves for an empty or failed result.
        super.setLayoutForNoResult(message);
        binding.testSectionList.setVisibility(View.GONE);
        binding.noInternet.getRoot().setVisibility(View.VISIBLE);
        binding.noInternet.txtNoInternet.setText(message);
        binding.noInternet.txtNoInternet.setVisibility(View.VISIBLE);
    }

    @Override
    public boolean isSectionSelected(TestSectionServerModel testSectionServerModel) {
        // Matching is by section id, so a section stays selected even when its model object is
        // rebuilt with the same id.
        return selectedSectionIds.contains(testSectionServerModel.getId());
    }

    /** Picks the section or drops it again. */
    @Override
    public void swapSelectedTestSectionModel(TestSectionServerModel testSectionServerModel) {
        // remove returns false when the id was not picked, and only then is the id added. Tapping
        // a section twice leaves the selection as it was.
        if (!selectedSectionIds.remove(testSectionServerModel.getId())) selectedSectionIds.add(testSectionServerModel.getId());
        // The whole list is redrawn, because no single changed position is reported.
        if (adapter != null) adapter.notifyDataSetChanged();
        // With MINIMUM_SECTIONS at 1, the first pick enables the button and dropping the last pick
        // disables it again.
        activateNextButton(selectedSectionIds.size() >= MINIMUM_SECTIONS);
    }

    @Override
    public void activateNextButton(boolean activate) {
        binding.next.setEnabled(activate);
        // A disabled button is dimmed to 40% opacity rather than hidden.
        binding.next.setAlpha(activate ? 1f : 0.4f);
    }

    private void startTest() {
        // Stops a tap that reaches here without enough picks.
        if (selectedSectionIds.size() < MINIMUM_SECTIONS) return;
        Intent intent = new Intent(this, TestActivity.class);
        intent.putExtra("isQuizTestSeries", getIntent().getBooleanExtra("isQuizTestSeries", false));
        // A copy is sent, so later changes to the field do not reach the extras.
        intent.putStringArrayListExtra("sectionIds", new ArrayList<>(selectedSectionIds));
        startActivity(intent);
        // The picker is finished, so Back from the test does not return to it.
        finish();
    }
}
