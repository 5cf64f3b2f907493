/*
 * Shows an unbought live class with a free preview countdown, driven by secondsLeft. onViewCreated
 * reads the arguments, fills the views and draws the starting time. onResume starts a one-second
 * CountDownTimer from secondsLeft, and each tick rewrites secondsLeft and the label. onPause
 * cancels the timer and posts secondsLeft for classId, so after a pause and resume the countdown
 * carries on from the saved remainder.
 */
package com.tornevo.core.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tornevo.core.R;
import com.tornevo.core.activity.CourseActivity;
import com.tornevo.core.databinding.FragmentLiveClassYoutubeUnpaidBinding;
import com.tornevo.core.model.ModelAllCourseData;
import com.tornevo.core.model.ModelLiveClassesData;
import com.tornevo.core.model.ModelPostTimeRemainingLiveClassResponse;
import com.tornevo.core.retrofit.RetrofitClient;
import com.tornevo.core.utils.LoginManager;
import com.tornevo.core.utils.Tools;

import java.util.Locale;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import timber.log.Timber;

/**
 * A live class of a course the user has not bought: the class, its course and the free preview
 * time left ("time", seconds), which counts down while the screen shows and is saved back to the
 * server when it goes away. The buy button leads to the courses.
 */
public class FragmentLiveClassYoutubeUnpaid extends CustomFragment {

    /**
     * Set in onCreateView. showTimeLeft reads it, including from timer callbacks.
     */
    private FragmentLiveClassYoutubeUnpaidBinding binding;
    /**
     * Non-null only between onResume and onPause, and only when time was left at resume.
     */
    private CountDownTimer timer;
    private int classId;
    /**
     * The timer updates this value, showTimeLeft displays it and saveTimeLeft sends it.
     */
    private int secondsLeft;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentLiveClassYoutubeUnpaidBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // requireArguments throws if the fragment has no arguments. A missing "classId" or "time"
        // reads as 0, and a time of 0 means "preview over" with no timer.
        Bundle args = requireArguments();
        classId = args.getInt("classId");
        secondsLeft = args.getInt("time");

        // A missing extra reads as null, and the matching block is then skipped, leaving the
        // layout's default text.
        ModelLiveClassesData liveClass = (ModelLiveClassesData) args.getSerializable("modelLiveClassesData");
        if (liveClass != null) {
            // For example, the title "Algebra" and the exam "JEE" show as "Algebra | JEE".
            binding.textViewLiveVideoUnpaidVideoTitle.setText(String.format("%s | %s", liveClass.getTitle(), liveClass.getExam()));
        }
        ModelAllCourseData course = (ModelAllCourseData) args.getSerializable("modelAllCourseData");
        if (course != null) {
            binding.textViewLiveVideoUnpaidCourseName.setText(course.getCourseName());
            binding.textViewLiveVideoUnpaidCourseFeature1.setText(course.getCourseFeature1());
            binding.textViewLiveVideoUnpaidCourseFeature2.setText(course.getCourseFeature2());
            binding.textViewLiveVideoUnpaidCourseFeature3.setText(course.getCourseFeature3());
            binding.textViewLiveVideoUnpaidCourseFeature4.setText(course.getCourseFeature4());
            binding.textViewLiveVideoUnpaidCourseFeature5.setText(course.getCourseFeature5());
            Tools.displayImageOriginal(requireContext(), binding.coverImage, course.getCourseThumbnail());
        }
        // Nothing is loaded on this screen, so the spinner is hidden at once.
        binding.progressbarLiveVideoPlayUnpaid.setVisibility(View.GONE);

        binding.buyCourseYoutubeUnpaid.setOnClickListener(v -> startActivity(new Intent(getContext(), CourseActivity.class)));
        // Draws the starting time before onResume starts any timer.
        showTimeLeft();
    }

    @Override
    public void onResume() {
        super.onResume();
        // With zero or negative seconds, no timer starts, timer stays null and the label keeps
        // showing "preview over".
        if (secondsLeft <= 0) return;
        // The 1000L multiplication is done in long arithmetic, so large second counts do not
        // overflow int. For example, 90 seconds becomes 90000 ms, ticking every 1000 ms.
        timer = new CountDownTimer(secondsLeft * 1000L, 1000L) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Rounds up, so 59400 ms left counts as 60 seconds and shows 01:00 rather than
                // 00:59.
                secondsLeft = (int) Math.ceil(millisUntilFinished / 1000.0);
                showTimeLeft();
            }

            @Override
            public void onFinish() {
                // The last tick can stop above zero, so onFinish forces the count and the label to
                // zero.
                secondsLeft = 0;
                showTimeLeft();
            }
        }.start();
    }

    @Override
    public void onPause() {
        super.onPause();
        if (timer != null) {
            // Cancelling stops ticks while the screen is away. Clearing the field lets onResume
            // build a fresh timer from the updated secondsLeft.
            timer.cancel();
            timer = null;
        }
        // Saves on every pause, even when no timer ran or the time is already zero.
        saveTimeLeft();
    }

    private void showTimeLeft() {
        if (secondsLeft > 0) {
            // Prints minutes and seconds, so 125 seconds shows 02:05. More than 99 minutes just
            // prints more digits.
            binding.textViewLiveVideoUnpaidTimeLeft.setText(getString(R.string.free_preview_left,
                    String.format(Locale.getDefault(), "%02d:%02d", secondsLeft / 60, secondsLeft % 60)));
        } else {
            binding.textViewLiveVideoUnpaidTimeLeft.setText(R.string.free_preview_over);
        }
    }

    /** The server keeps the preview time the user has left for this class. */
    private void saveTimeLeft() {
        // requireContext throws if the fragment is detached. onPause runs while it is still
        // attached.
        String userId = new LoginManager(requireContext()).getUserId();
        // The save is sent once and not retried. A failure is only logged, so the server keeps its
        // previous value.
        RetrofitClient.getInstance().getApi().postTimeRemainingLiveClass(userId, classId, secondsLeft)
                .enqueue(new Callback<ModelPostTimeRemainingLiveClassResponse>() {
                    @Override
                    public void onResponse(@NonNull Call<ModelPostTimeRemainingLiveClassResponse> call, @NonNull Response<ModelPostTimeRemainingLiveClassResponse> response) {
                        Timber.e("postTimeRemainingLiveClass Code :%s", response.code());
                    }

                    @Override
                    public void onFailure(@NonNull Call<ModelPostTimeRemainingLiveClassResponse> call, @NonNull Throwable t) {
                        Timber.e(t, "postTimeRemainingLiveClass");
                    }
                });
    }
}
