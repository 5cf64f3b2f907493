/*
 * Mutable holder for five user fields whose implicit no-argument constructor and public getter and
 * setter pairs let a bean-style mapper create it empty and then fill each property by name.
 */
package com.tornevo.core.model;

/**
 * The user as stored under the user details node of the database.
 */
public class UserDetailModel {
    private String userId;
    private String name;
    private String username;
    private String email;
    private String phone;

    public String getUserId() {
        return userId;
    }

    /**
     * No setter checks its argument, so null or any text is accepted, and nothing checks the email
     * or phone format.
     */
    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }
}
