/*
 * Takes a typed course code, checks it with the server's QR validation call and, once the code is
 * accepted, loads the user's courses into the list so the course can be opened. validate runs the
 * local checks and then the request. On success it goes through redirectToMyCourses, which hands
 * the work to CourseViewModel with this activity as its listener. The CourseListListener methods
 * below close the please-wait dialog that redirectToMyCourses opened, then either fill the list or
 * show the message line. Every failure, local or remote, ends in the same message TextView, which
 * validate hides at the start of each attempt.
 */
package com.tornevo.core.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.R;
import com.tornevo.core.adapter.SearchCourseItemAdapter;
import com.tornevo.core.listener.CourseListListener;
import com.tornevo.core.listener.QRListener;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.StatusResponseModel;
import com.tornevo.core.retrofit.RetrofitClient;
import com.tornevo.core.utils.AppUtil;
import com.tornevo.core.utils.LoginManager;
import com.tornevo.core.viewmodel.CourseViewModel;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import timber.log.Timber;

/**
 * Redeems the code of a course QR card. There is no camera here: the code as read from the card
 * is typed in. A code the server accepts unlocks its course, and the user's courses are listed to
 * open it.
 */
public class QRScannerActivity extends CustomAppCompatActivity implements QRListener, CourseListListener {

    private EditText code;
    private TextView message;
    private RecyclerView courseList;
    /**
     * Obtained through ViewModelProvider, so the selected course it holds survives a configuration
     * change of this activity.
     */
    private CourseViewModel courseViewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_qr_scanner);
        code = findViewById(R.id.qr_code);
        message = findViewById(R.id.qr_message);
        courseList = findViewById(R.id.qr_course_list);
        courseList.setLayoutManager(new LinearLayoutManager(this));
        courseViewModel = new ViewModelProvider(this).get(CourseViewModel.class);
        // The code is trimmed before checking, so a code of only spaces counts as empty and never
        // reaches the server.
        findViewById(R.id.qr_submit).setOnClickListener(v -> validate(code.getText().toString().trim()));
    }

    private void validate(String qrCode) {
        // Hiding the message first keeps an error from the last attempt from staying beside a new
        // result.
        message.setVisibility(View.GONE);
        if (qrCode.isEmpty()) {
            showFailedMessage(getString(R.string.enter_qr_code));
            return;
        }
        if (!AppUtil.isNetworkAvailable(this)) {
            showFailedMessage(getString(R.string.no_internet_connection));
            return;
        }
        // Both callbacks close this dialog before they show anything else.
        showPleaseWaitDialog();
        RetrofitClient.getInstance().getApi().qrCodeValidation(LoginManager.getInstance().getUserId(), qrCode).enqueue(new Callback<StatusResponseModel>() {
            @Override
            public void onResponse(Call<StatusResponseModel> call, Response<StatusResponseModel> response) {
                Timber.e("qrCodeValidation Code :%s", response.code());
                dismissPleaseWaitDialog();
                StatusResponseModel body = response.body();
                // The 401 test comes first, so an expired session logs out whatever the body says.
                if (response.code() == 401) {
                    logout();
                } else if (response.isSuccessful() && body != null && body.getStatus() == 200) {
                    Toast.makeText(QRScannerActivity.this, body.getMessage(), Toast.LENGTH_SHORT).show();
                    // The server's own message is toasted, then the course list is reloaded so the
                    // unlocked course can appear in it.
                    redirectToMyCourses();
                } else {
                    // Reached on an HTTP error or when the body's status is not 200. For example,
                    // an HTTP 200 whose body carries status 400 lands here and shows the body's
                    // message. Only a missing body gives the generic text.
                    showFailedMessage(body != null ? body.getMessage() : getString(R.string.no_response_from_server));
                }
            }

            @Override
            public void onFailure(Call<StatusResponseModel> call, Throwable t) {
                Timber.e(t, "qrCodeValidation");
                dismissPleaseWaitDialog();
                showFailedMessage(getString(R.string.server_not_responding));
            }
        });
    }

    @Override
    public void redirectToMyCourses() {
        // A second dialog starts here. setCourses, hideDialog and setLayoutForNoConnection each
        // dismiss it.
        showPleaseWaitDialog();
        // This activity is passed as the CourseListListener, and the listener methods below take
        // the outcome.
        courseViewModel.fetchMyCourses(this);
    }

    @Override
    public void showFailedMessage(String text) {
        message.setText(text);
        message.setVisibility(View.VISIBLE);
    }

    /** Opens a course of the user's. */
    public void nextActivity(String courseId, String testId) {
        // All three extras are strings, and isPurchased is always "1" from this screen.
        Intent intent = new Intent(this, MyCourseActivity.class);
        intent.putExtra("courseid", courseId);
        intent.putExtra("testid", testId);
        intent.putExtra("isPurchased", "1");
        startActivity(intent);
    }

    @Override
    public void setCourses(List<CourseModel> courseModel) {
        dismissPleaseWaitDialog();
        // Each call builds a new adapter, so the list shows only the latest result.
        courseList.setAdapter(new SearchCourseItemAdapter(this, courseModel));
    }

    @Override
    public void setCourseSubs(List<CourseModel> subjectList) {
    }

    @Override
    public void hideDialog() {
        dismissPleaseWaitDialog();
    }

    @Override
    public void setSelectedCourse(CourseModel courseModel) {
        courseViewModel.setSelectedCourse(courseModel);
    }

    @Override
    public void setLayoutForNoResult(String text) {
        // The base handling runs first, then the same text goes to this screen's message line.
        super.setLayoutForNoResult(text);
        showFailedMessage(text);
    }

    @Override
    public void setLayoutForNoConnection() {
        // The dialog is closed here because the view model's request never started.
        dismissPleaseWaitDialog();
        showFailedMessage(getString(R.string.no_internet_connection));
    }
}
