/*
 * Fetches the audio class list over Retrofit and shows it in a RecyclerView, with one status
 * layout for every empty or failed outcome. refresh() runs at start and on each pull-down. Its
 * callback logs the user out on a 401, hands the list to setView(), or passes a message to
 * setLayoutForNoResult(). Both of those stop the refresh spinner and switch which of the list and
 * the status layout is visible.
 */
package com.tornevo.core.activity;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.tornevo.core.R;
import com.tornevo.core.adapter.AudioAdapter;
import com.tornevo.core.databinding.ActivityAudioBinding;
import com.tornevo.core.listener.AudioListener;
import com.tornevo.core.model.AudioModel;
import com.tornevo.core.model.AudioResponseModel;
import com.tornevo.core.retrofit.RetrofitClient;
import com.tornevo.core.utils.AppUtil;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import timber.log.Timber;

/**
 * Lists the audio classes; a tap plays one in StreamingActivity. Pulling down loads them again.
 */
public class AudioActivity extends CustomAppCompatActivity implements AudioListener {

    private ActivityAudioBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityAudioBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setSupportActionBar(binding.toolbar.maintoolbar);
        setTitle(getString(R.string.audio_classes));
        binding.audioList.setLayoutManager(new LinearLayoutManager(this));
        // The status layout stays hidden until a load reports a problem.
        binding.noInternet.getRoot().setVisibility(View.GONE);
        binding.audioRefresh.setOnRefreshListener(this::refresh);
        refresh();
    }

    /** Loads all audio classes. */
    @Override
    public void refresh() {
        // With no network, the message is shown without starting a request or the spinner.
        if (!AppUtil.isNetworkAvailable(this)) {
            setLayoutForNoResult(getString(R.string.no_internet_connection));
            return;
        }
        binding.audioRefresh.setRefreshing(true);
        RetrofitClient.getInstance().getApi().getAudioClasses(-1).enqueue(new Callback<AudioResponseModel>() {
            @Override
            public void onResponse(Call<AudioResponseModel> call, Response<AudioResponseModel> response) {
                // A 401 means the session is no longer accepted, so the user is logged out instead
                // of being shown an error.
                Timber.e("getAudioClasses Code :%s", response.code());
                if (response.code() == 401) {
                    logout();
                } else if (response.isSuccessful() && response.code() < 300) {
                    // A missing body or missing data counts as an empty list, which setView()
                    // turns into the no-data message.
                    setView(response.body() == null || response.body().getData() == null
                            ? new ArrayList<>() : response.body().getData());
                } else {
                    setLayoutForNoResult(getString(R.string.no_response_from_server));
                }
            }

            @Override
            public void onFailure(Call<AudioResponseModel> call, Throwable t) {
                Timber.e(t, "getAudioClasses");
                setLayoutForNoResult(getString(R.string.server_not_responding));
            }
        });
    }

    @Override
    public void setView(List<AudioModel> audios) {
        // An empty list goes to the status layout, which also stops the spinner.
        if (audios.isEmpty()) {
            setLayoutForNoResult(getString(R.string.no_data_available));
            return;
        }
        binding.audioRefresh.setRefreshing(false);
        binding.noInternet.getRoot().setVisibility(View.GONE);
        binding.audioList.setVisibility(View.VISIBLE);
        // Each load builds a fresh adapter over the new list.
        binding.audioList.setAdapter(new AudioAdapter(this, audios));
    }

    @Override
    public void setLayoutForNoResult(String message) {
        // Runs the base handling first, then shows this screen's own status layout with the
        // message.
        super.setLayoutForNoResult(message);
        binding.audioRefresh.setRefreshing(false);
        binding.audioList.setVisibility(View.GONE);
        binding.noInternet.getRoot().setVisibility(View.VISIBLE);
        binding.noInternet.txtNoInternet.setVisibility(View.VISIBLE);
        binding.noInternet.txtNoInternet.setText(message);
    }
}
