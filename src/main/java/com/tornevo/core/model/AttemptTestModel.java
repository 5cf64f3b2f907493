package com.tornevo.core.model;

/**
 * Reply of Test_Series/check_test_attempts: the status tells whether the user may attempt the
 * test again, the message says why not.
 */
public class AttemptTestModel {
    /**
     * The message is what the user sees when a retry is refused.
     */
    private int status;
    private String message;

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }
}
