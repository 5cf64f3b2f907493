/*
 * Callbacks that deliver QuickLinkDataModel items and report loading state through a boolean named
 * error.
 */
package com.tornevo.core.listener;

import com.tornevo.core.model.QuickLinkDataModel;

import java.util.List;

public interface QuickLinkListener extends CommonListener {
    void setList(List<QuickLinkDataModel> data);

    void loading(boolean error);
}
