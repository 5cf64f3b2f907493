/*
 * Reads the "model" extra and plays its URL either in a YouTube view or in an ExoPlayer instance.
 * When the extra or its URL is missing, it shows a toast and closes at once. If the extracted id
 * has no slash, the video goes to YoutubePlayerActivity.showVideo. Anything else builds a
 * SimpleExoPlayer, using DecryptingDataSource for a bare path or file URI and
 * AppUtil.buildMediaSource for any other scheme. The player is paused in onPause and released in
 * onDestroy. It stays null on the YouTube path, which both methods check.
 */
package com.tornevo.core.activity;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.exoplayer2.upstream.BaseDataSource;
import com.google.android.exoplayer2.upstream.DataSpec;
import com.tornevo.core.R;
import com.tornevo.core.model.SimpleExoPlayerBundle;
import com.tornevo.core.utils.AppUtil;
import com.tornevo.core.utils.CipherUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.security.GeneralSecurityException;

import javax.crypto.CipherInputStream;

/**
 * Plays one video, such as a test's solution video: the "model" extra holds its link and title.
 * A YouTube link plays in the YouTube player, any other in ExoPlayer; a file on the device is a
 * finished download, read through the players' cipher.
 */
public class SimpleExoPlayerActivity extends CustomAppCompatActivity {

    /**
     * Null on the YouTube path and after onDestroy; the lifecycle methods check for that.
     */
    private SimpleExoPlayer player;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_simple_exo_player);
        SimpleExoPlayerBundle model = (SimpleExoPlayerBundle) getIntent().getSerializableExtra("model");
        // Without a URL the activity closes before any view is set up.
        if (model == null || AppUtil.isNullOrEmpty(model.getUrl())) {
            Toast.makeText(this, getString(R.string.no_data_available), Toast.LENGTH_SHORT).show();
            finish();
            return;
        }
        ((TextView) findViewById(R.id.title)).setText(model.getTitle());
        PlayerView playerView = findViewById(R.id.player_view);
        // A YouTube link or a bare YouTube id; any other address or file keeps its slashes.
        String videoId = YoutubePlayerActivity.videoIdOf(model.getUrl());
        // For example, a bare id has no slash and goes to the YouTube container, while an https
        // address or a /storage path keeps its slashes and goes to ExoPlayer.
        if (!videoId.contains("/")) {
            playerView.setVisibility(View.GONE);
            findViewById(R.id.youtube_container).setVisibility(View.VISIBLE);
            YoutubePlayerActivity.showVideo(this, R.id.youtube_container, videoId, null);
        } else {
            player = new SimpleExoPlayer.Builder(this).build();
            playerView.setPlayer(player);
            Uri uri = Uri.parse(model.getUrl());
            // A bare path parses with no scheme, so it is handled like a file URI. In both cases a
            // file URI is rebuilt from the path alone.
            if (uri.getScheme() == null || "file".equals(uri.getScheme())) {
                // The factory makes a new DecryptingDataSource on each request, so every source
                // has its own stream and counter.
                player.setMediaSource(new ProgressiveMediaSource.Factory(() -> new DecryptingDataSource(this))
                        .createMediaSource(MediaItem.fromUri(Uri.fromFile(new File(uri.getPath())))));
            } else {
                player.setMediaSource(AppUtil.buildMediaSource(this, uri));
            }
            // prepare starts loading, and setPlayWhenReady then lets play begin as soon as the
            // player is ready.
            player.prepare();
            player.setPlayWhenReady(true);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pausing keeps the player and its position so play can resume; the player is released
        // only in onDestroy.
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

    /** Reads a downloaded file decrypted by CipherUtils' AES/CTR cipher, which starts at the file's first byte. */
    private static class DecryptingDataSource extends BaseDataSource {
        /**
         * Application context, so a source kept by the player does not hold on to the activity.
         */
        private final Context context;
        private Uri uri;
        private InputStream in;
        /**
         * Bytes still to hand out for the current open; read reports the end once this reaches
         * zero.
         */
        private long remaining;
        /**
         * Ensures transferEnded runs only after a matching transferStarted, and only once.
         */
        private boolean opened;

        DecryptingDataSource(Context context) {
            // false marks this as a source that does not read from the network.
            super(false);
            this.context = context.getApplicationContext();
        }

        @Override
        public long open(DataSpec dataSpec) throws IOException {
            transferInitializing(dataSpec);
            uri = dataSpec.uri;
            File file = new File(uri.getPath());
            try {
                in = new CipherInputStream(new FileInputStream(file), CipherUtils.getCipher(context));
            } catch (GeneralSecurityException e) {
                // Cipher setup errors are rethrown as IOException, the only checked exception open
                // may throw.
                throw new IOException(e);
            }
            // The counter runs from the file's start, so the bytes before the position are read and dropped.
            byte[] skipped = new byte[8192];
            // Example: position 20000 takes reads of 8192, 8192 and 3616 bytes. A short read just
            // repeats the loop, and reaching the end of the stream first is an error.
            for (long left = dataSpec.position; left > 0; ) {
                int read = in.read(skipped, 0, (int) Math.min(skipped.length, left));
                if (read < 0) throw new IOException("Position beyond the end of " + file);
                left -= read;
            }
            // Example: a 10000-byte file opened at position 3000 with no length gives 7000 bytes
            // remaining.
            remaining = dataSpec.length != C.LENGTH_UNSET ? dataSpec.length : file.length() - dataSpec.position;
            opened = true;
            transferStarted(dataSpec);
            return remaining;
        }

        @Override
        public int read(byte[] buffer, int offset, int length) throws IOException {
            if (length == 0) return 0;
            // Once the promised byte count has been served, every further read reports the end.
            if (remaining == 0) return C.RESULT_END_OF_INPUT;
            // Each read is capped at remaining, so no more bytes are handed out than open
            // promised.
            int read = in.read(buffer, offset, (int) Math.min(length, remaining));
            if (read < 0) return C.RESULT_END_OF_INPUT;
            remaining -= read;
            bytesTransferred(read);
            return read;
        }

        @Override
        public Uri getUri() {
            return uri;
        }

        @Override
        public void close() throws IOException {
            // close can follow an open that failed part way, so each step checks for what was
            // never set.
            uri = null;
            if (in != null) in.close();
            in = null;
            if (opened) {
                opened = false;
                transferEnded();
            }
        }
    }
}
