// Stand-in for the Razorpay Checkout library, which no reachable registry serves. It takes no
// payment: open() always answers UNPAID, reporting onPaymentError(PAYMENT_CANCELED,
// "Payment not completed") to the Activity if it implements PaymentResultListener.
// Test hook: the package-private static field testPaymentId. Only code in package com.razorpay
// (a test helper under src/test/java/com/razorpay/) can set it; while it is non-null, open()
// reports onPaymentSuccess(testPaymentId) instead. There is no public setter, setting or system
// property for it.
package com.razorpay;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONObject;

public class Checkout {

    /** Error code reported when no payment was made. */
    public static final int PAYMENT_CANCELED = 0;

    /** Test hook, see the top comment. Null means every payment fails. */
    static String testPaymentId;

    public Checkout() {
    }

    /** Nothing to load ahead: no checkout screen exists. */
    public static void preload(Context context) {
    }

    /** The key is not used, since no payment is taken. */
    public void setKeyID(String keyId) {
    }

    /** The image is not used, since no checkout screen is shown. */
    public void setImage(int drawableResId) {
    }

    /** Posts the payment result to the main looper; see the top comment. The options are ignored. */
    public void open(Activity activity, JSONObject options) {
        if (!(activity instanceof PaymentResultListener)) {
            return;
        }
        final PaymentResultListener listener = (PaymentResultListener) activity;
        final String paymentId = testPaymentId;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (paymentId != null) {
                    listener.onPaymentSuccess(paymentId);
                } else {
                    listener.onPaymentError(PAYMENT_CANCELED, "Payment not completed");
                }
            }
        });
    }
}
