/*
 * Click listener that passes a click to onDebouncedClick only when delayBetweenClicks ms have
 * passed since this instance's previous click.
 */
package com.ixvarex.dev.videocompress.base.utils.app

import android.view.View

abstract class DebouncedOnClickListener(
    private val delayBetweenClicks: Long = 300L
) : View.OnClickListener {

    private var lastClickTimestamp = -1L

    abstract fun onDebouncedClick(v: View)

    @Deprecated("onDebouncedClick should be overridden instead.", ReplaceWith("onDebouncedClick(v)"))
    override fun onClick(v: View) {
        val time = System.currentTimeMillis()

        if (lastClickTimestamp == -1L || time >= lastClickTimestamp + delayBetweenClicks) {
            onDebouncedClick(v)
        }

        // Ignored clicks also reset the time, so with the 300 ms default, taps every 200 ms let
        // only the first one through.
        lastClickTimestamp = time
    }

}
