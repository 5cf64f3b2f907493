// Stand-in for Fetch2 (com.tonyodev.fetch2:fetch2, not served by any registry): only the members
// the app calls.
package com.tonyodev.fetch2;

import androidx.annotation.NonNull;

/** The state of one download; listeners get copies, so a held Download does not change. */
public class Download {

    private int id;
    private String url;
    private String file;
    private int group;
    private Status status = Status.QUEUED;
    private long downloaded;
    private long total = -1;
    private Error error = Error.NONE;
    private long created;

    Download(Request request) {
        id = request.getId();
        url = request.getUrl();
        file = request.getFile();
        group = request.getGroupId();
        created = System.currentTimeMillis();
    }

    private Download() {
    }

    Download copy() {
        Download copy = new Download();
        copy.id = id;
        copy.url = url;
        copy.file = file;
        copy.group = group;
        copy.status = status;
        copy.downloaded = downloaded;
        copy.total = total;
        copy.error = error;
        copy.created = created;
        return copy;
    }

    public int getId() {
        return id;
    }

    @NonNull
    public String getUrl() {
        return url;
    }

    @NonNull
    public String getFile() {
        return file;
    }

    int getGroup() {
        return group;
    }

    @NonNull
    public Status getStatus() {
        return status;
    }

    void setStatus(Status status) {
        this.status = status;
    }

    /** Bytes written to the file so far. */
    public long getDownloaded() {
        return downloaded;
    }

    void setDownloaded(long downloaded) {
        this.downloaded = downloaded;
    }

    /** The file's full size, -1 while the server has not told it. */
    public long getTotal() {
        return total;
    }

    void setTotal(long total) {
        this.total = total;
    }

    /** Percent done, -1 while the size is unknown. */
    public int getProgress() {
        if (status == Status.COMPLETED) {
            return 100;
        }
        return total > 0 ? (int) (downloaded * 100 / total) : -1;
    }

    @NonNull
    public Error getError() {
        return error;
    }

    void setError(Error error) {
        this.error = error;
    }

    /** When the download was enqueued, in milliseconds since the epoch. */
    public long getCreated() {
        return created;
    }

    @NonNull
    @Override
    public String toString() {
        return "Download(id=" + id + ", url=" + url + ", file=" + file + ", group=" + group + ", status=" + status
                + ", downloaded=" + downloaded + ", total=" + total + ", error=" + error + ")";
    }
}
