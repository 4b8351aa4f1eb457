// Stands in for the payment SDK behind PayHelper: it answers unpaid; only a test's own call may set it to answer paid.
package paysdk;

import android.app.Activity;

public final class PaySdk {

    private static boolean paid;

    private PaySdk() {
    }

    /** For tests only. */
    public static void setPaidForTest(boolean paidForTest) {
        paid = paidForTest;
    }

    /** Pays the order and tells whether it was paid. */
    public static boolean pay(Activity activity, String orderInfo) {
        return paid;
    }
}
