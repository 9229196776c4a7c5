// Stand-in for Nokia In-App Payment (a billing service that is not rebuilt here): a failure of the payment API.
package com.nokia.payment;

public class NPayException extends Exception {
    public NPayException(String message) {
        super(message);
    }
}
