/*
 * Standalone argument-free callback that does not extend CommonListener.
 */
package com.tornevo.core.listener;

public interface OnLoadMoreListener {
    void onLoadMore();
}
