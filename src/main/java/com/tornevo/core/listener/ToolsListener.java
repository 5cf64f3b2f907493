package com.tornevo.core.listener;

import androidx.fragment.app.Fragment;

/**
 * Tools menu; a chosen tool is shown by adding its fragment.
 */
public interface ToolsListener extends CommonListener {
    /**
     * The tool's fragment is built by the caller; the host only shows it.
     */
    void addFragment(Fragment fragment);
}
