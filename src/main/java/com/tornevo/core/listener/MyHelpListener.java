/*
 * Single callback that hands a UserHelpDataModel list to a view.
 */
package com.tornevo.core.listener;

import com.tornevo.core.model.UserHelpDataModel;

import java.util.List;

public interface MyHelpListener extends CommonListener {
    void setView(List<UserHelpDataModel> data);
}
