/*
 * Debounces clicks like DebouncedOnClickListener, but reads and writes lastClickTimestampGlobal,
 * which is not held per instance. A click through any of these listeners therefore holds back
 * clicks through all of them.
 */
package com.ixvarex.dev.videocompress.base.utils.app

import android.view.View

abstract class GlobalDebouncedOnClickListener(
        private val delayBetweenClicks: Long = 300L
) : View.OnClickListener {

    abstract fun onDebouncedClick(v: View)

    @Deprecated("onDebouncedClick should be overridden instead.", ReplaceWith("onDebouncedClick(v)"))
    override fun onClick(v: View) {
        val time = System.currentTimeMillis()

        if (lastClickTimestampGlobal == -1L || time >= lastClickTimestampGlobal + delayBetweenClicks) {
            onDebouncedClick(v)
        }

        lastClickTimestampGlobal = time
    }

}
