/*
 * Callbacks that pass a list of AudioModel items to a view and ask for a refresh.
 */
package com.tornevo.core.listener;

import com.tornevo.core.model.AudioModel;

import java.util.List;

public interface AudioListener extends CommonListener {
    void setView(List<AudioModel> audios);
    void refresh();
}
