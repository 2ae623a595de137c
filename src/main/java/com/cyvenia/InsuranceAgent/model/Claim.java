/*
 * Mutable holder for one claim's values. The status id can be reached under two accessor names,
 * and two display names are filled from joins.
 */
package com.cyvenia.InsuranceAgent.model;

import com.cyvenia.InsuranceAgent.database.AppSettings;

/**
 * A claim row of the claim table. Dates are yyyy-MM-dd; a new claim is dated today.
 */
public class Claim {

    private int id;
    private int policyId;
    /**
     * Set from AppSettings.today() each time an object is built.
     */
    private String date = AppSettings.today();
    /**
     * amount and amountPaid are doubles, so sums can carry binary rounding; for example, 0.1 + 0.2
     * is not exactly 0.3.
     */
    private double amount;
    private double amountPaid;
    private String notes = "";
    /**
     * Defaults to 0 until set. It is read and written through both getStatusId and getStatus.
     */
    private int statusId;
    /**
     * Stays empty until set, unlike date, which starts at today.
     */
    private String dateFulfilled = "";

    // Display names from the joined tables, filled by the claim list query only.
    public String auxClient = "";
    public String auxPolicy = "";

    public Claim() {
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getPolicyId() {
        return policyId;
    }

    public void setPolicyId(int policyId) {
        this.policyId = policyId;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public double getAmount() {
        return amount;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    public double getAmountPaid() {
        return amountPaid;
    }

    public void setAmountPaid(double amountPaid) {
        this.amountPaid = amountPaid;
    }

    public String getNotes() {
        return notes;
    }

    public void setNotes(String notes) {
        this.notes = notes;
    }

    public int getStatusId() {
        return statusId;
    }

    public void setStatusId(int statusId) {
        this.statusId = statusId;
    }

    public String getDateFulfilled() {
        return dateFulfilled;
    }

    public void setDateFulfilled(String dateFulfilled) {
        this.dateFulfilled = dateFulfilled;
    }

    // The claim form's name for the same column.
    public int getStatus() {
        return statusId;
    }

    /**
     * setStatus and setStatusId write the same field, so a write through either name is seen by
     * both getters.
     */
    public void setStatus(int statusId) {
        this.statusId = statusId;
    }
}
