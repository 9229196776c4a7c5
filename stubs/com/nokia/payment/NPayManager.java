// Stand-in for Nokia In-App Payment (a billing service that is not rebuilt here): the service is
// there and lists the products asked for, but no purchase is ever paid.
package com.nokia.payment;

import javax.microedition.io.ConnectionNotFoundException;
import javax.microedition.midlet.MIDlet;

public class NPayManager {
    private NPayListener listener;

    public NPayManager(MIDlet midlet) {
    }

    public void setNPayListener(NPayListener listener) {
        this.listener = listener;
    }

    public boolean isNPayAvailable() {
        return true;
    }

    public void launchNPaySetup() throws IllegalStateException, ConnectionNotFoundException {
        throw new ConnectionNotFoundException("no payment setup to install");
    }

    public void getProductData(String[] productIds) throws NPayException {
        ProductData[] items = new ProductData[productIds.length];
        for (int i = 0; i < productIds.length; i++) {
            items[i] = new ProductData(productIds[i], "", "");
        }
        listener.productDataReceived(items);
    }

    public void purchaseProduct(String productId) throws NPayException {
        listener.purchaseCompleted(new PurchaseData(PurchaseData.FAILED, productId, "not paid"));
    }
}
