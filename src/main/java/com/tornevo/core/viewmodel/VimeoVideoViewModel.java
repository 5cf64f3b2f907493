package com.tornevo.core.viewmodel;

import android.app.Application;

import com.tornevo.core.listener.CommonListener;
import com.tornevo.core.listener.VimeoFreeLiveListener;
import com.tornevo.core.listener.VimeoListener;
import com.tornevo.core.listener.VimeoLiveListener;
import com.tornevo.core.model.AllRecordModel;
import com.tornevo.core.model.FreeClassModel;
import com.tornevo.core.model.LiveVideoModel;
import com.tornevo.core.model.Request;
import com.tornevo.core.model.VimeoVideoRequestResponse;
import com.tornevo.core.retrofit.VimeoRetrofitClient;
import com.tornevo.core.utils.AppUtil;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import timber.log.Timber;

/**
 * Reads the player configuration of a Vimeo video (its file link with "/config" appended) and
 * hands the stream links to the screen: the progressive files of a recorded class, the HLS
 * stream of a live one.
 */
public class VimeoVideoViewModel extends CustomViewModel {

    /** Receives the "request" part of a video's player configuration. */
    private interface OnRequest {
        /**
         * The three overloads share fetchConfig. This callback is the only place where they
         * differ: which check they run and which listener method they call.
         */
        void accept(Request request);
    }

    public VimeoVideoViewModel(Application application) {
        super(application);
    }

    /**
     * The screen plays the first progressive file, so a configuration without any opens nothing.
     */
    public void fetchVideoLinks(VimeoListener listener, AllRecordModel allRecordModel) {
        // The file link is the base URL of the configuration request. This is why fetchConfig must
        // handle a link that does not parse.
        fetchConfig(listener, allRecordModel.getFileLink(), request -> {
            // The list is checked for being empty as well as null, because the screen reads its
            // first element.
            if (request.getFiles() != null && !AppUtil.isNullOrEmpty(request.getFiles().getProgressive())) {
                listener.setVideoLinks(allRecordModel, request.getFiles().getProgressive());
            } else {
                Timber.e("fetchVideoLinks: no progressive files for %s", allRecordModel.getFileLink());
            }
        });
    }

    public void fetchVideoLinks(VimeoFreeLiveListener listener, FreeClassModel freeClassModel) {
        fetchConfig(listener, freeClassModel.getFile_link(), request -> {
            // Free classes and live classes both play the HLS stream, so both go through the same
            // check.
            if (hasHls(request)) listener.setVideoLinks(freeClassModel, request);
        });
    }

    public void fetchVideoLinks(VimeoLiveListener listener, LiveVideoModel liveVideoModel) {
        fetchConfig(listener, liveVideoModel.getFileLink(), request -> {
            if (hasHls(request)) listener.setVideoLinks(liveVideoModel, request);
        });
    }

    /**
     * The live screens read the URL of one CDN entry of the HLS stream without checking the path
     * to it.
     */
    private boolean hasHls(Request request) {
        // Every step of the chain can be missing from the reply. Testing each one here lets the
        // listener read the URL with no checks of its own.
        boolean present = request.getFiles() != null && request.getFiles().getHls() != null
                && request.getFiles().getHls().getCdns() != null
                && request.getFiles().getHls().getCdns().getAkfireInterconnectQuic() != null
                && !AppUtil.isNullOrEmpty(request.getFiles().getHls().getCdns().getAkfireInterconnectQuic().getUrl());
        if (!present) Timber.e("fetchVideoLinks: no HLS stream");
        return present;
    }

    /**
     * The wait dialog covers the request. Failures go to handleError: the HTTP status, 500 on a
     * transport failure or a malformed link, 1001 without network.
     */
    private void fetchConfig(CommonListener listener, String fileLink, OnRequest onRequest) {
        Timber.e("fetchVideoLinks %s", fileLink);
        // The offline exit comes before the wait dialog is shown, so there is no dialog to
        // dismiss.
        if (!AppUtil.isNetworkAvailable(getApplication())) {
            handleError(listener, 1001);
            return;
        }
        Call<VimeoVideoRequestResponse> call;
        try {
            // A client is built for each file link. Building the call is the step that can throw
            // when the link is malformed.
            call = VimeoRetrofitClient.getClient(fileLink).getApi().getVideoLinks();
        } catch (RuntimeException e) {
            // Retrofit refuses a base URL it cannot parse, such as a null or relative link.
            Timber.e(e, "fetchVideoLinks");
            handleError(listener, 500);
            return;
        }
        // The dialog is shown only after the call exists, so neither early return leaves it open.
        listener.showPleaseWaitDialog();
        call.enqueue(new Callback<VimeoVideoRequestResponse>() {
            @Override
            public void onResponse(Call<VimeoVideoRequestResponse> call, Response<VimeoVideoRequestResponse> response) {
                Timber.e("fetchVideoLinks Code :%s", response.code());
                if (response.isSuccessful() && response.code() < 300) {
                    // The dialog is dismissed before the body is read, so a reply with no request
                    // part still closes it.
                    listener.dismissPleaseWaitDialog();
                    if (response.body() != null && response.body().getRequest() != null) {
                        onRequest.accept(response.body().getRequest());
                    }
                } else {
                    handleError(listener, response.code());
                }
            }

            @Override
            public void onFailure(Call<VimeoVideoRequestResponse> call, Throwable t) {
                // A transport failure uses 500, the same code as a malformed link.
                handleError(listener, 500);
            }
        });
    }
}
