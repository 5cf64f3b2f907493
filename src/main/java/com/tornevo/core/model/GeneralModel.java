/*
 * Read-only profile record holding the id, name, contact details, login name, password and photo,
 * all as strings. There is no constructor or setter, so every field is null until it is filled
 * from the reply.
 */
package com.tornevo.core.model;

/**
 * The profile of the signed-in user.
 */
public class GeneralModel {
    private String id;
    private String name;
    private String email;
    private String phone;
    private String username;
    private String password;
    private String photo;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getEmail() {
        return email;
    }

    public String getPhone() {
        return phone;
    }

    public String getUsername() {
        return username;
    }

    public String getPassword() {
        return password;
    }

    public String getPhoto() {
        return photo;
    }
}
