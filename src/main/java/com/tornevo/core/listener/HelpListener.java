/*
 * Two argument-free callbacks that signal success or failure of an operation.
 */
package com.tornevo.core.listener;

public interface HelpListener extends CommonListener {
    void onSuccess();
    void onFailure();
}
