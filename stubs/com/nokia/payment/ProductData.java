// Stand-in for Nokia In-App Payment (a billing service that is not rebuilt here): a product as the store lists it.
package com.nokia.payment;

public class ProductData {
    private final String productId;
    private final String localizedPrice;
    private final String currency;

    public ProductData(String productId, String localizedPrice, String currency) {
        this.productId = productId;
        this.localizedPrice = localizedPrice;
        this.currency = currency;
    }

    public String getProductId() {
        return productId;
    }

    public String getLocalizedPrice() {
        return localizedPrice;
    }

    public String getCurrency() {
        return currency;
    }
}
