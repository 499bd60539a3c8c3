/*
 * Record of a purchase that links a user and a product, with whether it was paid through the
 * store, when it happened, and the store's purchase token. Jackson ignores unknown JSON fields and
 * leaves null fields out of its output. Equality looks only at the product ID, so two records for
 * the same product compare equal even if they have different users or dates.
 */
package es.selvonex.selvonex.model.common;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;

import es.selvonex.selvonex.model.room.entities.common.LAModel;

import java.io.Serializable;
import java.util.Date;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
public class LAPurchasedProduct extends LAModel implements Serializable {
    private String productID;
    private String userID;
    private boolean paidThroughStore;
    private Date date;
    private String purchaseToken;

    public LAPurchasedProduct() {

    }

    public LAPurchasedProduct(String userID, String productID,
                              boolean paidThroughStore, Date date,
                              String purchaseToken) {
        this.userID = userID;
        this.productID = productID;
        this.paidThroughStore = paidThroughStore;
        this.date = date;
        this.purchaseToken = purchaseToken;
    }

    /**
     * Sets only the product ID, which is the one field equals reads; every other field stays null
     * or false.
     */
    public LAPurchasedProduct(String productID) {
        this.productID = productID;
    }

    public String getUserID() {
        return userID;
    }

    public void setUserID(String userID) {
        this.userID = userID;
    }

    public String getProductID() {
        return productID;
    }

    public void setProductID(String productID) {
        this.productID = productID;
    }

    /**
     * Returns the same value as isPaidThroughStore; both getters read the same field.
     */
    public boolean hasPaidThroughStore() {
        return paidThroughStore;
    }

    public void setPaidThroughStore(boolean paidThroughStore) {
        this.paidThroughStore = paidThroughStore;
    }

    public boolean isPaidThroughStore() {
        return paidThroughStore;
    }

    public Date getDate() {
        return date;
    }

    public void setDate(Date date) {
        this.date = date;
    }

    public String getPurchaseToken() {
        return purchaseToken;
    }

    public void setPurchaseToken(String purchaseToken) {
        this.purchaseToken = purchaseToken;
    }

    @Override
    public boolean equals(Object o) {
        if (o instanceof LAPurchasedProduct) {
            LAPurchasedProduct purchasedProduct = (LAPurchasedProduct) o;
            // Compares product IDs only and calls equals on this record's ID, so that ID must be
            // non-null. Example: two records with productID "gold" and different userIDs are
            // equal.
            return this.getProductID().equals(purchasedProduct.getProductID());
        }
        return false;
    }

    @Override
    public String toString() {
        return "PurchasedProduct{" +
                "userID='" + userID + '\'' +
                ", productID='" + productID + '\'' +
                ", paidThroughStore=" + paidThroughStore +
                ", date=" + date +
                ", purchaseToken='" + purchaseToken + '\'' +
                '}';
    }
}
