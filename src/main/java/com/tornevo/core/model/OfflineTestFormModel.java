/*
 * Collects the fields of one registration as a mutable bean: each of the fifteen string fields has
 * a matching getter and setter that store and return the value unchanged. No setter validates,
 * trims or converts its input, so empty strings, nulls and malformed values pass through exactly
 * as given, and any check must happen where the form is read or sent. A fresh instance has every
 * field null until its setter is called, so readers must allow for fields the user never filled.
 */
package com.tornevo.core.model;

/**
 * The offline test registration form, filled by OfflineTestFormFragment.
 */
public class OfflineTestFormModel {
    /**
     * Set like any other field; nothing here checks it against a known test series.
     */
    private String testSeriesID;
    private String fullName;
    /**
     * Kept as a string, so a leading zero or plus sign survives and no length rule applies.
     */
    private String mobile;
    private String email;
    private String careOf;
    private String address;
    /**
     * Stored as the text the caller gives; the class fixes no date format and never parses it.
     */
    private String dob;
    private String selectedExam;
    /**
     * language1 and language2 are two independent slots; nothing here requires either or stops
     * both holding the same value.
     */
    private String language1;
    private String language2;
    private String examCenterCity;
    private String district;
    private String tehsil;
    /**
     * enrolled and selectedOption are free strings; the class defines no allowed values, so the
     * code that sets and the code that reads them must agree.
     */
    private String enrolled;
    private String selectedOption;

    public String getTestSeriesID() {
        return testSeriesID;
    }

    public void setTestSeriesID(String testSeriesID) {
        this.testSeriesID = testSeriesID;
    }

    public String getFullName() {
        return fullName;
    }

    public void setFullName(String fullName) {
        this.fullName = fullName;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getCareOf() {
        return careOf;
    }

    public void setCareOf(String careOf) {
        this.careOf = careOf;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getDob() {
        return dob;
    }

    public void setDob(String dob) {
        this.dob = dob;
    }

    public String getSelectedExam() {
        return selectedExam;
    }

    public void setSelectedExam(String selectedExam) {
        this.selectedExam = selectedExam;
    }

    public String getLanguage1() {
        return language1;
    }

    public void setLanguage1(String language1) {
        this.language1 = language1;
    }

    public String getLanguage2() {
        return language2;
    }

    public void setLanguage2(String language2) {
        this.language2 = language2;
    }

    public String getExamCenterCity() {
        return examCenterCity;
    }

    public void setExamCenterCity(String examCenterCity) {
        this.examCenterCity = examCenterCity;
    }

    public String getDistrict() {
        return district;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public String getTehsil() {
        return tehsil;
    }

    public void setTehsil(String tehsil) {
        this.tehsil = tehsil;
    }

    public String getEnrolled() {
        return enrolled;
    }

    public void setEnrolled(String enrolled) {
        this.enrolled = enrolled;
    }

    public String getSelectedOption() {
        return selectedOption;
    }

    public void setSelectedOption(String selectedOption) {
        this.selectedOption = selectedOption;
    }
}
