/*
 * Callbacks that build a shareable link from a title, description, link string and Bitmap, or that
 * share plain text.
 */
package com.tornevo.core.listener;

import android.graphics.Bitmap;

public interface DynamicLinkListener extends CommonListener {
    void generateDynamicLink(String title, String description, String link, Bitmap bitmap);
    void shareWithoutLink(String text);
}
