// Stand-in for the store's billing service; only what the app calls. It answers unpaid unless a test calls setPaid.
package com.android.vending.billing;

import android.os.Bundle;

public class BillingService {
    public static final String RESPONSE_CODE = "RESPONSE_CODE";
    public static final String PURCHASE_DATA = "INAPP_PURCHASE_DATA";
    public static final int RESULT_OK = 0;
    public static final int RESULT_USER_CANCELED = 1;

    /**
     * Number of purchases asked for so far.
     */
    public static int requests;
    private static boolean paid;

    /**
     * Only a test calls this; the app never does.
     */
    public static void setPaid(boolean answerPaid) {
        paid = answerPaid;
    }

    /**
     * The answer: RESPONSE_CODE, and when paid the purchase as JSON in PURCHASE_DATA.
     */
    public static Bundle purchase(String productId) {
        requests++;
        Bundle answer = new Bundle();
        answer.putInt(RESPONSE_CODE, paid ? RESULT_OK : RESULT_USER_CANCELED);
        if (paid) {
            answer.putString(PURCHASE_DATA, "{\"productId\":\"" + productId + "\",\"orderId\":\"stand-in-" + requests
                    + "\",\"purchaseToken\":\"stand-in\",\"purchaseTime\":" + System.currentTimeMillis() + "}");
        }
        return answer;
    }
}
