/*
 * Lists the video downloads kept in the view model's "VIDEO_DOWNLOAD_LIST" and drives them through
 * the Fetch instance read from Appx.fetch. When the view is created, the view model's latest video
 * download model is added to that list and enqueued in Fetch under GROUP_VIDEO_ID. onResume loads
 * every Fetch download in that group into the adapter and registers fetchVideoListener, which
 * onPause removes, so Fetch events reach the adapter only while the fragment is resumed. Pause,
 * resume, retry and remove actions come back from the adapter and go to Fetch, and setLayout
 * switches between the list and the empty layout.
 */
package com.tornevo.core.fragment;

import android.Manifest;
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
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.tornevo.core.Appx;
import com.tornevo.core.R;
import com.tornevo.core.adapter.NewDownloadVideoAdapter;
import com.tornevo.core.databinding.FragmentNewDownloadVideoBinding;
import com.tornevo.core.listener.ActionListener;
import com.tornevo.core.listener.NewDownloadItemListener;
import com.tornevo.core.listener.NewDownloadListener;
import com.tornevo.core.model.NewDownloadModel;
import com.tornevo.core.utils.FileEnDecryptManager;
import com.tornevo.core.utils.LoginManager;
import com.tornevo.core.viewmodel.NewDownloadViewModel;
import com.tonyodev.fetch2.AbstractFetchListener;
import com.tonyodev.fetch2.Download;
import com.tonyodev.fetch2.Error;
import com.tonyodev.fetch2.Fetch;
import com.tonyodev.fetch2.FetchListener;
import com.tonyodev.fetch2.NetworkType;
import com.tonyodev.fetch2.Request;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;

import timber.log.Timber;

public class NewDownloadVideoFragment extends CustomFragment implements ActionListener, NewDownloadItemListener {

    private static final int STORAGE_PERMISSION_CODE = 200;

    /**
     * Every request enqueued here is tagged with this group id, and onResume reads back only the
     * downloads in this group.
     */
    private static final int GROUP_VIDEO_ID = -864271238;

    private FragmentNewDownloadVideoBinding binding;

    private Fetch fetch;
    private Activity mainActivity;
    private NewDownloadVideoFragment newDownloadVideoFragment;
    private NewDownloadListener newDownloadListener;
    private NewDownloadVideoAdapter fileAdapter;
    private NewDownloadViewModel newDownloadViewModel;
    /**
     * Passed to the adapter for events that carry no speed or time estimate; only onProgress
     * supplies real values.
     */
    private static final long UNKNOWN_REMAINING_TIME = -1L;
    private static final long UNKNOWN_DOWNLOADED_BYTES_PER_SECOND = 0L;
    private LoginManager loginManager;

    public NewDownloadVideoFragment() {
        // Required empty public constructor
    }

    /**
     * The listener is only stored; the no-argument constructor leaves it null.
     */
    public NewDownloadVideoFragment(NewDownloadListener newDownloadListener) {
        this.newDownloadListener = newDownloadListener;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentNewDownloadVideoBinding.inflate(inflater);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // mainActivity, the view model and fetch are all set before setUpViews and
        // enqueueDownloads, which read these fields.
        mainActivity = requireActivity();
        loginManager = new LoginManager(requireContext());
        newDownloadVideoFragment = this;
        newDownloadViewModel = new ViewModelProvider(this).get(NewDownloadViewModel.class);
        fetch = Appx.fetch;
        setUpViews();
        enqueueDownloads();
        Timber.e("GROUP_VIDEO_ID : %s", GROUP_VIDEO_ID);
        Timber.e("onViewCreated");
    }

    private void setUpViews() {
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(mainActivity));

        // The network type is set on the whole Fetch instance, so it applies to every download
        // that instance manages, not only the ones in this group.
        binding.networkSwitch.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                fetch.setGlobalNetworkType(NetworkType.WIFI_ONLY);
            } else {
                fetch.setGlobalNetworkType(NetworkType.ALL);
            }
        });

        // Both listener arguments are this fragment, since newDownloadVideoFragment was set to
        // this in onViewCreated.
        fileAdapter = new NewDownloadVideoAdapter(mainActivity, this, newDownloadVideoFragment);
        binding.recyclerView.setAdapter(fileAdapter);
    }

    /**
     * From API 23 up the download is enqueued from onRequestPermissionsResult once the permission
     * is granted; older versions enqueue at once.
     */
    private void checkStoragePermissions() {
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, STORAGE_PERMISSION_CODE);
        } else {
            enqueueDownloads();
        }
    }

    @Override
    public void logDownloadList() {
        for(NewDownloadModel newDownloadModel: newDownloadViewModel.getNewDownloadModelList("VIDEO_DOWNLOAD_LIST")) {
            Timber.e("enqueueDownloads : %s", newDownloadModel.toString());
        }
    }

    /**
     * Consumes the view model's latest video download model once: whether it is added or rejected
     * as a duplicate, it is cleared afterwards, so a later view creation does not enqueue it
     * again. A null model means nothing is pending and nothing happens.
     */
    private void enqueueDownloads() {
        NewDownloadModel newDownloadModel = newDownloadViewModel.getLatestVideoDownloadModel();
        if(newDownloadModel != null) {
            Timber.e(newDownloadModel.toString());
            if(newDownloadViewModel.isDownloadAlreadyPresent(newDownloadModel.getId(), newDownloadModel.getDownloadLink(), "VIDEO_DOWNLOAD_LIST")) {
                Toast.makeText(mainActivity, mainActivity.getResources().getString(R.string.already_in_downloads), Toast.LENGTH_SHORT).show();
            } else {
                // The list entry is written before Fetch is asked, so getNewDownloadModel already
                // finds it by URL when Fetch reports onAdded for this request; a failed enqueue
                // takes the entry back out below.
                newDownloadViewModel.addToDownloadList(newDownloadModel, "VIDEO_DOWNLOAD_LIST");
                setLayout();
                // The Fetch download is matched back to its model only by this URL, through
                // getNewDownloadModel.
                final Request request = new Request(newDownloadModel.getDownloadLink(), newDownloadModel.getSavedPath());
                request.setGroupId(GROUP_VIDEO_ID);
                fetch.enqueue(request, updatedRequest -> {

                }, error -> {
                    Timber.e(error.toString());
                    // An id already in Fetch means the download exists, so its list entry stays.
                    if (error != Error.REQUEST_WITH_ID_ALREADY_EXIST) {
                        newDownloadViewModel.deleteFileFromDownloadList(newDownloadModel.getDownloadLink(), "VIDEO_DOWNLOAD_LIST");
                        setLayout();
                    }
                });
            }
            newDownloadViewModel.setLatestVideoDownloadModel(null);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Any other request code, or an empty or denied result, shows the permission toast
        // instead.
        if (requestCode == STORAGE_PERMISSION_CODE && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            enqueueDownloads();
        } else {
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
    public void onRemoveDownload(Download download) {
        // Only downloads whose URL is in the video list are removed from Fetch, deleted from disk
        // and dropped from the list; the layout is refreshed either way.
        if(getNewDownloadModel(download.getUrl()) != null){
            Timber.e(download.toString());
            fetch.remove(download.getId());
            File file = new File(download.getFile());
            if(file.exists()){
                file.delete();
            }
            newDownloadViewModel.deleteFileFromDownloadList(download.getUrl(), "VIDEO_DOWNLOAD_LIST");
        }
        setLayout();
    }

    @Override
    public void onRetryDownload(int id) {
        Timber.e("onRetryDownload : %s", id);
        fetch.retry(id);
    }

    /**
     * Refreshes an item for state events that bring no speed data; downloads whose URL is not in
     * the video list are ignored.
     */
    public void callUpdate(Download download){
        if(getNewDownloadModel(download.getUrl()) != null) {
            Timber.e(download.toString());
            fileAdapter.update(download, UNKNOWN_REMAINING_TIME, UNKNOWN_DOWNLOADED_BYTES_PER_SECOND);
        }
    }

    /**
     * Maps Fetch events onto the adapter. Most handlers first look the download up by URL so
     * events for other URLs are skipped; onRemoved and onDeleted update the adapter without that
     * check.
     */
    private final FetchListener fetchVideoListener = new AbstractFetchListener() {
        @Override
        public void onAdded(@NonNull Download download) {
            Timber.e("onAdded");
            if(getNewDownloadModel(download.getUrl()) != null) {
                // A download whose file is gone from disk is dropped from Fetch and from the list
                // instead of being shown.
                File file = new File(download.getFile());
                if(file.exists()){
                    fileAdapter.addDownload(download);
                } else {
                    fetch.remove(download.getId());
                    newDownloadViewModel.deleteFileFromDownloadList(download.getUrl(), "VIDEO_DOWNLOAD_LIST");
                }
            }
        }

        @Override
        public void onQueued(@NonNull Download download, boolean waitingOnNetwork) {
            Timber.e("onQueued");
            callUpdate(download);
        }

        @Override
        public void onCompleted(@NonNull Download download) {
            Timber.e("onCompleted : %s", download.getId());
            if(getNewDownloadModel(download.getUrl()) != null) {
                Timber.e(download.toString());
                fileAdapter.update(download, UNKNOWN_REMAINING_TIME, UNKNOWN_DOWNLOADED_BYTES_PER_SECOND);
                // A finished download under 1024 bytes is treated as a failure: one that finished
                // with 512 bytes shows the error toast and is removed, file included, through
                // onRemoveDownload.
                if(download.getDownloaded() < 1024){
                    Toast.makeText(mainActivity, mainActivity.getResources().getString(R.string.error_downloading), Toast.LENGTH_SHORT).show();
                    onRemoveDownload(download);
                }
            }
        }

        @Override
        public void onError(@NonNull Download download, @NonNull Error error, @Nullable Throwable throwable) {
            Timber.e("onError");
            super.onError(download, error, throwable);
            callUpdate(download);
        }

        @Override
        public void onProgress(@NonNull Download download, long etaInMilliSeconds, long downloadedBytesPerSecond) {
            Timber.e("onProgress");
            if(getNewDownloadModel(download.getUrl()) != null) {
                fileAdapter.update(download, etaInMilliSeconds, downloadedBytesPerSecond);
            }
        }

        @Override
        public void onPaused(@NonNull Download download) {
            Timber.e("onPaused");
            callUpdate(download);
        }

        @Override
        public void onResumed(@NonNull Download download) {
            Timber.e("onResumed");
            callUpdate(download);
        }

        @Override
        public void onCancelled(@NonNull Download download) {
            Timber.e("onCancelled");
            callUpdate(download);
        }

        @Override
        public void onRemoved(@NonNull Download download) {
            Timber.e("onRemoved");
            fileAdapter.update(download, UNKNOWN_REMAINING_TIME, UNKNOWN_DOWNLOADED_BYTES_PER_SECOND);
        }

        @Override
        public void onDeleted(@NonNull Download download) {
            Timber.e("onDeleted");
            fileAdapter.update(download, UNKNOWN_REMAINING_TIME, UNKNOWN_DOWNLOADED_BYTES_PER_SECOND);
        }
    };



    public void setLayout(){
        if(newDownloadViewModel.getNewDownloadModelList("VIDEO_DOWNLOAD_LIST").size() > 0){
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
        // Loads all downloads in the video group sorted by creation time, oldest first, so the
        // adapter receives them in that order; any whose file no longer exists is removed from
        // Fetch and the list. The listener is registered on the Fetch instance this call returns.
        fetch.getDownloadsInGroup(GROUP_VIDEO_ID, downloads -> {
            ArrayList<Download> list = new ArrayList<>(downloads);
            Collections.sort(list, (first, second) -> Long.compare(first.getCreated(), second.getCreated()));
            for (Download download: list) {
                Timber.e(download.toString());
                File file = new File(download.getFile());
                if(file.exists()){
                    fileAdapter.addDownload(download);
                } else {
                    fetch.remove(download.getId());
                    newDownloadViewModel.deleteFileFromDownloadList(download.getUrl(), "VIDEO_DOWNLOAD_LIST");
                }
            }
        }).addListener(fetchVideoListener);

        // Reflects the list as it is now; removals made in the callback above do not call
        // setLayout again.
        setLayout();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Paired with addListener in onResume, so no Fetch events reach the adapter while the
        // fragment is paused.
        fetch.removeListener(fetchVideoListener);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public NewDownloadModel getNewDownloadModel(String url) {
        return newDownloadViewModel.getNewDownloadModelByUrl(url, "VIDEO_DOWNLOAD_LIST");
    }

    @Override
    public void encryptFile(Download download) {
        Timber.e("Encrypted : Called");
        NewDownloadModel newDownloadModel = getNewDownloadModel(download.getUrl());
        // Encrypts only when the user is not a tester, the URL is in the list and the model's
        // encryption flag is the string "0"; setEncryptFile then records it in the list.
        if(!loginManager.getIsTester() && newDownloadModel != null && "0".equals(newDownloadModel.getEncryption())) {
            FileEnDecryptManager.getInstance().doEncrypt(download.getFile());
            newDownloadViewModel.setEncryptFile(download.getUrl(), "VIDEO_DOWNLOAD_LIST");
            Timber.e("Encrypted : %s", download.getFile());
        }
    }
}
