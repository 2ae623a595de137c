/*
 * Plain mutable holder for one agent's id, name, phone, address and notes.
 */
package com.cyvenia.InsuranceAgent.model;

/**
 * An agent row of the agent table.
 */
public class Agent {

    /**
     * Defaults to 0 until setId is called.
     */
    private int id;
    /**
     * The text fields start empty rather than null, so reading one before its setter is called
     * gives empty text.
     */
    private String name = "";
    private String phone = "";
    private String address = "";
    private String notes = "";

    public Agent() {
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

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getNotes() {
        return notes;
    }

    public void setNotes(String notes) {
        this.notes = notes;
    }
}
