package com.tornevo.core.activity;

import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;

import com.github.barteksc.pdfviewer.PDFView;
import com.tornevo.core.R;
import com.tornevo.core.databinding.PdfViewBinding;
import com.tornevo.core.model.NewDownloadModel;
import com.tornevo.core.utils.AppUtil;
import com.tornevo.core.utils.CipherUtils;
import com.tornevo.core.viewmodel.NewDownloadViewModel;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.util.UUID;

import javax.crypto.CipherInputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okio.BufferedSink;
import okio.Okio;
import timber.log.Timber;

/**
 * Shows the PDF named by the "url" extra, a web address or a file on the device, under the
 * "title" extra. A web PDF is fetched once into the cache and opened from there; a file on the
 * device is a finished download, read back through the players' cipher. A "save_flag" of "1"
 * offers the download of the PDF, handed to the downloads screen, which queues it on its next
 * visit; any other value keeps the PDF in the viewer only.
 */
public class PdfViewerActivity extends CustomAppCompatActivity {

    private static final String PDF_DOWNLOAD_LIST = "PDF_DOWNLOAD_LIST";

    private PdfViewBinding binding;
    /**
     * The running fetch, cancelled in onDestroy.
     */
    private Call download;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = PdfViewBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        String title = getIntent().getStringExtra("title");
        if (title != null) setTitle(title);
        binding.ivError.setVisibility(View.GONE);
        binding.btnExportPdf.setVisibility(View.GONE);
        // Only the exact string "1" shows the download button, and a missing extra hides it.
        binding.btnDownloadPdf.setVisibility("1".equals(getIntent().getStringExtra("save_flag")) ? View.VISIBLE : View.GONE);
        String url = getIntent().getStringExtra("url");
        binding.btnDownloadPdf.setOnClickListener(v -> handOver(url, title));
        // Landscape turns to portrait and anything else to landscape. The request fixes the
        // orientation until the button is pressed again.
        binding.btnPortraitPdf.setOnClickListener(v -> setRequestedOrientation(
                getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE
                        ? ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                        : ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE));

        open(url);
    }

    private void open(String url) {
        if (AppUtil.isNullOrEmpty(url)) {
            showError();
        } else if (url.startsWith("http://") || url.startsWith("https://")) {
            // One cache file per address, so reopening the same PDF or turning the screen does not
            // fetch it again.
            File cached = new File(new File(getCacheDir(), "pdf"),
                    UUID.nameUUIDFromBytes(url.getBytes(StandardCharsets.UTF_8)) + ".pdf");
            // A missing file has length 0, so it is fetched, and an empty file is fetched again
            // too.
            if (cached.length() > 0) load(binding.pdfView.fromFile(cached));
            else fetch(url, cached);
        } else {
            File file = new File(url.startsWith("file://") ? url.substring("file://".length()) : url);
            try {
                // The stream decrypts as it is read, so the file must have been written with the
                // same cipher.
                load(binding.pdfView.fromStream(new CipherInputStream(new FileInputStream(file), CipherUtils.getCipher(this))));
            } catch (IOException | GeneralSecurityException e) {
                Timber.e(e, "PDF could not be opened");
                showError();
            }
        }
    }

    /** Downloads to a part file first, so a broken transfer never leaves a cache entry behind. */
    private void fetch(String url, File target) {
        binding.progressBar.setVisibility(View.VISIBLE);
        download = new OkHttpClient().newCall(new Request.Builder().url(url).build());
        download.enqueue(new Callback() {
            @Override
            public void onFailure(@NonNull Call call, @NonNull IOException e) {
                Timber.e(e, "PDF download failed");
                // OkHttp calls back on a worker thread, so views are changed only on the UI
                // thread.
                runOnUiThread(() -> showError());
            }

            @Override
            public void onResponse(@NonNull Call call, @NonNull Response response) {
                File part = new File(target.getPath() + ".part");
                try (ResponseBody body = response.body()) {
                    // An HTTP error counts as a failed transfer, so nothing reaches the cache.
                    if (!response.isSuccessful() || body == null) throw new IOException("HTTP " + response.code());
                    // The cache subfolder may not exist yet on the first download.
                    target.getParentFile().mkdirs();
                    try (BufferedSink sink = Okio.buffer(Okio.sink(part))) {
                        sink.writeAll(body.source());
                    }
                    // Only a complete transfer is renamed to the cache name that open looks for.
                    if (!part.renameTo(target)) throw new IOException("Cannot keep " + target);
                    runOnUiThread(() -> load(binding.pdfView.fromFile(target)));
                } catch (IOException e) {
                    Timber.e(e, "PDF download failed");
                    // Any partial file is removed, so the next attempt starts clean.
                    part.delete();
                    runOnUiThread(() -> showError());
                }
            }
        });
    }

    private void load(PDFView.Configurator pdf) {
        // A download can finish after the screen is gone, and nothing is loaded into a destroyed
        // view.
        if (isDestroyed()) return;
        binding.progressBar.setVisibility(View.VISIBLE);
        pdf.onLoad(pages -> binding.progressBar.setVisibility(View.GONE))
                .onError(t -> {
                    Timber.e(t, "PDF could not be opened");
                    showError();
                })
                .load();
    }

    private void showError() {
        if (isDestroyed()) return;
        binding.progressBar.setVisibility(View.GONE);
        binding.pdfView.setVisibility(View.GONE);
        binding.ivError.setVisibility(View.VISIBLE);
        Toast.makeText(this, R.string.pdf_open_failed, Toast.LENGTH_SHORT).show();
    }

    /** Hands the PDF to the downloads screen, to be saved in the app's downloads folder under its title. */
    private void handOver(String url, String title) {
        NewDownloadViewModel newDownloadViewModel = new ViewModelProvider(this).get(NewDownloadViewModel.class);
        // The same address is never queued twice in PDF_DOWNLOAD_LIST.
        if (newDownloadViewModel.isDownloadAlreadyPresentUsingURL(url, PDF_DOWNLOAD_LIST)) {
            Toast.makeText(this, getString(R.string.already_in_downloads), Toast.LENGTH_SHORT).show();
            return;
        }
        // Example: the title "Unit 3: Algebra?" becomes "Unit 3_ Algebra_". Without a title, the
        // name comes from the address and is the same for the same address.
        String name = AppUtil.isNullOrEmpty(title) ? UUID.nameUUIDFromBytes(url.getBytes(StandardCharsets.UTF_8)).toString()
                : title.replaceAll("[^\\w\\- ]", "_").trim();
        File file = new File(getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), name + ".pdf");
        // Only recorded here. The downloads screen queues it on its next visit.
        newDownloadViewModel.setLatestPdfDownloadModel(new NewDownloadModel(name, url, file.getPath(), "0"));
        Toast.makeText(this, getString(R.string.download_added), Toast.LENGTH_SHORT).show();
    }

    @Override
    protected void onDestroy() {
        if (download != null) download.cancel();
        super.onDestroy();
    }
}
