/*
 * Plays a class and wires its extras into the screen. A YouTube id wins over the url and goes to a
 * YouTube player fragment through YoutubePlayerActivity.showVideo. A url alone goes to an
 * ExoPlayer, and with neither the screen closes. The quiz button fetches through
 * VideoQuizViewModel, and each download button stores a NewDownloadModel in NewDownloadViewModel.
 * The ExoPlayer plays between onStart and onStop and is released in onDestroy, where the chat
 * started by ExoLiveActivity.showChat is stopped too.
 */
package com.tornevo.core.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProvider;

import com.google.android.exoplayer2.SimpleExoPlayer;
import com.tornevo.core.R;
import com.tornevo.core.databinding.ActivityVideoDownloadBinding;
import com.tornevo.core.listener.VideoQuizListener;
import com.tornevo.core.model.NewDownloadModel;
import com.tornevo.core.model.QuizTitleModel;
import com.tornevo.core.utils.AppUtil;
import com.tornevo.core.utils.LoginManager;
import com.tornevo.core.viewmodel.NewDownloadViewModel;
import com.tornevo.core.viewmodel.VideoQuizViewModel;

import java.io.File;

/**
 * A recorded class of a paid course: its YouTube video ("youtube") or else its stream ("url"),
 * its chat, its quiz ("quizTitleId") and, when the class may be saved ("save_flag" "1"), the
 * download of its two links ("url", "url2"). A download is handed to the downloads screen, which
 * queues it on its next visit.
 */
public class VideoDownloadActivity extends CustomAppCompatActivity implements VideoQuizListener {

    /**
     * List key under which NewDownloadViewModel checks for an existing download.
     */
    private static final String VIDEO_DOWNLOAD_LIST = "VIDEO_DOWNLOAD_LIST";

    private ActivityVideoDownloadBinding binding;
    /**
     * Stays null when the YouTube player is used, which is why the lifecycle methods check it.
     */
    private SimpleExoPlayer player;
    private NewDownloadViewModel newDownloadViewModel;
    private String id;
    private String chatId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityVideoDownloadBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        String title = getIntent().getStringExtra("title");
        setTitle(title);
        binding.name.setText(title);
        id = getIntent().getStringExtra("id");
        chatId = getIntent().getStringExtra("recordId");
        binding.watermarkLayout.emailWatermark.setText(LoginManager.getInstance().getEmailId());
        newDownloadViewModel = new ViewModelProvider(this).get(NewDownloadViewModel.class);

        String url = getIntent().getStringExtra("url");
        // videoIdOf turns a missing or blank extra into an empty id, so the url branch is tried
        // next.
        String videoId = YoutubePlayerActivity.videoIdOf(getIntent().getStringExtra("youtube"));
        if (!videoId.isEmpty()) {
            binding.playerView.setVisibility(View.GONE);
            YoutubePlayerActivity.showVideo(this, R.id.youtube_player_view, videoId, null);
        } else if (!AppUtil.isNullOrEmpty(url)) {
            binding.youtubePlayerView.setVisibility(View.GONE);
            player = new SimpleExoPlayer.Builder(this).build();
            binding.playerView.setPlayer(player);
            player.setMediaSource(AppUtil.buildMediaSource(this, Uri.parse(url)));
            player.prepare();
            player.setPlayWhenReady(true);
        } else {
            Toast.makeText(this, getString(R.string.video_not_available), Toast.LENGTH_SHORT).show();
            // Returns so that no quiz, download or chat setup runs for a screen that is closing.
            finish();
            return;
        }

        String quizTitleId = getIntent().getStringExtra("quizTitleId");
        // A quiz id of "0" counts as no quiz, the same as a missing one.
        if (!AppUtil.isNullOrEmpty(quizTitleId) && !"0".equals(quizTitleId)) {
            VideoQuizViewModel videoQuizViewModel = new ViewModelProvider(this).get(VideoQuizViewModel.class);
            // The fetch runs on each tap with this screen passed in. Its VideoQuizListener methods
            // show the wait dialog and open the attempt screen.
            binding.attemptQuiz.setOnClickListener(v -> videoQuizViewModel.fetchQuizByTitleId(this, quizTitleId));
        } else {
            binding.attemptQuiz.setVisibility(View.GONE);
        }

        // Only a save_flag of exactly "1" allows saving; otherwise both links become null and both
        // buttons hide.
        boolean canSave = "1".equals(getIntent().getStringExtra("save_flag"));
        String url2 = getIntent().getStringExtra("url2");
        // The part number keeps the two files apart on disk.
        setDownload(binding.downloadButton, canSave ? url : null, "1");
        setDownload(binding.downloadButton2, canSave ? url2 : null, "2");
        // The layout shows when either button shows. For example, with url set and url2 empty,
        // button one shows, button two hides and the layout is visible.
        binding.downloadLayout.setVisibility(binding.downloadButton.getVisibility() == View.VISIBLE
                || binding.downloadButton2.getVisibility() == View.VISIBLE ? View.VISIBLE : View.GONE);

        // showChat reports whether the chat was shown, and the chat toggle and bottom bar follow
        // that result.
        boolean chatShown = ExoLiveActivity.showChat(this, binding.chatLayout, binding.chatList, binding.commentBox,
                binding.send, binding.pinnedLayout, chatId, getIntent().getStringExtra("chat_status"));
        binding.chat.setVisibility(chatShown ? View.VISIBLE : View.GONE);
        binding.bottomLayout.setVisibility(chatShown ? View.VISIBLE : View.GONE);
    }

    /** A download button for the link, hidden when there is none. */
    private void setDownload(Button button, String link, String part) {
        // A null or empty link hides the button and leaves it without a click handler.
        if (AppUtil.isNullOrEmpty(link)) {
            button.setVisibility(View.GONE);
            return;
        }
        button.setOnClickListener(v -> {
            // A link already listed for this class id is not added twice.
            if (newDownloadViewModel.isDownloadAlreadyPresent(id, link, VIDEO_DOWNLOAD_LIST)) {
                Toast.makeText(this, getString(R.string.already_in_downloads), Toast.LENGTH_SHORT).show();
                return;
            }
            // Saved in the app's own Movies folder as id_part.mp4; for example, id 42 and part 2
            // give 42_2.mp4.
            File file = new File(getExternalFilesDir(Environment.DIRECTORY_MOVIES), id + "_" + part + ".mp4");
            // Only the model is stored here; nothing is fetched on this screen.
            newDownloadViewModel.setLatestVideoDownloadModel(new NewDownloadModel(id, link, file.getPath(), "0"));
            Toast.makeText(this, getString(R.string.download_added), Toast.LENGTH_SHORT).show();
        });
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Playback pauses while the screen is not visible and resumes when it is.
        if (player != null) player.setPlayWhenReady(true);
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (player != null) player.setPlayWhenReady(false);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (player != null) {
            // Released and cleared, so the player's resources are freed and the checks above see
            // null.
            player.release();
            player = null;
        }
        ExoLiveActivity.stopChat(this, chatId);
    }

    @Override
    public void fetchingData(boolean value) {
        if (value) showPleaseWaitDialog();
        else dismissPleaseWaitDialog();
    }

    @Override
    public void setQuizTitleModel(QuizTitleModel quizTitleModel) {
        Intent intent = new Intent(this, VideoQuizAttemptActivity.class);
        intent.putExtra("quizTitleModel", quizTitleModel);
        startActivity(intent);
    }
}
