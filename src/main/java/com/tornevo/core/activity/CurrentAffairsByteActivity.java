/*
 * Keeps every byte fetched so far in one list given to the adapter, which shows the bytes as pages
 * of a vertical pager. Fetches are offset by the number of bytes held: the adapter calls loadMore,
 * fetchBytes appends the answer through setBytes, and the adapter is then told to update. The
 * fetching flag allows only one request at a time. Once the server's total is known, it stops
 * further requests and tells when the last page is the true end.
 */
package com.tornevo.core.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.viewpager.widget.ViewPager;

import com.tornevo.core.R;
import com.tornevo.core.adapter.CurrentAffairBytesAdapter;
import com.tornevo.core.databinding.FragmentCurrentAffairsByteBinding;
import com.tornevo.core.listener.CurrentAffairBytesListener;
import com.tornevo.core.model.CurrentAffairBytesModel;
import com.tornevo.core.model.CurrentAffairBytesResponseModel;
import com.tornevo.core.retrofit.RetrofitClient;
import com.tornevo.core.utils.AppUtil;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Current-affairs bytes, one card a page in a vertical pager. The next page of bytes is fetched
 * when the last card is built, until the server's total is reached; landing on the very last card
 * offers a jump back to the latest one.
 */
public class CurrentAffairsByteActivity extends CustomAppCompatActivity implements CurrentAffairBytesListener {

    /**
     * The list handed to the adapter, which only ever grows here, as each page is appended to the
     * end.
     */
    private final List<CurrentAffairBytesModel> bytes = new ArrayList<>();
    private FragmentCurrentAffairsByteBinding binding;
    private CurrentAffairBytesAdapter adapter;
    /** The server's count of all bytes; -1 until the first answer. */
    private int total = -1;
    /**
     * True while a request is out, and any further fetchBytes call is dropped until that request
     * answers or fails.
     */
    private boolean fetching;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = FragmentCurrentAffairsByteBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        adapter = new CurrentAffairBytesAdapter(this, this, bytes, false);
        binding.verticalViewPager.setAdapter(adapter);
        // Hidden on the first page, and onPageSelected shows it on every later one.
        binding.goToTop.setVisibility(View.GONE);
        binding.goToTop.setOnClickListener(v -> binding.verticalViewPager.setCurrentItem(0));
        binding.verticalViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // The swipe-up hint shows only on page 0, and the go-to-top button shows on every
                // other page.
                binding.swipeUp.setVisibility(position == 0 ? View.VISIBLE : View.GONE);
                binding.goToTop.setVisibility(position == 0 ? View.GONE : View.VISIBLE);
                // For example, with a total of 25 and all 25 held, landing on page 24 opens the
                // dialog, but with only 20 of 25 held it does not, because more are still to come.
                if (position == bytes.size() - 1 && bytes.size() >= total) openLatestDialog();
            }
        });
        // The first request starts at offset 0.
        fetchBytes(0);
    }

    private void fetchBytes(int start) {
        // Drops the call while another is running, so repeated loadMore calls cannot ask for the
        // same offset twice at once.
        if (fetching) return;
        if (!AppUtil.isNetworkAvailable(this)) {
            setLayoutForApiError(getString(R.string.no_internet_connection));
            return;
        }
        // Set only after the network check, so a failed offline attempt does not block the next
        // one.
        fetching = true;
        // No language is sent, so bytes of every language come back.
        RetrofitClient.getInstance().getApi().currentAffairBytes(start, null).enqueue(new Callback<CurrentAffairBytesResponseModel>() {
            @Override
            public void onResponse(@NonNull Call<CurrentAffairBytesResponseModel> call, @NonNull Response<CurrentAffairBytesResponseModel> response) {
                // Cleared on every outcome, errors included, so the next loadMore can try again.
                fetching = false;
                if (response.isSuccessful() && response.body() != null) {
                    // The total is refreshed from each answer, so loadMore always compares against
                    // the latest count.
                    total = response.body().getTotal();
                    setBytes(response.body().getData());
                } else if (response.code() == 401) {
                    logout();
                } else {
                    setLayoutForApiError(getString(R.string.no_response_from_server));
                }
            }

            @Override
            public void onFailure(@NonNull Call<CurrentAffairBytesResponseModel> call, @NonNull Throwable t) {
                fetching = false;
                setLayoutForApiError(getString(R.string.server_not_responding));
            }
        });
    }

    @Override
    public void setBytes(List<CurrentAffairBytesModel> list) {
        // An empty page adds nothing, and the no-data message appears only when nothing was ever
        // loaded, so a short last page leaves the cards already shown.
        if (!AppUtil.isNullOrEmpty(list)) {
            bytes.addAll(list);
            adapter.updateList();
        } else if (bytes.isEmpty()) {
            setLayoutForApiError(getString(R.string.no_data_available));
        }
    }

    @Override
    public void setLayoutForApiError(String message) {
        setLayoutForNoResult(message);
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void openLatestDialog() {
        // Neither button changes the loaded bytes, since go to latest only moves the pager back to
        // page 0.
        new AlertDialog.Builder(this)
                .setMessage(R.string.bytes_all_seen)
                .setPositiveButton(R.string.bytes_go_to_latest, (dialog, which) -> binding.verticalViewPager.setCurrentItem(0))
                .setNegativeButton(android.R.string.cancel, null)
                .show();
    }

    /** The adapter passes the number of bytes it holds, which is where the next page starts. */
    @Override
    public void loadMore(int nextPage, int total) {
        // The adapter's total argument is not used, because the server's count decides. For
        // example, with a total of 25 and 20 held it fetches from offset 20, but with 25 held it
        // fetches nothing. Before any answer the total is -1, so nothing is fetched.
        if (nextPage < this.total) fetchBytes(nextPage);
    }
}
