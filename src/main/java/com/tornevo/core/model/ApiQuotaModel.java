/*
 * Only a status and a message; status reads 0 when the reply lacks it.
 */
package com.tornevo.core.model;

/**
 * Reply of youtube/update_apiquota.
 */
public class ApiQuotaModel {
    private int status;
    private String message;

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }
}
