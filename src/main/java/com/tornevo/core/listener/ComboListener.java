/*
 * Callbacks that deliver a ComboModel list, report the chosen combo, and switch to a no-connection
 * layout.
 */
package com.tornevo.core.listener;

import com.tornevo.core.model.ComboModel;

import java.util.List;

public interface ComboListener extends CommonListener {
    void setCombos(List<ComboModel> comboModelList);
    void setSelectedCombo(ComboModel comboModel);
    void setLayoutForNoConnection();
}
