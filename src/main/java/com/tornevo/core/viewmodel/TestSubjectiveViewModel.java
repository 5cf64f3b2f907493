package com.tornevo.core.viewmodel;

import android.app.Application;
import android.widget.Toast;

import com.tornevo.core.R;
import com.tornevo.core.listener.CommonListener;
import com.tornevo.core.listener.TestSubjectiveListener;
import com.tornevo.core.model.StatusResponseModel;
import com.tornevo.core.model.TestSubjectiveModel;
import com.tornevo.core.model.TestSubjectivePostRequestModel;
import com.tornevo.core.model.TestSubjectiveResponseResultModel;
import com.tornevo.core.model.TestSubjectiveResultModel;
import com.tornevo.core.utils.AppUtil;
import com.tornevo.core.utils.LoginManager;
import com.google.gson.Gson;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import timber.log.Timber;

/**
 * The subjective test chosen on the test series screens (saved there by TestSeriesViewModel) and
 * the user's submitted answer script with its result, kept as Gson JSON in the app preferences
 * under the test's id.
 */
public class TestSubjectiveViewModel extends CustomViewModel {

    /**
     * Package-private so other view models in this package can share the key for the chosen test.
     */
    static final String SELECTED_TEST_SUBJECTIVE = "SELECTED_TEST_SUBJECTIVE";
    /**
     * Prefix only. The full key is this plus the test id, so each test keeps its own attempt; test
     * "42" is stored under TEST_SUBJECTIVE_RESULT_42.
     */
    static final String TEST_SUBJECTIVE_RESULT = "TEST_SUBJECTIVE_RESULT_";

    public TestSubjectiveViewModel(Application application) {
        super(application);
    }

    public TestSubjectiveModel getSelectedTestSubjective() {
        TestSubjectiveModel model = new Gson().fromJson(getSharedPreferences().getString(SELECTED_TEST_SUBJECTIVE, ""), TestSubjectiveModel.class);
        // Gson returns null for the empty default, so callers get an empty model rather than null.
        return model == null ? new TestSubjectiveModel() : model;
    }

    /**
     * The saved attempt of the selected test; null while nothing has been submitted.
     */
    public TestSubjectiveResultModel getTestSubjectiveResult() {
        // An absent key reads as "", which Gson turns into the null described above.
        return new Gson().fromJson(getSharedPreferences().getString(TEST_SUBJECTIVE_RESULT + getSelectedTestSubjective().getId(), ""), TestSubjectiveResultModel.class);
    }

    /**
     * Submits the answer script (a base64 PDF) with the remarks. On the server's status 200 the
     * attempt is read back and saved, and the host moves to the result tab (position 2). The
     * caller's wait dialog is dismissed through the host when it is a CommonListener.
     */
    public void uploadTestSubjective(TestSubjectiveListener listener, String fileBase64, String remarks) {
        // Both ids are read once here, so the post and the later attempt fetch use the same test
        // even if the selection changes in between.
        String testId = getSelectedTestSubjective().getId();
        String userId = LoginManager.getInstance().getUserId();
        Timber.e("uploadTestSubjective %s", testId);
        // Offline is reported as code 1001 and no request is made.
        if (!AppUtil.isNetworkAvailable(getApplication())) {
            fail(listener, 1001, null);
            return;
        }
        getApi().postSubjectiveTest(new TestSubjectivePostRequestModel(userId, testId, fileBase64, remarks)).enqueue(new Callback<StatusResponseModel>() {
            @Override
            public void onResponse(Call<StatusResponseModel> call, Response<StatusResponseModel> response) {
                Timber.e("uploadTestSubjective Code :%s", response.code());
                StatusResponseModel body = response.body();
                // Both the HTTP status and the body's own status must agree. A 2xx whose body says
                // anything but 200 counts as a refusal and passes the body's message on.
                if (response.isSuccessful() && response.code() < 300 && body != null && body.getStatus() == 200) {
                    // The attempt is fetched only after the server has accepted the script.
                    fetchResult(listener, userId, testId);
                } else {
                    // With no body the message is null, so fail falls back to handleError or the
                    // code's toast.
                    fail(listener, response.code(), body == null ? null : body.getMessage());
                }
            }

            @Override
            public void onFailure(Call<StatusResponseModel> call, Throwable t) {
                // A transport failure is reported as 500, which the toast maps to
                // server_not_responding.
                fail(listener, 500, null);
            }
        });
    }

    private void fetchResult(TestSubjectiveListener listener, String userId, String testId) {
        getApi().getSubjectiveTestAttempt(userId, testId).enqueue(new Callback<TestSubjectiveResponseResultModel>() {
            @Override
            public void onResponse(Call<TestSubjectiveResponseResultModel> call, Response<TestSubjectiveResponseResultModel> response) {
                Timber.e("getSubjectiveTestAttempt Code :%s", response.code());
                // An empty list is skipped here, so the index below is never -1.
                if (response.isSuccessful() && response.body() != null && !AppUtil.isNullOrEmpty(response.body().getData())) {
                    // The newest attempt comes last.
                    TestSubjectiveResultModel result = response.body().getData().get(response.body().getData().size() - 1);
                    // apply() updates the in-memory preferences at once, so
                    // getTestSubjectiveResult sees the new attempt as soon as the result tab reads
                    // it.
                    getSharedPreferences().edit().putString(TEST_SUBJECTIVE_RESULT + testId, new Gson().toJson(result)).apply();
                }
                // The upload has already succeeded, so the result tab opens even when no attempt
                // came back. It then shows whatever was saved before, or null.
                showResultTab(listener);
            }

            @Override
            public void onFailure(Call<TestSubjectiveResponseResultModel> call, Throwable t) {
                // A failed fetch still opens the result tab, for the same reason.
                showResultTab(listener);
            }
        });
    }

    private void showResultTab(TestSubjectiveListener listener) {
        // Only CommonListener hosts have a wait dialog to dismiss.
        if (listener instanceof CommonListener) ((CommonListener) listener).dismissPleaseWaitDialog();
        // A null listener is tolerated here.
        if (listener != null) listener.setTabPosition(2);
    }

    /**
     * A host that is a CommonListener gets handleError or, for a refusal with a message, that
     * message; otherwise the reason is shown as a toast.
     */
    private void fail(TestSubjectiveListener listener, int code, String message) {
        if (listener instanceof CommonListener) {
            CommonListener commonListener = (CommonListener) listener;
            // A message from the server takes precedence over the generic handling by code.
            if (message != null) commonListener.checkResult(null, message, code);
            else handleError(commonListener, code);
            return;
        }
        // 1001 means offline, and 500 and above means the server failed. Any other code, such as
        // 404, becomes no_response_from_server.
        int reason = code == 1001 ? R.string.no_internet_connection : code >= 500 ? R.string.server_not_responding : R.string.no_response_from_server;
        Toast.makeText(getApplication(), message != null ? message : getApplication().getString(reason), Toast.LENGTH_SHORT).show();
    }
}
