/*
 * Holds one payment row for a policy as a mutable bean: a charged amount and its date, a credited
 * amount and its date, and notes. Amounts are plain doubles with no rounding or sign checks, and
 * dates are plain strings that are never parsed here.
 */
package com.cyvenia.InsuranceAgent.model;

/**
 * A payment row of the payment table. Dates are yyyy-MM-dd.
 */
public class Payment {

    private int id;
    /**
     * Ties the payment to Policy.id; left 0 until setPolicyId is called.
     */
    private int policyId;
    private double charge;
    private double credit;
    private String dateCharge = "";
    private String dateCredit = "";
    private String notes = "";

    public Payment() {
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

    public double getCharge() {
        return charge;
    }

    public void setCharge(double charge) {
        this.charge = charge;
    }

    public double getCredit() {
        return credit;
    }

    public void setCredit(double credit) {
        this.credit = credit;
    }

    public String getDateCharge() {
        return dateCharge;
    }

    public void setDateCharge(String dateCharge) {
        this.dateCharge = dateCharge;
    }

    public String getDateCredit() {
        return dateCredit;
    }

    public void setDateCredit(String dateCredit) {
        this.dateCredit = dateCredit;
    }

    public String getNotes() {
        return notes;
    }

    public void setNotes(String notes) {
        this.notes = notes;
    }

    // The payments screen's names for the same columns: the paid amount and its date are the credit,
    // which the list, the policy balance and the reports read.
    public double getAmount() {
        // Returns charge, not credit, and setAmount below writes charge too, while setPaidAmount
        // and getPaymentDate work on the credit side.
        return charge;
    }

    public void setAmount(double charge) {
        this.charge = charge;
    }

    public void setPaidAmount(double credit) {
        this.credit = credit;
    }

    /**
     * There is no getEntryDate; read this value back with getDateCharge.
     */
    public void setEntryDate(String dateCharge) {
        this.dateCharge = dateCharge;
    }

    public String getPaymentDate() {
        return dateCredit;
    }

    public void setPaymentDate(String dateCredit) {
        this.dateCredit = dateCredit;
    }
}
