/*
 * Sends the typed text to the server's search call and shows the reply in four sections: courses,
 * test series, free videos and paid videos. search posts a SearchRequestModel carrying the user's
 * id. Its callback either fills each section through the set methods, or clears them all through
 * setNoResultLayout when all four are empty or the call fails. showSection is the one place that
 * shows or hides a section's title and list and attaches or drops its adapter. The SearchListener
 * methods further down store a chosen course or test series in the activity's view models and
 * start the next activity, with isMyTest deciding whether a series opens as bought.
 */
package com.tornevo.core.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.R;
import com.tornevo.core.adapter.FreeCourseRecordAdapter;
import com.tornevo.core.adapter.PaidCourseRecordAdapter;
import com.tornevo.core.adapter.SearchCourseItemAdapter;
import com.tornevo.core.adapter.TestSeriesAdapter;
import com.tornevo.core.constant.ScreenNameConstants;
import com.tornevo.core.listener.SearchListener;
import com.tornevo.core.model.AllRecordModel;
import com.tornevo.core.model.AllRecordYoutubeClassModel;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.SearchRequestModel;
import com.tornevo.core.model.SearchResponseModel;
import com.tornevo.core.model.TestSeriesModel;
import com.tornevo.core.retrofit.RetrofitClient;
import com.tornevo.core.utils.AppUtil;
import com.tornevo.core.utils.LoginManager;
import com.tornevo.core.viewmodel.CourseViewModel;
import com.tornevo.core.viewmodel.TestSeriesViewModel;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import timber.log.Timber;

/**
 * Search over courses, test series and free and paid videos; a result opens its course, course
 * detail or test series.
 */
public class SearchActivity extends CustomAppCompatActivity implements SearchListener {

    private EditText searchText;
    private TextView noResult;
    private CourseViewModel courseViewModel;
    private TestSeriesViewModel testSeriesViewModel;
    /**
     * Set by setMyTest and read by setSelectedTestSeries and moveToTestTitleFragment, so it must
     * be set before either runs. Its default of false opens a series as not bought.
     */
    private boolean isMyTest;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search);
        courseViewModel = new ViewModelProvider(this).get(CourseViewModel.class);
        testSeriesViewModel = new ViewModelProvider(this).get(TestSeriesViewModel.class);
        searchText = findViewById(R.id.search_text);
        noResult = findViewById(R.id.no_result);
        // Layout managers are set once for all four lists; showSection attaches the adapters
        // later, on each search.
        for (int id : new int[]{R.id.course_results, R.id.test_series_results, R.id.free_record_results, R.id.paid_record_results}) {
            ((RecyclerView) findViewById(id)).setLayoutManager(new LinearLayoutManager(this));
        }
        findViewById(R.id.search_button).setOnClickListener(v -> search());
        // Only the keyboard's search action starts a search; returning false leaves every other
        // action to the default handling.
        searchText.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId != EditorInfo.IME_ACTION_SEARCH) return false;
            search();
            return true;
        });
    }

    private void search() {
        String text = searchText.getText().toString().trim();
        // Blank input is ignored silently, with no message, and any earlier results stay on
        // screen.
        if (text.isEmpty()) return;
        AppUtil.hideKeyboard(this);
        if (!AppUtil.isNetworkAvailable(this)) {
            setNoResultLayout(getString(R.string.no_internet_connection));
            return;
        }
        // Both callbacks close this dialog before they change the layout.
        showDialog();
        RetrofitClient.getInstance().getApi().search(new SearchRequestModel(LoginManager.getInstance().getUserId(), text)).enqueue(new Callback<SearchResponseModel>() {
            @Override
            public void onResponse(Call<SearchResponseModel> call, Response<SearchResponseModel> response) {
                Timber.e("search Code :%s", response.code());
                dismissDialog();
                SearchResponseModel body = response.body();
                // 401 is checked before the body, so an expired session always logs out.
                if (response.code() == 401) {
                    logout();
                } else if (!response.isSuccessful() || body == null) {
                    setNoResultLayout(getString(R.string.no_response_from_server));
                } else if (AppUtil.isNullOrEmpty(body.getCourses()) && AppUtil.isNullOrEmpty(body.getTestSeries())
                        && AppUtil.isNullOrEmpty(body.getFreeRecords()) && AppUtil.isNullOrEmpty(body.getPaidRecords())) {
                    // The reply counts as empty only when all four lists are null or empty. The
                    // server's message is shown if it has one, otherwise the generic no-data text.
                    setNoResultLayout(AppUtil.isNullOrEmpty(body.getMessage()) ? getString(R.string.no_data_available) : body.getMessage());
                } else {
                    noResult.setVisibility(View.GONE);
                    // Each setter decides on its own. For example, a reply with two courses and
                    // nothing else fills the course section and hides the other three.
                    setCourseList(body.getCourses());
                    setTestSeriesList(body.getTestSeries());
                    setFreeRecords(body.getFreeRecords());
                    setPaidRecords(body.getPaidRecords());
                }
            }

            @Override
            public void onFailure(Call<SearchResponseModel> call, Throwable t) {
                Timber.e(t, "search");
                dismissDialog();
                setNoResultLayout(getString(R.string.server_not_responding));
            }
        });
    }

    /** A result section, hidden when it has nothing. */
    private void showSection(int titleId, int listId, RecyclerView.Adapter<?> adapter, boolean empty) {
        // The title and the list are shown or hidden together, so a section never appears without
        // its heading.
        findViewById(titleId).setVisibility(empty ? View.GONE : View.VISIBLE);
        RecyclerView list = findViewById(listId);
        list.setVisibility(empty ? View.GONE : View.VISIBLE);
        // An empty section's adapter is set to null, so the hidden list keeps no results from an
        // earlier search.
        list.setAdapter(empty ? null : adapter);
    }

    @Override
    public void setCourseList(List<CourseModel> courseModelList) {
        boolean empty = AppUtil.isNullOrEmpty(courseModelList);
        // An adapter is built only when there is data, so a null or empty list never reaches an
        // adapter constructor.
        showSection(R.id.courses_title, R.id.course_results, empty ? null : new SearchCourseItemAdapter(this, courseModelList), empty);
    }

    @Override
    public void setTestSeriesList(List<TestSeriesModel> testSeriesModelList) {
        boolean empty = AppUtil.isNullOrEmpty(testSeriesModelList);
        showSection(R.id.test_series_title, R.id.test_series_results, empty ? null : new TestSeriesAdapter(this, ScreenNameConstants.SEARCH, testSeriesModelList), empty);
    }

    @Override
    public void setFreeRecords(List<AllRecordYoutubeClassModel> videoModelList) {
        boolean empty = AppUtil.isNullOrEmpty(videoModelList);
        showSection(R.id.free_records_title, R.id.free_record_results, empty ? null : new FreeCourseRecordAdapter(this, videoModelList), empty);
    }

    @Override
    public void setPaidRecords(List<AllRecordModel> paidCoursesVideoModelList) {
        boolean empty = AppUtil.isNullOrEmpty(paidCoursesVideoModelList);
        showSection(R.id.paid_records_title, R.id.paid_record_results, empty ? null : new PaidCourseRecordAdapter(this, paidCoursesVideoModelList, new Dialog(this)), empty);
    }

    @Override
    public void setNoResultLayout(String msg) {
        // Passing null empties each section through showSection, so results from an earlier search
        // never stay beside the message.
        setCourseList(null);
        setTestSeriesList(null);
        setFreeRecords(null);
        setPaidRecords(null);
        noResult.setText(msg);
        noResult.setVisibility(View.VISIBLE);
    }

    @Override
    public void setLayoutForNoResult(String message) {
        super.setLayoutForNoResult(message);
        // The base handling runs, then every section is cleared just as for an empty search.
        setNoResultLayout(message);
    }

    @Override
    public void showDialog() {
        showPleaseWaitDialog();
    }

    @Override
    public void dismissDialog() {
        dismissPleaseWaitDialog();
    }

    @Override
    public void setMyTest(boolean isMyTest) {
        this.isMyTest = isMyTest;
    }

    @Override
    public void setSelectedTestSeries(TestSeriesModel testSeriesModel) {
        // A series opened from search always has its solutions shown, and its bought state comes
        // from isMyTest as last set.
        testSeriesViewModel.setHideSolution(false);
        testSeriesViewModel.setMyTestSeries(isMyTest);
        testSeriesViewModel.setSelectedTestSeries(testSeriesModel);
    }

    /** The chosen test series' tests, open as far as it is bought. */
    @Override
    public void moveToTestTitleFragment() {
        Intent intent = new Intent(this, NewTestTitleActivity.class);
        // testid goes as the int -1. isPurchased goes as a string: "1" when isMyTest is true and
        // "0" otherwise.
        intent.putExtra("testid", -1);
        intent.putExtra("isPurchased", isMyTest ? "1" : "0");
        startActivity(intent);
    }

    @Override
    public void setSelectedCourse(CourseModel courseModel) {
        courseViewModel.setSelectedCourse(courseModel);
    }

    /** The detail of the selected course, where it can be bought. */
    @Override
    public void moveToCourseDetailFragment() {
        // Nothing travels in the intent; the course chosen through setSelectedCourse is kept only
        // in this activity's CourseViewModel.
        startActivity(new Intent(this, CourseDetailActivity.class));
    }

    /** A bought course opens its content. */
    @Override
    public void paidCourseActivity(String courseId, String testId, String isPurchased) {
        Intent intent = new Intent(this, MyCourseActivity.class);
        intent.putExtra("courseid", courseId);
        intent.putExtra("testid", testId);
        // All three values pass through unchanged as string extras.
        intent.putExtra("isPurchased", isPurchased);
        startActivity(intent);
    }
}
