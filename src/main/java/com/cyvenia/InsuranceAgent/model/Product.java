/*
 * Holds one product row as a mutable bean of id, name and details.
 */
package com.cyvenia.InsuranceAgent.model;

/**
 * A product row of the product table; a policy's type is a product id.
 */
public class Product {

    private int id;
    private String name = "";
    private String details = "";

    public Product() {
    }

    /**
     * Sets all three fields at once; a null name or details passed here replaces the non-null
     * default.
     */
    public Product(int id, String name, String details) {
        this.id = id;
        this.name = name;
        this.details = details;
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

    public String getDetails() {
        return details;
    }

    public void setDetails(String details) {
        this.details = details;
    }
}
