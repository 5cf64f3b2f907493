/*
 * Single callback that carries the message returned after a successful post.
 */
package com.tornevo.core.listener;

public interface RequestFormListener extends CommonListener {
    void postedSuccessfully(String message);
}
