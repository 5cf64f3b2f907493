package com.tornevo.core.model;

/**
 * An answer to a doubt, kept in Firebase under allComments; comments are looked up by doubtId and
 * only those with approvalFlag 0 are shown. imageLink is a storage path.
 */
public class DoubtCommentModel {
    /**
     * This must equal the parent doubt's doubtId. A comment saved without it is never found for
     * any doubt.
     */
    private String doubtId;
    private String userId;
    private String userName;
    private String comment;
    private String imageLink;
    /**
     * An int defaults to 0, so a comment saved without setting this flag counts as shown.
     */
    private int approvalFlag;

    public void setDoubtId(String doubtId) {
        this.doubtId = doubtId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public String getImageLink() {
        return imageLink;
    }

    public void setImageLink(String imageLink) {
        this.imageLink = imageLink;
    }

    public int getApprovalFlag() {
        return approvalFlag;
    }

    public void setApprovalFlag(int approvalFlag) {
        this.approvalFlag = approvalFlag;
    }

    @Override
    public String toString() {
        // Leaves out userId.
        return "DoubtCommentModel{doubtId=" + doubtId + ", userName=" + userName + ", comment=" + comment
                + ", imageLink=" + imageLink + ", approvalFlag=" + approvalFlag + "}";
    }
}
