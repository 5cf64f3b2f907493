package com.tornevo.core.model;

import java.io.Serializable;

/**
 * Body of get/eligible_items: the user's date of birth (yyyy-MM-dd), highest qualification and
 * category, as the eligibility calculator took them.
 */
public class EligibilityCalculatorModel implements Serializable {
    /**
     * The fields are final, so build a new instance to change any value. The class is
     * Serializable, so every field must stay Serializable too.
     */
    private final String dob;
    /**
     * Sent exactly as the calculator took it; nothing here checks the format of dob.
     */
    private final String qualification;
    private final String category;

    public EligibilityCalculatorModel(String dob, String qualification, String category) {
        this.dob = dob;
        this.qualification = qualification;
        this.category = category;
    }

    public String getDob() {
        return dob;
    }

    public String getQualification() {
        return qualification;
    }

    public String getCategory() {
        return category;
    }
}
