package com.tornevo.core.activity;

import android.graphics.Paint;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.tornevo.core.R;
import com.tornevo.core.adapter.InstructorAdapter;
import com.tornevo.core.databinding.ActivityFitAppSliderCourseBinding;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.CourseResponseModel;
import com.tornevo.core.model.InstructorDataItem;
import com.tornevo.core.retrofit.RetrofitClient;
import com.tornevo.core.utils.AppUtil;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import timber.log.Timber;

/**
 * A course opened by its "id" extra on its own page: demo video or logo, price, features and
 * instructor, with buying it or, once bought, opening it. The instructor opens over the page.
 */
public class FitAppSliderCourseActivity extends CourseActivity {

    private ActivityFitAppSliderCourseBinding binding;
    private SimpleExoPlayer player;

    @Override
    protected View createContentView() {
        binding = ActivityFitAppSliderCourseBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected Fragment createFragment() {
        return null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding.requestDemo.setVisibility(View.GONE);
        binding.mainLayout.setVisibility(View.GONE);
        fetchCourse(getIntent().getExtras() == null ? null : getIntent().getExtras().get("id"));
    }

    private void fetchCourse(Object id) {
        if (id == null || !AppUtil.isNetworkAvailable(this)) {
            Toast.makeText(this, getString(id == null ? R.string.no_data_available : R.string.no_internet_connection), Toast.LENGTH_SHORT).show();
            finish();
            return;
        }
        showPleaseWaitDialog();
        RetrofitClient.getInstance().getApi().getCourseById(String.valueOf(id)).enqueue(new Callback<CourseResponseModel>() {
            @Override
            public void onResponse(Call<CourseResponseModel> call, Response<CourseResponseModel> response) {
                Timber.e("getCourseById Code :%s", response.code());
                dismissPleaseWaitDialog();
                if (response.code() == 401) {
                    logout();
                } else if (response.isSuccessful() && response.body() != null && !AppUtil.isNullOrEmpty(response.body().getData())) {
                    setView(response.body().getData().get(0));
                } else {
                    Toast.makeText(FitAppSliderCourseActivity.this, getString(R.string.no_data_available), Toast.LENGTH_SHORT).show();
                    finish();
                }
            }

            @Override
            public void onFailure(Call<CourseResponseModel> call, Throwable t) {
                Timber.e(t, "getCourseById");
                dismissPleaseWaitDialog();
                Toast.makeText(FitAppSliderCourseActivity.this, getString(R.string.server_not_responding), Toast.LENGTH_SHORT).show();
                finish();
            }
        });
    }

    private void setView(CourseModel course) {
        if (isFinishing()) return;
        courseViewModel.setSelectedCourse(course);
        binding.mainLayout.setVisibility(View.VISIBLE);
        binding.name.setText(course.getCourseName());
        binding.description.setText(course.getCourseDescription());
        binding.duration.setVisibility(View.GONE);
        Glide.with(this).load(course.getCourseThumbnail()).into(binding.thumbnail);
        if (AppUtil.isNullOrEmpty(course.getCourseDemoVideo())) {
            binding.playerView.setVisibility(View.GONE);
            binding.courseLogo.setVisibility(View.VISIBLE);
            Glide.with(this).load(course.getCourseThumbnail()).into(binding.courseLogo);
        } else {
            binding.courseLogo.setVisibility(View.GONE);
            player = new SimpleExoPlayer.Builder(this).build();
            binding.playerView.setPlayer(player);
            player.setMediaSource(AppUtil.buildMediaSource(this, Uri.parse(course.getCourseDemoVideo())));
            player.prepare();
        }
        setFeature(binding.feature1, binding.point1, course.getCourseFeature1());
        setFeature(binding.feature2, binding.point2, course.getCourseFeature2());
        setFeature(binding.feature3, binding.point3, course.getCourseFeature3());
        setFeature(binding.feature4, binding.point4, course.getCourseFeature4());
        setFeature(binding.feature5, binding.point5, course.getCourseFeature5());

        binding.price.setText(AppUtil.getPriceText(course.getPrice()));
        if (hasDiscount(course)) {
            binding.mrp.setText(course.getMrp());
            binding.mrp.setPaintFlags(binding.mrp.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            binding.discountRange.setText(AppUtil.getDiscountRange(course.getMrp(), course.getPrice()));
        } else {
            binding.mrp.setVisibility(View.GONE);
            binding.rupeeMrp.setVisibility(View.GONE);
            binding.discountRange.setVisibility(View.GONE);
        }

        ArrayList<InstructorDataItem> instructors = new ArrayList<>();
        if (!AppUtil.isNullOrEmpty(course.getTeacherId())) {
            instructors.add(new InstructorDataItem(course.getTeacherName(), course.getTeacherId(), course.getTeacherImage()));
        }
        binding.instructor.setVisibility(instructors.isEmpty() ? View.GONE : View.VISIBLE);
        binding.instructorRecycler.setLayoutManager(new LinearLayoutManager(this));
        binding.instructorRecycler.setAdapter(new InstructorAdapter(this, instructors, true));

        boolean owned = "1".equals(course.getIsPaid()) || "0".equals(course.getPrice());
        binding.viewCourse.setVisibility(owned ? View.VISIBLE : View.GONE);
        binding.buyCourse.setVisibility(owned || "-3".equals(course.getPrice()) ? View.GONE : View.VISIBLE);
        binding.viewCourse.setOnClickListener(v -> nextActivity(course.getId(), course.getTest_series_id(), course.getIsPaid()));
        binding.buyCourse.setOnClickListener(v -> {
            if (AppUtil.isNullOrEmpty(course.getPricingPlans())) proceedToPayment(course, "-1");
            else showPricingPlansDialog(course);
        });
    }

    private static boolean hasDiscount(CourseModel course) {
        try {
            double mrp = Double.parseDouble(course.getMrp());
            double price = Double.parseDouble(course.getPrice());
            return mrp > price && price > 0;
        } catch (RuntimeException e) {
            return false;
        }
    }

    private static void setFeature(TextView feature, ImageView point, String text) {
        boolean empty = AppUtil.isNullOrEmpty(text);
        feature.setVisibility(empty ? View.GONE : View.VISIBLE);
        point.setVisibility(empty ? View.GONE : View.VISIBLE);
        feature.setText(text);
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (player != null) player.setPlayWhenReady(false);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (player != null) {
            player.release();
            player = null;
        }
    }
}
