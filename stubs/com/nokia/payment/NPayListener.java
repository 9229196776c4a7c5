// Stand-in for Nokia In-App Payment (a billing service that is not rebuilt here): what the payment manager answers.
package com.nokia.payment;

public interface NPayListener {
    void productDataReceived(ProductData[] dataItems);

    void purchaseCompleted(PurchaseData purchaseData);

    void restorableProductsReceived(ProductData[] dataItems);
}
