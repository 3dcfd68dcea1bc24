package com.ixvarex.dev.videocompress.app.utils

import java.util.Locale
import java.util.concurrent.TimeUnit

/**
 * Formats durations (milliseconds) and sizes (bytes) for labels. Locale.US keeps ASCII digits.
 */
object CalculatorUtils {

    /** "mm:ss"; minutes keep counting past 59 (65 min gives "65:00"). */
    fun getDurationMinSec(durationMs: Long): String {
        val ms = durationMs.coerceAtLeast(0L)
        val minute = TimeUnit.MILLISECONDS.toMinutes(ms)
        val second = TimeUnit.MILLISECONDS.toSeconds(ms) % 60
        return String.format(Locale.US, "%02d:%02d", minute, second)
    }

    /** "mm:ss.cc" with hundredths of a second, like the "00:00.00" label. */
    fun getDurationMinSecMillis(durationMs: Long): String {
        val ms = durationMs.coerceAtLeast(0L)
        val hundredths = ms % 1000 / 10
        return String.format(Locale.US, "%s.%02d", getDurationMinSec(ms), hundredths)
    }

    /** Human-readable size: "512 B", "1.50 KB", "3.00 MB", "1.20 GB". */
    fun getSize(bytes: Long): String {
        val kb = 1024.0
        val mb = kb * 1024
        val gb = mb * 1024
        return when {
            bytes >= gb -> String.format(Locale.US, "%.2f GB", bytes / gb)
            bytes >= mb -> String.format(Locale.US, "%.2f MB", bytes / mb)
            bytes >= kb -> String.format(Locale.US, "%.2f KB", bytes / kb)
            else -> "${bytes.coerceAtLeast(0L)} B"
        }
    }

    /** Player time: "mm:ss", or "hh:mm:ss" from one hour on. */
    fun convertTimePlayer(durationMs: Long): String = Utils.convert(durationMs.coerceAtLeast(0L))
}
