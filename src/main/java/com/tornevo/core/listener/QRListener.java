/*
 * Callbacks that redirect to the user's courses or show a failure message.
 */
package com.tornevo.core.listener;

public interface QRListener extends CommonListener {
    void redirectToMyCourses();
    void showFailedMessage(String message);
}
