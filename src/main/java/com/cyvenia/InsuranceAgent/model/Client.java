/*
 * Carries one client's column values between the database layer and the client screens as a
 * mutable bean, with a getter and setter for each column. Text fields start non-null and int
 * fields start at 0, so a freshly built Client can be saved or bound to a form without null
 * checks. A second set of accessors at the end reads and writes the very same fields under the
 * form's spellings, so a value set through one name is seen through the other. No accessor
 * validates or trims its input.
 */
package com.cyvenia.InsuranceAgent.model;

/**
 * A client row of the client table. The type, gender and marital status ids are spinner positions.
 */
public class Client {

    /**
     * Stays 0 on a new object; the client tests take the id from the save call's return value, not
     * from this field.
     */
    private int id;
    private int typeClientId;
    /**
     * Searched along with the name: the client list test finds a row by its cid typed in a
     * different case.
     */
    private String cid = "";
    private String name = "";
    /**
     * Held as yyyy-MM-dd whatever date format the form displays; the client test reads it back in
     * that form after picking it on the form.
     */
    private String birthday = "";
    private int genderId;
    private int maritalStatusId;
    private String address = "";
    private String email = "";
    /**
     * Also reached as getCellphone/setCellphone; the list's long-press dial and text actions use
     * this number.
     */
    private String cellPhone = "";
    private String homePhone = "";
    private String workPhone = "";
    private String emergencyContact = "";
    private String emergencyPhone = "";
    private String notes = "";

    public Client() {
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getTypeClientId() {
        return typeClientId;
    }

    public void setTypeClientId(int typeClientId) {
        this.typeClientId = typeClientId;
    }

    public String getCid() {
        return cid;
    }

    public void setCid(String cid) {
        this.cid = cid;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public int getGenderId() {
        return genderId;
    }

    public void setGenderId(int genderId) {
        this.genderId = genderId;
    }

    public int getMaritalStatusId() {
        return maritalStatusId;
    }

    public void setMaritalStatusId(int maritalStatusId) {
        this.maritalStatusId = maritalStatusId;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getCellPhone() {
        return cellPhone;
    }

    public void setCellPhone(String cellPhone) {
        this.cellPhone = cellPhone;
    }

    public String getHomePhone() {
        return homePhone;
    }

    public void setHomePhone(String homePhone) {
        this.homePhone = homePhone;
    }

    public String getWorkPhone() {
        return workPhone;
    }

    public void setWorkPhone(String workPhone) {
        this.workPhone = workPhone;
    }

    public String getEmergencyContact() {
        return emergencyContact;
    }

    public void setEmergencyContact(String emergencyContact) {
        this.emergencyContact = emergencyContact;
    }

    public String getEmergencyPhone() {
        return emergencyPhone;
    }

    public void setEmergencyPhone(String emergencyPhone) {
        this.emergencyPhone = emergencyPhone;
    }

    public String getNotes() {
        return notes;
    }

    public void setNotes(String notes) {
        this.notes = notes;
    }

    // The client form's names for the same columns.
    public int getTypeId() {
        return typeClientId;
    }

    /**
     * Writes the same typeClientId as setTypeClientId, so whichever of the two runs last decides
     * the value.
     */
    public void setTypeId(int typeClientId) {
        this.typeClientId = typeClientId;
    }

    public String getCellphone() {
        return cellPhone;
    }

    public void setCellphone(String cellPhone) {
        this.cellPhone = cellPhone;
    }

    public String getHomephone() {
        return homePhone;
    }

    public void setHomephone(String homePhone) {
        this.homePhone = homePhone;
    }

    public String getWorkphone() {
        return workPhone;
    }

    public void setWorkphone(String workPhone) {
        this.workPhone = workPhone;
    }
}
