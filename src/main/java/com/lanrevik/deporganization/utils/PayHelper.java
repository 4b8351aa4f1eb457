/*
 * Builder-configured wrapper around PaySdk.pay. The Builder takes the activity up front and the
 * order info and callback through chained setters, and build copies them into a PayHelper whose
 * fields are final. startPay makes one PaySdk.pay call and reports its boolean result to the
 * callback.
 */
package com.lanrevik.deporganization.utils;

import android.app.Activity;

import paysdk.PaySdk;

/**
 * Pays an order through the payment SDK and reports the outcome to its callback.
 */
public class PayHelper {

    private final Activity activity;
    private final String orderInfo;
    private final PayCallback callback;

    private PayHelper(Builder builder) {
        activity = builder.activity;
        orderInfo = builder.orderInfo;
        callback = builder.callback;
    }

    public void startPay() {
        // Success or failure is decided by the boolean that PaySdk.pay returns, and a callback
        // must have been set before this is called.
        if (PaySdk.pay(activity, orderInfo)) {
            callback.onPaySuccess();
        } else {
            callback.onPayFailed();
        }
    }

    public interface PayCallback {
        void onPaySuccess();

        void onPayFailed();
    }

    public static class Builder {
        private final Activity activity;
        private String orderInfo;
        private PayCallback callback;

        public Builder(Activity activity) {
            this.activity = activity;
        }

        public Builder setOrderInfo(String orderInfo) {
            this.orderInfo = orderInfo;
            return this;
        }

        public Builder setCallback(PayCallback callback) {
            this.callback = callback;
            return this;
        }

        public PayHelper build() {
            return new PayHelper(this);
        }
    }
}
