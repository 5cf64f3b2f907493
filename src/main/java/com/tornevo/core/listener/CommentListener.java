/*
 * Callbacks for replying to a given DoubtCommentModel and for reloading the data.
 */
package com.tornevo.core.listener;

import com.tornevo.core.model.DoubtCommentModel;

public interface CommentListener extends CommonListener {
    void onReplyClick(DoubtCommentModel doubtCommentReplyModel);
    void refreshData();
}
