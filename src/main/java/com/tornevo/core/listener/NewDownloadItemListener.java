/*
 * Callbacks that look up a NewDownloadModel by string key, encrypt the file of a Fetch Download,
 * and log the download list.
 */
package com.tornevo.core.listener;

import com.tornevo.core.model.NewDownloadModel;
import com.tonyodev.fetch2.Download;

public interface NewDownloadItemListener extends CommonListener {
    NewDownloadModel getNewDownloadModel(String key);

    void encryptFile(Download download);

    void logDownloadList();
}
