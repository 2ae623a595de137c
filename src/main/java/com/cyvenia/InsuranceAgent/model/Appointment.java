/*
 * Mutable holder for an appointment: the ids of its agent and client, a date-time string, notes,
 * and two display names.
 */
package com.cyvenia.InsuranceAgent.model;

import com.cyvenia.InsuranceAgent.database.AppSettings;

/**
 * An appointment row of the appointment table. The date-time is yyyy-MM-dd HH:mm:ss; a new
 * appointment starts now.
 */
public class Appointment {

    private int id;
    /**
     * Both ids are 0 until set, and nothing here checks that a matching row exists.
     */
    private int agentId;
    private int clientId;
    /**
     * Evaluated for each new object, so every Appointment starts with the moment it was
     * constructed.
     */
    private String dateTime = AppSettings.now();
    private String notes = "";

    // Display names from the joined tables, filled by the appointment list query only.
    public String auxClient = "";
    public String auxAgent = "";

    public Appointment() {
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getAgentId() {
        return agentId;
    }

    public void setAgentId(int agentId) {
        this.agentId = agentId;
    }

    public int getClientId() {
        return clientId;
    }

    public void setClientId(int clientId) {
        this.clientId = clientId;
    }

    public String getDateTime() {
        return dateTime;
    }

    public void setDateTime(String dateTime) {
        this.dateTime = dateTime;
    }

    public String getNotes() {
        return notes;
    }

    public void setNotes(String notes) {
        this.notes = notes;
    }

    // The appointment form's name for the same column.
    public String getAppointmentDate() {
        return dateTime;
    }

    /**
     * Writes the same field as setDateTime, so a value set under either name is returned by both
     * getters.
     */
    public void setAppointmentDate(String dateTime) {
        this.dateTime = dateTime;
    }
}
