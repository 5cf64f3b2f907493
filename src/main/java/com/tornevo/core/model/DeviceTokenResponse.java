/*
 * Only a status code and a message come back, and status stays 0 when the reply leaves it out.
 */
package com.tornevo.core.model;

/**
 * Reply of post/updatedevicetoken.
 */
public class DeviceTokenResponse {
    private int status;
    private String message;

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }
}
