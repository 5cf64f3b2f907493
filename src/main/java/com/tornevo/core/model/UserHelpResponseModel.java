/*
 * Wraps the user's support requests in one data list, which stays null when never set.
 */
package com.tornevo.core.model;

import java.util.List;

public class UserHelpResponseModel {
    private List<UserHelpDataModel> data;

    public List<UserHelpDataModel> getData() {
        return data;
    }
}
