/*
 * Builds a borderless dialog sized to 85% of the screen width from the dialog_rate layout. Later
 * only closes it. Rate now saves a flag, opens the app's store listing and then closes the dialog.
 */
package com.ixvarex.dev.videocompress.app.ui.dialog

import android.app.Activity
import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.view.ViewGroup
import android.view.Window
import android.widget.TextView
import com.ixvarex.dev.videocompress.R
import com.ixvarex.dev.videocompress.app.utils.sub.VCSharePreference

/**
 * "Rate us" prompt shown in rate countries. Rating records is_rate, which stops every later prompt
 * and hides the home star, then opens the app's store page.
 */
class RateDialog(private val activity: Activity) : Dialog(activity) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(R.layout.dialog_rate)
        // The transparent window background leaves only the layout's own drawing visible around
        // the content.
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // The width is a fraction of the screen and the height follows the content. For example, a
        // 1080 px wide screen gives 918 px (1080 × 0.85).
        window?.setLayout(
            (activity.resources.displayMetrics.widthPixels * 0.85f).toInt(),
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        findViewById<TextView>(R.id.tvRateLater).setOnClickListener {
            dismiss()
        }
        findViewById<TextView>(R.id.tvRateNow).setOnClickListener {
            // The flag is written before any store screen is started.
            VCSharePreference.putBooleanValue("is_rate", true, activity)
            openStorePage()
            dismiss()
        }
    }

    private fun openStorePage() {
        // This is the running app's own package, so both links point to this app's listing.
        val packageName = activity.packageName
        try {
            activity.startActivity(
                Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$packageName"))
            )
        } catch (e: ActivityNotFoundException) {
            // No store app on the device: the store's web page instead.
            activity.startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=$packageName")
                )
            )
        }
    }
}
