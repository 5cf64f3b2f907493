/*
 * Drives downloads end to end against the test server, reaching each screen by building it from an
 * intent and following the activities it starts. The class-video test queues a video from its
 * download screen and waits for it to complete. It then plays the video to the end and checks a
 * repeat request is refused. Removing the row must delete the file. Further tests cover a download
 * held by the Wi-Fi-only switch, a PDF saved from the viewer, an undersized result, and the file
 * cipher on its own.
 */
package com.tornevo.core.download;

import static com.tornevo.core.ScreenText.await;
import static com.tornevo.core.ScreenText.find;
import static com.tornevo.core.ScreenText.follow;
import static com.tornevo.core.ScreenText.tap;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Environment;
import android.view.View;
import android.widget.CompoundButton;

import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.ui.PlayerView;
import com.tornevo.core.R;
import com.tornevo.core.TestApp;
import com.tornevo.core.activity.MainActivity;
import com.tornevo.core.activity.PaidCourseRecordActivity;
import com.tornevo.core.activity.PdfViewerActivity;
import com.tornevo.core.activity.SimpleExoPlayerActivity;
import com.tornevo.core.activity.VideoDownloadActivity;
import com.tornevo.core.model.NewDownloadModel;
import com.tornevo.core.server.ApiServer;
import com.tornevo.core.utils.CipherUtils;
import com.tornevo.core.utils.FileEnDecryptManager;
import com.tornevo.core.viewmodel.NewDownloadViewModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Random;

@RunWith(RobolectricTestRunner.class)
public class DownloadJobTest {

    @Test
    public void classVideoDownloadedThroughTheDownloadsScreenPlaysDecryptedAndIsListedUntilRemoved() throws Exception {
        ApiServer server = TestApp.start();
        VideoDownloadActivity video = openClassVideo();
        // The click only queues the job; the toast confirms it was added, not that it finished.
        video.findViewById(R.id.download_button).performClick();
        assertEquals(video.getString(R.string.download_added), ShadowToast.getTextOfLatestToast());

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().visible().get();
        main.findViewById(R.id.my_downloads_layout).performClick();
        // Waits for the completed label in the downloads list and keeps its parent as the row,
        // whose own remove button is used later.
        View row = (View) await(main, main.getString(R.string.download_completed)).getParent();
        // This class download is expected at 1_1.mp4 in the app's external Movies folder.
        File file = new File(main.getExternalFilesDir(Environment.DIRECTORY_MOVIES), "1_1.mp4");
        // Equal lengths with the served file show the whole file arrived; encryption keeps the
        // length unchanged, as the last test checks.
        try (InputStream in = new URL(server.baseUrl() + "files/class1_720p.mp4").openStream()) {
            assertEquals(in.readAllBytes().length, file.length());
        }
        // The file is encrypted where it lies: only read decrypted is it an MP4 whose movie box,
        // after the media data, the player finds and prepares.
        tap(row);
        // Tapping the completed row starts the player screen, whose PlayerView gives the player to
        // watch.
        Player player = ((PlayerView) follow(main, SimpleExoPlayerActivity.class).findViewById(R.id.player_view)).getPlayer();
        // Waits until playback either ends or reports an error, so an undecodable file fails on
        // the null-error check below.
        assertTrue(TestApp.idleUntil(() -> player.getPlaybackState() == Player.STATE_ENDED || player.getPlayerError() != null));
        assertNull(player.getPlayerError());

        // A second click on the same video must be refused while it is still listed.
        video.findViewById(R.id.download_button).performClick();
        assertEquals(video.getString(R.string.already_in_downloads), ShadowToast.getTextOfLatestToast());

        // Removing the row must both drop it from the list and delete the file on disk.
        row.findViewById(R.id.remove).performClick();
        assertTrue(TestApp.idleUntil(() -> find(main, main.getString(R.string.download_completed)) == null));
        assertFalse(file.exists());
    }

    /** The first recorded class of course 1, opened from its class list to its download screen. */
    private static VideoDownloadActivity openClassVideo() throws InterruptedException {
        // The course, subject, topic and concept ids and isPurchased are all passed as strings.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PaidCourseRecordActivity.class)
                .putExtra("courseid", "1").putExtra("subjectid", "1").putExtra("topicid", "1")
                .putExtra("conceptid", "1").putExtra("isPurchased", "0");
        PaidCourseRecordActivity classes = Robolectric.buildActivity(PaidCourseRecordActivity.class, intent).setup().visible().get();
        tap(await(classes, "Number System: divisibility rules"));
        // Tapping the class opens a dialog; its player1 button leads on to the download screen.
        ShadowDialog.getLatestDialog().findViewById(R.id.player1).performClick();
        return follow(classes, VideoDownloadActivity.class);
    }

    /** On mobile data with Wi-Fi only on, a video download waits in the list and is still listed later. */
    @Test
    public void downloadWaitingForWifiStaysListed() throws Exception {
        TestApp.start();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().visible().get();
        main.findViewById(R.id.my_downloads_layout).performClick();
        // The networkSwitch view exists only once the downloads screen has loaded, so the test
        // waits for it before checking it.
        TestApp.idleUntil(() -> main.findViewById(R.id.networkSwitch) != null);
        ((CompoundButton) main.findViewById(R.id.networkSwitch)).setChecked(true);

        // The download is started only after the Wi-Fi-only switch is on, so it should be held
        // rather than run.
        openClassVideo().findViewById(R.id.download_button).performClick();

        // Two fresh main screens in turn must each show the queued label, so the waiting entry
        // survives leaving and reopening the list.
        for (int visit = 0; visit < 2; visit++) {
            MainActivity again = Robolectric.buildActivity(MainActivity.class).setup().visible().get();
            again.findViewById(R.id.my_downloads_layout).performClick();
            await(again, again.getString(R.string.download_queued));
        }
    }

    /** A PDF the viewer hands over is downloaded in the PDFs tab, encrypted, and opens decrypted. */
    @Test
    public void pdfHandedOverByTheViewerIsDownloadedAndOpensDecrypted() throws Exception {
        ApiServer server = TestApp.start();
        String link = server.baseUrl() + "files/subjective1.pdf";
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PdfViewerActivity.class)
                .putExtra("url", link).putExtra("title", "Mock 1 paper").putExtra("save_flag", "1");
        PdfViewerActivity viewer = Robolectric.buildActivity(PdfViewerActivity.class, intent).setup().visible().get();
        // The viewer's download button queues the PDF, confirmed by the same toast as the video.
        viewer.findViewById(R.id.btn_download_pdf).performClick();
        assertEquals(viewer.getString(R.string.download_added), ShadowToast.getTextOfLatestToast());

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().visible().get();
        main.findViewById(R.id.my_downloads_layout).performClick();
        // PDFs are listed in their own tab, selected here by its label.
        tap(await(main, main.getString(R.string.pdfs)));
        await(main, "Mock 1 paper.pdf");
        tap(await(main, main.getString(R.string.download_completed)));
        PdfViewerActivity opened = follow(main, PdfViewerActivity.class);
        // The PDF view copies what it is handed into the cache before drawing it.
        File[] handed = opened.getCacheDir().listFiles((dir, name) -> name.startsWith("pdfview"));
        assertEquals(1, handed.length);
        try (InputStream in = new URL(link).openStream()) {
            byte[] plain = in.readAllBytes();
            // The opened intent's url is the stored file: it must differ from the served bytes,
            // showing it is kept encrypted, while the cached copy must match them exactly.
            assertFalse(Arrays.equals(plain, Files.readAllBytes(new File(opened.getIntent().getStringExtra("url")).toPath())));
            assertArrayEquals(plain, Files.readAllBytes(handed[0].toPath()));
        }
    }

    /** A finished file under a kilobyte is an error page, not the class: it is reported and dropped. */
    @Test
    public void downloadTooSmallToBeTheFileIsReportedAndDropped() throws Exception {
        ApiServer server = TestApp.start();
        // This download's target is in the app's internal files folder, not the Movies folder.
        File file = new File(RuntimeEnvironment.getApplication().getFilesDir(), "9_1.mp4");
        NewDownloadViewModel downloads = new NewDownloadViewModel(RuntimeEnvironment.getApplication());
        // Seeds a video download of the server's class9.m3u8 into the file above directly through
        // the view model, without going through a class screen.
        downloads.setLatestVideoDownloadModel(new NewDownloadModel("9", server.baseUrl() + "files/class9.m3u8", file.getPath(), "0"));

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().visible().get();
        main.findViewById(R.id.my_downloads_layout).performClick();
        String error = main.getString(R.string.error_downloading);
        // Waits until the latest toast is the download error.
        assertTrue(TestApp.idleUntil(() -> error.equals(ShadowToast.getTextOfLatestToast())));
        // After the error, the saved VIDEO_DOWNLOAD_LIST must be empty and no file may be left
        // behind.
        assertTrue(downloads.getNewDownloadModelList("VIDEO_DOWNLOAD_LIST").isEmpty());
        assertFalse(file.exists());
    }

    /** A finished download is encrypted where it lies, and the players' cipher reads it back. */
    @Test
    public void downloadedFileEncryptsInPlaceAndDecryptsWithThePlayersCipher() throws Exception {
        File file = new File(RuntimeEnvironment.getApplication().getFilesDir(), "class.mp4");
        // An odd size of 70,001 bytes, from a fixed seed so runs repeat, shows that encryption
        // keeps the length exact rather than rounding it up to a block.
        byte[] plain = new byte[70_001];
        new Random(7).nextBytes(plain);
        Files.write(file.toPath(), plain);

        assertTrue(FileEnDecryptManager.getInstance().doEncrypt(file.getPath()));
        byte[] stored = Files.readAllBytes(file.toPath());
        assertEquals(plain.length, stored.length);
        assertFalse(Arrays.equals(plain, stored));
        // The players' cipher from CipherUtils must decrypt the whole stored file in one doFinal
        // back to the original bytes, so both sides must share key and mode.
        assertArrayEquals(plain, CipherUtils.getCipher(RuntimeEnvironment.getApplication()).doFinal(stored));
        // A missing file is reported by doEncrypt returning false, not by throwing.
        assertFalse(FileEnDecryptManager.getInstance().doEncrypt(file.getPath() + ".missing"));
    }
}
