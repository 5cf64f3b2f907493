/*
 * Callbacks that deliver the available QualityResponseDataItem options and report a live status as
 * a string.
 */
package com.tornevo.core.listener;

import com.tornevo.core.model.QualityResponseDataItem;

import java.util.List;

public interface LiveStreamingListener extends CommonListener {
    void setQuality(List<QualityResponseDataItem> list);

    void isLive(String status);
}
