package com.tornevo.core.listener;

import com.tornevo.core.model.AllRecordModel;
import com.tornevo.core.model.Progressive;

import java.util.List;

/**
 * Recorded classes hosted on Vimeo: fetchVimeoUrls asks for the files of a record, setVideoLinks
 * receives its progressive (one per quality) files.
 */
public interface VimeoListener extends CommonListener {
    void fetchVimeoUrls(AllRecordModel allRecordModel);

    /**
     * The same record comes back with its files, one per quality, so the links can be matched to
     * the record that asked for them.
     */
    void setVideoLinks(AllRecordModel allRecordModel, List<Progressive> videoFiles);
}
