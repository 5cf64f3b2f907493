/*
 * Extends PreferenceCategoryListener rather than CommonListener directly. It adds navigation
 * targets and callbacks to show and dismiss a progress bar.
 */
package com.tornevo.core.listener;

public interface LoginListener extends PreferenceCategoryListener {
    void callUserAppCategory();
    void moveToDashboard();
    void moveToOpeningScreen();
    void moveToPreferenceCategory();

    void showProgressBar();
    void dismissProgressBar();
}
