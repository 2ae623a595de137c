/*
 * Holds one contact's columns as a mutable bean, tied to its company only by the companyId number;
 * string fields start non-null and the ints start at 0.
 */
package com.cyvenia.InsuranceAgent.model;

/**
 * A contact row of the contact table, belonging to a company.
 */
public class Contact {

    private int id;
    /**
     * Carries a Company id; it stays 0 until setCompanyId is called, and nothing here checks that
     * the company exists.
     */
    private int companyId;
    private String name = "";
    private String phone = "";
    private String email = "";

    public Contact() {
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getCompanyId() {
        return companyId;
    }

    public void setCompanyId(int companyId) {
        this.companyId = companyId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }
}
