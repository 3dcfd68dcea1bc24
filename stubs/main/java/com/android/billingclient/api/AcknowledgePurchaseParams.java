/*
 * Stand-in for Google Play Billing Library 3.x (com.android.billingclient:billing), which no registry
 * here serves. Only the members this app calls. The store is not reachable from here: it answers as a
 * store with nothing to sell and nothing bought (unpaid): setup succeeds, no product details, no
 * purchases, and a billing flow answers that the item is unavailable.
 */
package com.android.billingclient.api;

public class AcknowledgePurchaseParams {
    private String purchaseToken;

    public static Builder newBuilder() {
        return new Builder();
    }

    public static class Builder {
        private final AcknowledgePurchaseParams params = new AcknowledgePurchaseParams();

        public Builder setPurchaseToken(String purchaseToken) {
            params.purchaseToken = purchaseToken;
            return this;
        }

        public AcknowledgePurchaseParams build() {
            return params;
        }
    }
}
