/*
 * Wraps a status code, a message and the list of job notifications, each a title with a link to
 * its details.
 */
package com.tornevo.core.model;

import java.util.List;

/**
 * Reply of get/job_notifications.
 */
public class JobNotificationResponse {
    private int status;
    private String message;
    private List<JobNotification> data;

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public List<JobNotification> getData() {
        return data;
    }
}
