/*
 * Opens one course detail from an "id" extra by fetching the course from the server rather than
 * receiving it. It builds on CourseActivity but supplies no initial fragment. fetchCourse runs
 * only on the first creation. On a usable reply, showCourse stores the first returned course in
 * courseViewModel and swaps in CourseDetailFragment. A missing id, no network, an empty reply or a
 * failed call each show a toast and finish the activity, and a 401 logs out.
 */
package com.tornevo.core.activity;

import android.os.Bundle;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.tornevo.core.R;
import com.tornevo.core.fragment.CourseDetailFragment;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.SliderCourseResponse;
import com.tornevo.core.retrofit.RetrofitClient;
import com.tornevo.core.utils.AppUtil;
import com.tornevo.core.utils.LoginManager;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import timber.log.Timber;

/**
 * A course opened from a slide, feed item or link by its "id" extra: the course is read from the
 * server, selected and shown in the course detail, with the purchase actions of CourseActivity.
 */
public class SliderCourseActivity extends CourseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // On re-creation the fragment manager restores the detail fragment already committed, so
        // no second fetch is made.
        if (savedInstanceState == null) fetchCourse();
    }

    /** Nothing is shown until the course has been read. */
    @Override
    protected Fragment createFragment() {
        return null;
    }

    private void fetchCourse() {
        // The extra is read as an Object, so a string id and a number id both work. String.valueOf
        // turns it into the request value, for example 42 into "42".
        Object id = getIntent().getExtras() == null ? null : getIntent().getExtras().get("id");
        if (id == null || !AppUtil.isNetworkAvailable(this)) {
            // One toast covers both cases: no data for a missing id, no internet otherwise.
            Toast.makeText(this, getString(id == null ? R.string.no_data_available : R.string.no_internet_connection), Toast.LENGTH_SHORT).show();
            finish();
            return;
        }
        Map<String, String> params = new HashMap<>();
        params.put("id", String.valueOf(id));
        params.put("userid", LoginManager.getInstance().getUserId());
        showPleaseWaitDialog();
        RetrofitClient.getInstance().getApi().getCourseByid(params).enqueue(new Callback<SliderCourseResponse>() {
            @Override
            public void onResponse(Call<SliderCourseResponse> call, Response<SliderCourseResponse> response) {
                Timber.e("getCourseByid Code :%s", response.code());
                dismissPleaseWaitDialog();
                // 401 is checked first, so an expired session logs out instead of showing the
                // no-data toast.
                if (response.code() == 401) {
                    logout();
                } else if (response.isSuccessful() && response.body() != null && !AppUtil.isNullOrEmpty(response.body().getData())) {
                    // Only the first course in the reply is shown, whatever else the list holds.
                    showCourse(response.body().getData().get(0));
                } else {
                    Toast.makeText(SliderCourseActivity.this, getString(R.string.no_data_available), Toast.LENGTH_SHORT).show();
                    finish();
                }
            }

            @Override
            public void onFailure(Call<SliderCourseResponse> call, Throwable t) {
                Timber.e(t, "getCourseByid");
                dismissPleaseWaitDialog();
                Toast.makeText(SliderCourseActivity.this, getString(R.string.server_not_responding), Toast.LENGTH_SHORT).show();
                finish();
            }
        });
    }

    private void showCourse(CourseModel courseModel) {
        // The reply can arrive after the user has left, so nothing is shown on a finishing
        // activity.
        if (isFinishing()) return;
        // The course is stored before the fragment transaction, so it is already in the view model
        // when the fragment is added.
        courseViewModel.setSelectedCourse(courseModel);
        // commitAllowingStateLoss lets the swap happen even if state was saved while the request
        // ran. replace drops anything already in R.id.layout.
        getSupportFragmentManager().beginTransaction().replace(R.id.layout, new CourseDetailFragment()).commitAllowingStateLoss();
    }
}
