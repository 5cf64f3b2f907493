/*
 * Shows and drives the PDF downloads stored under the list key "PDF_DOWNLOAD_LIST", using the
 * app-wide Fetch instance with a fixed group id. On view creation it enqueues the pending model
 * held by the view model, after first adding it to the stored list. onResume loads that group's
 * downloads into the adapter and attaches a Fetch listener, which onPause detaches again. The
 * stored list acts as the filter: listener events and adapter actions only touch downloads whose
 * URL is in it, and setLayout picks between the list and an empty placeholder from its size.
 */
package com.tornevo.core.fragment;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.tornevo.core.Appx;
import com.tornevo.core.R;
import com.tornevo.core.adapter.NewDownloadPdfAdapter;
import com.tornevo.core.databinding.FragmentNewDownloadPdfBinding;
import com.tornevo.core.listener.ActionListener;
import com.tornevo.core.listener.NewDownloadItemListener;
import com.tornevo.core.listener.NewDownloadListener;
import com.tornevo.core.model.NewDownloadModel;
import com.tornevo.core.utils.FileEnDecryptManager;
import com.tornevo.core.utils.LoginManager;
import com.tornevo.core.viewmodel.NewDownloadViewModel;
import com.tonyodev.fetch2.AbstractFetchListener;
import com.tonyodev.fetch2.Download;
import com.tonyodev.fetch2.Fetch;
import com.tonyodev.fetch2.FetchListener;
import com.tonyodev.fetch2.NetworkType;
import com.tonyodev.fetch2.Request;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import timber.log.Timber;

public class NewDownloadPdfFragment extends CustomFragment implements ActionListener, NewDownloadItemListener {

    private FragmentNewDownloadPdfBinding binding;
    private Activity mainActivity;
    private LoginManager loginManager;
    private static final int STORAGE_PERMISSION_CODE = 200;
    private NewDownloadViewModel newDownloadViewModel;
    private NewDownloadPdfAdapter fileAdapter;
    private Fetch fetch;
    private NewDownloadListener newDownloadListener;
    private NewDownloadPdfFragment newDownloadPdfFragment;
    /**
     * Group id set on every request enqueued here; onResume reads back only downloads in this
     * group.
     */
    private static final int GROUP_PDF_ID = 1590154417;
    /**
     * Sentinels sent to the adapter when an event carries no ETA or speed, so only onProgress
     * shows real timing values.
     */
    private static final long UNKNOWN_REMAINING_TIME = -1L;
    private static final long UNKNOWN_DOWNLOADED_BYTES_PER_SECOND = 0L;

    public NewDownloadPdfFragment() {
    }

    /**
     * The listener is only stored here; no code in this class calls it.
     */
    public NewDownloadPdfFragment(NewDownloadListener newDownloadListener) {
        this.newDownloadListener = newDownloadListener;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentNewDownloadPdfBinding.inflate(inflater);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mainActivity = requireActivity();
        loginManager = new LoginManager(requireContext());
        newDownloadPdfFragment = this;
        newDownloadViewModel = new ViewModelProvider(this).get(NewDownloadViewModel.class);
        // fetch must be set before setUpViews, because the network switch listener and
        // enqueueDownloads both use it.
        fetch = Appx.fetch;
        setUpViews();
        // Runs on every view creation; enqueueDownloads clears the pending model afterwards, so a
        // recreated view does not enqueue it twice.
        enqueueDownloads();
        Timber.e("GROUP_PDF_ID : %s", GROUP_PDF_ID);
        Timber.e("onViewCreated");
    }

    private void setUpViews() {
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(mainActivity));
        // The switch changes the network type of the whole shared Fetch instance, so it applies to
        // downloads outside this group too.
        binding.networkSwitch.setOnCheckedChangeListener((compoundButton, isChecked) -> {
            if (isChecked) {
                fetch.setGlobalNetworkType(NetworkType.WIFI_ONLY);
            } else {
                fetch.setGlobalNetworkType(NetworkType.ALL);
            }
        });
        fileAdapter = new NewDownloadPdfAdapter(mainActivity, this, newDownloadPdfFragment);
        binding.recyclerView.setAdapter(fileAdapter);
    }

    /**
     * Below Android M storage access is granted at install time, so downloads are enqueued
     * straight away.
     */
    private void checkStoragePermissions() {

        // checking build version as only for marshmallows and above dangerous permissions are there
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {

            // check permission
            if ((ContextCompat.checkSelfPermission(requireActivity(), android.Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED)
                    && (ContextCompat.checkSelfPermission(requireActivity(), android.Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED)) {
                enqueueDownloads();
            } else {

                // When a rationale is due, only a toast appears and no request is made, so
                // enqueueing waits for a later call.
                if (ActivityCompat.shouldShowRequestPermissionRationale(requireActivity(), android.Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        || ActivityCompat.shouldShowRequestPermissionRationale(requireActivity(), android.Manifest.permission.READ_EXTERNAL_STORAGE)) {

                    Toast.makeText(requireActivity(), requireActivity().getResources().getString(R.string.storage_permission), Toast.LENGTH_LONG).show();
                } else {
                    requestPermissions(new String[]{android.Manifest.permission.WRITE_EXTERNAL_STORAGE, android.Manifest.permission.READ_EXTERNAL_STORAGE}, STORAGE_PERMISSION_CODE);
                }
            }
        } else {
            enqueueDownloads();
        }
    }

    @Override
    public void logDownloadList() {
        for (NewDownloadModel newDownloadModel : newDownloadViewModel.getNewDownloadModelList("PDF_DOWNLOAD_LIST")) {
            Timber.e("enqueueDownloads : %s", newDownloadModel.toString());
        }
    }

    private void enqueueDownloads() {
        // The pending model is whatever was last stored in the view model; null means nothing is
        // waiting to download.
        NewDownloadModel dm = newDownloadViewModel.getLatestPdfDownloadModel();
        if (dm != null) {
            Timber.e(dm.toString());
            Timber.e("GROUP_PDF_ID : %s", GROUP_PDF_ID);
            // Duplicates are matched by download URL against the stored PDF list, not by Fetch's
            // own request id.
            if (newDownloadViewModel.isDownloadAlreadyPresentUsingURL(dm.getDownloadLink(), "PDF_DOWNLOAD_LIST")) {
                Toast.makeText(mainActivity, mainActivity.getResources().getString(R.string.already_in_downloads), Toast.LENGTH_SHORT).show();
            } else {
                // The list entry is added before enqueueing, so listener handlers that check
                // getNewDownloadModel already find this URL when Fetch reports the new download.
                newDownloadViewModel.addToDownloadList(dm, "PDF_DOWNLOAD_LIST");
                setLayout();
                Request request = new Request(dm.getDownloadLink(), dm.getSavedPath());
                request.setGroupId(GROUP_PDF_ID);
                fetch.enqueue(request, result -> {

                }, error -> {
                    //An error occurred enqueuing the download; one Fetch already holds stays listed.
                    Timber.e(error.toString());
                    // Any other error removes the entry just added and refreshes the
                    // empty/non-empty layout.
                    if (error != com.tonyodev.fetch2.Error.REQUEST_WITH_ID_ALREADY_EXIST) {
                        newDownloadViewModel.deleteFileFromDownloadList(dm.getDownloadLink(), "PDF_DOWNLOAD_LIST");
                        setLayout();
                    }
                });
            }
            // Cleared in both branches, so a duplicate is reported only once and not offered
            // again.
            newDownloadViewModel.setLatestPdfDownloadModel(null);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only grantResults[0], the write permission requested first, decides. An empty result
        // array, as from a cancelled request, falls into the toast branch.
        if (requestCode == STORAGE_PERMISSION_CODE && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            enqueueDownloads();
        } else {
            Timber.e("onRequestPermissionsResult");
            Toast.makeText(mainActivity, mainActivity.getResources().getString(R.string.permission_not_enabled), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onPauseDownload(int id) {
        Timber.e("onPauseDownload : %s", id);
        fetch.pause(id);
    }

    @Override
    public void onResumeDownload(int id) {
        Timber.e("onResumeDownload : %s", id);
        fetch.resume(id);
    }

    @Override
    public void onRemoveDownload(@NonNull Download download) {
        // Only downloads whose URL is in the PDF list are removed: the Fetch record goes, the file
        // on disk is deleted if present, and the list entry is dropped. setLayout runs in every
        // case.
        if (getNewDownloadModel(download.getUrl()) != null) {
            Timber.e(download.toString());
            fetch.remove(download.getId());
            File file = new File(download.getFile());
            if (file.exists()) file.delete();
            newDownloadViewModel.deleteFileFromDownloadList(download.getUrl(), "PDF_DOWNLOAD_LIST");
        }
        setLayout();
    }

    @Override
    public void onRetryDownload(int id) {
        Timber.e("onRetryDownload : %s", id);
        fetch.retry(id);
    }

    /**
     * Refreshes the adapter row with unknown ETA and speed, but only for URLs in the PDF list.
     */
    public void callUpdate(@NonNull Download download) {
        if (getNewDownloadModel(download.getUrl()) != null) {
            Timber.e(download.toString());
            fileAdapter.update(download, UNKNOWN_REMAINING_TIME, UNKNOWN_DOWNLOADED_BYTES_PER_SECOND);
        }
    }

    /**
     * Fetch delivers events for every download on the shared instance, so most handlers first
     * check the URL against the PDF list. Registered in onResume and removed in onPause, so the
     * adapter is updated only while the fragment is resumed.
     */
    private final FetchListener fetchPdfListener = new AbstractFetchListener() {

        public void onAdded(@NonNull Download download) {
            if (getNewDownloadModel(download.getUrl()) != null) {
                Timber.e(download.toString());
                File file = new File(download.getFile());
                // If the target file is missing, the download is dropped from Fetch and from the
                // stored list instead of being shown.
                if (file.exists()) {
                    fileAdapter.addDownload(download);
                } else {
                    fetch.remove(download.getId());
                    newDownloadViewModel.deleteFileFromDownloadList(download.getUrl(), "PDF_DOWNLOAD_LIST");
                }
            }
        }

        public void onQueued(@NonNull Download download, boolean waitingOnNetwork) {
            callUpdate(download);
        }

        public void onCompleted(@NonNull Download download) {
            Timber.e("onCompleted : %s", download.getId());
            if (getNewDownloadModel(download.getUrl()) != null) {
                Timber.e(download.toString());
                fileAdapter.update(download, UNKNOWN_REMAINING_TIME, UNKNOWN_DOWNLOADED_BYTES_PER_SECOND);
                // A completed download under 1024 bytes counts as failed. For example, a 300-byte
                // response shows the error toast and is then removed through onRemoveDownload,
                // which also deletes its file.
                if (download.getDownloaded() < 1024) {
                    Toast.makeText(mainActivity, mainActivity.getResources().getString(R.string.error_downloading), Toast.LENGTH_SHORT).show();
                    onRemoveDownload(download);
                }
            }
        }

        public void onError(@NonNull Download download, @NonNull com.tonyodev.fetch2.Error error, @Nullable Throwable throwable) {
            // The base handler runs first; the row then shows the error state with unknown timing.
            super.onError(download, error, throwable);
            callUpdate(download);
        }

        public void onProgress(@NonNull Download download, long etaInMilliseconds, long downloadedBytesPerSecond) {
            // The only handler that passes Fetch's real ETA and bytes-per-second to the adapter.
            if (getNewDownloadModel(download.getUrl()) != null) {
                fileAdapter.update(download, etaInMilliseconds, downloadedBytesPerSecond);
            }
        }

        public void onPaused(@NonNull Download download) {
            callUpdate(download);
        }

        public void onResumed(@NonNull Download download) {
            callUpdate(download);
        }

        public void onCancelled(@NonNull Download download) {
            callUpdate(download);
        }

        public void onRemoved(@NonNull Download download) {
            // Unlike callUpdate, this skips the PDF-list check, so the adapter still hears of a
            // removal after onRemoveDownload has already dropped the URL from the list.
            fileAdapter.update(download, UNKNOWN_REMAINING_TIME, UNKNOWN_DOWNLOADED_BYTES_PER_SECOND);
        }

        public void onDeleted(@NonNull Download download) {
            fileAdapter.update(download, UNKNOWN_REMAINING_TIME, UNKNOWN_DOWNLOADED_BYTES_PER_SECOND);
        }
    };

    /**
     * Visibility follows the size of the stored list, not the adapter's contents. An empty list
     * hides the recycler view and shows the no-item layout.
     */
    public void setLayout() {
        List<NewDownloadModel> dm = newDownloadViewModel.getNewDownloadModelList("PDF_DOWNLOAD_LIST");
        if (dm.size() > 0) {
            binding.recyclerView.setVisibility(View.VISIBLE);
            binding.noItemLayout.setVisibility(View.GONE);
        } else {
            binding.recyclerView.setVisibility(View.GONE);
            binding.noItemLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        Timber.e("onResume");
        // Loads every download in the PDF group, adds the ones whose file exists to the adapter,
        // and removes the rest from Fetch and the stored list. addListener is chained on the same
        // Fetch instance, so events start arriving once the fragment is resumed.
        fetch.getDownloadsInGroup(GROUP_PDF_ID, downloadList -> {
            ArrayList<Download> downloads = new ArrayList<>(downloadList);
            // Sorting a copy by creation time adds the oldest downloads to the adapter first.
            Collections.sort(downloads, Comparator.comparingLong(Download::getCreated));
            for (Download download : downloads) {
                Timber.e(download.toString());
                File file = new File(download.getFile());
                if (file.exists()) {
                    fileAdapter.addDownload(download);
                } else {
                    fetch.remove(download.getId());
                    newDownloadViewModel.deleteFileFromDownloadList(download.getUrl(), "PDF_DOWNLOAD_LIST");
                }
            }
        }).addListener(fetchPdfListener);
        // Runs right away, before the group query's callback may prune entries, so the layout can
        // reflect entries that are removed moments later.
        setLayout();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Detaching here pairs with the addListener in onResume, so each resume registers the
        // listener only once.
        fetch.removeListener(fetchPdfListener);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public NewDownloadModel getNewDownloadModel(String downloadUrl) {
        return newDownloadViewModel.getNewDownloadModelByUrl(downloadUrl, "PDF_DOWNLOAD_LIST");
    }

    @Override
    public void encryptFile(Download completedDownload) {
        Timber.e("Encrypted : Called");
        NewDownloadModel downloadFile = newDownloadViewModel.getNewDownloadModelByUrl(completedDownload.getUrl(), "PDF_DOWNLOAD_LIST");
        // Encrypts only for non-tester logins, only when the URL is in the PDF list, and only when
        // its encryption flag is "0". The view model then records the encryption for that URL.
        if (!loginManager.getIsTester() && downloadFile != null && "0".equals(downloadFile.getEncryption())) {
            FileEnDecryptManager.getInstance().doEncrypt(completedDownload.getFile());
            newDownloadViewModel.setEncryptFile(completedDownload.getUrl(), "PDF_DOWNLOAD_LIST");
            Timber.e("Encrypted : %s", completedDownload.getFile());
        }
    }

}
