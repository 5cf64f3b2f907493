/*
 * Keeps one row per Fetch download, found by its id, and draws each row from the latest Download
 * object plus the speed and time left passed to update. Download events come in through
 * addDownload and update. update drops the row of a removed download, adds an unknown download
 * first, and hands completed downloads to the item listener for encryption. Row clicks go back out
 * through the ActionListener as pause, resume, retry or remove requests. Opening is the exception:
 * openFile handles it, and a subclass may override it. Rows keep the order in which their
 * downloads were first added.
 */
package com.tornevo.core.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.R;
import com.tornevo.core.activity.PdfViewerActivity;
import com.tornevo.core.databinding.ElementNewDownloadPdfBinding;
import com.tornevo.core.listener.ActionListener;
import com.tornevo.core.listener.NewDownloadItemListener;
import com.tonyodev.fetch2.Download;
import com.tonyodev.fetch2.Status;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import timber.log.Timber;

/**
 * The rows of the PDF downloads: name, state, progress, speed and time left, with the action the
 * state allows (pause, resume, retry or open) and remove. A finished file is handed to the item
 * listener to be encrypted.
 */
public class NewDownloadPdfAdapter extends RecyclerView.Adapter<NewDownloadPdfAdapter.ViewHolder> {

    /** A download with the speed and time left that Fetch last reported for it. */
    static class DownloadData {
        Download download;
        /**
         * -1 means no time left has been reported yet, and etaText shows nothing for it. Speed
         * starts at 0, which speedText also shows as an empty string.
         */
        long eta = -1;
        long downloadedBytesPerSecond;
    }

    protected final Activity activity;
    private final ActionListener actionListener;
    protected final NewDownloadItemListener itemListener;
    /**
     * Searched linearly by download id. Ids stay unique because addDownload refreshes an existing
     * row rather than adding a second one.
     */
    private final List<DownloadData> downloads = new ArrayList<>();

    public NewDownloadPdfAdapter(Activity activity, ActionListener actionListener, NewDownloadItemListener itemListener) {
        this.activity = activity;
        this.actionListener = actionListener;
        this.itemListener = itemListener;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final ElementNewDownloadPdfBinding binding;

        ViewHolder(ElementNewDownloadPdfBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /** Adds a row for the download, or refreshes its row when it is already listed. */
    public void addDownload(@NonNull Download download) {
        // A row already listed only swaps in the new Download. Its speed and time left stay as the
        // last update set them, and logDownloadList is not called.
        int index = indexOf(download.getId());
        if (index >= 0) {
            downloads.get(index).download = download;
            notifyItemChanged(index);
            return;
        }
        DownloadData data = new DownloadData();
        data.download = download;
        downloads.add(data);
        // The new row is appended, so its index is size - 1 right after the add.
        notifyItemInserted(downloads.size() - 1);
        itemListener.logDownloadList();
    }

    /** Shows the latest state of a download; a removed download loses its row. */
    public void update(@NonNull Download download, long eta, long downloadedBytesPerSecond) {
        int index = indexOf(download.getId());
        // This check comes before the missing-row case, so a removed download that was never
        // listed is not added just to be dropped.
        if (download.getStatus() == Status.REMOVED) {
            if (index >= 0) {
                downloads.remove(index);
                notifyItemRemoved(index);
            }
            return;
        }
        if (index < 0) {
            // addDownload appends the row, so the second lookup finds it at the end.
            addDownload(download);
            index = indexOf(download.getId());
        }
        DownloadData data = downloads.get(index);
        data.download = download;
        data.eta = eta;
        data.downloadedBytesPerSecond = downloadedBytesPerSecond;
        notifyItemChanged(index);
        // Every update that carries COMPLETED calls encryptFile, and only after the row has been
        // refreshed.
        if (download.getStatus() == Status.COMPLETED) {
            itemListener.encryptFile(download);
        }
    }

    /**
     * Returns the first row with a matching id, or -1 if none matches. The cost grows with the
     * number of rows.
     */
    private int indexOf(int id) {
        for (int i = 0; i < downloads.size(); i++) {
            if (downloads.get(i).download.getId() == id) return i;
        }
        return -1;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(ElementNewDownloadPdfBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        final DownloadData data = downloads.get(position);
        final Download download = data.download;
        // Only the last path segment of the saved file is shown; for example, a file at
        // /a/b/notes.pdf shows as notes.pdf.
        final String title = new File(download.getFile()).getName();
        final Status status = download.getStatus();

        holder.binding.title.setText(title);
        holder.binding.status.setText(statusText(status));

        // A negative progress is shown as 0, so neither the bar nor the text goes below zero. A
        // progress of 42 renders as "42 %".
        int progress = Math.max(download.getProgress(), 0);
        holder.binding.progressBar.setProgress(progress);
        holder.binding.progress.setText(String.format(Locale.getDefault(), "%d %%", progress));

        // Speed and time left only apply while bytes are flowing, so every other state hides them.
        // Both branches set all three views because holders are recycled.
        if (status == Status.DOWNLOADING) {
            holder.binding.downloadInfoLayout.setVisibility(View.VISIBLE);
            holder.binding.downloadSpeed.setVisibility(View.VISIBLE);
            holder.binding.remainingTime.setVisibility(View.VISIBLE);
            holder.binding.downloadSpeed.setText(speedText(data.downloadedBytesPerSecond));
            holder.binding.remainingTime.setText(etaText(data.eta));
        } else {
            holder.binding.downloadInfoLayout.setVisibility(View.GONE);
            holder.binding.downloadSpeed.setVisibility(View.GONE);
            holder.binding.remainingTime.setVisibility(View.GONE);
        }

        holder.binding.actionText.setVisibility(View.VISIBLE);
        // Every branch sets both the label and the listener, so a recycled holder never keeps the
        // action of another state.
        switch (status) {
            case QUEUED:
            // A queued download can be paused just like a running one.
            case DOWNLOADING:
                holder.binding.actionText.setText(R.string.download_pause);
                holder.binding.actionText.setOnClickListener(v -> actionListener.onPauseDownload(download.getId()));
                break;
            case PAUSED:
                holder.binding.actionText.setText(R.string.download_resume);
                holder.binding.actionText.setOnClickListener(v -> actionListener.onResumeDownload(download.getId()));
                break;
            case FAILED:
                holder.binding.actionText.setText(R.string.download_retry);
                holder.binding.actionText.setOnClickListener(v -> actionListener.onRetryDownload(download.getId()));
                break;
            case COMPLETED:
                holder.binding.actionText.setText(R.string.download_open);
                holder.binding.actionText.setOnClickListener(v -> openFile(download, title));
                break;
            // Other states offer no action. The listener is cleared so the hidden view keeps no
            // callback from an earlier row.
            default:
                holder.binding.actionText.setVisibility(View.GONE);
                holder.binding.actionText.setOnClickListener(null);
                break;
        }
        // The button fires whatever actionText currently does. When actionText has no listener,
        // the click has no effect.
        holder.binding.actionButton.setOnClickListener(v -> holder.binding.actionText.performClick());
        // Tapping the whole row opens only finished files. Setting null clears the listener that a
        // recycled row may carry from a completed download.
        holder.binding.layout.setOnClickListener(status == Status.COMPLETED ? v -> openFile(download, title) : null);
        // Remove passes the whole Download, unlike pause, resume and retry, which pass only its
        // id.
        holder.binding.remove.setOnClickListener(v -> actionListener.onRemoveDownload(download));
    }

    /** A finished PDF opens in the PDF viewer from its saved file. */
    protected void openFile(Download download, String title) {
        Timber.e("open %s", download.getFile());
        Intent intent = new Intent(activity, PdfViewerActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("url", download.getFile());
        // The viewer receives the local file path under the key url, along with save_flag set to
        // "0".
        intent.putExtra("save_flag", "0");
        activity.startActivity(intent);
    }

    private String statusText(Status status) {
        switch (status) {
            case QUEUED: return activity.getString(R.string.download_queued);
            case DOWNLOADING: return activity.getString(R.string.download_downloading);
            case PAUSED: return activity.getString(R.string.download_paused);
            case COMPLETED: return activity.getString(R.string.download_completed);
            case FAILED: return activity.getString(R.string.download_failed);
            // Any status without a string of its own is shown by its enum name as is.
            default: return status.name();
        }
    }

    private String speedText(long bytesPerSecond) {
        if (bytesPerSecond <= 0) return "";
        // Uses binary units: 1,572,864 B/s shows as 1.5 MB/s and 512,000 B/s as 500.0 KB/s. The
        // decimal mark follows the default locale.
        if (bytesPerSecond >= 1024 * 1024) {
            return String.format(Locale.getDefault(), "%.1f MB/s", bytesPerSecond / (1024f * 1024f));
        }
        return String.format(Locale.getDefault(), "%.1f KB/s", bytesPerSecond / 1024f);
    }

    private String etaText(long etaInMilliseconds) {
        if (etaInMilliseconds < 0) return "";
        // Split into hours, minutes and seconds for the format string. For example, 3,725,000 ms
        // is 3725 s, which yields 1, 2 and 5.
        long seconds = etaInMilliseconds / 1000;
        return activity.getString(R.string.download_time_left, seconds / 3600, (seconds % 3600) / 60, seconds % 60);
    }

    @Override
    public int getItemCount() {
        return downloads.size();
    }
}
