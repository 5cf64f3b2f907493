/*
 * Standalone callback that does not extend CommonListener. It passes an image link together with
 * its DoubtsModel and DoubtCommentModel.
 */
package com.tornevo.core.listener;

import com.tornevo.core.model.DoubtCommentModel;
import com.tornevo.core.model.DoubtsModel;

public interface ImageUploadListener {
    void onImageUpload(String imageLink,DoubtsModel doubtModel,DoubtCommentModel commentModel);
}
