// Stand-in for Fetch2 (com.tonyodev.fetch2:fetch2, not served by any registry): the download
// engine behind Fetch.Impl.getInstance, built on OkHttp.
package com.tonyodev.fetch2;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.tonyodev.fetch2core.Func;

import java.io.File;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Reader;
import java.io.Writer;
import java.net.ConnectException;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import okhttp3.OkHttpClient;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Runs each download on a worker thread: an HTTP GET written to the request's file, continued
 * with a Range request after a pause. The downloads are kept in a JSON file of the app's files
 * folder, so a later start still knows them; events reach the listeners on the main looper.
 */
final class FetchImpl implements Fetch {

    private static final long PROGRESS_INTERVAL_NANOS = 500_000_000L;

    private final Context context;
    private final File store;
    private final Gson gson = new Gson();
    private final OkHttpClient client = new OkHttpClient();
    private final ExecutorService executor;
    private final Handler main = new Handler(Looper.getMainLooper());
    private final Map<Integer, Download> downloads = new LinkedHashMap<>();
    private final Map<Integer, Job> jobs = new HashMap<>();
    private final CopyOnWriteArraySet<FetchListener> listeners = new CopyOnWriteArraySet<>();
    private NetworkType networkType = NetworkType.ALL;

    private static final class Job {
        final Download download;
        volatile boolean stopped;

        Job(Download download) {
            this.download = download;
        }
    }

    private interface Event {
        void send(FetchListener listener);
    }

    FetchImpl(FetchConfiguration configuration) {
        context = configuration.context;
        executor = Executors.newFixedThreadPool(configuration.concurrentLimit, runnable -> {
            Thread thread = new Thread(runnable, "fetch2-download");
            thread.setDaemon(true);
            return thread;
        });
        // Downloads are kept in this JSON file written by Gson, where Fetch2 keeps them in its own
        // database; a later start learns of earlier downloads only through this file.
        store = new File(context.getFilesDir(), "fetch2-downloads.json");
        load();
    }

    @Override
    public Fetch enqueue(@NonNull Request request, Func<Request> func, Func<Error> func2) {
        Download download;
        synchronized (this) {
            if (downloads.containsKey(request.getId())) {
                main.post(() -> {
                    if (func2 != null) {
                        func2.call(Error.REQUEST_WITH_ID_ALREADY_EXIST);
                    }
                });
                return this;
            }
            download = new Download(request);
            // As Fetch2 does, the queued download's file is made at once, empty until it runs.
            File file = new File(download.getFile());
            if (file.getParentFile() != null) {
                file.getParentFile().mkdirs();
            }
            try {
                file.createNewFile();
            } catch (IOException e) {
                // The transfer makes it when it starts.
            }
            downloads.put(download.getId(), download);
            save();
            Download copy = download.copy();
            main.post(() -> {
                if (func != null) {
                    func.call(request);
                }
            });
            post(listener -> listener.onAdded(copy));
            start(download);
        }
        return this;
    }

    @Override
    public synchronized Fetch pause(int id) {
        Download download = downloads.get(id);
        if (download != null && (download.getStatus() == Status.QUEUED || download.getStatus() == Status.DOWNLOADING)) {
            stopJob(id);
            download.setStatus(Status.PAUSED);
            save();
            Download copy = download.copy();
            post(listener -> listener.onPaused(copy));
        }
        return this;
    }

    @Override
    public synchronized Fetch resume(int id) {
        Download download = downloads.get(id);
        if (download != null && download.getStatus() == Status.PAUSED) {
            Download copy = download.copy();
            post(listener -> listener.onResumed(copy));
            start(download);
        }
        return this;
    }

    @Override
    public synchronized Fetch retry(int id) {
        Download download = downloads.get(id);
        if (download != null && download.getStatus() == Status.FAILED) {
            download.setError(Error.NONE);
            start(download);
        }
        return this;
    }

    @Override
    public synchronized Fetch remove(int id) {
        Download download = downloads.remove(id);
        if (download != null) {
            stopJob(id);
            download.setStatus(Status.REMOVED);
            save();
            Download copy = download.copy();
            post(listener -> listener.onRemoved(copy));
        }
        return this;
    }

    /**
     * WIFI_ONLY sends running downloads back to the queue while the device is off Wi-Fi; ALL
     * starts the downloads that were waiting for a network.
     */
    @Override
    public synchronized Fetch setGlobalNetworkType(@NonNull NetworkType type) {
        networkType = type;
        for (Download download : new ArrayList<>(downloads.values())) {
            boolean running = jobs.containsKey(download.getId());
            if (type == NetworkType.WIFI_ONLY && running && !onWifi()) {
                stopJob(download.getId());
                start(download);
            } else if (type == NetworkType.ALL && !running && download.getStatus() == Status.QUEUED) {
                start(download);
            }
        }
        return this;
    }

    @Override
    public synchronized Fetch getDownloadsInGroup(int groupId, @NonNull Func<List<Download>> func) {
        List<Download> group = new ArrayList<>();
        for (Download download : downloads.values()) {
            if (download.getGroup() == groupId) {
                group.add(download.copy());
            }
        }
        main.post(() -> func.call(group));
        return this;
    }

    @Override
    public Fetch addListener(@NonNull FetchListener listener) {
        listeners.add(listener);
        return this;
    }

    @Override
    public Fetch removeListener(@NonNull FetchListener listener) {
        listeners.remove(listener);
        return this;
    }

    // ---- engine ----

    /** Queues the download; it waits without a job while only Wi-Fi is allowed and absent. */
    private synchronized void start(Download download) {
        download.setStatus(Status.QUEUED);
        save();
        Download copy = download.copy();
        // Wi-Fi is checked only at this call, and nothing here watches the network. A download
        // waiting here starts again only through setGlobalNetworkType(ALL) or the load of a later
        // start, not when Wi-Fi returns. Under ALL, a download begun with no network runs and
        // fails with NO_NETWORK_CONNECTION, where Fetch2 holds it queued until a connection
        // returns.
        if (networkType == NetworkType.WIFI_ONLY && !onWifi()) {
            post(listener -> listener.onQueued(copy, true));
            return;
        }
        post(listener -> listener.onQueued(copy, false));
        Job job = new Job(download);
        jobs.put(download.getId(), job);
        executor.execute(() -> run(job));
    }

    private void stopJob(int id) {
        Job job = jobs.remove(id);
        if (job != null) {
            job.stopped = true;
        }
    }

    private void run(Job job) {
        Download download = job.download;
        long existing;
        synchronized (this) {
            if (job.stopped) {
                return;
            }
            download.setStatus(Status.DOWNLOADING);
            File file = new File(download.getFile());
            existing = file.exists() && download.getDownloaded() > 0 ? file.length() : 0;
        }
        okhttp3.Request.Builder builder = new okhttp3.Request.Builder().url(download.getUrl());
        if (existing > 0) {
            builder.header("Range", "bytes=" + existing + "-");
        }
        try (Response response = client.newCall(builder.build()).execute()) {
            if (!response.isSuccessful()) {
                fail(job, response.code() == 404 ? Error.HTTP_NOT_FOUND : Error.REQUEST_NOT_SUCCESSFUL, null);
                return;
            }
            boolean append = response.code() == 206;
            long startBytes = append ? existing : 0;
            ResponseBody body = response.body();
            long length = body == null ? -1 : body.contentLength();
            synchronized (this) {
                download.setDownloaded(startBytes);
                download.setTotal(length >= 0 ? startBytes + length : -1);
            }
            File file = new File(download.getFile());
            File parent = file.getParentFile();
            if (parent != null) {
                parent.mkdirs();
            }
            if (body != null) {
                try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(file, append)) {
                    byte[] buffer = new byte[8192];
                    long startTime = System.nanoTime();
                    long lastReport = startTime;
                    int read;
                    while ((read = in.read(buffer)) != -1) {
                        if (job.stopped) {
                            return;
                        }
                        out.write(buffer, 0, read);
                        long now = System.nanoTime();
                        synchronized (this) {
                            download.setDownloaded(download.getDownloaded() + read);
                            if (now - lastReport >= PROGRESS_INTERVAL_NANOS) {
                                lastReport = now;
                                long done = download.getDownloaded();
                                long perSecond = (done - startBytes) * 1_000_000_000L / Math.max(1, now - startTime);
                                long eta = download.getTotal() > 0 && perSecond > 0
                                        ? (download.getTotal() - done) * 1000 / perSecond : -1;
                                Download copy = download.copy();
                                post(listener -> listener.onProgress(copy, eta, perSecond));
                            }
                        }
                    }
                }
            }
            synchronized (this) {
                if (job.stopped) {
                    return;
                }
                jobs.remove(download.getId());
                download.setStatus(Status.COMPLETED);
                download.setTotal(download.getDownloaded());
                save();
                Download copy = download.copy();
                post(listener -> listener.onCompleted(copy));
            }
        } catch (IOException | RuntimeException e) {
            boolean offline = e instanceof UnknownHostException || e instanceof ConnectException;
            fail(job, offline ? Error.NO_NETWORK_CONNECTION : Error.UNKNOWN, e);
        }
    }

    private synchronized void fail(Job job, Error error, Throwable throwable) {
        if (job.stopped) {
            return;
        }
        Download download = job.download;
        jobs.remove(download.getId());
        download.setStatus(Status.FAILED);
        download.setError(error);
        save();
        Download copy = download.copy();
        post(listener -> listener.onError(copy, error, throwable));
    }

    private void post(Event event) {
        main.post(() -> {
            for (FetchListener listener : listeners) {
                event.send(listener);
            }
        });
    }

    private boolean onWifi() {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected() && info.getType() == ConnectivityManager.TYPE_WIFI;
    }

    // ---- the kept list ----

    private synchronized void save() {
        try (Writer writer = new FileWriter(store)) {
            gson.toJson(downloads.values().toArray(new Download[0]), writer);
        } catch (IOException e) {
            // The list is only kept for a later start; this run goes on without it.
        }
    }

    /** Reads the kept list; downloads that were under way are queued again. */
    private synchronized void load() {
        if (!store.isFile()) {
            return;
        }
        Download[] kept;
        try (Reader reader = new FileReader(store)) {
            kept = gson.fromJson(reader, Download[].class);
        } catch (IOException | RuntimeException e) {
            return;
        }
        if (kept == null) {
            return;
        }
        for (Download download : kept) {
            downloads.put(download.getId(), download);
        }
        for (Download download : kept) {
            if (download.getStatus() == Status.QUEUED || download.getStatus() == Status.DOWNLOADING) {
                start(download);
            }
        }
    }
}
