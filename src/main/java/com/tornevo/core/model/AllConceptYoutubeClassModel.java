/*
 * Same three read-only fields as the purchased-course concept model; nothing in the class assigns
 * them, so missing reply keys leave them null.
 */
package com.tornevo.core.model;

/**
 * One concept of a free class topic.
 */
public class AllConceptYoutubeClassModel {
    private String conceptid;
    private String concept_name;
    private String concept_logo;

    public String getConceptid() {
        return conceptid;
    }

    public String getConcept_name() {
        return concept_name;
    }

    public String getConcept_logo() {
        return concept_logo;
    }
}
