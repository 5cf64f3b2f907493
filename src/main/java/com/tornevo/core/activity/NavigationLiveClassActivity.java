/*
 * Runs in one of two modes, chosen by the "channel_id" extra. Without it, the activity only hosts
 * NavigationLiveClassFragment. With it, the container is hidden and a RecyclerView lists the
 * channel's videos from the YouTube Data API through RetrofitYoutube, newest first. fetchVideos
 * appends each page to the videos list that the adapter reads and stores the next page token, and
 * the scroll listener asks for another page when the last row is reached, no request is running
 * and a token remains.
 */
package com.tornevo.core.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.R;
import com.tornevo.core.adapter.YoutubeChannelAdapter;
import com.tornevo.core.constant.Constants;
import com.tornevo.core.fragment.NavigationLiveClassFragment;
import com.tornevo.core.model.YoutubeChannelVideoItemModel;
import com.tornevo.core.model.YoutubeDataApiModel;
import com.tornevo.core.retrofit.RetrofitYoutube;
import com.tornevo.core.utils.AppUtil;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import timber.log.Timber;

/**
 * The app's live and featured classes (NavigationLiveClassFragment, headed by "title"), or, given a
 * YouTube "channel_id", that channel's newest videos a page at a time.
 */
public class NavigationLiveClassActivity extends CustomAppCompatActivity {

    /**
     * Sent as the page size with each request; a page can add fewer than 20 rows because items
     * without a video id are dropped.
     */
    private static final int PAGE_SIZE = 20;

    /**
     * Shared with the adapter, which is told to redraw after each append; nothing clears it, so
     * pages accumulate.
     */
    private final List<YoutubeChannelVideoItemModel> videos = new ArrayList<>();
    private YoutubeChannelAdapter adapter;
    private TextView noData;
    private String channelId;
    /**
     * Null before the first load, and null again once a response carries no token; the scroll
     * listener stops paging on that null.
     */
    private String nextPageToken;
    /**
     * Stops overlapping requests while onScrolled fires many times during a fling; it is set just
     * before enqueue and cleared in both callbacks.
     */
    private boolean isLoading;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_navigation_live_class);
        setSupportActionBar((Toolbar) findViewById(R.id.maintoolbar));
        String title = getIntent().getStringExtra("title");
        setTitle(AppUtil.isNullOrEmpty(title) ? getString(R.string.live_classes) : title);
        channelId = getIntent().getStringExtra("channel_id");
        noData = findViewById(R.id.no_data);

        // Fragment mode: the return skips all the channel list setup, so adapter stays null and
        // fetchVideos never runs.
        if (AppUtil.isNullOrEmpty(channelId)) {
            if (savedInstanceState == null) {
                getSupportFragmentManager().beginTransaction()
                        .replace(R.id.live_class_container, new NavigationLiveClassFragment(title))
                        .commit();
            }
            return;
        }
        findViewById(R.id.live_class_container).setVisibility(View.GONE);
        RecyclerView channelList = findViewById(R.id.channel_list);
        channelList.setVisibility(View.VISIBLE);
        channelList.setLayoutManager(new LinearLayoutManager(this));
        adapter = new YoutubeChannelAdapter(this, videos);
        channelList.setAdapter(adapter);
        channelList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                // A null token blocks this call, so only onCreate loads the first page, and paging
                // ends when the server sends no token.
                if (!isLoading && nextPageToken != null && AppUtil.isLastItem(recyclerView)) fetchVideos();
            }
        });
        fetchVideos();
    }

    /** Loads the first page, or the page after the last one loaded. */
    private void fetchVideos() {
        // When offline, isLoading is not set and the token is kept, so a later scroll to the end
        // tries the same page again.
        if (!AppUtil.isNetworkAvailable(this)) {
            showMessage(getString(R.string.no_internet_connection));
            return;
        }
        isLoading = true;
        // A null token asks for the first page; otherwise the stored token picks the next page,
        // with "snippet,id" as the part, date as the order and PAGE_SIZE results.
        Call<YoutubeDataApiModel> call = nextPageToken == null
                ? RetrofitYoutube.getInstance().getApi().getChannelVideos("snippet,id", Constants.YOUTUBE_API_KEY, channelId, "date", PAGE_SIZE)
                : RetrofitYoutube.getInstance().getApi().getChannelVideosNext("snippet,id", Constants.YOUTUBE_API_KEY, channelId, "date", nextPageToken, PAGE_SIZE);
        call.enqueue(new Callback<YoutubeDataApiModel>() {
            @Override
            public void onResponse(Call<YoutubeDataApiModel> call, Response<YoutubeDataApiModel> response) {
                Timber.e("getChannelVideos Code :%s", response.code());
                isLoading = false;
                if (response.isSuccessful() && response.body() != null) {
                    // Stored even when null, which is what ends paging after the last page.
                    nextPageToken = response.body().getNextPageToken();
                    List<YoutubeChannelVideoItemModel> page = response.body().getItems();
                    if (page != null) {
                        // Search results also hold channels and playlists, which have no video id.
                        for (YoutubeChannelVideoItemModel item : page) {
                            if (item.getId() != null && item.getId().getVideoId() != null) videos.add(item);
                        }
                    }
                    adapter.notifyDataSetChanged();
                    // The empty message appears only if no page has produced a video yet; a later
                    // empty page leaves the shown list alone.
                    if (videos.isEmpty()) showMessage(getString(R.string.no_data_available));
                } else if (videos.isEmpty()) {
                    showMessage(getString(R.string.no_response_from_server));
                }
            }

            @Override
            public void onFailure(Call<YoutubeDataApiModel> call, Throwable t) {
                Timber.e(t, "getChannelVideos");
                isLoading = false;
                if (videos.isEmpty()) showMessage(getString(R.string.server_not_responding));
            }
        });
    }

    private void showMessage(String message) {
        noData.setText(message);
        noData.setVisibility(View.VISIBLE);
    }
}
