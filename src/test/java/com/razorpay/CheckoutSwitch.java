package com.razorpay;

/** Test code only: switches the Checkout stand-in between unpaid (the default) and paid. */
public final class CheckoutSwitch {
    private CheckoutSwitch() {
    }

    /** The next checkouts report success with this payment id. */
    public static void paid(String paymentId) {
        Checkout.testPaymentId = paymentId;
    }

    /** Back to the stand-in's default: every checkout answers unpaid. */
    public static void unpaid() {
        Checkout.testPaymentId = null;
    }
}
