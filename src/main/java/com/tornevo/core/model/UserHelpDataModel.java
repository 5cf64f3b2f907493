/*
 * One support request as read back, holding who raised it, when, the issue text, the chosen
 * reason, a response and a photo reference, all as plain strings.
 */
package com.tornevo.core.model;

public class UserHelpDataModel {
    private String userName;
    private String dateTime;
    private String issue;
    private String reasonSelect;
    private String response;
    private String photo;

    public String getUserName() {
        return userName;
    }

    public String getDateTime() {
        return dateTime;
    }

    public String getIssue() {
        return issue;
    }

    public String getReasonSelect() {
        return reasonSelect;
    }

    public String getResponse() {
        return response;
    }

    public String getPhoto() {
        return photo;
    }
}
