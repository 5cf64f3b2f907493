package com.tornevo.core.model;

/**
 * A teacher of a course. The doubt screen lists teachers in a spinner, which shows toString().
 */
public class TeacherModel {
    private String name;

    /**
     * Returns name unchanged, so this returns null for a teacher with no name.
     */
    @Override
    public String toString() {
        return name;
    }
}
