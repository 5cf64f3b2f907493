/*
 * Callbacks that deliver CurrentAffairBytesModel items, show an API error message, open a dialog,
 * and trigger loading with a next page number and a total count.
 */
package com.tornevo.core.listener;

import com.tornevo.core.model.CurrentAffairBytesModel;

import java.util.List;

public interface CurrentAffairBytesListener extends CommonListener {
    void setBytes(List<CurrentAffairBytesModel> bytes);
    void setLayoutForApiError(String message);
    void openLatestDialog();
    void loadMore(int nextPage, int total);
}
