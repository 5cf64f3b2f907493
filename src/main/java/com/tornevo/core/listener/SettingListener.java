/*
 * Single argument-free callback that navigates to the main activity.
 */
package com.tornevo.core.listener;

public interface SettingListener extends CommonListener {
    void moveToMainActivity();
}
