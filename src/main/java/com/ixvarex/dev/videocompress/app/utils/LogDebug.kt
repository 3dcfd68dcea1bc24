package com.ixvarex.dev.videocompress.app.utils

import android.util.Log
import com.ixvarex.dev.videocompress.BuildConfig

/**
 * Debug log: written in debug builds only, silent in release.
 */
object LogDebug {
    fun e(tag: String?, msg: String) {
        if (BuildConfig.DEBUG) {
            Log.e(tag, msg)
        }
    }
}
