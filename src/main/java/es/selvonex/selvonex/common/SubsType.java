package es.selvonex.selvonex.common;

/**
 * A subscription offered in the plus paywall: the store sku, its name, its formatted price, its
 * period (ISO 8601 code such as P1M), the price as a number and the saving against the longest one.
 */
public class SubsType {

    private String skuName;
    private String name;
    private String price;
    private String forTime;
    /**
     * Null until setPriceNum is called, so getPriceNum can return null and unboxing it then
     * throws.
     */
    private Float priceNum;
    private String forTimeCode;
    /**
     * Stays 0 until setDiscount is called.
     */
    private int discount;

    public SubsType(String skuName, String name, String price, String forTime) {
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

    public Float getPriceNum() {
        return priceNum;
    }

    public void setPriceNum(float priceNum) {
        this.priceNum = priceNum;
    }

    public String getForTimeCode() {
        return forTimeCode;
    }

    public void setForTimeCode(String forTimeCode) {
        this.forTimeCode = forTimeCode;
    }

    public int getDiscount() {
        return discount;
    }

    public void setDiscount(int discount) {
        this.discount = discount;
    }
}
