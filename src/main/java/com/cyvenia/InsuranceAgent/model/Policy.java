/*
 * Carries one policy row as a mutable bean between the database layer and the policy screens. The
 * charge, credit and balance fields are stored values only: nothing in this class derives the
 * balance from the other two. Alias accessors near the end read and write the same fields under
 * the screens' names, and the three public aux strings carry joined display names next to the ids.
 */
package com.cyvenia.InsuranceAgent.model;

import com.cyvenia.InsuranceAgent.database.AppSettings;

/**
 * A policy row of the policy table. Dates are yyyy-MM-dd; a new policy starts at today.
 */
public class Policy {

    /**
     * 0 on a new object; the agent and client tests save a Policy straight away with only one
     * owner id set.
     */
    private int id;
    private int clientId;
    /**
     * The agent tests save a policy with only this field set and expect it gone once that agent is
     * deleted from the agent list.
     */
    private int agentId;
    private int companyId;
    private int typePolicyId;
    private String details = "";
    /**
     * Doubles as the policy's display name through getName below.
     */
    private String number = "";
    /**
     * Evaluated for each instance at construction, not at save, so two policies built at different
     * times may start with different dates.
     */
    private String effectiveDate = AppSettings.today();
    private String expirationDate = AppSettings.today();
    private int termLength;
    private double insuredSummary;
    private double premium;
    private double downpayment;
    private double commission;
    private double deductible;
    private int typePaymentId;
    /**
     * Spelled as it stands; getFrequencyId and setFrequencyId reach the same field.
     */
    private int typeFrecuencyPaymentId;
    private int statusId;
    /**
     * Like credit and balance, filled by whoever builds the object; the class does no arithmetic
     * on them.
     */
    private double charge;
    private double credit;
    /**
     * Set only through setBalance; it does not follow charge and credit when those change.
     */
    private double balance;

    // Display names from the joined tables, filled by the policy list queries only.
    public String auxClient = "";
    public String auxCompany = "";
    public String auxAgent = "";

    public Policy() {
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getClientId() {
        return clientId;
    }

    public void setClientId(int clientId) {
        this.clientId = clientId;
    }

    public int getAgentId() {
        return agentId;
    }

    public void setAgentId(int agentId) {
        this.agentId = agentId;
    }

    public int getCompanyId() {
        return companyId;
    }

    public void setCompanyId(int companyId) {
        this.companyId = companyId;
    }

    public int getTypePolicyId() {
        return typePolicyId;
    }

    public void setTypePolicyId(int typePolicyId) {
        this.typePolicyId = typePolicyId;
    }

    public String getDetails() {
        return details;
    }

    public void setDetails(String details) {
        this.details = details;
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public String getEffectiveDate() {
        return effectiveDate;
    }

    public void setEffectiveDate(String effectiveDate) {
        this.effectiveDate = effectiveDate;
    }

    public String getExpirationDate() {
        return expirationDate;
    }

    public void setExpirationDate(String expirationDate) {
        this.expirationDate = expirationDate;
    }

    public int getTermLength() {
        return termLength;
    }

    public void setTermLength(int termLength) {
        this.termLength = termLength;
    }

    public double getInsuredSummary() {
        return insuredSummary;
    }

    public void setInsuredSummary(double insuredSummary) {
        this.insuredSummary = insuredSummary;
    }

    public double getPremium() {
        return premium;
    }

    public void setPremium(double premium) {
        this.premium = premium;
    }

    public double getDownpayment() {
        return downpayment;
    }

    public void setDownpayment(double downpayment) {
        this.downpayment = downpayment;
    }

    public double getCommission() {
        return commission;
    }

    public void setCommission(double commission) {
        this.commission = commission;
    }

    public double getDeductible() {
        return deductible;
    }

    public void setDeductible(double deductible) {
        this.deductible = deductible;
    }

    public int getTypePaymentId() {
        return typePaymentId;
    }

    public void setTypePaymentId(int typePaymentId) {
        this.typePaymentId = typePaymentId;
    }

    public int getTypeFrecuencyPaymentId() {
        return typeFrecuencyPaymentId;
    }

    public void setTypeFrecuencyPaymentId(int typeFrecuencyPaymentId) {
        this.typeFrecuencyPaymentId = typeFrecuencyPaymentId;
    }

    public int getStatusId() {
        return statusId;
    }

    public void setStatusId(int statusId) {
        this.statusId = statusId;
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

    public double getBalance() {
        return balance;
    }

    public void setBalance(double balance) {
        this.balance = balance;
    }

    // The policy screens' names for the same columns.
    public int getTypeId() {
        // Each alias pair from here on works on the same field as its column-named pair, so a
        // screen using these names and code using the others see one value.
        return typePolicyId;
    }

    public void setTypeId(int typePolicyId) {
        this.typePolicyId = typePolicyId;
    }

    public String getPolicyNumber() {
        return number;
    }

    public void setPolicyNumber(String number) {
        this.number = number;
    }

    public double getInsuredAmount() {
        return insuredSummary;
    }

    public void setInsuredAmount(double insuredSummary) {
        this.insuredSummary = insuredSummary;
    }

    public double getSalesCommission() {
        return commission;
    }

    public void setSalesCommission(double commission) {
        this.commission = commission;
    }

    public int getPaymentTypeId() {
        return typePaymentId;
    }

    public void setPaymentTypeId(int typePaymentId) {
        this.typePaymentId = typePaymentId;
    }

    public int getFrequencyId() {
        return typeFrecuencyPaymentId;
    }

    public void setFrequencyId(int typeFrecuencyPaymentId) {
        this.typeFrecuencyPaymentId = typeFrecuencyPaymentId;
    }

    // The table has no name column; a policy is shown by its number.
    public String getName() {
        // There is no setName, so the name changes whenever setNumber or setPolicyNumber does.
        return number;
    }
}
