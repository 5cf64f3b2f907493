/*
 * Shows a paged list of exam-special videos from a remote API and requests each page by row
 * offset. onViewCreated builds the adapter and requests offset 0. The adapter's load-more callback
 * compares the rows shown with the server's total. It then either stops, or appends a null
 * placeholder row and requests the next offset. populateData's callback records the total, copies
 * the page into the static filteredList and hands it to the adapter. Tapping a row records a lead
 * and opens the YouTube player screen.
 */
package com.tornevo.core.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.tornevo.core.R;
import com.tornevo.core.activity.YoutubePlayerActivity;
import com.tornevo.core.adapter.EPSpecialPreviousAdapter;
import com.tornevo.core.adapter.ExamSpecialVideoAdapter;
import com.tornevo.core.databinding.FragmentLiveBinding;
import com.tornevo.core.model.EPSpecialResponse;
import com.tornevo.core.model.ExamSpecialModel;
import com.tornevo.core.retrofit.RetrofitClient;
import com.tornevo.core.utils.LoginManager;
import com.tornevo.core.viewmodel.LeadsViewModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import timber.log.Timber;

/**
 * Acts as its own watch-click listener, registered on the adapter as the last step of
 * onViewCreated.
 */
public class ExamSpecialVideoFragment extends CustomFragment implements EPSpecialPreviousAdapter.OnWatchClickListener {
    private static final String TAG = "ExamSpecialVideoFrag";


    private Activity activity;
    private LoginManager loginManager;
    private RelativeLayout noDataLayout;
    private TextView noDataText;
    private FragmentLiveBinding binding;
    private ExamSpecialVideoAdapter recyclerViewAdapter;
    private List<ExamSpecialModel> specials = new ArrayList<>();

    private LeadsViewModel leadsViewModel;
    /**
     * Static, so every instance of this fragment shares one list. populateData clears it and
     * refills it with the latest page only.
     */
    public static List<ExamSpecialModel> filteredList = new ArrayList<>();


    /**
     * Starting offset for the first request. Nothing here changes it, so onViewCreated always asks
     * for the first page.
     */
    private int count = 0;
    private List<ExamSpecialModel> updatedList = new ArrayList<>();

    /**
     * Total row count reported by the server, parsed in onResponse. It stays 0 until the first
     * successful response, so a load-more before then finds rows >= 0 and only calls setLoaded.
     */
    int total = 0;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_live, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        this.activity = getLifecycleActivity();
        leadsViewModel = new ViewModelProvider(this).get(LeadsViewModel.class);

        noDataLayout = view.findViewById(R.id.no_data_layout);
        noDataText = view.findViewById(R.id.no_data_text);


        recyclerViewAdapter = new ExamSpecialVideoAdapter(binding.rvLive);
        binding.rvLive.setAdapter(recyclerViewAdapter);

        loginManager = new LoginManager(requireContext());
        populateData(count);

        recyclerViewAdapter.setOnLoadMoreListener(() -> {
            // The next offset is the number of rows the adapter shows, every page so far.
            int lastVisibleItem = recyclerViewAdapter.getItemCount();

            // With total 25 and 20 rows shown, 20 < 25, so offset 20 is requested. At 25 rows this
            // branch calls setLoaded and no further request is made.
            if (lastVisibleItem >= total) {
                recyclerViewAdapter.setLoaded();
            } else {
                // placeholder item while the next page loads, which the page takes the place of
                recyclerViewAdapter.setEpSpecials(Collections.singletonList(null));
                recyclerViewAdapter.notifyItemInserted(lastVisibleItem);
                // The offset sent is the row count taken before the placeholder was added.
                populateData(lastVisibleItem);
            }
        });
        recyclerViewAdapter.setOnWatchClickListener(this);

    }

    /**
     * pos is sent to getEPSpecialLive as a string. The progress bar stays visible until one of the
     * two callbacks hides it.
     */
    private void populateData(int pos) {
        binding.progressBar.setVisibility(View.VISIBLE);
        RetrofitClient.getInstance().getApi().getEPSpecialLive(String.valueOf(pos)).enqueue(new Callback<EPSpecialResponse>() {
            @Override
            public void onResponse(Call<EPSpecialResponse> call, Response<EPSpecialResponse> response) {
                binding.progressBar.setVisibility(View.GONE);

                if (response.body() != null) {
                    if (response.body().getStatus() == 200) {
                        // Integer.parseInt throws NumberFormatException if the total is null or
                        // not a number.
                        total = Integer.parseInt(response.body().getTotal());

                        specials = response.body().getData();

                        // For an empty page, no rows go to the adapter and the no-data layout is
                        // left as it was.
                        if (specials.size() > 0) {
                            // The list holds one page at a time, which the adapter adds to the
                            // rows shown in place of the loading placeholder.
                            filteredList.clear();
                            filteredList.addAll(specials);
                            // Always false here because the list was just filled with a non-empty
                            // page, so this call only hides the no-data layout.
                            showNoDataLayout(filteredList.size() <= 0);
                            // Drops the cached row views so the new page is bound into freshly
                            // created views.
                            binding.rvLive.getRecycledViewPool().clear();
                            recyclerViewAdapter.setEpSpecials(filteredList);
                            recyclerViewAdapter.notifyDataSetChanged();
                        }

                        // Runs on every 200 response, whether or not the page had rows.
                        recyclerViewAdapter.setLoaded();

                    } else {
                        Toast.makeText(binding.getRoot().getContext(), response.body().getMessage(), Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(binding.getRoot().getContext(), response.message(), Toast.LENGTH_SHORT).show();
                }
                // Checked after the body branches. A 401 first shows the body or HTTP message
                // toast, then the session-timeout toast, then logs out.
                if (401 == response.code()) {
                    Toast.makeText(activity, activity.getResources().getString(R.string.session_timeout), Toast.LENGTH_SHORT).show();
                    logout();
                }
            }

            @Override
            public void onFailure(Call<EPSpecialResponse> call, Throwable t) {
                binding.progressBar.setVisibility(View.GONE);
                // The toast is shown only while the fragment still has an activity when the call
                // fails.
                if (getLifecycleActivity() != null) {
                    Toast.makeText(requireContext(), getLifecycleActivity().getResources().getString(R.string.something_went_wrong_), Toast.LENGTH_SHORT).show();
                }
                Timber.e(t, "onFailure: ");
            }
        });
    }


    @Override
    public void onWatchClick(ExamSpecialModel exampurSpecial) {
        // Records a "Viewed" lead for the item's id with the fixed value 6 before the player
        // opens. parseInt throws if the id is not numeric.
        leadsViewModel.insertLead(Integer.parseInt(exampurSpecial.getId()), 6, "Viewed");
        Intent intent = new Intent(requireActivity(), YoutubePlayerActivity.class);
        intent.putExtra("url", exampurSpecial.getLink());
        intent.putExtra("title", exampurSpecial.getTitle());
        intent.putExtra("is_notification", false);
        intent.putExtra("is_current_affair", true);
        startActivity(intent);
    }

    /**
     * Package-private. Here only populateData calls it, and always with false.
     */
    void showNoDataLayout(boolean isVisible) {
        if (isVisible) {
            noDataLayout.setVisibility(View.VISIBLE);
        } else {
            noDataLayout.setVisibility(View.GONE);
        }
    }

}
