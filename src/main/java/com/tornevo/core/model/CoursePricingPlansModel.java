package com.tornevo.core.model;

import java.io.Serializable;

/**
 * A pricing plan of a course: its price for validity months.
 */
public class CoursePricingPlansModel implements Serializable {
    private String id;
    private String price;
    /**
     * A count of months held as a string, for example "6".
     */
    private String validity;

    public String getId() {
        return id;
    }

    public String getPrice() {
        return price;
    }

    public String getValidity() {
        return validity;
    }
}
