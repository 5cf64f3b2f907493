/*
 * Callbacks for a profile-updated message and for dismissing a progress bar.
 */
package com.tornevo.core.listener;

public interface OTPSignUpListener extends CommonListener {
    void profileUpdated(String message);
    void dismissProgressBar();
}
