/*
 * Holds one stored image row as a mutable bean: raw image bytes plus notes, owned by a policy and
 * optionally by one of its claims.
 */
package com.cyvenia.InsuranceAgent.model;

/**
 * An image row of the policy_image table; claimId 0 is an image of the policy itself.
 */
public class PolicyImage {

    private int id;
    private int policyId;
    private int claimId;
    /**
     * Holds the very array passed to setImg or setImageData and hands that same array out, so a
     * caller's later changes to it show here; null until set.
     */
    private byte[] img;
    private String notes = "";

    public PolicyImage() {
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

    public int getClaimId() {
        return claimId;
    }

    public void setClaimId(int claimId) {
        this.claimId = claimId;
    }

    public byte[] getImg() {
        return img;
    }

    public void setImg(byte[] img) {
        this.img = img;
    }

    public String getNotes() {
        return notes;
    }

    public void setNotes(String notes) {
        this.notes = notes;
    }

    // The image screens' names for the same columns.
    public void setImageData(byte[] img) {
        this.img = img;
    }

    public byte[] getImageBytes() {
        return img;
    }

    /**
     * Writes notes; there is no getDescription, so read it back with getNotes.
     */
    public void setDescription(String notes) {
        this.notes = notes;
    }

    public int getImageId() {
        return id;
    }
}
