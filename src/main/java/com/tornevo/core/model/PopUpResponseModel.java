/*
 * Wraps the PopUpModel list under data, null until set.
 */
package com.tornevo.core.model;

import java.util.ArrayList;

public class PopUpResponseModel {
    private ArrayList<PopUpModel> data;

    public ArrayList<PopUpModel> getData() {
        return data;
    }
}
