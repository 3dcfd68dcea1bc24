package com.ixvarex.dev.videocompress.app.utils.sub

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.util.Base64
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.SkuDetails
import com.google.firebase.analytics.FirebaseAnalytics
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.security.KeyFactory
import java.security.Signature
import java.security.spec.X509EncodedKeySpec

/**
 * The store side of the subscription: the offered SKUs, the purchase flow, and the
 * Status_Subscription preference re-established from the store's purchases.
 */
object VCSub {
    const val KEY_FREE_YEAR = "free_year"
    const val KEY_FREE_YEAR7 = "free_year_7"

    /** Index 0 is the regular offer, index 1 the offer of the 7-day window. */
    val SUBSRIPTION_SKUS: List<String> = listOf(KEY_FREE_YEAR, KEY_FREE_YEAR7)

    /**
     * The app's licence public key (base64, from the store console) is not part of these sources:
     * with it empty no purchase signature verifies.
     */
    private const val BASE64_PUBLIC_KEY = ""

    fun queryPurchasesAsync(context: Context, billingClient: BillingClient) {
        CoroutineScope(Dispatchers.IO).launch {
            val result = billingClient.queryPurchases(BillingClient.SkuType.SUBS)
            if (result.responseCode != BillingClient.BillingResponseCode.OK) return@launch
            val active = result.purchasesList?.firstOrNull {
                it.purchaseState == Purchase.PurchaseState.PURCHASED && isSignatureValid(it)
            }
            val status = when {
                active == null -> "Not_Subscription"
                active.sku == KEY_FREE_YEAR || active.sku == KEY_FREE_YEAR7 -> "Free_Trial"
                else -> active.sku
            }
            VCSharePreference.putStringValue("Status_Subscription", status, context)
        }
    }

    fun launchBillingFlow(billingClient: BillingClient, activity: Activity, skuDetails: SkuDetails) {
        val params = BillingFlowParams.newBuilder().setSkuDetails(skuDetails).build()
        billingClient.launchBillingFlow(activity, params)
    }

    fun putEvent(firebaseAnalytics: FirebaseAnalytics, event: String) {
        firebaseAnalytics.logEvent(event, Bundle())
    }

    fun isSignatureValid(purchase: Purchase): Boolean {
        if (BASE64_PUBLIC_KEY.isEmpty() || purchase.signature.isEmpty()) return false
        return try {
            val key = KeyFactory.getInstance("RSA")
                .generatePublic(X509EncodedKeySpec(Base64.decode(BASE64_PUBLIC_KEY, Base64.DEFAULT)))
            Signature.getInstance("SHA1withRSA").run {
                initVerify(key)
                update(purchase.originalJson.toByteArray())
                verify(Base64.decode(purchase.signature, Base64.DEFAULT))
            }
        } catch (e: Exception) {
            false
        }
    }
}
