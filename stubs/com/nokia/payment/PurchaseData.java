// Stand-in for Nokia In-App Payment (a billing service that is not rebuilt here): the outcome of a purchase.
package com.nokia.payment;

public class PurchaseData {
    /** Status 0 and 2 are a successful purchase; this stand-in itself only ever answers FAILED. */
    public static final int FAILED = 1;

    private final int status;
    private final String productId;
    private final String message;

    public PurchaseData(int status, String productId, String message) {
        this.status = status;
        this.productId = productId;
        this.message = message;
    }

    public int getStatus() {
        return status;
    }

    public String getProductId() {
        return productId;
    }

    public String getMessage() {
        return message;
    }
}
