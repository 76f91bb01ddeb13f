// Stand-in for the Razorpay Checkout library's PaymentResultListener, which no reachable registry
// serves: an Activity implementing it receives the result of Checkout.open.
package com.razorpay;

public interface PaymentResultListener {
    void onPaymentSuccess(String razorpayPaymentID);

    void onPaymentError(int code, String response);
}
