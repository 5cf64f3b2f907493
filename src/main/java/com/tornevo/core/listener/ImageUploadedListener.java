/*
 * Single callback that receives the link string of an uploaded image.
 */
package com.tornevo.core.listener;

public interface ImageUploadedListener extends CommonListener {
    void uploadedSuccessfully(String imageLink);
}
