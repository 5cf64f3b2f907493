/*
 * Shows offline centres and, for a chosen centre, its courses, in one RecyclerView whose adapter
 * is swapped between two inner adapters. fetchCenters loads the centres into the centers field,
 * which is kept so that Back from the course view can rebuild the centre list without a new
 * request. A tap on a centre row calls fetchCourses, whose result setCenterCourses shows after
 * setting showingCourses, the flag onBackPressed checks. Unsuccessful responses go through
 * onError, which logs out on 401 and passes any other code to checkResult with a message.
 */
package com.tornevo.core.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.tornevo.core.R;
import com.tornevo.core.databinding.OfflineCenterCourseItemBinding;
import com.tornevo.core.databinding.OfflineCenterItemBinding;
import com.tornevo.core.listener.OfflineCenterListener;
import com.tornevo.core.model.OfflineCenterCourseModel;
import com.tornevo.core.model.OfflineCenterCourseResponse;
import com.tornevo.core.model.OfflineCenterModel;
import com.tornevo.core.model.OfflineCentersResponse;
import com.tornevo.core.retrofit.RetrofitClient;
import com.tornevo.core.utils.AppUtil;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Offline centres; a chosen centre lists its courses, and a chosen course shows its details. Back
 * from the courses returns to the centres.
 */
public class OfflineCenterActivity extends CustomAppCompatActivity implements OfflineCenterListener {

    /**
     * Cached copy of the last centre list; setCenters copies into it, so every CenterAdapter reads
     * this same list object.
     */
    private final List<OfflineCenterModel> centers = new ArrayList<>();
    private RecyclerView list;
    private TextView noData;
    /**
     * True while courses are on screen; decides whether Back goes to the centres or leaves the
     * activity.
     */
    private boolean showingCourses;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_offline_center);
        setSupportActionBar(findViewById(R.id.toolbar));
        setTitle(R.string.offline_centres_title);
        noData = findViewById(R.id.offline_center_no_data);
        list = findViewById(R.id.offline_center_list);
        list.setLayoutManager(new LinearLayoutManager(this));
        fetchCenters();
    }

    private void fetchCenters() {
        if (!AppUtil.isNetworkAvailable(this)) {
            setLayoutForNoResult(getString(R.string.no_internet_connection));
            return;
        }
        showPleaseWaitDialog();
        RetrofitClient.getInstance().getApi().getOfflineCenters().enqueue(new Callback<OfflineCentersResponse>() {
            @Override
            public void onResponse(@NonNull Call<OfflineCentersResponse> call, @NonNull Response<OfflineCentersResponse> response) {
                dismissPleaseWaitDialog();
                // A successful body goes to setCenters; anything else, 401 included, goes to
                // onError.
                if (response.isSuccessful() && response.body() != null) setCenters(response.body().getData());
                else onError(response.code());
            }

            @Override
            public void onFailure(@NonNull Call<OfflineCentersResponse> call, @NonNull Throwable t) {
                setLayoutForNoResult(getString(R.string.server_not_responding));
            }
        });
    }

    /** The courses are asked for by the centre's title. */
    private void fetchCourses(OfflineCenterModel center) {
        if (!AppUtil.isNetworkAvailable(this)) {
            // With no network the centre list stays on screen, and checkResult gets an empty title
            // and the code 1001.
            checkResult("", getString(R.string.no_internet_connection), 1001);
            return;
        }
        showPleaseWaitDialog();
        RetrofitClient.getInstance().getApi().getOfflineCenterCourses(center.getTitle()).enqueue(new Callback<OfflineCenterCourseResponse>() {
            @Override
            public void onResponse(@NonNull Call<OfflineCenterCourseResponse> call, @NonNull Response<OfflineCenterCourseResponse> response) {
                dismissPleaseWaitDialog();
                if (response.isSuccessful() && response.body() != null) setCenterCourses(response.body().getData());
                else onError(response.code());
            }

            @Override
            public void onFailure(@NonNull Call<OfflineCenterCourseResponse> call, @NonNull Throwable t) {
                // A failed course call reaches checkResult with code 500; showingCourses stays
                // false and the centres stay listed.
                checkResult("", getString(R.string.server_not_responding), 500);
            }
        });
    }

    /**
     * Used by both requests: 401 logs out, and any other code goes to checkResult with the
     * no-response text, so a 404 becomes checkResult("", that text, 404).
     */
    private void onError(int code) {
        if (code == 401) logout();
        else checkResult("", getString(R.string.no_response_from_server), code);
    }

    @Override
    public void setCenters(List<OfflineCenterModel> offlineCenterModelList) {
        // onBackPressed passes centers itself; without this identity check, clear() would empty
        // the very list about to be copied and the screen would show no centres. Back from courses
        // calls setCenters(centers), the check fails, and the cached centres are shown as they
        // are.
        if (offlineCenterModelList != centers) {
            centers.clear();
            // A null list from the server leaves centers empty, which shows the no-data text.
            if (offlineCenterModelList != null) centers.addAll(offlineCenterModelList);
        }
        showingCourses = false;
        showList(centers.isEmpty(), new CenterAdapter(centers));
    }

    @Override
    public void setCenterCourses(List<OfflineCenterCourseModel> offlineCenterCourseModelList) {
        // The flag is set even for an empty course list, so Back still returns to the centres.
        showingCourses = true;
        // Null becomes an empty list, so neither the adapter nor the empty check needs null
        // handling.
        List<OfflineCenterCourseModel> courses = offlineCenterCourseModelList == null ? new ArrayList<>() : offlineCenterCourseModelList;
        showList(courses.isEmpty(), new CourseAdapter(courses));
    }

    @Override
    public void setSelectedCourse(OfflineCenterCourseModel offlineCenterCourseModel) {
        // Only the title and description are shown; the null listener means OK just closes the
        // dialog.
        new AlertDialog.Builder(this)
                .setTitle(offlineCenterCourseModel.getTitle())
                .setMessage(offlineCenterCourseModel.getDescription())
                .setPositiveButton(android.R.string.ok, null)
                .show();
    }

    /**
     * noData is reset to the no-data text each time, because setLayoutForNoResult may have left
     * another message in it.
     */
    private void showList(boolean empty, RecyclerView.Adapter<?> adapter) {
        list.setAdapter(adapter);
        noData.setText(R.string.no_data_available);
        noData.setVisibility(empty ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setLayoutForNoResult(String message) {
        // The base class handles the message first; then it is shown in this screen's noData view.
        super.setLayoutForNoResult(message);
        noData.setText(message);
        noData.setVisibility(View.VISIBLE);
    }

    @Override
    public void onBackPressed() {
        // From the courses, Back rebuilds the centre list from the cache and stays on this screen;
        // from the centres, it takes the default path.
        if (showingCourses) setCenters(centers);
        else super.onBackPressed();
    }

    /**
     * An inner class, so a row tap can call fetchCourses on the activity.
     */
    private class CenterAdapter extends RecyclerView.Adapter<CenterAdapter.Holder> {
        private final List<OfflineCenterModel> items;

        CenterAdapter(List<OfflineCenterModel> items) {
            this.items = items;
        }

        @NonNull
        @Override
        public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new Holder(OfflineCenterItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull Holder holder, int position) {
            OfflineCenterModel center = items.get(position);
            holder.binding.offlineCenterName.setText(center.getTitle());
            // Glide.with(view) ties each image load to that view's lifecycle.
            Glide.with(holder.binding.logo).load(center.getImage()).into(holder.binding.logo);
            // The listener is set on every bind because holders are reused for other positions;
            // each tap starts a new course request for that row's centre.
            holder.binding.offlineCenterCard.setOnClickListener(v -> fetchCourses(center));
        }

        @Override
        public int getItemCount() {
            return items.size();
        }

        class Holder extends RecyclerView.ViewHolder {
            final OfflineCenterItemBinding binding;

            Holder(OfflineCenterItemBinding binding) {
                super(binding.getRoot());
                this.binding = binding;
            }
        }
    }

    /**
     * Also an inner class, so a row can call setSelectedCourse on the activity.
     */
    private class CourseAdapter extends RecyclerView.Adapter<CourseAdapter.Holder> {
        private final List<OfflineCenterCourseModel> items;

        CourseAdapter(List<OfflineCenterCourseModel> items) {
            this.items = items;
        }

        @NonNull
        @Override
        public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            OfflineCenterCourseItemBinding binding = OfflineCenterCourseItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            // The row shows the course's name, picture and details link only.
            for (View unused : new View[]{binding.offlineCenterCourseButton, binding.offlineCenterCourseEMI,
                    binding.offlineCenterCourseExamLogo, binding.offlineCenterCourseFeature1, binding.offlineCenterCourseFeature2,
                    binding.offlineCenterCourseFeature3, binding.offlineCenterCourseFeature4, binding.offlineCenterCourseFeature5,
                    binding.offlineCenterCourseLive, binding.offlineCenterCourseLiveTag, binding.offlineCenterCourseShareLayout}) {
                // Done once per holder, and since no bind makes these views visible again, the
                // hiding lasts through reuse.
                unused.setVisibility(View.GONE);
            }
            // The details label is set here once per holder rather than on each bind.
            binding.offlineCenterCourseViewDetails.setText(R.string.view_details);
            return new Holder(binding);
        }

        @Override
        public void onBindViewHolder(@NonNull Holder holder, int position) {
            OfflineCenterCourseModel course = items.get(position);
            holder.binding.offlineCenterCourseName.setText(course.getTitle());
            Glide.with(holder.binding.offlineCenterCourseThumbnail).load(course.getImage()).into(holder.binding.offlineCenterCourseThumbnail);
            holder.binding.offlineCenterCourseCard.setOnClickListener(v -> setSelectedCourse(course));
            // The whole card and the details link open the same dialog.
            holder.binding.offlineCenterCourseViewDetails.setOnClickListener(v -> setSelectedCourse(course));
        }

        @Override
        public int getItemCount() {
            return items.size();
        }

        class Holder extends RecyclerView.ViewHolder {
            final OfflineCenterCourseItemBinding binding;

            Holder(OfflineCenterCourseItemBinding binding) {
                super(binding.getRoot());
                this.binding = binding;
            }
        }
    }
}
