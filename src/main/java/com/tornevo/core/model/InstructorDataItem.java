/*
 * Teacher record that is filled either from a reply or by hand through the three-argument
 * constructor.
 */
package com.tornevo.core.model;

/**
 * A teacher.
 */
public class InstructorDataItem {
    private String id;
    private String name;
    private String picture;
    private String type;
    private String param;

    public InstructorDataItem() {
    }

    /**
     * Parameters come in the order name, id, picture, which differs from the field order; type and
     * param stay null when this constructor is used.
     */
    public InstructorDataItem(String name, String id, String picture) {
        this.name = name;
        this.id = id;
        this.picture = picture;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getPicture() {
        return picture;
    }

    public String getType() {
        return type;
    }

    public String getParam() {
        return param;
    }
}
