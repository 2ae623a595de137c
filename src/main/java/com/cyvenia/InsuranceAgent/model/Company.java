/*
 * Holds one company's columns as a mutable bean; string fields start non-null, id starts at 0, and
 * the setters store whatever they are given without checks.
 */
package com.cyvenia.InsuranceAgent.model;

/**
 * A company row of the company table.
 */
public class Company {

    /**
     * Other rows point at a company through this value: Contact.companyId and Policy.companyId.
     */
    private int id;
    private String name = "";
    private String address = "";
    private String webPage = "";
    private String notes = "";

    public Company() {
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getWebPage() {
        return webPage;
    }

    public void setWebPage(String webPage) {
        this.webPage = webPage;
    }

    public String getNotes() {
        return notes;
    }

    public void setNotes(String notes) {
        this.notes = notes;
    }
}
