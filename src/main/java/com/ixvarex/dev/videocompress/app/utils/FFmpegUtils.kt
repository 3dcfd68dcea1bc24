/*
 * Rounds odd values down to even (7 to 6) and divides bitrates by 1000, using a random 500–1499
 * for non-positive input.
 */
package com.ixvarex.dev.videocompress.app.utils

import kotlin.random.Random

object FFmpegUtils {
    fun convertOddNumberToEven(input: Int) = if(input % 2 != 0) input -1 else input
    fun Int.convertToValidBitrate() = (this / 1000).run {
        return@run if (this@convertToValidBitrate <= 0) Random.nextInt(500,1500) else this
    }

}
