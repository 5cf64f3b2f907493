/*
 * Reply to a name update, holding a message and a data string, both kept unparsed.
 */
package com.tornevo.core.model;

public class UpdateNameResponse {
    private String message;
    private String data;

    public String getMessage() {
        return message;
    }

    public String getData() {
        return data;
    }
}
