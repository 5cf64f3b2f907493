/*
 * Callbacks that deliver a TelegramModel list or switch to an empty-data layout.
 */
package com.tornevo.core.listener;

import com.tornevo.core.model.TelegramModel;

import java.util.List;

public interface TelegramListener extends CommonListener {
    void setTelegramList(List<TelegramModel> telegramModelList);
    void setNoDataLayout();
}
