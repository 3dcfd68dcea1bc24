package com.ixvarex.dev.videocompress.app.ui

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.CountDownTimer
import android.telephony.TelephonyManager
import android.text.method.ScrollingMovementMethod
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout

import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.AcknowledgePurchaseResponseListener
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.SkuDetails
import com.android.billingclient.api.SkuDetailsParams
import com.ixvarex.dev.videocompress.R
import com.ixvarex.dev.videocompress.app.ui.main.MainActivity
import com.ixvarex.dev.videocompress.app.utils.sub.RemoteConfigs
import com.ixvarex.dev.videocompress.app.utils.sub.VCSharePreference
import com.ixvarex.dev.videocompress.app.utils.sub.VCSub
import com.google.firebase.analytics.FirebaseAnalytics
import com.dalvoza.alarm.AlarmModule
import com.dalvoza.alarm.NotificationService

import java.util.Calendar
import java.util.Locale

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class MainSubActivity : AppCompatActivity(), PurchasesUpdatedListener, BillingClientStateListener {
    private var billingClient: BillingClient? = null
    private lateinit var firebaseAnalytics: FirebaseAnalytics
    private var showSubPremium = false
    private var listSkuDetails: ArrayList<SkuDetails> = ArrayList()
    private var isShowSub2 = true
    private var countryRate = ""
    private var countryCheck = ("").split(",".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
    override fun onPurchasesUpdated(
        billingResult: BillingResult,
        purchases: MutableList<Purchase>?
    ) {
        // Response codes other than these three leave the stored subscription status unchanged.
        when (billingResult.responseCode) {
            BillingClient.BillingResponseCode.OK -> {
                purchases?.let { processPurchases(billingClient!!, it.toSet()) }
            }
            BillingClient.BillingResponseCode.USER_CANCELED -> {
                VCSharePreference.putStringValue(
                    "Status_Subscription",
                    "Not_Subscription",
                    this
                )
            }
            BillingClient.BillingResponseCode.ERROR -> {
                VCSharePreference.putStringValue(
                    "Status_Subscription",
                    "Not_Subscription",
                    this
                )
            }
        }
    }

    override fun onBillingSetupFinished(billingResult: BillingResult) {
        if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
            // The BillingClient is ready. You can query purchases here.
            listSkuDetails = querySkuDetailsAsync(VCSub.SUBSRIPTION_SKUS) as ArrayList<SkuDetails>
            VCSub.queryPurchasesAsync(this, billingClient!!)
            // The layout is inflated only once billing is ready, and checkShow must run after it
            // because every screen variant looks up views from this layout.
            setContentView(R.layout.activity_main_sub)
            checkShow()
        } else {
            onBackPressed()
        }
    }

    override fun onBillingServiceDisconnected() {
        onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        firebaseAnalytics = FirebaseAnalytics.getInstance(this)
        try {
            val bundle = intent.extras
            // Missing extras throw here and are swallowed, leaving showSubPremium false so the
            // regular offer is shown.
            showSubPremium = bundle!!.getBoolean("showSubPremium", false)
        } catch (ignored: NullPointerException) { }
        countryRate = RemoteConfigs.getInstance().config.getString("countryRate")
        // Trailing empty entries are dropped, so "vn,in," gives two codes and an empty config
        // gives none. Entries must be lowercase two-letter codes to match getDeviceCountryCode.
        countryCheck = countryRate.split(",".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
        for (s in countryCheck) {
            if (getDeviceCountryCode(this) == s) {
                finish()
                // The flag is only ever set to true here, so once a device matches a listed
                // country, later launches skip billing even if the country list changes.
                VCSharePreference.putBooleanValue(
                    "is_rate_country", true, this
                )
                break
            }
        }
        if (!VCSharePreference.getBooleanValue("is_rate_country",
                this)) {
            billingClient = BillingClient.newBuilder(this)
                .enablePendingPurchases()
                .setListener(this)
                .build()
            if (!billingClient!!.isReady) {
                billingClient!!.startConnection(this)
            }
        } else {
            // onBackPressed routes to MainActivity and records Not_Subscription; billing setup
            // failures and disconnects take the same path.
            onBackPressed()
        }
    }

    private fun checkShow() {
        var key = "save_day"
        // The first-visit time is written once, guarded by the save_day flag, so later visits
        // measure against the original timestamp rather than resetting it.
        if (!VCSharePreference.getBooleanValue(key, this)) {
            key = "day_check_7"
            VCSharePreference.putLongValue(
                key,
                System.currentTimeMillis(),
                this
            )
            key = "save_day"
            VCSharePreference.putBooleanValue(key, true, this)
        }
        key = "day_check_7"
        val dayShow7 = VCSharePreference.getLongValue(key, this)
        val timeToShow7 =
            System.currentTimeMillis() - dayShow7
        // 172800001 ms is two days plus one millisecond and 259200000 ms is exactly three days, so
        // this offer shows only when more than 48 hours and at most 72 hours have passed since the
        // stored first-visit time.
        if (172800001 <= timeToShow7 && 259200000 >= timeToShow7) {
            VCSharePreference.putBooleanValue(
                "day_check_7_show",
                true,
                this
            )
            show7Days()
            NotificationService.OPEN_SCREEN =
                this::class.java as Class<Activity>?
            val calendar = Calendar.getInstance()
            // The alarm targets 20:30:00 on the current day; milliseconds are kept from the
            // current time, and request code 100 identifies this alarm to AlarmModule.
            calendar[Calendar.HOUR_OF_DAY] = 20
            calendar[Calendar.MINUTE] = 30
            calendar[Calendar.SECOND] = 0
            AlarmModule.createAlarm(
                this,
                100,
                calendar.timeInMillis
            )
        } else {
            VCSharePreference.putBooleanValue(
                "day_check_7_show",
                false,
                this
            )
            if (showSubPremium) {
                showPremium()
            } else {
                showMainSub()
            }
        }
        val textPolicy = findViewById<TextView>(R.id.textPolicy)
        textPolicy.movementMethod = ScrollingMovementMethod()
    }

    private fun show7Days() {
        findViewById<ConstraintLayout>(R.id.backgroundSub).setBackgroundResource(R.drawable.sub3)
        findViewById<AppCompatImageView>(R.id.imageContinue).setImageResource(R.drawable.start_free)
        // This variant and showPremium hide the close area entirely, so the user can only leave
        // through the system back action.
        findViewById<RelativeLayout>(R.id.closeLayout).visibility = View.GONE

        findViewById<AppCompatImageView>(R.id.imageContinue).setOnClickListener {
            if (listSkuDetails.size > 0) {
                VCSub.launchBillingFlow(billingClient!!, this, listSkuDetails[1])
                VCSub.putEvent(firebaseAnalytics, "ClickSub")
            } else {
                Toast.makeText(
                    this@MainSubActivity,
                    "Item is not available, please try again!", Toast.LENGTH_SHORT
                ).show()
            }
        }

    }

    private fun showMainSub() {
        object : CountDownTimer(8000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // Integer division truncates, so 7999 ms remaining displays as 7; the close button
                // stays hidden until the timer finishes.
                findViewById<TextView>(R.id.textTimeLeft).text = "" + (millisUntilFinished / 1000)
            }

            override fun onFinish() {
                findViewById<TextView>(R.id.textTimeLeft).visibility = View.GONE
                findViewById<AppCompatImageView>(R.id.imageClose).visibility = View.VISIBLE
            }
        }.start()

        findViewById<AppCompatImageView>(R.id.imageClose).setOnClickListener {
            // The first close swaps in the second offer with a shorter countdown; the second close
            // leaves the screen.
            if (isShowSub2) {
                isShowSub2 = false
                showSub2()
            } else {
                onBackPressed()
            }
        }

        findViewById<AppCompatImageView>(R.id.imageContinue).setOnClickListener {

            if (listSkuDetails.size > 0) {
                VCSub.launchBillingFlow(billingClient!!, this, listSkuDetails[0])
                VCSub.putEvent(firebaseAnalytics, "ClickSub")
            } else {
                Toast.makeText(
                    this@MainSubActivity,
                    "Item is not available, please try again!", Toast.LENGTH_SHORT
                ).show()
            }
        }

    }

    private fun showSub2() {
        findViewById<TextView>(R.id.textTimeLeft).visibility = View.VISIBLE
        findViewById<AppCompatImageView>(R.id.imageClose).visibility = View.GONE

        // A 4 second countdown, half the first screen's, before the close button reappears.
        object : CountDownTimer(4000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                findViewById<TextView>(R.id.textTimeLeft).text = "" + (millisUntilFinished / 1000)
            }

            override fun onFinish() {
                findViewById<TextView>(R.id.textTimeLeft).visibility = View.GONE
                findViewById<AppCompatImageView>(R.id.imageClose).visibility = View.VISIBLE
            }
        }.start()

        findViewById<ConstraintLayout>(R.id.backgroundSub).setBackgroundResource(R.drawable.sub2)

        findViewById<AppCompatImageView>(R.id.imageContinue).setImageResource(R.drawable.try_for_free)

        findViewById<AppCompatImageView>(R.id.imageContinue).setOnClickListener {

            if (listSkuDetails.size > 0) {
                VCSub.launchBillingFlow(billingClient!!, this, listSkuDetails[0])
                VCSub.putEvent(firebaseAnalytics, "ClickSub")
            } else {
                Toast.makeText(
                    this@MainSubActivity,
                    "Item is not available, please try again!", Toast.LENGTH_SHORT
                ).show()
            }
        }

    }

    private fun showPremium() {
        findViewById<ConstraintLayout>(R.id.backgroundSub).setBackgroundResource(R.drawable.sub4)
        findViewById<AppCompatImageView>(R.id.imageContinue).setImageResource(R.drawable.try_free_yellow)
        findViewById<RelativeLayout>(R.id.closeLayout).visibility = View.GONE

        findViewById<AppCompatImageView>(R.id.imageContinue).setOnClickListener {

            if (listSkuDetails.size > 0) {
                VCSub.launchBillingFlow(billingClient!!, this, listSkuDetails[0])
                VCSub.putEvent(firebaseAnalytics, "ClickSub")
            } else {
                Toast.makeText(
                    this@MainSubActivity,
                    "Item is not available, please try again!", Toast.LENGTH_SHORT
                ).show()
            }
        }

    }

    private fun querySkuDetailsAsync(skuList: List<String>): List<SkuDetails> {
        val result: ArrayList<SkuDetails> = arrayListOf()
        val params = SkuDetailsParams
            .newBuilder()
            .setSkusList(skuList)
            .setType(BillingClient.SkuType.SUBS)
            .build()
        billingClient!!.querySkuDetailsAsync(
            params
        ) { billingResult, list ->
            if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                // list is read only when the response code is OK, and the policy text quotes the
                // price of the first returned subscription.
                if (list!!.isNotEmpty()) {
                    for (sku in list) {
                        result.add(sku)
                    }
                }

                if (result.size > 0) {
                    findViewById<TextView>(R.id.textPolicy).text =
                        "Subscribe for unlimited access to our advanced features. You will have 3 days to try all these features for free with no ads. " +
                                "After the trial ${result[0].price} will be charged to your Google account at confirmation of purchase." +
                                "Subscription automatically renews unless auto-renew is turned off at least 24-hours before the end of the current period." +
                                "Account will be charged for renewal within 24-hours prior to the end of the current period." +
                                "Subscriptions may be managed by the user by going to the user's Account Settings." +
                                "No cancellation of the current subscription is allowed during active subscription period."
                }
            }
        }
        return result
    }

    // Process purchases for subscription: purchased ones with a valid signature are
    // collected and open the main screen, free-year trials are recorded and
    // unacknowledged ones get acknowledged; anything else marks no subscription
    private fun processPurchases(
        playStoreBillingClient: BillingClient,
        purchasesResult: Set<Purchase>
    ) = CoroutineScope(Job() + Dispatchers.IO).launch {
        // This runs on the IO dispatcher. Each purchased purchase with a valid signature is
        // collected, opens MainActivity and finishes this screen.
        val validPurchases = HashSet<Purchase>(purchasesResult.size)
        for (purchase in purchasesResult) {
            if (purchase.purchaseState == Purchase.PurchaseState.PURCHASED
                && VCSub.isSignatureValid(purchase)
            ) {
                validPurchases.add(purchase)

                startActivity(Intent(this@MainSubActivity, MainActivity::class.java))
                finish()

                // Both free-year SKUs are recorded with the same Free_Trial status and analytics
                // event.
                if (purchase.sku == VCSub.KEY_FREE_YEAR
                    || purchase.sku == VCSub.KEY_FREE_YEAR7
                ) {
                    VCSharePreference.putEventFirebase(firebaseAnalytics, "FreeYearSuccess")
                    VCSharePreference.putStringValue(
                        "Status_Subscription",
                        "Free_Trial",
                        this@MainSubActivity
                    )
                }

                // Only unacknowledged purchases are acknowledged; the listener ignores the result,
                // so a failed acknowledgement is not retried here.
                if (!purchase.isAcknowledged) {
                    val acknowledgePurchaseParams =
                        AcknowledgePurchaseParams.newBuilder()
                            .setPurchaseToken(purchase.purchaseToken)
                    playStoreBillingClient.acknowledgePurchase(
                        acknowledgePurchaseParams.build(),
                        AcknowledgePurchaseResponseListener { billingResult: BillingResult? ->

                        })
                }
            } else {
                // Any purchase that is not purchased, or whose signature check fails, overwrites
                // the status with Not_Subscription.
                VCSharePreference.putStringValue(
                    "Status_Subscription",
                    "Not_Subscription",
                    this@MainSubActivity
                )
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // billingClient stays null when the country check skips billing, hence the safe call.
        billingClient?.endConnection()
    }

    /**
     * Back always opens MainActivity and records Not_Subscription, whether the user leaves by hand
     * or the billing setup ends here.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        finish()
        startActivity(Intent(this, MainActivity::class.java))
        VCSharePreference.putStringValue("Status_Subscription", "Not_Subscription", this)
    }

    private fun getDeviceCountryCode(context: Context): String {
        var countryCode: String?

        // Try to get country code from TelephonyManager service
        val tm =
            context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
        if (tm != null) {
            // Query first getSimCountryIso()
            countryCode = tm.simCountryIso
            if (countryCode != null && countryCode.length == 2) return countryCode.lowercase(Locale.getDefault())
            if (tm.phoneType != TelephonyManager.PHONE_TYPE_CDMA) {
                // For non-CDMA devices query getNetworkCountryIso()
                countryCode = tm.networkCountryIso
            }
            if (countryCode != null && countryCode.length == 2) return countryCode.lowercase(Locale.getDefault())
        }

        // If network country not available (tablets maybe), get country code from Locale class
        countryCode = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // API 24 and newer expose a locale list, and its first entry is the primary locale;
            // older versions have only the single deprecated locale field.
            context.resources.configuration.locales[0].country
        } else {
            context.resources.configuration.locale.country
        }
        if (countryCode != null && countryCode.length == 2) return countryCode.lowercase(Locale.getDefault())

        // Fallback to an empty code
        return ""
    }
}
