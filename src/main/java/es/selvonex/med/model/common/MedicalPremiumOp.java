package es.selvonex.med.model.common;

import java.io.Serializable;

/** A medical premium subscription option as the store offers it (sku, name, price and billing period). */
public class MedicalPremiumOp implements Serializable {

    private String skuName;
    private String name;
    private String price;
    private String forTime;

    /**
     * All four values are kept exactly as given, with no checks. Price and forTime stay text, so
     * any formatting comes from whoever builds the option.
     */
    public MedicalPremiumOp(String skuName, String name, String price, String forTime) {
        this.skuName = skuName;
        this.name = name;
        this.price = price;
        this.forTime = forTime;
    }

    public String getSkuName() {
        return skuName;
    }

    public String getName() {
        return name;
    }

    public String getPrice() {
        return price;
    }

    public String getForTime() {
        return forTime;
    }
}
