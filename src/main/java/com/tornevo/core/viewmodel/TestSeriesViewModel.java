/*
 * Fetches test series, test titles and attempt data through the API and hands the results to
 * screen listeners. It also writes lists and choices as JSON strings to shared preferences. Nearly
 * every request goes through enqueue(). That method checks the network, logs, and passes a 2xx
 * body (possibly null) to onBody; otherwise it runs the optional onError and then handleError with
 * the status, 500 or 1001. The readers parse stored JSON back and fall back to an empty list or a
 * new model when nothing is stored. fetchTestTitles replaces the three test lists the getters
 * return, so those getters hold data only after a fetch on the same instance.
 */
package com.tornevo.core.viewmodel;

import android.app.Application;

import com.tornevo.core.listener.CommonListener;
import com.tornevo.core.listener.CourseTestSeriesListener;
import com.tornevo.core.listener.OfflineTestFormListener;
import com.tornevo.core.listener.TestSeriesFragmentListener;
import com.tornevo.core.listener.TestTitleFragmentListener;
import com.tornevo.core.model.AttemptTestModel;
import com.tornevo.core.model.CourseTestSeriesDataModel;
import com.tornevo.core.model.GenericModel;
import com.tornevo.core.model.OfflineTestFormModel;
import com.tornevo.core.model.QuizTestSeriesDataModel;
import com.tornevo.core.model.ReattemptTestModel;
import com.tornevo.core.model.StatusResponseModel;
import com.tornevo.core.model.TestAttemptServerResponseModel;
import com.tornevo.core.model.TestPaperModel;
import com.tornevo.core.model.TestPdfModel;
import com.tornevo.core.model.TestSeriesModel;
import com.tornevo.core.model.TestSeriesResponseModel;
import com.tornevo.core.model.TestSubjectiveModel;
import com.tornevo.core.model.TestSubjectiveResponseResultModel;
import com.tornevo.core.model.TestTitleModel;
import com.tornevo.core.model.TestTitleResponseModel;
import com.tornevo.core.utils.AppUtil;
import com.tornevo.core.utils.LoginManager;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import timber.log.Timber;

/**
 * Test series lists, the chosen series and its tests, and the attempts on them. The lists and
 * every choice are kept as Gson JSON in the app preferences: each screen has its own instance of
 * this view model, and the test screens (TestViewModel, TestSubjectiveViewModel) read the choices
 * made here. The tests of the current series are held by the instance that fetched them.
 */
public class TestSeriesViewModel extends CustomViewModel {

    /**
     * These two keys have package visibility, so other view models in this package can read the
     * same stored choices.
     */
    static final String SELECTED_TEST_SERIES = "SELECTED_TEST_SERIES";
    static final String SELECTED_TEST_TITLE = "SELECTED_TEST_TITLE";
    private static final String SELECTED_QUIZ_TEST_SERIES = "SELECTED_QUIZ_TEST_SERIES";
    private static final String ALL_TEST_SERIES_LIST = "ALL_TEST_SERIES_LIST";
    private static final String FREE_TEST_SERIES_LIST = "FREE_TEST_SERIES_LIST";
    private static final String LIVE_TEST_SERIES_LIST = "LIVE_TEST_SERIES_LIST";
    private static final String MY_TEST_SERIES_LIST = "MY_TEST_SERIES_LIST";
    private static final String TEST_MODE = "TEST_MODE";
    private static final String HIDE_SOLUTION = "HIDE_SOLUTION";
    private static final String IS_MY_TEST_SERIES = "IS_MY_TEST_SERIES";

    /**
     * One Gson instance serves every write to and read from preferences in this class.
     */
    private final Gson gson = new Gson();
    /**
     * These lists start empty, so the getters never return null. fetchTestTitles replaces them as
     * a whole rather than filling them.
     */
    private List<TestTitleModel> testTitles = new ArrayList<>();
    private List<TestPdfModel> testPDF = new ArrayList<>();
    private List<TestSubjectiveModel> testSubjective = new ArrayList<>();

    /** Receives the body of a successful response, which may be null. */
    private interface OnBody<T> {
        void accept(T body);
    }

    public TestSeriesViewModel(Application application) {
        super(application);
    }

    /* Test series lists */

    public List<TestSeriesModel> getAllTestSeries() {
        // Each call reads and parses the stored JSON again. If nothing is stored, the result is an
        // empty list.
        return readList(ALL_TEST_SERIES_LIST);
    }

    public List<TestSeriesModel> getFreeTestSeries() {
        return readList(FREE_TEST_SERIES_LIST);
    }

    public List<TestSeriesModel> getLiveTestSeries() {
        return readList(LIVE_TEST_SERIES_LIST);
    }

    public List<TestSeriesModel> getMyTestSeries() {
        return readList(MY_TEST_SERIES_LIST);
    }

    public boolean isLiveTestSeriesPresent() {
        // The presence checks parse the full stored list every time they are asked.
        return !getLiveTestSeries().isEmpty();
    }

    public boolean isMyTestSeriesPresent() {
        return !getMyTestSeries().isEmpty();
    }

    public void fetchAllTestSeries(TestSeriesFragmentListener listener) {
        // Each list fetch saves its reply under its own key. That way the getters above can return
        // the last reply without a request.
        fetchTestSeries("fetchAllTestSeries", getApi().getTestSeriesPaid(-1), ALL_TEST_SERIES_LIST, listener);
    }

    public void fetchFreeTestSeries(TestSeriesFragmentListener listener) {
        fetchTestSeries("fetchFreeTestSeries", getApi().getTestSeriesFree(-1), FREE_TEST_SERIES_LIST, listener);
    }

    public void fetchLiveTestSeries(TestSeriesFragmentListener listener) {
        fetchTestSeries("fetchLiveTestSeries", getApi().getLiveTestSeries(-1), LIVE_TEST_SERIES_LIST, listener);
    }

    /**
     * The series the user has bought, as the server lists them.
     */
    public void fetchMyTestSeries(TestSeriesFragmentListener listener) {
        // The stored user id must be numeric. Integer.parseInt throws before any request is made
        // if it is not.
        fetchTestSeries("fetchMyTestSeries", getApi().getMyTestSeries(Integer.parseInt(LoginManager.getInstance().getUserId())), MY_TEST_SERIES_LIST, listener);
    }

    public void fetchQuizTestSeries(TestSeriesFragmentListener listener) {
        // The quiz list is handed on but not saved. A null body or null data becomes an empty
        // list, and any failure shows the no-connection layout.
        enqueue("fetchQuizTestSeries", getApi().getNewQuiz(-1), listener,
                body -> listener.setQuizTestSeries(body == null || body.getData() == null ? new ArrayList<>() : body.getData()),
                listener::setLayoutForNoConnection);
    }

    public void fetchTestSeriesByCourseID(CourseTestSeriesListener listener, String courseId) {
        // Here the user id is sent as a string. A reply with empty data, and any failure, both end
        // in the no-data layout.
        enqueue("fetchTestSeriesByCourseID", getApi().getTestSeriesByCourseID(-1, LoginManager.getInstance().getUserId(), courseId), listener, body -> {
            if (body != null && !AppUtil.isNullOrEmpty(body.getData())) listener.setData(body.getData());
            else listener.setNoDataLayout();
        }, listener::setNoDataLayout);
    }

    /**
     * Saves the fetched list and hands it on, empty when the reply has none. Every failure also
     * shows the no-connection layout.
     */
    private void fetchTestSeries(String name, Call<TestSeriesResponseModel> call, String key, TestSeriesFragmentListener listener) {
        enqueue(name, call, listener, body -> {
            // A null body or null data is stored as an empty list. An empty reply therefore
            // overwrites the earlier saved list with "[]", and the matching is...Present check
            // turns false.
            List<TestSeriesModel> list = body == null || body.getData() == null ? new ArrayList<>() : body.getData();
            // apply() updates the in-memory preferences at once and writes to disk in the
            // background, so a read right after this already sees the new list.
            getSharedPreferences().edit().putString(key, gson.toJson(list)).apply();
            listener.setTestSeries(list);
        }, listener::setLayoutForNoConnection);
    }

    /* Choices */

    public void setSelectedTestSeries(TestSeriesModel testSeriesModel) {
        getSharedPreferences().edit().putString(SELECTED_TEST_SERIES, gson.toJson(testSeriesModel)).apply();
    }

    /**
     * Shows the chosen series on the listener and fetches its tests, which the title screens
     * otherwise only load on a refresh.
     */
    public void getSelectedTestSeries(TestTitleFragmentListener listener) {
        // With nothing stored, the default "" parses to null in Gson. The method then returns
        // without touching the listener or sending a request.
        TestSeriesModel model = gson.fromJson(getSharedPreferences().getString(SELECTED_TEST_SERIES, ""), TestSeriesModel.class);
        if (model == null) return;
        listener.setView(model);
        // The loading indicator is shown for this fetch (showLoading is true).
        fetchTestTitle(listener, model, true);
    }

    /**
     * The quiz series is also saved as the chosen test series, which the rank of its tests names.
     */
    public void setSelectedQuizTestSeries(QuizTestSeriesDataModel quizTestSeriesDataModel) {
        // Both keys are written in one edit, so a reader never sees the quiz choice without the
        // matching test series.
        getSharedPreferences().edit()
                .putString(SELECTED_QUIZ_TEST_SERIES, gson.toJson(quizTestSeriesDataModel))
                .putString(SELECTED_TEST_SERIES, gson.toJson(new TestSeriesModel(quizTestSeriesDataModel)))
                .apply();
    }

    public void getSelectedQuizTestSeries(TestTitleFragmentListener listener) {
        // This only restores the view; unlike getSelectedTestSeries, it fetches nothing.
        QuizTestSeriesDataModel model = gson.fromJson(getSharedPreferences().getString(SELECTED_QUIZ_TEST_SERIES, ""), QuizTestSeriesDataModel.class);
        if (model != null) listener.setView(model);
    }

    /**
     * A course's test series becomes the chosen test series. It is bought with its course, so it
     * has no price of its own (shown as 0) and no paid flag; access to its tests follows the
     * course purchase the screen is given.
     */
    public void setSelectedCourseTestSeries(CourseTestSeriesDataModel courseTestSeries) {
        // The course is turned into a Gson tree and copied key by key into the JSON that is stored
        // as the chosen test series. It is read back later as a TestSeriesModel, so only the keys
        // written here carry over.
        JsonObject course = gson.toJsonTree(courseTestSeries).getAsJsonObject();
        JsonObject series = new JsonObject();
        // A key missing from the course gives null from get, which JsonObject.add stores as a JSON
        // null.
        series.add("id", course.get("id"));
        series.add("title", course.get("title"));
        series.add("logo", course.get("logo"));
        series.addProperty("price", "0");
        series.addProperty("offerPrice", "0");
        series.add("totalTestTitle", course.get("totaltesttitle"));
        // The total is the sum of the two pdf counts. For example, freetestpdf "3" and paidtestpdf
        // " 5" give "8"; a missing or non-numeric count adds 0.
        series.addProperty("totaltestpdf", String.valueOf(toInt(course.get("freetestpdf")) + toInt(course.get("paidtestpdf"))));
        series.add("freeTest", course.get("freetest"));
        series.add("freeTestpdf", course.get("freetestpdf"));
        series.add("paidTestpdf", course.get("paidtestpdf"));
        // The hand-built tree is stored through toString, so it does not pass through gson.toJson.
        getSharedPreferences().edit().putString(SELECTED_TEST_SERIES, series.toString()).apply();
    }

    public TestTitleModel getSelectedTestTitle() {
        TestTitleModel model = gson.fromJson(getSharedPreferences().getString(SELECTED_TEST_TITLE, ""), TestTitleModel.class);
        // An empty model is returned when nothing is stored, so callers never have to check for
        // null.
        return model == null ? new TestTitleModel() : model;
    }

    public void setSelectedTestTitle(TestTitleModel testTitleModel) {
        getSharedPreferences().edit().putString(SELECTED_TEST_TITLE, gson.toJson(testTitleModel)).apply();
    }

    public TestSubjectiveModel getSelectedTestSubjective() {
        TestSubjectiveModel model = gson.fromJson(getSharedPreferences().getString(TestSubjectiveViewModel.SELECTED_TEST_SUBJECTIVE, ""), TestSubjectiveModel.class);
        return model == null ? new TestSubjectiveModel() : model;
    }

    /**
     * Saves the choice and reads the user's attempt on it, so the subjective test screens can
     * show what was submitted and its result.
     */
    public void setSelectedTestSubjective(TestSubjectiveModel testSubjectiveModel) {
        getSharedPreferences().edit().putString(TestSubjectiveViewModel.SELECTED_TEST_SUBJECTIVE, gson.toJson(testSubjectiveModel)).apply();
        // The choice is saved even without network; only the attempt lookup is skipped. A null
        // model is stored as the JSON "null", which reads back as null and then as an empty model.
        if (testSubjectiveModel == null || !AppUtil.isNetworkAvailable(getApplication())) return;
        String testId = testSubjectiveModel.getId();
        getApi().getSubjectiveTestAttempt(LoginManager.getInstance().getUserId(), testId).enqueue(new Callback<TestSubjectiveResponseResultModel>() {
            @Override
            public void onResponse(Call<TestSubjectiveResponseResultModel> call, Response<TestSubjectiveResponseResultModel> response) {
                Timber.e("getSubjectiveTestAttempt Code :%s", response.code());
                // The result is stored under a key per test id. An empty or failed reply stores
                // nothing, so any earlier result for that test stays in place.
                if (response.isSuccessful() && response.body() != null && !AppUtil.isNullOrEmpty(response.body().getData())) {
                    // The newest attempt comes last.
                    getSharedPreferences().edit().putString(TestSubjectiveViewModel.TEST_SUBJECTIVE_RESULT + testId,
                            gson.toJson(response.body().getData().get(response.body().getData().size() - 1))).apply();
                }
            }

            @Override
            public void onFailure(Call<TestSubjectiveResponseResultModel> call, Throwable t) {
                // Failures are only logged. No listener is involved, so the screen is not told.
                Timber.e(t, "getSubjectiveTestAttempt");
            }
        });
    }

    /**
     * 1 for a new attempt, 2 to resume and 3 to view a completed paper; 1 until one is set.
     */
    public int getTestMode() {
        return getSharedPreferences().getInt(TEST_MODE, 1);
    }

    public void setTestMode(int testMode) {
        getSharedPreferences().edit().putInt(TEST_MODE, testMode).apply();
    }

    public boolean getHideSolution() {
        // Solutions are shown until this is set to true.
        return getSharedPreferences().getBoolean(HIDE_SOLUTION, false);
    }

    public void setHideSolution(boolean hideSolution) {
        getSharedPreferences().edit().putBoolean(HIDE_SOLUTION, hideSolution).apply();
    }

    /**
     * Whether the chosen series was opened from the user's own series.
     */
    public void setMyTestSeries(boolean isMyTestSeries) {
        // The flag is only written in this class; it is read elsewhere.
        getSharedPreferences().edit().putBoolean(IS_MY_TEST_SERIES, isMyTestSeries).apply();
    }

    /* Tests of the chosen series */

    public List<TestTitleModel> getTestTitles() {
        // The getters return the current list object. After the next fetch replaces it, a caller
        // holding the old reference keeps the old data.
        return testTitles;
    }

    public List<TestPdfModel> getTestPDF() {
        return testPDF;
    }

    public List<TestSubjectiveModel> getTestSubjective() {
        return testSubjective;
    }

    /**
     * With showLoading, loadingData brackets the request.
     */
    public void fetchTestTitle(TestTitleFragmentListener listener, TestSeriesModel testSeriesModel, boolean showLoading) {
        // The series id is passed as a string and parsed to an int in fetchTestTitles.
        fetchTestTitles("fetchTestTitle", testSeriesModel.getId(), listener, showLoading);
    }

    public void fetchTestTitleByTestSeriesId(TestTitleFragmentListener listener, String testSeriesId) {
        fetchTestTitles("fetchTestTitleByTestSeriesId", testSeriesId, listener, false);
    }

    private void fetchTestTitles(String name, String testSeriesId, TestTitleFragmentListener listener, boolean showLoading) {
        if (showLoading) listener.loadingData(true);
        // The series id and the user id must both be numeric, or parseInt throws before the
        // request is sent.
        Call<TestTitleResponseModel> call = getApi().getTestTitle(-1, Integer.parseInt(testSeriesId), Integer.parseInt(LoginManager.getInstance().getUserId()));
        enqueue(name, call, listener, body -> {
            // On both the success path and the failure path, loading is turned off before anything
            // else happens.
            if (showLoading) listener.loadingData(false);
            // Each missing part becomes an empty list, so the listener always receives three
            // non-null lists.
            testTitles = body == null || body.getData() == null ? new ArrayList<>() : body.getData();
            testPDF = body == null || body.getTestPdf() == null ? new ArrayList<>() : body.getTestPdf();
            testSubjective = body == null || body.getTestSubjective() == null ? new ArrayList<>() : body.getTestSubjective();
            listener.setTestTitle(testTitles, testPDF, testSubjective);
        }, () -> {
            if (showLoading) listener.loadingData(false);
            listener.setLayoutForNoConnection();
        });
    }

    /**
     * The server tells from the user's attempts whether a test was started or finished; a started
     * and unfinished test is resumed, a finished one is viewed.
     */
    public boolean isTestAttemptPresent(TestTitleModel testTitleModel) {
        // Either flag set by the server counts as an attempt, so a completed test with no started
        // flag still counts.
        return testTitleModel.isAttempted() || testTitleModel.isCompleted();
    }

    public TestPaperModel getTestAttemptPresent(TestTitleModel testTitleModel) {
        // Only the completed flag is copied; every other field keeps the default of a new
        // TestPaperModel.
        TestPaperModel testPaperModel = new TestPaperModel();
        testPaperModel.setCompleted(testTitleModel.isCompleted());
        return testPaperModel;
    }

    /**
     * Status 200 means the user may attempt the test (again); any other status means the allowed
     * attempts are used up.
     */
    public void getTestAttemptsCount(TestTitleFragmentListener listener, TestTitleModel testTitleModel, boolean isReattempt) {
        // Loading is turned off in both result branches and on any failure. On failure this
        // happens through onError, before handleError runs.
        listener.loadingData(true);
        enqueue("getTestAttemptsCount", getApi().getTestAttemptsCount(Integer.parseInt(testTitleModel.getId()), LoginManager.getInstance().getUserId()), listener, (AttemptTestModel body) -> {
            listener.loadingData(false);
            // A missing body counts as a failure, just like any status other than 200.
            if (body != null && body.getStatus() == 200) listener.testAttemptCountSuccess(testTitleModel, isReattempt);
            else listener.testAttemptCountFailure(testTitleModel);
        }, () -> listener.loadingData(false));
    }

    /**
     * Once the server has cleared the earlier attempt, the test opens for a new one.
     */
    public void reattemptTest(TestTitleModel testTitleModel, TestTitleFragmentListener listener) {
        // No loading indicator is shown. onError is null, so failures go straight to handleError.
        enqueue("reattemptTest", getApi().reattemptTest(new ReattemptTestModel(LoginManager.getInstance().getUserId(), testTitleModel.getId())), listener, (StatusResponseModel body) -> {
            if (body != null && body.getStatus() == 200) {
                // Mode 1 is a new attempt, and it must be set before the test is selected so the
                // test screen opens fresh.
                listener.setTestMode(1);
                listener.selectTestTitle(testTitleModel);
            } else {
                // With no body, checkResult gets a null message and status 0.
                listener.checkResult(null, body == null ? null : body.getMessage(), body == null ? 0 : body.getStatus());
            }
        }, null);
    }

    /**
     * Opens the user's finished attempt for viewing when the server has one.
     */
    public void getTestAttempt(TestTitleFragmentListener listener, TestTitleModel testTitleModel) {
        // The wait dialog is dismissed on every path: success, a refused reply, and failure
        // through onError.
        listener.showPleaseWaitDialog();
        enqueue("getTestAttempt", getApi().getTestAttemptUrl(testTitleModel.getId(), LoginManager.getInstance().getUserId()), listener, (TestAttemptServerResponseModel body) -> {
            listener.dismissPleaseWaitDialog();
            if (body != null && body.getStatus() == 200) {
                // Mode 3 opens the finished paper for viewing.
                listener.setTestMode(3);
                listener.selectTestTitle(testTitleModel);
            } else {
                listener.checkResult(null, body == null ? null : body.getMessage(), body == null ? 0 : body.getStatus());
            }
        }, listener::dismissPleaseWaitDialog);
    }

    /* Offline test */

    /**
     * Sends the registration form; fields left empty are not sent. Status 200 means it was taken.
     */
    public void postOfflineTestData(OfflineTestFormModel formModel, OfflineTestFormListener listener) {
        // A LinkedHashMap keeps insertion order, so fields are sent in the order listed here.
        Map<String, String> fields = new LinkedHashMap<>();
        put(fields, "userid", LoginManager.getInstance().getUserId());
        put(fields, "test_series_id", formModel.getTestSeriesID());
        put(fields, "name", formModel.getFullName());
        put(fields, "mobile", formModel.getMobile());
        put(fields, "email", formModel.getEmail());
        put(fields, "care_of", formModel.getCareOf());
        put(fields, "address", formModel.getAddress());
        put(fields, "dob", formModel.getDob());
        put(fields, "exam", formModel.getSelectedExam());
        put(fields, "language_1", formModel.getLanguage1());
        put(fields, "language_2", formModel.getLanguage2());
        put(fields, "exam_center_city", formModel.getExamCenterCity());
        put(fields, "district", formModel.getDistrict());
        put(fields, "tehsil", formModel.getTehsil());
        put(fields, "enrolled", formModel.getEnrolled());
        put(fields, "selected_option", formModel.getSelectedOption());
        listener.showPleaseWaitDialog();
        enqueue("postOfflineTestData", getApi().sendOfflineTestForm(fields), listener, (GenericModel body) -> {
            listener.dismissPleaseWaitDialog();
            if (body != null && body.getStatus() == 200) listener.postedSuccessfully();
            else listener.checkResult(null, body == null ? null : body.getMessage(), body == null ? 0 : body.getStatus());
        }, null);
    }

    private static void put(Map<String, String> fields, String key, String value) {
        // Null and empty values are skipped; an empty email "" leaves the "email" key out
        // entirely.
        if (!AppUtil.isNullOrEmpty(value)) fields.put(key, value);
    }

    private static int toInt(JsonElement count) {
        try {
            // Spaces are trimmed before parsing, so " 12 " gives 12. A missing value, a JSON null
            // or non-numeric text such as "abc" gives 0.
            return count == null || count.isJsonNull() ? 0 : Integer.parseInt(count.getAsString().trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private List<TestSeriesModel> readList(String key) {
        // The TypeToken keeps the generic element type for Gson. If nothing is stored, "" parses
        // to null and an empty list is returned.
        List<TestSeriesModel> list = gson.fromJson(getSharedPreferences().getString(key, ""), new TypeToken<List<TestSeriesModel>>() {}.getType());
        return list == null ? new ArrayList<>() : list;
    }

    /**
     * Failures go to handleError, after onError when given: the HTTP status, 500 on a transport
     * failure and 1001 without network.
     */
    private <T> void enqueue(String name, Call<T> call, CommonListener listener, OnBody<T> onBody, Runnable onError) {
        Timber.e(name);
        // Without network, onError and handleError run right away, before this method returns, and
        // no request is made.
        if (!AppUtil.isNetworkAvailable(getApplication())) {
            fail(listener, 1001, onError);
            return;
        }
        call.enqueue(new Callback<T>() {
            @Override
            public void onResponse(Call<T> call, Response<T> response) {
                Timber.e("%s Code :%s", name, response.code());
                // A 2xx reply goes to onBody even when its body is null, so every onBody must
                // handle null.
                if (response.isSuccessful() && response.code() < 300) {
                    onBody.accept(response.body());
                } else {
                    // An HTTP error such as 401 runs onError first and then handleError with 401.
                    fail(listener, response.code(), onError);
                }
            }

            @Override
            public void onFailure(Call<T> call, Throwable t) {
                Timber.e(t, "%s", name);
                // All transport failures are reported as status 500.
                fail(listener, 500, onError);
            }
        });
    }

    private void fail(CommonListener listener, int code, Runnable onError) {
        // onError runs first, so the screen clears its own loading state before handleError reacts
        // to the code.
        if (onError != null) onError.run();
        handleError(listener, code);
    }
}
