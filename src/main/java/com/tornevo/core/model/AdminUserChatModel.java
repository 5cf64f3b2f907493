package com.tornevo.core.model;

/**
 * A message of a help chat between a user and the admins. Chats are ordered by postedAt, and
 * readStatus turns from "0" to "1" once the message is read.
 */
public class AdminUserChatModel {
    private String userId;
    private String message;
    /**
     * The sort key for a chat; it is a long, so it is compared as a number, not as text.
     */
    private long postedAt;
    private String readStatus;

    public AdminUserChatModel() {
    }

    /**
     * A new message always starts unread, with readStatus "0".
     */
    public AdminUserChatModel(String userId, String message, long postedAt) {
        this.userId = userId;
        this.message = message;
        this.postedAt = postedAt;
        this.readStatus = "0";
    }

    @Override
    public String toString() {
        return "AdminUserChatModel{userId=" + userId + ", message=" + message + ", postedAt=" + postedAt
                + ", readStatus=" + readStatus + "}";
    }
}
