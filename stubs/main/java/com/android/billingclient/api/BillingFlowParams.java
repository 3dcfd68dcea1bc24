/*
 * Stand-in for Google Play Billing Library 3.x (com.android.billingclient:billing), which no registry
 * here serves. Only the members this app calls. The store is not reachable from here: it answers as a
 * store with nothing to sell and nothing bought (unpaid): setup succeeds, no product details, no
 * purchases, and a billing flow answers that the item is unavailable.
 */
package com.android.billingclient.api;

public class BillingFlowParams {
    private SkuDetails skuDetails;

    public static Builder newBuilder() {
        return new Builder();
    }

    public static class Builder {
        private final BillingFlowParams params = new BillingFlowParams();

        public Builder setSkuDetails(SkuDetails skuDetails) {
            params.skuDetails = skuDetails;
            return this;
        }

        public BillingFlowParams build() {
            return params;
        }
    }
}
