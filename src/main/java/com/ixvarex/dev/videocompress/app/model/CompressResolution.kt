/*
 * Pairs a compression percentage with an output size and formats both for display, e.g. "50%" and
 * "1920 x 1080".
 */
package com.ixvarex.dev.videocompress.app.model

import android.util.Size

data class CompressResolution(
    val percent: Int = 0,
    val size: Size = Size(0, 0)
) {
    fun shouldShowIcon(): Boolean {
        // The icon shows only for the seven exact pairs listed; 1920 by 800 matches the width but
        // returns false.
        return when (size.width) {
            3840 -> size.height == 2160
            2560 -> size.height == 1440
            1920 -> size.height == 1080
            1280 -> size.height == 720
            854 -> size.height == 480
            640 -> size.height == 360
            426 -> size.height == 240
            else -> false
        }
    }

    fun getPercentFormatted(): String {
        return "$percent%"
    }

    fun getResolutionFormat(): String {
        return "${size.width} x ${size.height}"
    }
}
