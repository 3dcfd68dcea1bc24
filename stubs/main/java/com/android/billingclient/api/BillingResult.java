/*
 * Stand-in for Google Play Billing Library 3.x (com.android.billingclient:billing), which no registry
 * here serves. Only the members this app calls. The store is not reachable from here: it answers as a
 * store with nothing to sell and nothing bought (unpaid): setup succeeds, no product details, no
 * purchases, and a billing flow answers that the item is unavailable.
 */
package com.android.billingclient.api;

public final class BillingResult {
    private final int responseCode;

    BillingResult(int responseCode) {
        this.responseCode = responseCode;
    }

    public int getResponseCode() {
        return responseCode;
    }
}
