package com.tornevo.core.activity;

import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.tornevo.core.R;
import com.tornevo.core.databinding.PdfViewBinding;
import com.tornevo.core.utils.AppUtil;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.UUID;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okio.BufferedSink;
import okio.Okio;
import okio.Source;
import timber.log.Timber;

/**
 * Shows the PDF named by the "url" extra, a web address or a file on the device, under the
 * "title" extra. A web PDF is fetched once into the cache and opened from there. A "save_flag" of
 * "1" offers saving a copy to the app's downloads folder; any other value keeps the PDF in the
 * viewer only.
 */
public class PdfViewerActivity extends CustomAppCompatActivity {

    private PdfViewBinding binding;
    private File pdfFile;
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
        binding.btnDownloadPdf.setVisibility("1".equals(getIntent().getStringExtra("save_flag")) ? View.VISIBLE : View.GONE);
        binding.btnDownloadPdf.setEnabled(false);
        binding.btnDownloadPdf.setOnClickListener(v -> savePdf(title));
        binding.btnPortraitPdf.setOnClickListener(v -> setRequestedOrientation(
                getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE
                        ? ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                        : ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE));

        open(getIntent().getStringExtra("url"));
    }

    private void open(String url) {
        if (AppUtil.isNullOrEmpty(url)) {
            showError();
        } else if (url.startsWith("http://") || url.startsWith("https://")) {
            // One cache file per address, so reopening the same PDF or turning the screen does not
            // fetch it again.
            File cached = new File(new File(getCacheDir(), "pdf"),
                    UUID.nameUUIDFromBytes(url.getBytes(StandardCharsets.UTF_8)) + ".pdf");
            if (cached.length() > 0) load(cached);
            else fetch(url, cached);
        } else {
            load(new File(url.startsWith("file://") ? url.substring("file://".length()) : url));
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
                runOnUiThread(() -> showError());
            }

            @Override
            public void onResponse(@NonNull Call call, @NonNull Response response) {
                File part = new File(target.getPath() + ".part");
                try (ResponseBody body = response.body()) {
                    if (!response.isSuccessful() || body == null) throw new IOException("HTTP " + response.code());
                    target.getParentFile().mkdirs();
                    try (BufferedSink sink = Okio.buffer(Okio.sink(part))) {
                        sink.writeAll(body.source());
                    }
                    if (!part.renameTo(target)) throw new IOException("Cannot keep " + target);
                    runOnUiThread(() -> load(target));
                } catch (IOException e) {
                    Timber.e(e, "PDF download failed");
                    part.delete();
                    runOnUiThread(() -> showError());
                }
            }
        });
    }

    private void load(File file) {
        if (isDestroyed()) return;
        binding.progressBar.setVisibility(View.VISIBLE);
        binding.pdfView.fromFile(file)
                .onLoad(pages -> {
                    binding.progressBar.setVisibility(View.GONE);
                    pdfFile = file;
                    binding.btnDownloadPdf.setEnabled(true);
                })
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

    /** Copies the open PDF into the app's downloads folder under its title. */
    private void savePdf(String title) {
        File dir = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
        if (dir == null) dir = getFilesDir();
        String name = AppUtil.isNullOrEmpty(title) ? pdfFile.getName() : title.replaceAll("[^\\w\\- ]", "_").trim() + ".pdf";
        File copy = new File(dir, name);
        try (Source source = Okio.source(pdfFile); BufferedSink sink = Okio.buffer(Okio.sink(copy))) {
            sink.writeAll(source);
            Toast.makeText(this, getString(R.string.pdf_saved, copy.getPath()), Toast.LENGTH_LONG).show();
        } catch (IOException e) {
            Timber.e(e, "PDF could not be saved");
            Toast.makeText(this, R.string.pdf_save_failed, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    protected void onDestroy() {
        if (download != null) download.cancel();
        super.onDestroy();
    }
}
