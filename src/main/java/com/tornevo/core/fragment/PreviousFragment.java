/*
 * Lists past exam specials: it fetches one page from the server, keeps only entries whose trimmed
 * live status is "2", and hands them to a RecyclerView adapter. A first request with offset 0 runs
 * when the view is created, and each later page is requested from the adapter's load-more callback
 * after a short loading row. Each successful response replaces both the server list and the shown
 * list rather than appending to them. The offset for the next page is therefore computed from the
 * size of the last page received. Tapping a row opens the watch screen for that special.
 */
package com.tornevo.core.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.tornevo.core.R;
import com.tornevo.core.activity.EPSpecialWatchActivity;
import com.tornevo.core.adapter.EPSpecialPreviousAdapter;
import com.tornevo.core.databinding.FragmentPreviousBinding;
import com.tornevo.core.model.EPSpecialResponse;
import com.tornevo.core.model.ExamSpecialModel;
import com.tornevo.core.retrofit.RetrofitClient;
import com.tornevo.core.utils.LoginManager;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import timber.log.Timber;

public class PreviousFragment extends CustomFragment implements EPSpecialPreviousAdapter.OnWatchClickListener {

    private static final String TAG = "PreviousFragment";
    private RelativeLayout noDataLayout;
    private TextView noDataText;
    /**
     * Raw list from the latest successful response, before the status filter; its size sets the
     * offset for the next page.
     */
    private List<ExamSpecialModel> specials = new ArrayList<>();
    /** The rows the adapter shows: the specials of the last page whose status is "2". */
    private List<ExamSpecialModel> shown = new ArrayList<>();
    private EPSpecialPreviousAdapter recyclerViewAdapter;
    private FragmentPreviousBinding binding;
    private Activity activity;
    private LoginManager loginManager;
    private boolean isLoading = false;
    private int count = 0;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater,R.layout.fragment_previous,container,false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Kept for the 401 branch of populateData, which reads a string resource and shows a toast
        // through it.
        activity = getLifecycleActivity();
        noDataLayout = view.findViewById(R.id.no_data_layout);
        noDataText = view.findViewById(R.id.no_data_text);
        recyclerViewAdapter = new EPSpecialPreviousAdapter(binding.rvPrevious);
        loginManager = new LoginManager(requireContext());

        // The request is asynchronous, so the adapter can be attached right after; rows arrive
        // later through setEpSpecials and notifyDataSetChanged.
        populateData(count);
        binding.rvPrevious.setAdapter(recyclerViewAdapter);

        // The load-more step appends a null entry to the rows shown so the adapter can show a
        // loading row, then removes that entry after a 2000 ms delay and fetches with an offset
        // ten past the server list's size. For example, with 20 items the next request sends "30".
        recyclerViewAdapter.setOnLoadMoreListener(() -> {
            shown.add(null);
            recyclerViewAdapter.notifyItemInserted(shown.size() - 1);
            new Handler().postDelayed(() -> {
                // This must remove the same placeholder that was added above, so nothing else may
                // append to the rows shown during the 2000 ms delay.
                shown.remove(shown.size() - 1);
                recyclerViewAdapter.notifyItemRemoved(shown.size());
                populateData(specials.size() + 10);
                recyclerViewAdapter.setLoaded();
            }, 2000);
        });
        recyclerViewAdapter.setOnWatchClickListener(this);
    }

    /**
     * Requests one page at the given offset, sent as a decimal string, and shows the progress bar
     * until a response arrives.
     */
    private void populateData(int count){
        binding.progressBar.setVisibility(View.VISIBLE);
        RetrofitClient.getInstance().getApi().getEPSpecialLive(String.valueOf(count)).enqueue(new Callback<EPSpecialResponse>() {
            @Override
            public void onResponse(Call<EPSpecialResponse> call, Response<EPSpecialResponse> response) {
                binding.progressBar.setVisibility(View.GONE);
                if(response.body() != null){
                    if(response.body().getStatus() == 200) {
                        // Replaces rather than appends, so after this the list holds only the
                        // newest page.
                        specials = response.body().getData();
                        List<ExamSpecialModel> newList = new ArrayList<>(1);
                        for(ExamSpecialModel model : specials){
                            // For example a status of " 2 " passes after the trim, while "1" is
                            // dropped.
                            if(model.getLiveStatus().trim().equals("2")){
                                newList.add(model);
                            }
                        }
                        // An empty filtered page shows the no-data layout even when the server
                        // returned items of other statuses.
                        showNoDataLayout(newList.size() <= 0);
                        recyclerViewAdapter.setEpSpecials(newList);
                        // shown now refers to the list just given to the adapter, and the
                        // placeholder add and remove in the load-more callback act on it.
                        shown = newList;
                        recyclerViewAdapter.notifyDataSetChanged();
                    }
                    else {
                        Toast.makeText(binding.getRoot().getContext(), response.body().getMessage(), Toast.LENGTH_SHORT).show();
                    }
                }
                else {
                    Toast.makeText(binding.getRoot().getContext(), response.message() , Toast.LENGTH_SHORT).show();
                }

                // Checked apart from the body branches, so a 401 also shows the toast from those
                // branches first, then the session-timeout toast, and then calls logout().
                if (401 == response.code()) {
                    Toast.makeText(activity, activity.getResources().getString(R.string.session_timeout), Toast.LENGTH_SHORT).show();
                    logout();
                }
            }

            @Override
            public void onFailure(Call<EPSpecialResponse> call, Throwable t) {
                // The fragment may have detached while the call was in flight, so the toast is
                // shown only while an activity is still attached.
                if (getLifecycleActivity() != null) {
                    Toast.makeText(requireContext(), getLifecycleActivity().getResources().getString(R.string.something_went_wrong), Toast.LENGTH_SHORT).show();
                }
                Timber.e("onFailure: %s", t);
            }
        });
    }

    @Override
    public void onWatchClick(ExamSpecialModel special) {
        // Hides the progress bar in case a fetch left it showing, then opens the watch screen,
        // which receives the chosen special under the "data" extra.
        binding.progressBar.setVisibility(View.GONE);
        Intent intent1 = new Intent(requireActivity(), EPSpecialWatchActivity.class);
        intent1.putExtra("data",special);
        startActivity(intent1);
    }

    /**
     * true shows the empty-state container and false hides it.
     */
    void showNoDataLayout(boolean show) {
        if (show) {
            noDataLayout.setVisibility(View.VISIBLE);
        } else {
            noDataLayout.setVisibility(View.GONE);
        }
    }

}
