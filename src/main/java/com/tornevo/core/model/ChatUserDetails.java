package com.tornevo.core.model;

/**
 * The user a help chat belongs to, stored beside the chat messages.
 */
public class ChatUserDetails {
    private String userId;
    private String name;
    private String email;
    private String phone;

    /**
     * Leaves every field null until they are filled some other way.
     */
    public ChatUserDetails() {
    }

    public ChatUserDetails(String userId, String name, String email, String phone) {
        this.userId = userId;
        this.name = name;
        this.email = email;
        this.phone = phone;
    }

    @Override
    public String toString() {
        // Prints email and phone in full, so keep it out of logs that must not hold personal data.
        return "ChatUserDetails{userId=" + userId + ", name=" + name + ", email=" + email + ", phone=" + phone + "}";
    }
}
