/*
 * Single callback that hands over a list of PopUpModel items.
 */
package com.tornevo.core.listener;

import com.tornevo.core.model.PopUpModel;

import java.util.List;

public interface PopUpListener extends CommonListener {
    void setPopUps(List<PopUpModel> popUps);
}
